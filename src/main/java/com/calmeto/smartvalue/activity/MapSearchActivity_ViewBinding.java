/*
 * Looks up MapSearchActivity's search field and results list under a root view, assigns them to
 * its fields, and sends clicks on the cancel view to onViewClick. unbind clears the two fields and
 * removes the cancel listener, and it may run only once.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * 搜索地址
 */
public class MapSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second unbind finds it null and throws.
   */
  private MapSearchActivity target;

  /**
   * The cancel view has no field in the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View cancelViewRef;

  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'searchRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchName = null;
    target.searchRecycler = null;

    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
  }
}

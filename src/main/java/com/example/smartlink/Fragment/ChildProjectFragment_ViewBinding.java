/*
 * Binds the fragment's four annotated views from the given root when constructed, and clears them
 * in unbind. The no-data text is looked up once, cast to TextView for its field, and also given a
 * debouncing click listener that calls onViewClicked.
 */
package com.example.smartlink.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class ChildProjectFragment_ViewBinding implements Unbinder {
  private ChildProjectFragment target;

  private View noDataTextView;

  @UiThread
  public ChildProjectFragment_ViewBinding(final ChildProjectFragment target, View source) {
    this.target = target;

    View view;
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    target.noDataIcon = Utils.findRequiredViewAsType(source, R.id.no_data_icon, "field 'noDataIcon'", ImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_text, "field 'noDataText' and method 'onViewClicked'");
    target.noDataText = Utils.castView(view, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Kept so that unbind can detach the click listener.
    noDataTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProjectFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouSuo = null;
    target.noDataIcon = null;
    target.noData = null;
    target.noDataText = null;

    noDataTextView.setOnClickListener(null);
    noDataTextView = null;
  }
}

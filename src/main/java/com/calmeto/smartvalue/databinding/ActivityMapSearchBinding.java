/*
 * Binds the activity_map_search layout to final fields: a LinearLayout root holding a search
 * field, a second LinearLayout, a RecyclerView and a cancel text. inflate creates the tree, adds
 * it to parent when asked and passes it to bind. bind looks up the four children in a fixed order
 * and throws on the first one that is absent.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final LinearLayout llMapSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivityMapSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchName,
      @NonNull LinearLayout llMapSearch, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.llMapSearch = llMapSearch;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_map_search, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_map_search, parent, false);
    }

    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. Example: if
    // et_search_name and ll_map_search are found but rv_search is not, id stays R.id.rv_search.
    missingId: {
      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.ll_map_search;
      LinearLayout llMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMapSearch == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMapSearchBinding((LinearLayout) rootView, etSearchName, llMapSearch,
          rvSearch, tvCancel);
    }
    // The numeric ID is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

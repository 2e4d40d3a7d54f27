/*
 * Connects HomeFragment's annotated fields to views in the inflated layout and forwards clicks to
 * its onViewClicked, following the ButterKnife Unbinder contract. The constructor looks up each
 * required view by id in source and casts it to the field's type; a missing or wrongly typed view
 * fails with a message that names the field. The seven clickable views are kept in private fields
 * so unbind can detach their listeners. unbind nulls every field on the fragment and may be called
 * only once.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each *Click field keeps the clickable view itself, separate from the fragment's field, so its
   * listener can still be removed after the fragment's reference has been nulled.
   */
  private View content1Click;

  private View content2Click;

  private View content3Click;

  private View content4Click;

  private View content5Click;

  private View content6Click;

  private View calmeToClick;

  /**
   * Every lookup here is required, so the layout in source must contain all 22 bound ids, with
   * views of the declared types.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    // Looked up untyped first because this one view serves both the content1 field and the click
    // binding; castView then checks its type for the field.
    View content1View = Utils.findRequiredView(source, R.id.content1, "field 'content1' and method 'onViewClicked'");
    target.content1 = Utils.castView(content1View, R.id.content1, "field 'content1'", TextView.class);
    content1Click = content1View;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not open the web page twice.
    content1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    View content2View = Utils.findRequiredView(source, R.id.content2, "field 'content2' and method 'onViewClicked'");
    target.content2 = Utils.castView(content2View, R.id.content2, "field 'content2'", TextView.class);
    content2Click = content2View;
    content2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    View content3View = Utils.findRequiredView(source, R.id.content3, "field 'content3' and method 'onViewClicked'");
    target.content3 = Utils.castView(content3View, R.id.content3, "field 'content3'", TextView.class);
    content3Click = content3View;
    content3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    View content4View = Utils.findRequiredView(source, R.id.content4, "field 'content4' and method 'onViewClicked'");
    target.content4 = Utils.castView(content4View, R.id.content4, "field 'content4'", TextView.class);
    content4Click = content4View;
    content4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    View content5View = Utils.findRequiredView(source, R.id.content5, "field 'content5' and method 'onViewClicked'");
    target.content5 = Utils.castView(content5View, R.id.content5, "field 'content5'", TextView.class);
    content5Click = content5View;
    content5View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    View content6View = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(content6View, R.id.content6, "field 'content6'", TextView.class);
    content6Click = content6View;
    content6View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image6 = Utils.findRequiredViewAsType(source, R.id.image6, "field 'image6'", ImageView.class);
    // The RecyclerView is bound from the manager_liner id to the fragment field managerRecy.
    target.managerRecy = Utils.findRequiredViewAsType(source, R.id.manager_liner, "field 'managerRecy'", RecyclerView.class);
    // The ey_bond container is bound both as the calmeTo field and as a click source routed to
    // onViewClicked.
    View calmeToView = Utils.findRequiredView(source, R.id.ey_bond, "field 'calmeTo' and method 'onViewClicked'");
    target.calmeTo = Utils.castView(calmeToView, R.id.ey_bond, "field 'calmeTo'", LinearLayout.class);
    calmeToClick = calmeToView;
    calmeToView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the fragment's view fields before detaching the listeners; neither step depends on the
   * other, but both must finish for the views to be released.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws rather than doing nothing, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that if a later line throws, a retry still fails fast instead of
    // working on half-cleared state.
    this.target = null;

    target.titleText = null;
    target.banner = null;
    target.title1 = null;
    target.content1 = null;
    target.image1 = null;
    target.title2 = null;
    target.content2 = null;
    target.image2 = null;
    target.title3 = null;
    target.content3 = null;
    target.image3 = null;
    target.title4 = null;
    target.content4 = null;
    target.image4 = null;
    target.title5 = null;
    target.content5 = null;
    target.image5 = null;
    target.title6 = null;
    target.content6 = null;
    target.image6 = null;
    target.managerRecy = null;
    target.calmeTo = null;

    // Removing each listener breaks the view → listener → fragment reference chain, so a view that
    // outlives the binding no longer keeps the fragment alive.
    content1Click.setOnClickListener(null);
    content1Click = null;
    content2Click.setOnClickListener(null);
    content2Click = null;
    content3Click.setOnClickListener(null);
    content3Click = null;
    content4Click.setOnClickListener(null);
    content4Click = null;
    content5Click.setOnClickListener(null);
    content5Click = null;
    content6Click.setOnClickListener(null);
    content6Click = null;
    calmeToClick.setOnClickListener(null);
    calmeToClick = null;
  }
}

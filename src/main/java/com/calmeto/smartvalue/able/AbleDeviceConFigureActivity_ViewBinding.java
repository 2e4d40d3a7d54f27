/*
 * Connects the activity's annotated fields to views in its layout, and forwards clicks on the back
 * arrow, help icon and all-types tab to onViewClicked through debounced listeners. The constructor
 * looks up each view by id under the given root. unbind later nulls the fields and detaches the
 * three listeners, so it can run only once per binding.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class AbleDeviceConFigureActivity_ViewBinding implements Unbinder {
	/**
	 * unbind clears this field, so a null value marks the binding as already released.
	 */
	private AbleDeviceConFigureActivity target;

	/**
	 * The three clickable views are kept so that unbind can still remove their listeners after the
	 * activity's fields have been nulled.
	 */
	private View view7f0a077e;
	private View view7f0a0614;
	private View view7f0a0193;

	public AbleDeviceConFigureActivity_ViewBinding(AbleDeviceConFigureActivity target) {
		// Uses the window's decor view as the search root, so the activity's layout must already
		// be set.
		this(target, target.getWindow().getDecorView());
	}

	public AbleDeviceConFigureActivity_ViewBinding(final AbleDeviceConFigureActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is missing from the layout, naming the field and the
		// method from the description string.
		view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
		target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
		view7f0a077e = view;
		// DebouncingOnClickListener collapses rapid repeated clicks into a single doClick call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
		target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
		view7f0a0614 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.deviceRecy = Utils.findRequiredViewAsType(source, R.id.device_recy, "field 'deviceRecy'", RecyclerView.class);
		target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
		target.brandRecy = Utils.findRequiredViewAsType(source, R.id.brand_recy, "field 'brandRecy'", RecyclerView.class);
		// This one view both fills the deviceAll field and receives the click listener that drives
		// the all-types reset.
		view = Utils.findRequiredView(source, R.id.device_type, "field 'deviceAll' and method 'onViewClicked'");
		target.deviceAll = Utils.castView(view, R.id.device_type, "field 'deviceAll'", TextView.class);
		view7f0a0193 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
	}

	@Override
	public void unbind() {
		AbleDeviceConFigureActivity target = this.target;
		// A second unbind throws IllegalStateException instead of failing later on the already
		// nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleFinish = null;
		target.titleText = null;
		target.rightIcon = null;
		target.deviceRecy = null;
		target.brand = null;
		target.brandRecy = null;
		target.deviceAll = null;
		target.shouSuo = null;

		view7f0a077e.setOnClickListener(null);
		view7f0a077e = null;
		view7f0a0614.setOnClickListener(null);
		view7f0a0614 = null;
		view7f0a0193.setOnClickListener(null);
		view7f0a0193 = null;
	}
}

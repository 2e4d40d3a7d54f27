// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.view.BasePickerView (not served by any registry).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom dialog: a title bar (cancel, title, submit) over a row of wheels the subclass adds.
 * Submit reports the choice to the subclass and closes; cancel closes.
 */
public abstract class BasePickerView {
    final Context context;
    final PickerOptions options;
    private Dialog dialog;

    BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Adds the wheels to the row. */
    abstract void addWheels(LinearLayout wheels);

    /** Reports the wheels' choice to the listener. */
    abstract void submit(View button);

    public void show() {
        if (dialog != null && dialog.isShowing()) return;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = text(options.cancelText != null ? options.cancelText
                : context.getString(android.R.string.cancel), options.cancelColor, options.subCalSize, pad);
        TextView title = text(options.titleText, options.titleColor, options.titleSize, pad);
        TextView submit = text(options.submitText != null ? options.submitText
                : context.getString(android.R.string.ok), options.submitColor, options.subCalSize, pad);
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(pad, pad, pad, pad);
        addWheels(wheels);
        root.addView(wheels);

        // The library adds the picker to the activity's decor view with slide animations unless
        // dialog mode is set; this stub always opens a plain Dialog at the bottom, without
        // animation.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            submit(v);
            dismiss();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    /** A wheel styled with the builder's text size and centre colour. */
    NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker takes a text colour and size only from API 29, so on older devices these
        // wheels ignore textColorCenter and contentSize, which the library's own wheels apply on
        // every level; dividerColor is never used in this stub.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            picker.setTextColor(options.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    TextView label(String value) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(options.textColorCenter);
        return view;
    }

    private TextView text(String value, int color, int sizeSp, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}

// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served by any registry).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup: a FrameLayout holding the subclass's getImplLayoutId() layout, shown over a dimmed
 * shade, in a Dialog or (view mode) on top of the Activity's content. onCreate runs once, on the
 * first show (again after a dismiss when isDestroyOnDismiss is set).
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    private FrameLayout shade;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true); // taps on the popup itself do not reach the shade behind it
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected int getPopupWidth() {
        return info().popupWidth;
    }

    /** The width it gets when neither getPopupWidth() nor the builder gives one. */
    int defaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Where it sits on the shade (a FrameLayout gravity). */
    int defaultGravity() {
        return Gravity.CENTER;
    }

    PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    /** The window the popup is shown in (the dialog's, or the Activity's in view mode). */
    public Window getHostWindow() {
        if (dialog != null) return dialog.getWindow();
        Activity activity = activityOf(getContext());
        return activity != null ? activity.getWindow() : null;
    }

    /**
     * Shows the shade and content together at once, with no animation, whereas XPopup fades the
     * shade in and plays the popup's show animation.
     */
    public BasePopupView show() {
        if (showing) return this;
        showing = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (!showing || shade != null) return this; // onCreate dismissed it, or showed it already
        PopupInfo info = info();
        shade = new FrameLayout(getContext());
        shade.setBackgroundColor(Color.parseColor("#80000000"));
        shade.setOnClickListener(v -> {
            if (info.dismissOnTouchOutside) dismiss();
        });
        shade.addView(this, layoutParams(info));
        Activity activity = activityOf(getContext());
        if (info.isViewMode && activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            shade.setFocusableInTouchMode(true);
            shade.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
                if (info.dismissOnBackPressed) dismiss();
                return true;
            });
            content.addView(shade, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            shade.requestFocus();
        } else {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(shade);
            dialog.setCancelable(info.dismissOnBackPressed);
            dialog.setOnCancelListener(d -> dismiss());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            dialog.show();
        }
        if (info.atView != null) post(this::placeAtView);
        if (info.autoFocusEditText) post(this::focusInput);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (shade != null) {
            shade.removeView(this);
            if (shade.getParent() instanceof ViewGroup) ((ViewGroup) shade.getParent()).removeView(shade);
            shade = null;
        }
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnCancelListener(null);
            if (d.isShowing()) d.dismiss();
        }
        // onDismiss runs before dismiss() returns, whereas XPopup first plays its dismiss
        // animation and calls onDismiss only after that ends.
        onDismiss();
        if (info().isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private FrameLayout.LayoutParams layoutParams(PopupInfo info) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : defaultWidth();
        int height = info.popupHeight > 0 ? info.popupHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        int gravity = defaultGravity();
        if (info.popupPosition == PopupPosition.Right) {
            gravity = Gravity.END;
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (info.atView != null) gravity = Gravity.TOP | Gravity.START;
        return new FrameLayout.LayoutParams(width, height, gravity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = info().maxWidth;
        if (max > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? max : Math.min(max, MeasureSpec.getSize(widthMeasureSpec));
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Puts the popup just below its anchor (centred on it when isCenterHorizontal is set). */
    private void placeAtView() {
        // The popup is never moved above the anchor when the space below runs short, whereas
        // XPopup's attach popup shows above the anchor when there is more room there.
        View anchor = info().atView;
        if (shade == null || anchor == null) return;
        int[] a = new int[2];
        int[] s = new int[2];
        anchor.getLocationOnScreen(a);
        shade.getLocationOnScreen(s);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        int left = a[0] - s[0];
        if (info().isCenterHorizontal) left += (anchor.getWidth() - getWidth()) / 2;
        lp.leftMargin = Math.max(0, Math.min(left, shade.getWidth() - getWidth()));
        lp.topMargin = a[1] - s[1] + anchor.getHeight();
        setLayoutParams(lp);
    }

    private void focusInput() {
        EditText input = firstEditText(this);
        if (input == null || !showing) return;
        input.requestFocus();
        if (info().autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

/*
 * A dialog asks the user for one parameter value. The caller supplies the name, current value, an
 * input-type code and a listener. onCreate builds the layout, sizes the window, shows the current
 * value as a hint and configures the EditText from the type code. Confirming through OK or the
 * keyboard's Done action stores the text and calls onDialogPositiveClick, leaving dismissal to the
 * listener. Cancel nulls the new value, calls onDialogNegativeClick and dismisses. The listener
 * reads the result through getParamNewValue.
 */
package com.calmeto.wificonfig.Link.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.wificonfig.R;

public class InputDialog extends Dialog {

    private int mParamInputType;
    private String mparamName;
    private String mParamValue;
    private String mParamNewValue;
    private String mParamDescription;
    private int mParamIndex;
    private EditText mEditTextParamValue;
    private InputDialogListener mListener;
    private String mParamId;
    private Context context;

/**
 * The context must be an Activity, because setAttribute casts it to one to read the screen size.
 */
public InputDialog(Context context, String paramName, String paramValue, int paramInputType, InputDialogListener listener) {
    super(context, R.style.CommonDialog);
    this.mparamName = paramName;
    this.mParamValue = paramValue;
    this.mParamInputType = paramInputType;
    this.mListener = listener;
    this.context = context;
}


    public String getParamId() {
        return mParamId;
    }

    public int getParamIndex() {
        return mParamIndex;
    }

    /**
     * Null before any confirm and after Cancel; otherwise the raw text, which may be empty.
     */
    public String getParamNewValue() {
        return mParamNewValue;
    }
    /**
     * Before onCreate the EditText is still null, so setHint throws and the exception is caught.
     * mParamValue is already updated, so onCreate later shows it as the hint. Unlike onCreate,
     * this path does not skip empty or "-" values.
     */
    public void setParamValue(String paramValue) {
        try {
            this.mParamValue = paramValue;
            mEditTextParamValue.setHint(paramValue);
            Log.e("InputDialog",">>>>>>>>>>>>>>>>>>"+paramValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sizing runs after setContentView so the window attributes apply to the inflated dialog.
        this.setContentView(R.layout.link_fragment_dialog_input_local);
        setAttribute();

        TextView textViewParamName = (TextView) findViewById(R.id.fragment_dialog_input_textview_paramname);
        mEditTextParamValue = (EditText) findViewById(R.id.fragment_dialog_input_edittext_paramvalue);
        TextView textViewParamDescription = (TextView) findViewById(R.id.fragment_dialog_input_textview_paramdescription);
        textViewParamName.setText(mparamName);
        // "-" means there is no current value to show as a hint
        if (!TextUtils.isEmpty(mParamValue) && !mParamValue.equals("-")) {
            mEditTextParamValue.setHint(mParamValue);
        }

        // Input type and IME action depend on the parameter type
        if (mParamInputType == 1) {
            mEditTextParamValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else if((mParamInputType ==2)||(mParamInputType ==4)) {

            mEditTextParamValue.setInputType(InputType.TYPE_CLASS_TEXT);
            mEditTextParamValue.setImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII | EditorInfo.IME_ACTION_DONE);
        }else if (mParamInputType == 3) {
            mEditTextParamValue.setInputType(InputType.TYPE_CLASS_TEXT);
            mEditTextParamValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        // Numeric input shown masked
        else if (mParamInputType ==5) {
            mEditTextParamValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEditTextParamValue.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEditTextParamValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            mEditTextParamValue.setInputType(InputType.TYPE_CLASS_TEXT);
            mEditTextParamValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        mEditTextParamValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action confirms; returning false for other actions leaves them to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mParamNewValue = mEditTextParamValue.getText().toString();

                    // The dialog stays open here, as with OK; closing it is up to the listener.
                    mListener.onDialogPositiveClick(InputDialog.this);

                    return true;
                }
                return false;
            }
        });
        textViewParamDescription.setText(mParamDescription);
        Button buttonOK = (Button) findViewById(R.id.fragment_dialog_input_button_ok);
        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParamNewValue = mEditTextParamValue.getText().toString();
                Log.e("InputDialog\u4e2d\u8f93\u5165\u7684\u503c\u4e3a", mParamNewValue);
                mListener.onDialogPositiveClick(InputDialog.this);
            }
        });
        Button buttonCancel = (Button) findViewById(R.id.fragment_dialog_input_button_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is cleared before the callback, so the listener sees null on cancel.
                mParamNewValue = null;
                mListener.onDialogNegativeClick(InputDialog.this);
                dismiss();
            }
        });
    }


    /**
     * Sets the dialog width to 70% of the screen width and dims what lies behind it. For example,
     * a 1080-pixel-wide display gives (int)(1080 * 0.7) = 756 pixels. Without a window it does
     * nothing.
     */
    private void setAttribute() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width= (int) (dm.widthPixels * 0.7);
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);;
    }

    /**
     * Both callbacks receive the dialog, so the listener can read getParamNewValue and dismiss it.
     */
    public interface InputDialogListener {
        void onDialogPositiveClick(InputDialog dialog);

        void onDialogNegativeClick(InputDialog dialog);
    }
}

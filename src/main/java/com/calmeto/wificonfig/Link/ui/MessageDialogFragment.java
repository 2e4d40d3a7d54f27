/*
 * Shows one message with an OK button in a dialog fragment, and tells the host activity through
 * MessageDialogListener when OK is pressed. The text travels through the arguments set in
 * newInstance and is read back in onCreate, so instances must come from newInstance.
 * showAllowingStateLoss sets the DialogFragment flags mDismissed and mShownByMe by reflection,
 * then adds the fragment with a commit that tolerates lost state. The lifecycle overrides wrap
 * each superclass call in ActivityInfo start and end hooks.
 */
package com.calmeto.wificonfig.Link.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.lang.reflect.Field;

public class MessageDialogFragment extends DialogFragment {
    /**
     * Argument key under which the message text is stored.
     */
    private static final String MESSAGE_TEXT_KEY = "com.calmeto.smartlink.MessageDialogFragment.MESSAGE_TEXT_KEY";
    private String mMessageText;
    private MessageDialogListener mListener;

    /**
     * Keeping the text in arguments rather than only in a field lets the system restore it when it
     * recreates the fragment.
     */
    public static MessageDialogFragment newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(MessageDialogFragment.MESSAGE_TEXT_KEY, message);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // getArguments is null unless the fragment came from newInstance, and this line would then
        // throw.
        mMessageText = getArguments().getString(MessageDialogFragment.MESSAGE_TEXT_KEY);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the host activity can be the listener; any other host leaves it null, and OK then
        // just closes the dialog.
        if (activity instanceof MessageDialogListener) {
            mListener = (MessageDialogListener)activity;
        } else {
            mListener = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog in the MessageDialog style whose whole content is the inflated layout.
        Dialog dialog = new Dialog(getActivity(), R.style.MessageDialog);
        Activity activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.link_fragment_dialog_message, null);

        TextView msg = (TextView)view.findViewById(R.id.fragment_dialog_message_textview_msg);
        msg.setText(mMessageText);
        Button ok = (Button)view.findViewById(R.id.fragment_dialog_message_button_ok);
        ok.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MessageDialogFragment.class);
                if (mListener != null) {
                    // The listener is called before dismiss runs.
                    mListener.onDialogOkClick(MessageDialogFragment.this);
                }
                MessageDialogFragment.this.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });

        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 允许状态丢失地显示弹窗
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Each reflective write has its own try, so a missing field is only logged and the
        // transaction below still commits.
        try {
            //利用反射调用
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // commitAllowingStateLoss avoids the exception commit throws after the activity has saved
        // its state, at the cost that the dialog may be missing after a restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * Implemented by a host activity that wants to know OK was pressed.
     */
    public interface MessageDialogListener {
        void onDialogOkClick(MessageDialogFragment dialog);
    }
}

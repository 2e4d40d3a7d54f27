/*
 * Shows a non-cancelable result dialog after a router Wi-Fi setup attempt, in one of two forms
 * picked by a boolean that newInstance stores and onCreate reads back. onCreateDialog builds the
 * view from that flag. The success form keeps the countdown and reboot texts and hides both
 * buttons. The failure form hides those texts and wires the retry and reset buttons to the
 * listener. The listener comes from the host activity in onAttach or from
 * setWiFiListDialogListener, and countdownTime writes into the countdown view that onCreateDialog
 * stored.
 */
package com.calmeto.wificonfig.Link.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 描述：WIFI配置对话框（配置成功、配置失败）
 */
public class RouterTipDialogFragment extends DialogFragment {

    private TextView mCountDownTv;

    private TextView mResultTipTv;

    private TextView mRebootTipTv;

    /**
     * Argument key that newInstance writes the success flag under; onCreate reads the same key, so
     * both uses must stay in step.
     */
    private static final String KEY_SUCCESS = "com.calmeto.smartlink.RouterTipDialogFragment.SUCCESS";

    /**
     * Copied from the arguments in onCreate, which runs before onCreateDialog, so the layout
     * branch sees the stored value.
     */
    private boolean isSuccessDialog;

    /**
     * 创建一个RouterTipDialogFragment实例，基于成功或失败标志
     *
     * @param isSuccess 表示配置结果成功与否的标志
     * @return RouterTipDialogFragment的实例
     */
    public static RouterTipDialogFragment newInstance(boolean isSuccess) {
        // 创建一个新的Bundle对象，用于存放传递的参数
        Bundle arg = new Bundle();
        // 将isSuccess参数添加到Bundle中，使用KEY_SUCCESS作为键
        arg.putBoolean(KEY_SUCCESS, isSuccess);
        // 初始化一个新的RouterTipDialogFragment对象
        RouterTipDialogFragment fragment = new RouterTipDialogFragment();
        // 设置fragment的参数为之前创建的arg Bundle
        fragment.setArguments(arg);
        // 返回新创建的fragment实例
        return fragment;
    }

    /**
     * 从参数中读取成功或失败标志
     * 如果标志为true，则该对话框用于提示用户操作成功
     * 如果标志为false，则该对话框用于提示用户操作失败
     *
     * @param savedInstanceState 用于恢复fragment状态的Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; getBoolean returns false when the key is
        // absent, which selects the failure form.
        isSuccessDialog = getArguments().getBoolean(KEY_SUCCESS);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }


    /**
     * Receives the retry and reset clicks; if it stays null, those buttons only dismiss the
     * dialog.
     */
    private RouterTipDialogListener mListener;

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // This runs on attach, so a listener given through the setter before attaching is replaced
        // when the activity itself implements the interface.
        if (act instanceof RouterTipDialogListener) {
            mListener = (RouterTipDialogListener) act;
        }
    }


    /**
     * setWiFiListDialogListener 是一个方法用于设置对话框的监听器
     * 该方法接受一个RouterTipDialogListener类型的参数listener，这个监听器用于处理对话框的事件
     *
     * @param listener 对话框的监听器
     */
    public void setWiFiListDialogListener(RouterTipDialogListener listener) {
        // A later call here replaces whatever onAttach picked up from the activity.
        mListener = listener;
    }

    /**
     * 提供对话框交互的接口，用于处理用户在对话框中的操作通过点击确认或取消按钮进行反馈
     */
    public interface RouterTipDialogListener {
        /**
         * Called by the retry button in the failure form, before the dialog dismisses itself.
         */
        void onDialogPositiveClick(RouterTipDialogFragment dialog);

        /**
         * Called by the reset button in the failure form, before the dialog dismisses itself.
         */
        void onDialogNegativeClick(RouterTipDialogFragment dialog);
    }


    /**
     * countdownTime 用于更新UI上的倒计时显示
     * 该方法接收一个字符串参数 text，这个字符串代表倒计时信息，用于更新TextView mCountDownTv 的内容
     *
     * @param text 倒计时的字符串信息，用于显示在TextView上
     */
    public void countdownTime(String text) {
        // mCountDownTv is only assigned in onCreateDialog, so this must run after the dialog has
        // been built; the view is shown only in the success form, because the failure form hides
        // it.
        mCountDownTv.setText(text);
    }


    /**
     * onCreateDialog 方法用于创建一个Dialog对象
     * 该方法返回一个Dialog对象，该对象是基于特定布局文件创建的
     *
     * @return Dialog 返回创建的Dialog对象
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MessageDialog);
        // Disable cancellation by outside touches
        dialog.setCanceledOnTouchOutside(false);
        // With the line above, neither an outside touch nor the normal cancel path closes the
        // dialog; the key listener below decides what back does instead.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back ends the whole host activity rather than just the dialog. Returning true
                // consumes the key, so the dialog's default back handling does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
        });
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = XMLParseInstrumentation.inflate(
                inflater, R.layout.link_fragment_link_dialog_router_tip, null);
        mCountDownTv = (TextView) view.findViewById(R.id.tv_count_down);
        mResultTipTv = (TextView) view.findViewById(R.id.tv_result_tip);
        mRebootTipTv = (TextView) view.findViewById(R.id.tv_reboot_tip);
        Button retryBtn = (Button) view.findViewById(R.id.btn_retry);
        Button resetBtn = (Button) view.findViewById(R.id.btn_reset);
        //判断是否是成功对话框
        if (isSuccessDialog) {
            retryBtn.setVisibility(View.GONE);
            resetBtn.setVisibility(View.GONE);
            mResultTipTv.setText(getString(R.string.link_router_setting_success));
        } else {
            // Failure: the countdown and reboot tip are hidden, and only this branch gives the
            // buttons click handlers.
            mRebootTipTv.setVisibility(View.GONE);
            mCountDownTv.setVisibility(View.GONE);
            mResultTipTv.setText(getString(R.string.link_router_setting_failed));
            //重新配置
            retryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, RouterTipDialogFragment.class);
                    // The listener is told first and the dialog is dismissed afterwards, so the
                    // callback runs while the dialog is still showing.
                    if (mListener != null) {
                        mListener.onDialogPositiveClick(RouterTipDialogFragment.this);
                    }
                    dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });
            //重置
            resetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, RouterTipDialogFragment.class);
                    // Same order as retry: notify the listener, then dismiss.
                    if (mListener != null) {
                        mListener.onDialogNegativeClick(RouterTipDialogFragment.this);
                    }
                    dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        dialog.setContentView(view);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defers to the base class; all visible content comes from the view set on the Dialog in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * This and the lifecycle overrides below only wrap the super call between matching
     * ActivityInfo start and end calls and add no behaviour of their own.
     */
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


}

/*
 * Lets the user pick one network from a scanned Wi-Fi list inside a dialog and hands the choice
 * back through a listener. The list object wiFiScanResult is shared: the adapter is given it in
 * onCreateDialog, setWiFiScanResult refills it in place, and the item click handler indexes into
 * it by position to record selectedWiFiInfo. Confirm notifies the listener and then dismisses, so
 * getSSID is how the choice is read during or after that callback. Refresh only asks the listener
 * for new data and leaves the dialog open. The listener comes from the host activity in onAttach
 * or from the setter.
 */
package com.calmeto.wificonfig.Link.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.calmeto.wifi.bean.WifiListBean;
import com.calmeto.wificonfig.Link.ui.adapter.LinkWiFiAdapter;
import com.calmeto.wifi.util.WiFiAdmin;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 描述：选择WIFI的对话框
 *
 * 定义了一个名为 `WiFiListDialogFragment` 的类，它扩展了 `DialogFragment` 类，用于实现一个包含 Wi-Fi 列表的自定义对话框。
 *
 * 变量含义：
 * - `selectedWiFiInfo`：表示选中的 Wi-Fi 信息。
 * - `wifiAdmin`：Wi-Fi 管理对象。
 * - `wiFiScanResult`：存储 Wi-Fi 扫描结果的列表。
 * - `wifiAdapter`：用于呈现 Wi-Fi 列表的适配器。
 * - `mListener`：接口对象，用于监听用户的操作。
 */
public class WiFiListDialogFragment extends DialogFragment {

    // Wi-Fi 管理对象
    private WiFiAdmin wifiAdmin;
    // Wi-Fi 扫描结果列表
    private List<WifiListBean> wiFiScanResult = new ArrayList<>();
    // 用于显示 Wi-Fi 列表的适配器
    private BaseAdapter wifiAdapter;

    /**
     * Set by the item click handler; it is null until a row is tapped, and then getSSID returns
     * null.
     */
    private WifiListBean selectedWiFiInfo;

    /**
     * 创建一个WiFiListDialogFragment实例
     *
     * @return WiFiListDialogFragment的实例
     */
    public static WiFiListDialogFragment newInstance() {
        // An empty Bundle; this dialog reads no arguments.
        Bundle arg = new Bundle();
        WiFiListDialogFragment fragment = new WiFiListDialogFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);

    }


    /**
     * Notified of confirm and refresh clicks; when null, confirm only dismisses and refresh does
     * nothing.
     */
    private WiFiListDialogListener mListener;

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // This runs on attach, so an activity that implements the interface overrides a listener
        // set earlier through the setter.
        if (act instanceof WiFiListDialogListener) {
            mListener = (WiFiListDialogListener) act;
        }
    }


    /**
     * setWiFiListDialogListener 是一个方法用于设置WiFi列表对话框的监听器
     * 该方法接受一个WiFiListDialogListener类型的参数listener，这个监听器用于处理WiFi列表对话框的事件
     *
     * @param listener WiFi列表对话框的监听器
     */
    public void setWiFiListDialogListener(WiFiListDialogListener listener) {
        // Replaces the listener, including one that onAttach picked up from the activity.
        mListener = listener;
    }


    /**
     * 获取选中的SSID
     */
    public String getSSID() {
        // Returns the wifiName of the last tapped row. For example, tapping the second row of a
        // two-entry list yields that entry's name; with no tap the result is null.
        if (null != selectedWiFiInfo) {
            return selectedWiFiInfo.wifiName;
        } else {
            return null;
        }
    }

    /**
     * 提供对话框交互的接口，用于处理用户在对话框中的操作通过点击确认或取消按钮进行反馈
     */
    public interface WiFiListDialogListener {
        /**
         * Sent by the confirm button before dismissal, so the receiver can still call getSSID on
         * the passed dialog.
         */
        void onDialogPositiveClick(WiFiListDialogFragment dialog);

        void onDialogNegativeClick(WiFiListDialogFragment dialog);

        /**
         * Sent by the refresh button; the dialog stays open, and a new list reaches it through
         * setWiFiScanResult.
         */
        void onDialogDataRefreshClick();
    }


    /**
     * onCreateDialog 方法用于创建一个Dialog对象
     * 该方法返回一个Dialog对象，该对象是基于特定布局文件创建的
     *
     * @return Dialog 返回创建的Dialog对象
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws at once if the fragment has no activity, instead of passing null
        // into the Dialog.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.MessageDialog);
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        // 加载布局文件，作为整个窗口的视图
        View view = XMLParseInstrumentation.inflate(
                inflater, R.layout.link_fragment_dialog_wifi_list, null);
        //获取WIFI列表
        ListView wifiList = (ListView) view.findViewById(R.id.lv_wifi);
        wifiAdmin = new WiFiAdmin(getActivity(), "ROUTER");
        //对界面的listview进行初始化
        wifiAdapter = new LinkWiFiAdapter(getActivity(), wiFiScanResult);
        // The adapter receives the wiFiScanResult list, the same object that setWiFiScanResult
        // later clears and refills before calling notifyDataSetChanged.
        wifiList.setAdapter(wifiAdapter);
        wifiList.setOnItemClickListener(new ListItemClickListener());
        Button confirmBtn = (Button) view.findViewById(R.id.btn_confirm);
        Button refreshBtn = (Button) view.findViewById(R.id.btn_refresh);
        //确认按钮，通知监听器并关闭对话框
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, WiFiListDialogFragment.class);
                if (mListener != null) {
                    mListener.onDialogPositiveClick(WiFiListDialogFragment.this);
                }
                // Dismiss comes after the callback so the listener can read the selection before
                // the dialog goes away.
                dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        //刷新按钮，通知监听器刷新wifi列表
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, WiFiListDialogFragment.class);
                if (mListener != null) {
                    mListener.onDialogDataRefreshClick();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }


    /**
     * Gives single-choice behaviour: it clears the visible radio buttons, checks the tapped row,
     * and stores the matching list entry.
     */
    class ListItemClickListener implements AdapterView.OnItemClickListener {


        /**
         * Callback method to be invoked when an item in this AdapterView has
         * been clicked.
         *
         * @param parent   The AdapterView where the click happened.
         * @param view     The view within the AdapterView that was clicked (this
         *                 will be a view provided by the adapter)
         * @param position The position of the view in the adapter.
         * @param id       The row id of the item that was clicked.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MethodInfo.onItemClickEnter(parent, position,WiFiListDialogFragment.class);
            // getChildCount counts only the row views currently attached to the list, so only
            // those rows are unchecked.
            int count = parent.getChildCount();
            //改变RadioButton视图
            for (int i = 0; i < count; i++) {
                View ll = parent.getChildAt(i);
                RadioButton btn = (RadioButton) ll.findViewById(R.id.Select_Button);
                btn.setChecked(false);
            }
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.Select_Button);
            radioButton.setChecked(true);
            //记录选择的WIFI
            WifiListBean wifiMap = wiFiScanResult.get(position);
            selectedWiFiInfo = wifiMap;
            MethodInfo.onItemClickEnd();
        }

    }

    /**
     * setWiFiScanResult 用于设置并更新Wi-Fi扫描结果列表
     * 这个方法接受一个WifiListBean列表作为参数，该列表包含了Wi-Fi扫描的结果
     * 如果列表非空并且有内容，则更新视图中的Wi-Fi结果
     *
     * @param map 包含Wi-Fi扫描结果的列表，如果列表为空或不包含任何数据，则不会更新视图
     */
    public void setWiFiScanResult(List<WifiListBean> map) {
        // 检查列表是否非空并且长度大于0，如果条件满足则继续执行
        if (map != null && map.size() > 0) {
            // The list is refilled in place rather than replaced, keeping the object the adapter
            // holds. Null or empty input skips this and keeps the previous entries: a list of 3
            // followed by an empty call still shows 3.
            wiFiScanResult.clear();
            wiFiScanResult.addAll(map);
            // 检查wifiAdapter是否非空，如果非空则通知数据集已更改，以更新视图
            if (null != wifiAdapter) {
                wifiAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defers to the base class; the content comes from onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * This and the lifecycle overrides below only bracket the super call with ActivityInfo start
     * and end calls.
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

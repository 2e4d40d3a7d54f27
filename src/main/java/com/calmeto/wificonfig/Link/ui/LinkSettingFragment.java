/*
 * Shows the collector settings screen with two tabs. The first tab offers restart, reset and
 * update rows, and each row opens a confirmation dialog. The second tab lists the system setting
 * groups read from the loaded protocol configuration. Confirming a dialog writes a
 * LinkSetCollectorReq through the host activity's ModbusTCPService, handing a
 * DefaultResponseHandler the success and failure codes and collectorHandler. Tapping a list row
 * whose group has segments opens LinkDeviceSettingActivity with those segments, the protocol name,
 * a localized title and the stored SSID. The chosen action (setFunIndex) and the active tab
 * (isDeviceMsgFlag) are shared between the click listeners, the dialog and the reload logic.
 */
package com.calmeto.wificonfig.Link.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.wifi.bean.Configuration;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.calmeto.wifi.bean.Segment;
import com.calmeto.wifi.bean.SystemVC;
import com.calmeto.wificonfig.Link.collector.DefaultResponseHandler;
import com.calmeto.wifi.modbus.SetCollectorRsp;
import com.calmeto.wifi.modbus.wrapper.LinkSetCollectorReq;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wificonfig.Link.ui.adapter.ProSettingAdapter;
import com.calmeto.wifi.util.CommonDialog;
import com.calmeto.wificonfig.Link.util.CustomToast;
import com.calmeto.wifi.util.L;
import com.calmeto.wificonfig.Link.util.ProtocolPowerOaklUtils;
import com.calmeto.wifi.util.ProtocolUtils;
import com.calmeto.wificonfig.Link.util.Utils;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 协议配置界面
 */
public class LinkSettingFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * 复位
     */
    protected static final int SETTING_RESET = 1;
    /**
     * 重启
     */
    protected static final int SETTING_RESTART = 0;

    /**
     * 更新协议
     */
    protected static final int SETTING_UPDATE = 2;
    private ProSettingAdapter settingAdapter = null;
    private ListView listView;

    /**
     * Name of the active protocol file; dataInit sets it and onItemClick forwards it to the detail
     * screen.
     */
    String protocolName = null;

    /**
     * Backs settingAdapter; it is cleared and refilled in place so the adapter keeps seeing the
     * same list instance.
     */
    private List<SystemVC> list = new ArrayList<SystemVC>();
    private RelativeLayout layoutLeft;
    private RelativeLayout layoutRight;

    private RelativeLayout setLayout1;
    private RelativeLayout setLayout2;
    private RelativeLayout setLayout3;

    private TextView coll1;
    private TextView coll2;
    private View view1;
    private View view2;

    private ImageView back;
    private Context context;

    /**
     * Fetched from the host activity on the first confirmed dialog and reused afterwards; while it
     * stays null, confirming sends no frame.
     */
    private ModbusTCPService service;

    /**
     * 操作采集器成功
     */
    private int RESULT_QUERY_COLLECTOR_MSG = 1011;
    /**
     * 操作采集器失败
     */
    private static final int RESULT_FAILED = 2;

    /**
     * Latest confirmation dialog; collectorHandler dismisses it again whenever a message arrives.
     */
    private CommonDialog dialog;
    /**
     * 重启 ，复位，升级 标识
     */
    private int setFunIndex = 0;
    /**
     * 重启 ，复位，升级 Code
     */
    private byte setFunCode = (byte) 0x1d;

    /**
     * 采集器定义配置 显示界面
     */
    private boolean isDeviceMsgFlag = false;

    /**
     * Shown in place of listView when no protocol configuration could be loaded.
     */
    private TextView tips;

    /**
     * Dialog messages from R.array.system_setting, indexed by setFunIndex 0 to 2, so the array
     * needs at least three entries.
     */
    private String[] dialogMsg = null;

    /**
     * Receives the outcome of a collector write: the success code passes the message to
     * setHandleMsg, and the failure code shows a toast chosen by arg1, where 1 means timeout and 2
     * means error status, and any other value leaves the toast text empty.
     */
    private Handler collectorHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (what == RESULT_QUERY_COLLECTOR_MSG) {
                setHandleMsg(msg);
            } else if (what == RESULT_FAILED) {
                String tipMsg = "";
                int arg1 = msg.arg1;

                if (arg1 == 2) {
                    tipMsg = getString(R.string.link_collector_result_tip_error_status);
                } else if (arg1 == 1) {
                    tipMsg = getString(R.string.link_collector_result_tip_timeout);
                }
                CustomToast.shortToast((LinkMainActivity) mActivity, tipMsg);
            }
            // Runs for every message whatever its code, so the dialog is also closed for unknown
            // codes.
            Utils.dimissDialogSilently(dialog);
            // Returning false lets the Handler's own handleMessage run as well, as
            // Handler.Callback defines.
            return false;
        }
    });

    /**
     * Reply texts from R.array.system_setting_resp, loaded on the first reply and indexed by the
     * reply status.
     */
    private String[] systemSettingResp = null;

    @Override
    protected View initRootView(LayoutInflater inflater) {
        return XMLParseInstrumentation.inflate(inflater, R.layout.link_fragment_link_setting, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        // The cast requires the host to be LinkMainActivity; the later casts of mActivity rely on
        // the same host.
        context = (LinkMainActivity) mActivity;

        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);

        tips = (TextView) view.findViewById(R.id.setting_tips);

        layoutLeft = (RelativeLayout) view.findViewById(R.id.layout_device_msg);
        layoutRight = (RelativeLayout) view.findViewById(R.id.layout_device_msg2);

        listView = (ListView) view.findViewById(R.id.lv_param_list);

        coll1 = (TextView) view.findViewById(R.id.layout_collector1);
        coll2 = (TextView) view.findViewById(R.id.layout_collector2);

        back = (ImageView) view.findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        View tvSave = view.findViewById(R.id.tv_action);
        tvSave.setVisibility(View.GONE);

        setLayout1 = (RelativeLayout) view.findViewById(R.id.setting_layout1);
        setLayout2 = (RelativeLayout) view.findViewById(R.id.setting_layout2);
        setLayout3 = (RelativeLayout) view.findViewById(R.id.setting_layout3);

        // The adapter wraps the shared list, so later clear and addAll calls only need
        // notifyDataSetChanged.
        settingAdapter = new ProSettingAdapter(context, list);
        listView.setAdapter(settingAdapter);

        coll1.setOnClickListener(v -> changeLayout(0));

        coll2.setOnClickListener(v -> changeLayout(1));

        back.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());

        // Each row stores its index before opening the dialog: 0 restart, 1 reset, 2 update,
        // matching SETTING_RESTART, SETTING_RESET and SETTING_UPDATE; showDialog and the sent
        // request both read it.
        setLayout1.setOnClickListener(v -> {
            setFunIndex = 0;
            showDialog();
        });

        setLayout2.setOnClickListener(v -> {
            setFunIndex = 1;
            showDialog();
        });

        setLayout3.setOnClickListener(v -> {
            setFunIndex = 2;
            showDialog();
        });

        listView.setOnItemClickListener(this);
        // Logged below, then replaced inside dataInit by the name held in ProtocolPowerOaklUtils.
        protocolName = ProtocolUtils.protocolName;


        L.e("系统设置界面 协议名：" + protocolName);
        dataInit();

    }

    /**
     * When the fragment becomes visible again on the settings tab, and ProtocolPowerOaklUtils has
     * neither a name nor a successful load, the rows are dropped and the tip replaces the list; in
     * every other case the current rows stay.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isDeviceMsgFlag) {
                if (ProtocolPowerOaklUtils.protocolName == null && !ProtocolPowerOaklUtils.isLoadProtocolSucc) {
                    //协议出错，需要更新协议。提示框
                    list.clear();
                    settingAdapter.notifyDataSetChanged();
                    isShowNoProtocolTips(true);
                }
            }
        }
    }

    /**
     * Rebuilds the rows from the current protocol. On the settings tab the tip is first set from
     * whether the name is empty; then old rows are cleared and the configuration's system setting
     * groups are appended. A null configuration or any exception leaves the list empty and shows
     * the tip, on either tab.
     */
    private void dataInit() {
        protocolName = ProtocolPowerOaklUtils.protocolName;
        boolean protocolEmpty = TextUtils.isEmpty(protocolName);
        if (isDeviceMsgFlag) {
            isShowNoProtocolTips(protocolEmpty);
        }

        if (list != null && list.size() > 0) {
            list.clear();
            settingAdapter.notifyDataSetChanged();
        }

        try {
            L.e("初始化之后的 协议名：" + protocolName);
            Configuration config = null;
            // "0975.json" is loaded through ProtocolPowerOaklUtils; any other name, including
            // null, goes to ProtocolUtils.
            if ("0975.json".equals(protocolName)) {
                config = ProtocolPowerOaklUtils.getProConfiguration(context, protocolName);
            } else {
                config = ProtocolUtils.getProConfiguration(context, protocolName);
            }

            if (config != null) {
                list.addAll(config.getSystemSettingVC());
                settingAdapter.notifyDataSetChanged();
                isShowNoProtocolTips(false);
            } else {
                isShowNoProtocolTips(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isShowNoProtocolTips(true);
        }
    }

    /**
     * true shows the tip and hides listView, false does the reverse, so after each call exactly
     * one of them is visible.
     */
    private void isShowNoProtocolTips(boolean isEmpty) {
        if (isEmpty) {
            tips.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 处理采集器设置回复 消息
     */
    private void setHandleMsg(Message msg) {
        // A null message or payload is only logged, and no toast appears.
        if (msg == null || msg.obj == null) {
            L.e("Message is null");
            return;
        }

        // Loaded once and reused for later replies.
        if (systemSettingResp == null) {
            systemSettingResp = context.getResources().getStringArray(R.array.system_setting_resp);
        }

        // A payload of another type or a status outside the array throws; the catch below logs the
        // payload and no toast appears.
        try {
            SetCollectorRsp res = (SetCollectorRsp) msg.obj;
            if (res == null) {
                return;
            }
            // The status indexes the reply texts, so status 0 shows the array's first entry.
            CustomToast.shortToast((LinkMainActivity) mActivity, systemSettingResp[res.status]);
        } catch (Exception e) {
            L.e("result >>>:" + msg.obj);
            e.printStackTrace();
        }
    }

    // ===================================页面生命周期状态监控
    @Override
    public void onResume() {
        // Guarded because back is only assigned in initViews.
        if (back != null) {
            back.setVisibility(View.VISIBLE);
        }
        super.onResume();
        L.e("result >>>: 系统设置界面的 onResume()执行了");
    }

    @Override
    public void onPause() {
        super.onPause();
        L.e("result >>>: 系统设置界面的 onPause()执行了");

    }

    @Override
    public void onStop() {
        super.onStop();
        L.e("result >>>: 系统设置界面的 onStop()执行了");
    }

    /***
     * 切换单表多表界面
     */
    private void changeLayout(int value) {
        // 0 selects the collector tab, highlighting coll1 and showing layoutLeft; any other value
        // selects the settings tab, shows layoutRight and reloads the rows.
        if (value == 0) {
            // Cleared so that dataInit and onHiddenChanged leave the tip alone while this tab is
            // shown.
            isDeviceMsgFlag = false;
            coll1.setTextColor(getResources().getColor(R.color.link_bgcolor));
            coll2.setTextColor(getResources().getColor(R.color.link_top_tab_text_color_default));

            view2.setBackgroundColor(getResources().getColor(R.color.link_bottom_line_dark));
            view1.setBackgroundColor(getResources().getColor(R.color.link_bottom_line_light));

            layoutRight.setVisibility(View.GONE);
            layoutLeft.setVisibility(View.VISIBLE);

        } else {
            coll1.setTextColor(getResources().getColor(R.color.link_top_tab_text_color_default));
            coll2.setTextColor(getResources().getColor(R.color.link_bgcolor));

            view2.setBackgroundColor(getResources().getColor(R.color.link_bottom_line_light));
            view1.setBackgroundColor(getResources().getColor(R.color.link_bottom_line_dark));

            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.VISIBLE);
            // Shown here, but the dataInit call below hides it again if no configuration loads.
            listView.setVisibility(View.VISIBLE);

            // Must be set before dataInit so that it applies the empty-name tip for this tab.
            isDeviceMsgFlag = true;
            dataInit();
        }
    }

    /**
     * 重启 ，复位，升级弹窗
     */
    private void showDialog() {

        if (dialogMsg == null) {
            dialogMsg = getResources().getStringArray(R.array.system_setting);
        }

        // A new dialog is built on each call; the callback reads setFunIndex when the user
        // answers.
        dialog = new CommonDialog(context, R.style.CommonDialog, dialogMsg[setFunIndex], (commonDialog, positive) -> {
            if (positive) {
                if (service == null)
                    service = ((LinkMainActivity) mActivity).getService();

                if (service != null) {
                    // The parameter is the 1-based action: restart sends "1", reset "2" and update
                    // "3", each with setFunCode.
                    LinkSetCollectorReq frame = new LinkSetCollectorReq(setFunCode, (setFunIndex + 1) + "");
                    // When writeFrame returns false the error status toast shows at once;
                    // otherwise DefaultResponseHandler holds collectorHandler and the two codes it
                    // dispatches on.
                    if (!service.writeFrame(frame, new DefaultResponseHandler(RESULT_QUERY_COLLECTOR_MSG, RESULT_FAILED, collectorHandler))) {
                        CustomToast.shortToast((LinkMainActivity) mActivity, R.string.link_collector_result_tip_error_status);
                    }
                }
            }
            // Runs for both answers, so the dialog closes even when nothing was sent.
            commonDialog.dismiss();
        });
        // Indexes 0 and 1 get their own titles; index 2 keeps the general system setting title.
        int titleId = R.string.link_config_system_setting_title;
        if (setFunIndex == 1) {
            titleId = R.string.link_config_setting_collector_fun_reset;
        } else if (setFunIndex == 0) {
            titleId = R.string.link_config_setting_collector_fun_restart;
        }
        dialog.setTitle(context.getResources().getString(titleId));
        dialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Each return path calls MethodInfo.onItemClickEnd to pair with this enter call.
        MethodInfo.onItemClickEnter(parent, position, LinkSettingFragment.class);
        SystemVC itemVC = null;
        try {
            // A failed lookup or cast leaves itemVC null, and the click is then ignored.
            itemVC = (SystemVC) settingAdapter.getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (itemVC == null) {
            MethodInfo.onItemClickEnd();
            return;
        }

        List<Segment> datas = itemVC.getSegments();
        // Rows without segments open nothing.
        if (datas != null && datas.size() > 0) {
            Intent intent = new Intent(context, LinkDeviceSettingActivity.class);
            Bundle bundle = new Bundle();
            String title = null;
            try {
                // Reading from list at the same position matches the adapter's item, since both
                // share one list.
                SystemVC vc = list.get(position);
                // A result of 0 from Utils.isZh selects zh_cn, any other result en_us; an empty
                // localized text falls back to base, and an exception leaves the title null.
                if (Utils.isZh(context) == 0) {
                    title = vc.getTitle().getZh_cn();
                    if (TextUtils.isEmpty(title)) {
                        title = vc.getTitle().getBase();
                    }
                } else {
                    title = vc.getTitle().getEn_us();
                    if (TextUtils.isEmpty(title)) {
                        title = vc.getTitle().getBase();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bundle.putString("eb_protocol_name", protocolName);
            // The cast requires getSegments to return an ArrayList whose items are Parcelable;
            // another List type throws here.
            bundle.putParcelableArrayList("param", (ArrayList<? extends Parcelable>) datas);
            bundle.putString("link_title", title);
            bundle.putString(PARAM_SSID, ((LinkMainActivity) mActivity).getStoredSSID());
            intent.putExtras(bundle);
            startActivity(intent);
        }
        MethodInfo.onItemClickEnd();
    }


    /**
     * Reloads the rows from the current protocol; the event's content is not read.
     */
    public void getEventRefresh(MessageEvent messageEvent) {
        dataInit();
    }

    /**
     * Bundle key for the SSID passed to LinkDeviceSettingActivity.
     */
    public static final String PARAM_SSID = "param_ssid";
}

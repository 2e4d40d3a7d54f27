/*
 * Shows whether the collector's network links are up, and lets the user restart it or run the
 * check again. There are three links, each drawn with a progress bar, an error icon and an advice
 * view. A diagnosis sends a query frame through the service of the hosting LinkMainActivity,
 * passing a DefaultResponseHandler built from the result codes and mHandler. mHandler dismisses
 * the loading dialog and routes each message to the diagnose, reboot or failure handler. A
 * successful reply's comma-separated status string drives refreshUI. A timeout or busy reply
 * re-sends the query up to three times, counted in reReqCount.
 */
package com.calmeto.wificonfig.Link.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calmeto.wificonfig.Link.collector.DefaultResponseHandler;
import com.calmeto.wifi.modbus.ModBusHeader;
import com.calmeto.wifi.modbus.QueryCollectorReq;
import com.calmeto.wifi.modbus.QueryCollectorRsp;
import com.calmeto.wifi.modbus.SetCollectorRsp;
import com.calmeto.wifi.modbus.wrapper.LinkSetCollectorReq;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wificonfig.Link.util.CustomProgressDialog;
import com.calmeto.wificonfig.Link.util.CustomToast;
import com.calmeto.wificonfig.Link.util.Utils;
import com.calmeto.wificonfig.R;

/**
 * 用于展示采集器联网状态
 */
public class LinkDiagnosisFragment extends BaseFragment {
    private static final String TAG = "LinkDiagnosisFragment";
    /**
     * Each link uses progress 10 when it is up and 5 when it is down or not yet checked; refreshUI
     * and initUI always set all three links together.
     */
    private ProgressBar mInverterCollectorPb;
    private ImageView mInverterCollectorErrorIv;
    private ProgressBar mCollectorRouterPb;
    private ImageView mCollectorRouterErrorIv;
    private ProgressBar mRouterServerPb;
    private ImageView mRouterServerErrorIv;
    private View mInverterCollectAdviseView;
    private View mCollectorRouterAdviseView;
    private View mRouterServerAdviseView;
    private Button mRestartDeviceBtn;
    private Button mRediagnoseBtn;
    private Button mNetworkSettingBtn;
    private TextView mHeaderActionTv;
    private ImageView mHeaderBackIv;
    private TextView mMainTitleTv;

    @Override
    protected View initRootView(LayoutInflater inflater) {
        // The layout is inflated with no parent, so layout_* attributes on its root view have no
        // container to apply them.
        return inflater.inflate(R.layout.link_fragment_link_diagnosis, null);
    }

    @Override
    protected void initViews(View root) {
        mInverterCollectorPb = (ProgressBar) findView(root, R.id.pb_inverter_collector_status);
        mInverterCollectorErrorIv = (ImageView) findView(root, R.id.iv_inverter_collector_status_disconnected);
        mCollectorRouterPb = (ProgressBar) findView(root, R.id.pb_collector_router_status);
        mCollectorRouterErrorIv = (ImageView) findView(root, R.id.iv_collector_router_status_disconnected);
        mRouterServerPb = (ProgressBar) findView(root, R.id.pb_router_server_status);
        mRouterServerErrorIv = (ImageView) findView(root, R.id.iv_router_server_status_disconnected);

        mInverterCollectAdviseView = findView(root, R.id.ll_inverter_collector_connect_advise);
        mCollectorRouterAdviseView = findView(root, R.id.ll_collector_router_connect_advise);
        mRouterServerAdviseView = findView(root, R.id.ll_router_server_connect_advise);

        mRestartDeviceBtn = (Button) findView(root, R.id.btn_restart);
        mRediagnoseBtn = (Button) findView(root, R.id.btn_rediagnose);
        mNetworkSettingBtn = (Button) findView(root, R.id.btn_network_setting);

        mHeaderActionTv = (TextView) findView(root, R.id.tv_action);
        mHeaderBackIv = (ImageView) findView(root, R.id.iv_back);

        mMainTitleTv = (TextView) findView(root, R.id.tv_main_title);
        mMainTitleTv.setText(R.string.lianwangzhengduan);

        // The dialog must exist before any request, because reDiagnose shows it and mHandler
        // dismisses it on every reply.
        dialog = new CustomProgressDialog(getActivity(), getResources().getString(R.string.link_loading), R.drawable.frame);
    }

    /**
     * Returns null when the id is missing; callers cast the result directly, so a missing or
     * differently typed view fails right away in initViews.
     */
    private View findView(View view, int viewId) {
        return view.findViewById(viewId);
    }


    @Override
    protected void initData() {
        mMainTitleTv.setVisibility(View.VISIBLE);
        mHeaderActionTv.setVisibility(View.GONE);
        mHeaderBackIv.setVisibility(View.VISIBLE);

        mMainTitleTv.setText(R.string.lianwangzhengduan);

        mRediagnoseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the first press the label stays as the rediagnose text until
                // onHiddenChanged puts back the plain diagnose label.
                mRediagnoseBtn.setText(getString(R.string.link_network_rediagnose));
                reReqCount = 0;  //避免重复重连后，无法重连了。
                reDiagnose();
            }
        });

        mRestartDeviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reStartCollector();
            }
        });

        // Both the settings button and the back icon switch the host to tab 0, which assumes
        // mActivity is a LinkMainActivity.
        mNetworkSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinkMainActivity) mActivity).selectTab(0);
            }
        });

        mHeaderBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinkMainActivity) mActivity).selectTab(0);
            }
        });
    }

    /**
     * Parses "a,b,c", where the first field counts as OK when it is above 0 and the other two when
     * they equal 0. For example, "1,0,0" clears all three errors, while "0,1,0" flags the first
     * and second links. A null or empty message changes nothing.
     */
    private void refreshUI(String message) {
        if (!mAttached) {
            return;
        }
        Log.d(TAG, message + "");
        int inverterStatus = -1;
        int inverterCollectorStatus = -1;
        int collectorServerStatus = -1;

        if (!TextUtils.isEmpty(message)) {
            String status[] = message.split(",");
            // If a field is missing or not a number, parsing stops there and the remaining fields
            // stay -1. A value of -1 fails both tests, so those links show as errors.
            try {
                inverterStatus = Integer.parseInt(status[0]);
                inverterCollectorStatus = Integer.parseInt(status[1]);
                collectorServerStatus = Integer.parseInt(status[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (inverterStatus > 0) {
                mInverterCollectorErrorIv.setVisibility(View.INVISIBLE);
                mInverterCollectorPb.setProgress(10);
                mInverterCollectAdviseView.setVisibility(View.GONE);
            } else {
                mInverterCollectorErrorIv.setVisibility(View.VISIBLE);
                mInverterCollectorPb.setProgress(5);
                mInverterCollectAdviseView.setVisibility(View.VISIBLE);
            }

            if (inverterCollectorStatus == 0) { // 0正常
                mCollectorRouterErrorIv.setVisibility(View.INVISIBLE);
                mCollectorRouterPb.setProgress(10);
                mCollectorRouterAdviseView.setVisibility(View.GONE);
            } else {
                mCollectorRouterErrorIv.setVisibility(View.VISIBLE);
                mCollectorRouterPb.setProgress(5);
                mCollectorRouterAdviseView.setVisibility(View.VISIBLE);
            }

            if (collectorServerStatus == 0) {
                mRouterServerErrorIv.setVisibility(View.INVISIBLE);
                mRouterServerPb.setProgress(10);
                mRouterServerAdviseView.setVisibility(View.GONE);
            } else {
                mRouterServerErrorIv.setVisibility(View.VISIBLE);
                mRouterServerPb.setProgress(5);
                mRouterServerAdviseView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the page is shown again, the label and indicators are reset so results from an
        // earlier visit are not shown.
        if (!hidden) {
            mRediagnoseBtn.setText(getString(R.string.link_diagnose));
            initUI();
        }
    }

    /**
     * This is a neutral "not yet checked" state: every link shows the error icon at progress 5,
     * but the advice views stay hidden, unlike a real failure in refreshUI.
     */
    private void initUI() {
        mInverterCollectorErrorIv.setVisibility(View.VISIBLE);
        mInverterCollectorPb.setProgress(5);
        mInverterCollectAdviseView.setVisibility(View.GONE);

        mCollectorRouterErrorIv.setVisibility(View.VISIBLE);
        mCollectorRouterPb.setProgress(5);
        mCollectorRouterAdviseView.setVisibility(View.GONE);

        mRouterServerErrorIv.setVisibility(View.VISIBLE);
        mRouterServerPb.setProgress(5);
        mRouterServerAdviseView.setVisibility(View.GONE);
    }


    private CustomProgressDialog dialog;
    /**
     * The success codes (RESULT_REBOOT, RESULT_DIAGNOSE) and the shared failure code are passed to
     * each DefaultResponseHandler, and handleMessage switches on msg.what to tell them apart.
     */
    private static final int RESULT_REBOOT = 0;
    private static final int RESULT_DIAGNOSE = 1;
    private static final int RESULT_FAILED = 2;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * handleMessage runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            //超时和返回数据
            Utils.dimissDialogSilently(dialog);
            // The dialog is dismissed before dispatch on every message, so when handleFailed
            // retries, reDiagnose shows the dialog again for the new request.
            if (what == RESULT_REBOOT) {
                handleReboot(msg);
            } else if (what == RESULT_DIAGNOSE) {
                handleDiagnose(msg);
            } else if (what == RESULT_FAILED) {
                handleFailed(msg);
            }
        }
    };
    /**
     * Counts automatic re-sends of the current diagnosis; the rediagnose button resets it, and it
     * is also reset once the limit is reached.
     */
    private int reReqCount = 0;

    /**
     * arg1 of 1 (timeout) or 3 (busy) asks for a re-send; 2 only shows a toast. Failures of the
     * restart request also arrive here, so a timeout or busy reply then re-sends the diagnosis
     * query. An arg1 outside 1–3 leaves the message empty.
     */
    private void handleFailed(Message msg) {
        boolean needReSend = false;
        String message = "";

        switch (msg.arg1) {
            default:
                break;
            case 1:
                //返回超时，需要重发
                message = getString(R.string.link_collector_result_tip_timeout);
                needReSend = true;
                break;
            case 2:
                message = getString(R.string.link_collector_result_tip_error_status);
                break;
            case 3:
                //设备忙，需要重发
                message = getString(R.string.link_collector_result_tip_busy);
                needReSend = true;
                break;
        }

        if (needReSend) {
            // Tracing from reReqCount 0: the first three failures raise it to 1, 2 and 3, and each
            // re-sends the query. The fourth failure resets it to 0 and shows the toast, so there
            // are at most four attempts.
            if (reReqCount < 3) { //3次重发
                reReqCount++;
                reDiagnose();
                return;
            } else {
                reReqCount = 0;
            }
        }


        toastTip(message);
    }

    /**
     * With no service, nothing happens and no toast appears. Unlike reDiagnose, no dialog is shown
     * here; mHandler's dismiss call on the reply then has nothing to close.
     */
    private void reStartCollector() {
        //重启采集器
        ModbusTCPService mService = ((LinkMainActivity) mActivity).getService();
        if (mService != null) {
            LinkSetCollectorReq setCollectorReq = new
                    LinkSetCollectorReq((byte) 29, String.valueOf(1));
            if (!mService.writeFrame(setCollectorReq, new
                    DefaultResponseHandler(
                            RESULT_REBOOT, RESULT_FAILED, mHandler))) {
                // A refused write means no reply will come, so the error is shown at once.
                toastTip(getString(R.string.link_collector_result_tip_error_status));
            }
        }
    }

    private void toastTip(CharSequence message) {
        // Skipped while detached, so a late reply never shows a toast through a fragment that has
        // left its activity.
        if (!mAttached) {
            return;
        }
        CustomToast.longToast(mActivity, message.toString());
    }

    private void handleDiagnose(Message msg) {
        // Only arg1 0 is handled, and msg.obj is then cast to QueryCollectorRsp; any other arg1 is
        // ignored without feedback.
        switch (msg.arg1) {
            case 0:
                QueryCollectorRsp rsp = (QueryCollectorRsp) msg.obj;
                // On code 0, the success toast is shown first and rsp.dat is then passed to
                // refreshUI to redraw the three links.
                if (rsp.code == 0) {
                    String dat = rsp.dat;
                    String message = getString(R.string.link_collector_result_tip_success_diagnose);
                    toastTip(message);
                    refreshUI(dat);
                } else {
                    String message = getString(R.string.link_network_set_resp_tip_failed);
                    toastTip(message);
                }
                break;
        }
    }

    private void handleReboot(Message msg) {
        // Only arg1 0 is handled; msg.obj must then be a SetCollectorRsp, and a status of 0 counts
        // as success.
        switch (msg.arg1) {
            case 0:
                SetCollectorRsp rsp = (SetCollectorRsp) msg.obj;
                int code = rsp.status;
                if (code == 0) {
                    //返回成功或失败
                    String message = getString(R.string.link_collector_result_tip_success_reboot);
                    toastTip(message);
                } else {
                    String message = getString(R.string.link_network_set_resp_tip_failed);
                    toastTip(message);
                }
                break;
        }
    }

    /**
     * Public, and also called by handleFailed for retries; with no service, nothing is sent and no
     * dialog is shown.
     */
    public void reDiagnose() {
        ModbusTCPService mService = ((LinkMainActivity) mActivity).getService();
        if (mService != null) {
            // The dialog is shown before the write so that it covers the wait for the reply.
            Utils.showDialogSilently(dialog);
            QueryCollectorReq queryCollectorReq = new QueryCollectorReq();
            queryCollectorReq.header = new ModBusHeader();
            queryCollectorReq.header.tid = 1;
            queryCollectorReq.header.devaddr = -1;
            queryCollectorReq.header.devcode = 1;
            queryCollectorReq.pars = new byte[]{0x30};

            if (!mService.writeFrame(queryCollectorReq, new
                    DefaultResponseHandler(
                            RESULT_DIAGNOSE, RESULT_FAILED, mHandler))) {
                // When writeFrame refuses the frame, no handler message will arrive to dismiss the
                // dialog, so it is closed here.
                Utils.dimissDialogSilently(dialog);
                String message = getString(R.string.link_collector_result_tip_error_status);
                toastTip(message);
            }
        }
    }
}

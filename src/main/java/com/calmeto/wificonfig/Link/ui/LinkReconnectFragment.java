/*
 * Shows the phone's current WiFi connection and a list of scanned networks, and waits for the user
 * to connect to the network named by storedSSID. A broadcast receiver follows network state
 * changes and updates the status text and signal icon. When the connected SSID matches storedSSID
 * while the fragment is attached, it switches the host activity to tab 2. The receiver is
 * registered in initData and onResume and unregistered in onPause and onDestroy; the
 * mReceiverRegistered flag keeps these calls from doubling up. The scan list is one shared list
 * that the adapter reads directly, so each refresh clears and refills it, then notifies the
 * adapter.
 */
package com.calmeto.wificonfig.Link.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.wificonfig.Link.util.CustomToast;
import com.calmeto.wifi.util.WiFiAdmin;
import com.calmeto.wificonfig.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LinkReconnectFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    protected static final String TAG = "LinkReconnectFragment";
    private TextView mSSIDNameTv;
    private TextView mWiFiLinkStatusTv;
    private ImageView mWifiLinkStatusIv;
    private ListView mWiFiListView;
    private TextView mHelpTv;
    private ImageView mBackIv;
    private TextView mActionTv;
    private TextView mTipsTv;
    private ImageView mHelpIv;
    private View mBtnContainerView;

    private WiFiListAdapter mWiFiListAdapter;
    private WiFiAdmin mWiFiAdmin;
    /**
     * Holds the SSID as WifiInfo reports it, which may include surrounding quotes. initData seeds
     * it from the activity's stored value, and each CONNECTED broadcast overwrites it.
     */
    private String mCurrentSSID;
    private NetworkInfo.State mCurrentWifiState;

    /**
     * The adapter holds this same list object, so it must be refilled in place rather than
     * replaced. getView and onItemClick read the "SSID" and "LEVEL" keys of each map.
     */
    private List<HashMap<String, String>> mWiFiScanResult = new ArrayList<HashMap<String, String>>();
    /**
     * Set through setStoredSSID and compared without regard to quotes. It is cleared after the tab
     * switch, so one value triggers navigation at most once.
     */
    private String storedSSID;
    private Context context;
    /**
     * Lets register and unregister be called from several lifecycle methods without registering
     * twice or unregistering a receiver that is not registered.
     */
    private boolean mReceiverRegistered;

    private BroadcastReceiver mWiFiStateChangedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Any other action delivered through WiFiAdmin's intent filter is ignored here.
            if ((WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction()))) {
                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    mCurrentWifiState = state;
                    if (mCurrentWifiState == NetworkInfo.State.CONNECTED) {
                        WifiInfo connectionInfo = mWiFiAdmin.getCurrentInfo();
                        if (connectionInfo != null) {
                            mCurrentSSID = connectionInfo.getSSID();
                            int rssi = connectionInfo.getRssi();
                            // Returns 0 to 4, one for each entry in mWifiLevelRes. For example,
                            // rssi -70 maps to (-70+100)*4/45 = 2.
                            int level = WifiManager.calculateSignalLevel(rssi, 5);
                            mWifiLinkStatusIv.setImageResource(mWifiLevelRes[level]);
                            mSSIDNameTv.setText(mWiFiAdmin.trimSSIDQuato(mCurrentSSID));
                            mWiFiLinkStatusTv.setText(getString(R.string.link_connect_wifi_connected));
                            Log.e(TAG, String.format("current ssid=%s; stored ssid=%s", mCurrentSSID, storedSSID));
                            // Both values are quote-normalised first, so "Home" and Home match.
                            // The null-out afterwards stops repeated CONNECTED broadcasts from
                            // selecting the tab again.
                            if (equalsIgnoreQuato(mCurrentSSID, storedSSID) && mAttached) {
                                ((LinkMainActivity) mActivity).selectTab(2);
                                storedSSID = null;
                            }
                        }
                    } else if (mCurrentWifiState == NetworkInfo.State.CONNECTING) {
                        mWiFiLinkStatusTv.setText(getString(R.string.link_connect_wifi_connecting));
                    } else if (mCurrentWifiState == NetworkInfo.State.DISCONNECTING) {
                        mWiFiLinkStatusTv.setText(getString(R.string.link_connect_wifi_disconnecting));
                    } else {
                        mWiFiLinkStatusTv.setText(getString(R.string.link_connect_wifi_disconnected));
                    }
                }
            }
        }
    };

    /**
     * 手机Wifi信号强度资源
     */
    private int[] mWifiLevelRes = new int[]{
            R.drawable.link_wifi_rssi_middle_green_0,
            R.drawable.link_wifi_rssi_middle_green_1,
            R.drawable.link_wifi_rssi_middle_green_2,
            R.drawable.link_wifi_rssi_middle_green_3,
            R.drawable.link_wifi_rssi_middle_green_4
    };
    /**
     * 逆变器WiFi信号强度资源
     */
    private int[] mWifiListLevelRes = new int[]{
            R.drawable.link_wifi_lock_0,
            R.drawable.link_wifi_lock_1,
            R.drawable.link_wifi_lock_2,
            R.drawable.link_wifi_lock_3,
            R.drawable.link_wifi_lock_4
    };

    @Override
    protected View initRootView(LayoutInflater inflater) {
        // With a null parent, the root's layout params from XML are not applied.
        return inflater.inflate(R.layout.link_fragment_link_connect, null);
    }

    @Override
    protected void initViews(View rootView) {
        mSSIDNameTv = rootView.findViewById(R.id.tv_ssid);
        mWiFiLinkStatusTv = (TextView) rootView.findViewById(R.id.tv_wifi_link_status);
        mWifiLinkStatusIv = rootView.findViewById(R.id.iv_wifi_link_status);
        mWiFiListView = rootView.findViewById(R.id.lv_wifi_list);
        mHelpTv = rootView.findViewById(R.id.tv_system_link_tip);
        mBackIv = rootView.findViewById(R.id.iv_back);
        mActionTv = rootView.findViewById(R.id.tv_action);
        mTipsTv = rootView.findViewById(R.id.tv_tips);
        mHelpIv = rootView.findViewById(R.id.iv_help);
        mBtnContainerView = rootView.findViewById(R.id.ll_btn_container);
    }

    @Override
    protected void initData() {
        // These casts require the host to be LinkMainActivity; any other host throws
        // ClassCastException.
        context = (LinkMainActivity) mActivity;
        mWiFiAdmin = ((LinkMainActivity) getActivity()).getWifiAdmin();
        // onResume registers again, but the flag turns that second call into a no-op.
        registerWiFiStateReceiver(getActivity());
        mWiFiScanResult.clear();
        // Passing the field itself, not a copy, is what lets later clear and addAll calls reach
        // the list view.
        mWiFiListAdapter = new WiFiListAdapter(mWiFiScanResult);
        mWiFiListView.setAdapter(mWiFiListAdapter);
        mActionTv.setVisibility(View.VISIBLE);
        mActionTv.setText(R.string.link_reconnect_reset);
        mBackIv.setVisibility(View.VISIBLE);
        mHelpIv.setVisibility(View.VISIBLE);
        mBtnContainerView.setVisibility(View.GONE);
        mTipsTv.setText(getString(R.string.link_reconnect_fail_tip));
        mCurrentSSID = ((LinkMainActivity) getActivity()).getStoredSSID();
        WifiInfo connectionInfo = mWiFiAdmin.getCurrentInfo();
        // Without connection info, the header shows an unknown SSID, a connecting status and the
        // weakest icon until the first broadcast arrives.
        if (connectionInfo == null) {
            mSSIDNameTv.setText(getString(R.string.link_connect_ssid_unknown));
            mWiFiLinkStatusTv.setText(getString(R.string.link_connect_wifi_connecting));
            mWifiLinkStatusIv.setImageResource(R.drawable.link_wifi_rssi_middle_green_0);
        } else {
            String currentSsid = connectionInfo.getSSID();
            if (TextUtils.isEmpty(currentSsid)) {
                mSSIDNameTv.setText(getString(R.string.link_connect_ssid_unknown));
            } else {
                mSSIDNameTv.setText(mWiFiAdmin.trimSSIDQuato(currentSsid));
            }
            int rssi = connectionInfo.getRssi();
            int level = WifiManager.calculateSignalLevel(rssi, 5);
            mWifiLinkStatusIv.setImageResource(mWifiLevelRes[level]);
            mWiFiLinkStatusTv.setText(getString(R.string.link_connect_wifi_connected));
        }

        mHelpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system WiFi settings so the user can join the network there.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });

        mWiFiListView.setOnItemClickListener(this);
        // The back arrow and the reset action both return to tab 0.
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinkMainActivity) mActivity).selectTab(0);
            }
        });
        mActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinkMainActivity) mActivity).selectTab(0);
            }
        });
        mHelpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, LinkHelpActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads the scan list each time the fragment is shown again after being hidden.
        if (!hidden) {
            refreshWiFiList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 刷新WiFi列表
     */
    private void refreshWiFiList() {
        // Before the views exist, the adapter is not yet set up, so the refresh is skipped.
        if (mRootView != null) {
            mWiFiAdmin.openNetCard();
            mWiFiScanResult.clear();
            // This helper already clears the list and notifies the adapter, so the next line's
            // notify repeats that.
            refershWifiList();
            mWiFiListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Scan entries carry the SSID without quotes, so one is wrapped here. For example, MyNet
        // becomes "MyNet" and matches a stored MyNet. A null storedSSID never matches, so the
        // toast is shown and nothing else happens.
        if (!equalsIgnoreQuato("\"" + mWiFiScanResult.get(position).get("SSID") + "\"", storedSSID)) {
            CustomToast.longToast(mActivity, getString(R.string.link_reconnect_wrong_ssid));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(getString(R.string.link_input_pwd));
        EditText editText = new EditText(mActivity);
        // Prefills the password field. The dialog is cancelable, so back or an outside tap
        // dismisses it.
        editText.setText("12345678");
        builder.setView(editText);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onPause already unregistered the receiver, the flag makes this call do nothing.
        unregisterWiFiStateReceiver(mActivity);
    }

    private void registerWiFiStateReceiver(Context ctx) {
        if (!mReceiverRegistered) {
            ctx.registerReceiver(mWiFiStateChangedReceiver, WiFiAdmin.getWifiIntentFilter());
            mReceiverRegistered = true;
        }
    }

    private void unregisterWiFiStateReceiver(Context ctx) {
        if (mReceiverRegistered) {
            ctx.unregisterReceiver(mWiFiStateChangedReceiver);
            mReceiverRegistered = false;
        }
    }

    /**
     * Returns false if either side is null. A value is wrapped in quotes unless it already starts
     * or ends with one. For example, "abc" and abc both become "abc" and compare equal. A value
     * with a quote at only one end is left as it is, so it will not match its fully quoted form.
     */
    private boolean equalsIgnoreQuato(String src, String dst) {
        if (src == null || dst == null) {
            return false;
        }
        src = (src.startsWith("\"") || src.endsWith("\"")) ? src : "\"" + src + "\"";
        dst = (dst.startsWith("\"") || dst.endsWith("\"")) ? dst : "\"" + dst + "\"";
        return src.equals(dst);
    }

    public void setStoredSSID(String storedSSID) {
        this.storedSSID = storedSSID;
    }

    public void onResume() {
        super.onResume();
        // Throws NullPointerException if the fragment is not attached to an activity at this
        // point.
        mWiFiAdmin = ((LinkMainActivity) Objects.requireNonNull(getActivity())).getWifiAdmin();
        registerWiFiStateReceiver(getActivity());
        // Unlike refreshWiFiList, this path neither calls openNetCard nor checks mRootView.
        refershWifiList();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterWiFiStateReceiver(mActivity);
    }

    private void refershWifiList() {
        // Empties the shared list before adding fresh results.
        if (mWiFiScanResult.size() > 0) {
            mWiFiScanResult.clear();
        }
        // Copies WiFiAdmin's current results into the shared list.
        mWiFiScanResult.addAll(mWiFiAdmin.getWiFiScanResult());
        mWiFiListAdapter.notifyDataSetChanged();
    }

    /**
     * WiFi列表适配器
     */
    private class WiFiListAdapter extends BaseAdapter {

        /**
         * This is the fragment's mWiFiScanResult list itself, so its contents change whenever the
         * fragment refreshes it.
         */
        private List<HashMap<String, String>> mDatas;

        public WiFiListAdapter(List<HashMap<String, String>> datas) {
            mDatas = datas;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list view shows no rows.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id; rows have no stable ids across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row and caches its child views in a ViewHolder tag. Recycled rows reuse
            // that holder instead of searching the view tree again.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.link_item_wifi_list_connect_fragment, null);
                viewHolder = new ViewHolder();
                viewHolder.inverterIv = (ImageView) convertView.findViewById(R.id.iv_inverter);
                viewHolder.ssidTv = (TextView) convertView.findViewById(R.id.tv_ssid);
                viewHolder.signalIv = (ImageView) convertView.findViewById(R.id.iv_signal);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The string concatenation turns a missing SSID into the text "null".
            viewHolder.ssidTv.setText("" + mDatas.get(position).get("SSID"));
            // LEVEL must parse to an integer from 0 to 4, since it indexes the five-entry
            // mWifiListLevelRes.
            int level = Integer.parseInt(mDatas.get(position).get("LEVEL"));
            int levelRes = mWifiListLevelRes[level];
            viewHolder.signalIv.setImageResource(levelRes);
            return convertView;
        }

        class ViewHolder {
            ImageView inverterIv;
            TextView ssidTv;
            ImageView signalIv;
        }
    }

}

/*
 * Shows a searchable, paged list that switches between two modes, devices and collectors. Each
 * mode has its own list, page number, total and adapter, and both share one RecyclerView.
 * REPLACEDEVICE holds the active mode, and choosing an option in the pop-up switches the mode,
 * empties that mode's list and reloads it from page 1. Requests go through
 * mPresenter.getDataWithLoadType with an api id (2 for devices, 28 for collectors) and a load type
 * (10010 replaces, 10000 appends). onDataBackWithLoadType uses both values to clear or extend the
 * matching list and to end the refresh or load-more animation. Tapping a row opens a detail screen
 * under request code 200, and some result codes from that screen trigger a refresh.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.example.smartlink.Activity.QuaryCollectorActivity;
import com.calmeto.smartvalue.Adapter.ChildDeviceAdapter;
import com.calmeto.smartvalue.Adapter.QuaryCollectorAdapter;
import com.calmeto.smartvalue.Model.DeviceModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.InputMethodUtils;

public class ChildDeviceFragment extends BaseMvpFragment<DeviceModel> implements View.OnClickListener {

    private ChildDeviceAdapter childDeviceAdapter;
    /**
     * Active mode, set to DEVICE or COLLECTOR; every search, refresh, load-more and result check
     * branches on it.
     */
    private int REPLACEDEVICE;
    /**
     * 1-based number of the last device page requested; load more raises it before the request,
     * and a failed append lowers it again.
     */
    private int devicePage = 1;
    /**
     * Row count from the last successful device response; it starts at 0, so a load-more before
     * any response stops at once because 0 >= 0.
     */
    private int deviceTotal = 0;
    /**
     * The device adapter is built on this same list, so clear and addAll followed by
     * notifyDataSetChanged update the view, and row clicks index into it by position.
     */
    private List<DeviceInfo.ItemsBean> DeviceData = new ArrayList<>();
    private QuaryCollectorAdapter quaryCollectorAdapter;
    private int collectorPage = 1;
    private int collectorTotal = 0;
    private List<QuaryCollectorInfo.ItemsBean> CollectorData = new ArrayList<>();
    private final int COLLECTOR = 101;
    private final int DEVICE = 202;
    /**
     * Pop-up content, inflated once in setUpView and reused by each pop-up built in onViewClicked;
     * its two options route to onClick.
     */
    private View contentView;
    /**
     * Latest pop-up built by onViewClicked; onClick dismisses it, and its options can only be
     * reached after it has been shown.
     */
    private CustomPopWindow popWindow;
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.replace_text)
    TextView replaceText;
    @BindView(R.id.replace)
    ImageView replace;

    @Override
    public int setLayout() {
        return R.layout.fragment_child_device;
    }

    @Override
    public void setUpView() {

        initRecycler();
        // Device mode is the starting state, so the branch below installs the device adapter.
        REPLACEDEVICE = DEVICE;
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.device_replace_layout, null);
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);


        // Both adapters must exist before adapterOnCilck runs, because it sets listeners on both.
        childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);

        if (REPLACEDEVICE == DEVICE) {
            recyclerView.setAdapter(childDeviceAdapter);
        } else if (REPLACEDEVICE == COLLECTOR) {
            recyclerView.setAdapter(quaryCollectorAdapter);
        }


        adapterOnCilck();


        // Handles the keyboard search key and IME_NULL (hardware Enter). Empty text shows a toast
        // and sends no request; otherwise the active mode reloads from page 1, filtered by the
        // text.
        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    String trim = shouSuo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {

                        showToast(getString(R.string.shou_suo_no));
                        // Returning true consumes the action, so the editor does not run its
                        // default handling.
                        return true;
                    }

                    if (REPLACEDEVICE == DEVICE) {
                        devicePage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 2, 10010, devicePage, trim);
                    } else if (REPLACEDEVICE == COLLECTOR) {

                        collectorPage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 28, 10010, collectorPage, trim);
                    }

                    InputMethodUtils.closeKeyboard(getActivity());

                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Sets row click listeners on the current adapter instances; onClick replaces an adapter, so
     * it calls this again afterwards. The clicked row goes into the Intent as an extra, so its
     * bean type must be Serializable or Parcelable.
     */
    private void adapterOnCilck() {
        childDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ChildDeviceActivtiy.class);
            intent.putExtra("DeviceData", DeviceData.get(position));
            // Request code 200 is the one onActivityResult checks.
            startActivityForResult(intent, 200);
        });

        quaryCollectorAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(getActivity(), QuaryCollectorActivity.class);
            intent.putExtra("CollectorData", CollectorData.get(position));
            startActivityForResult(intent, 200);
        });
    }


    @Override
    public void setUpData() {

        // Load type 10010 clears the list in onDataBackWithLoadType before its rows are added.
        mPresenter.getDataWithLoadType(getActivity(), 2, 10010, devicePage, shouSuo.getText().toString().trim());
    }

    @Override
    public DeviceModel setModel() {
        return new DeviceModel();
    }

    @Override
    public void onListRefresh() {

        if (REPLACEDEVICE == DEVICE) {
            devicePage = 1;
            mPresenter.getDataWithLoadType(getActivity(), 2, 10010, devicePage, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage = 1;
            mPresenter.getDataWithLoadType(getActivity(), 28, 10010, collectorPage, shouSuo.getText().toString().trim());
        }

        InputMethodUtils.closeKeyboard(getActivity());
    }

    @Override
    public void onListLoadMore() {

        if (REPLACEDEVICE == DEVICE) {

            // Once the list holds every row of the total, no further page is requested. Example: total 25 on page
            // 1 means the next pull asks for page 2 with 10000, and the rows are appended.
            if (DeviceData.size() >= deviceTotal) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            // The page is advanced before the request; on a non-zero response code,
            // onDataBackWithLoadType steps it back so the same page is asked for again.
            devicePage = devicePage + 1;
            mPresenter.getDataWithLoadType(getActivity(), 2, 10000, devicePage, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {

            // Same stop check as for devices, using the collector list and total.
            if (CollectorData.size() >= collectorTotal) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            collectorPage = collectorPage + 1;
            mPresenter.getDataWithLoadType(getActivity(), 28, 10000, collectorPage, shouSuo.getText().toString().trim());
        }

        InputMethodUtils.closeKeyboard(getActivity());
    }


    /**
     * Left empty; this fragment handles its list responses in onDataBackWithLoadType.
     */
    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {

        // 10010 replaces the list, 10000 appends a further page
        if (loadType == 10010) {

            if (whichApi == 2) {
                DeviceData.clear();
                mRefreshLayout.finishRefresh();
            } else if (whichApi == 28) {

                CollectorData.clear();
                mRefreshLayout.finishRefresh();
            }

        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }

        // whichApi matches the first argument given to getDataWithLoadType: 2 fills the device
        // list, 28 the collector list. A non-zero code shows the text looked up for that code; a
        // replacing load has emptied the list, and a further page moves its page number back.
        switch (whichApi) {
            case 2:
                // pObjects[0] is cast to BaseInfo, and code 0 means success. Example: an append
                // for page 3 that fails sets devicePage back from 3 to 2, so the next pull asks
                // for page 3 again.
                BaseInfo info = (BaseInfo) pObjects[0];
                if (info.code == 0) {
                    DeviceInfo data = (DeviceInfo) info.data;
                    // The total is taken from every successful response, so the load-more stop
                    // check follows the latest count.
                    deviceTotal = data.total;
                    DeviceData.addAll(data.items);
                    childDeviceAdapter.notifyDataSetChanged();
                } else {
                    if (loadType == 10000) devicePage--;
                    childDeviceAdapter.notifyDataSetChanged();
                    // The toast appears only when the response carries a message, but its text
                    // comes from the code lookup with the "dev" group.
                    if (info.message != null)
                        showToast(SmartLinkApplication.getCodeString("dev", info.code));
                }

                break;
            case 28:
                BaseInfo collectorResult = (BaseInfo) pObjects[0];
                if (collectorResult.code == 0) {
                    QuaryCollectorInfo collectorInfo = (QuaryCollectorInfo) collectorResult.data;
                    collectorTotal = collectorInfo.total;
                    CollectorData.addAll(collectorInfo.items);
                    quaryCollectorAdapter.notifyDataSetChanged();
                } else {
                    if (loadType == 10000) collectorPage--;
                    quaryCollectorAdapter.notifyDataSetChanged();
                    // Unlike the device branch, this toast does not depend on a message and looks
                    // up the code in the "css" group.
                    showToast(SmartLinkApplication.getCodeString("css", collectorResult.code));
                }
                break;
        }
    }

    /**
     * A result from a detail screen refreshes the list only if it matches the active mode: 5 in
     * device mode, 777 in collector mode. Any other code leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {

            if (resultCode == 5 && REPLACEDEVICE == DEVICE) {
                mRefreshLayout.autoRefresh();
            }

            if (resultCode == 777 && REPLACEDEVICE == COLLECTOR) {
                mRefreshLayout.autoRefresh();
            }

        }

    }

    /**
     * Each resume of a visible fragment reloads the active mode from page 1, so the list reflects
     * changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onListRefresh();
        }
    }

    @OnClick({R.id.replace, R.id.replace_text})
    public void onViewClicked(View view) {
        // MyUtil.isFastClick drops repeated taps before a second pop-up is built.
        if (MyUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.replace:
            case R.id.replace_text:

                // A new pop-up is built on each tap around the same contentView and anchored below
                // the label.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(replaceText);
                break;
        }
    }

    /**
     * Switches mode from a pop-up option. It clears that mode's list and the search text, updates
     * the hint and label, builds a fresh adapter on the same list, resets the page to 1, requests
     * with the now-empty search and dismisses the pop-up.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ni_bian_qi:
                REPLACEDEVICE = DEVICE;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                DeviceData.clear();
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_device));
                replaceText.setText(getString(R.string.device_2));
                // The fresh adapter has no click listener until adapterOnCilck runs at the end of
                // this method.
                childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
                recyclerView.setAdapter(childDeviceAdapter);
                devicePage = 1;
                mPresenter.getDataWithLoadType(getActivity(), 2, 10010, devicePage, shouSuo.getText().toString().trim());
                popWindow.dissmiss();
                break;

            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                CollectorData.clear();
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_collector));
                replaceText.setText(R.string.collector);
                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                collectorPage = 1;
                mPresenter.getDataWithLoadType(getActivity(), 28, 10010, collectorPage, shouSuo.getText().toString().trim());
                popWindow.dissmiss();
                break;
        }

        // Reattaches row listeners, since either case above replaced an adapter.
        adapterOnCilck();

    }
}

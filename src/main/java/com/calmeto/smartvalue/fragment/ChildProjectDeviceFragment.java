/*
 * Shows the same two-mode device and collector list, limited to one project. onAttach reads the
 * project record from the hosting ProjectMessageActivity, and every request passes its itemId as
 * the last argument. Devices load with api id 13 and collectors with 28. Load types 10010 and
 * 10000 again choose replace or append in onDataBackWithLoadType. Device rows open their detail
 * with startActivity, so only collector results with code 777 trigger a refresh, and the pop-up
 * opens from the replace control alone.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.calmeto.smartvalue.Activity.ProjectMessageActivity;
import com.example.smartlink.Activity.QuaryCollectorActivity;
import com.calmeto.smartvalue.Adapter.ChildProjectDeviceAdapter;
import com.calmeto.smartvalue.Adapter.QuaryCollectorAdapter;
import com.calmeto.smartvalue.Model.ProjectDeviceModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.InputMethodUtils;

public class ChildProjectDeviceFragment extends BaseMvpFragment<ProjectDeviceModel> implements View.OnClickListener {

    private ChildProjectDeviceAdapter childDeviceAdapter;
    /**
     * Active mode, set to DEVICE or COLLECTOR; only compared against the two constants below.
     */
    private int REPLACEDEVICE;
    /**
     * 1-based last device page requested; raised by load more and lowered again when an append
     * fails.
     */
    private int devicePage = 1;
    private int deviceTotal = 0;
    /**
     * Shared by the device adapter and row clicks; clearing or adding here followed by
     * notifyDataSetChanged updates the view.
     */
    private List<DeviceInfo.ItemsBean> DeviceData = new ArrayList<>();
    private QuaryCollectorAdapter quaryCollectorAdapter;
    private int collectorPage = 1;
    private int collectorTotal = 0;
    private List<QuaryCollectorInfo.ItemsBean> CollectorData = new ArrayList<>();
    private final int COLLECTOR = 111;
    private final int DEVICE = 222;
    private View contentView;
    /**
     * Latest pop-up from onViewClicked; onClick dismisses it.
     */
    private CustomPopWindow popWindow;
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.replace_text)
    TextView replaceText;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    /**
     * Hosting activity, also used to close the keyboard.
     */
    private ProjectMessageActivity mContext;
    /**
     * Project record read once in onAttach; every request sends its itemId, so it must be non-null
     * before setUpView or setUpData runs.
     */
    private NewProjectInfo.RecordsBean data;

    @Override
    public int setLayout() {
        return R.layout.fragment_project_device;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mContext = (ProjectMessageActivity) context;
        data = mContext.getData();
    }

    @Override
    public void setUpView() {

        initRecycler();
        // Device mode is the starting state, so the branch below installs the device adapter.
        REPLACEDEVICE = DEVICE;
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.device_replace_layout, null);
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);


        childDeviceAdapter = new ChildProjectDeviceAdapter(DeviceData);
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);

        if (REPLACEDEVICE == DEVICE) {
            recyclerView.setAdapter(childDeviceAdapter);
        } else if (REPLACEDEVICE == COLLECTOR) {
            recyclerView.setAdapter(quaryCollectorAdapter);
        }


        adapterOnCilck();


        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Search key or hardware Enter: empty text shows a toast and sends nothing, and
                // the action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    String trim = shouSuo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {

                        showToast(getString(R.string.shou_suo_no));
                        return true;
                    }

                    if (REPLACEDEVICE == DEVICE) {
                        // A search restarts from the first page with a replacing load.
                        devicePage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 13, 10010, devicePage, trim, data.itemId);
                    } else if (REPLACEDEVICE == COLLECTOR) {

                        collectorPage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 28, 10010, collectorPage, trim, data.itemId);
                    }

                    // Closes the keyboard through the hosting activity.
                    InputMethodUtils.closeKeyboard(mContext);

                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Sets listeners on the current adapters; it runs again after onClick swaps an adapter.
     */
    private void adapterOnCilck() {
        childDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ChildDeviceActivtiy.class);
                intent.putExtra("DeviceData", DeviceData.get(position));

                // Started without a request code, so closing the device detail does not reach
                // onActivityResult.
                startActivity(intent);

            }
        });

        quaryCollectorAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(getActivity(), QuaryCollectorActivity.class);
            intent.putExtra("CollectorData", CollectorData.get(position));
            // Request code 200 is the one onActivityResult checks for collector results.
            startActivityForResult(intent, 200);
        });
    }


    @Override
    public void setUpData() {

        // Load type 10010 clears the list in onDataBackWithLoadType before its rows are added.
        mPresenter.getDataWithLoadType(getActivity(), 13,
                10010, devicePage, shouSuo.getText().toString().trim(), data.itemId);
    }

    @Override
    public ProjectDeviceModel setModel() {
        return new ProjectDeviceModel();
    }

    /**
     * Resets the active mode's page, reloads that list from the first page and closes the
     * keyboard. onResume reloads the list through this method.
     */
    @Override
    public void onListRefresh() {

        if (REPLACEDEVICE == DEVICE) {
            devicePage = 1;
            mPresenter.getDataWithLoadType(getActivity(), 13,
                    10010, devicePage, shouSuo.getText().toString().trim(), data.itemId);
        } else {
            // Any mode other than DEVICE reloads the collector list.
            collectorPage = 1;
            mPresenter.getDataWithLoadType(getActivity(), 28,
                    10010, collectorPage, shouSuo.getText().toString().trim(), data.itemId);
        }
        InputMethodUtils.closeKeyboard(mContext);
    }

    @Override
    public void onListLoadMore() {

        if (REPLACEDEVICE == DEVICE) {

            // Once the list holds every row of the total, no further page is requested. Example:
            // total 25 on page 1 means the next pull asks for page 2 with 10000.
            if (DeviceData.size() >= deviceTotal) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            // The page is advanced before the request; a failed response steps it back in
            // onDataBackWithLoadType.
            devicePage = devicePage + 1;
            mPresenter.getDataWithLoadType(getActivity(), 13,
                    10000, devicePage, shouSuo.getText().toString().trim(), data.itemId);
        } else {

            // Same stop check as for devices, using the collector list and total.
            if (CollectorData.size() >= collectorTotal) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            collectorPage = collectorPage + 1;
            mPresenter.getDataWithLoadType(getActivity(), 28,
                    10000, collectorPage, shouSuo.getText().toString().trim(), data.itemId);
        }

        InputMethodUtils.closeKeyboard(mContext);
    }


    /**
     * Left empty; list responses are handled in onDataBackWithLoadType.
     */
    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {

        // 10010 replaces the list, 10000 appends a further page
        if (loadType == 10010) {

            if (whichApi == 13) {
                DeviceData.clear();
                mRefreshLayout.finishRefresh();
            } else if (whichApi == 28) {

                CollectorData.clear();
                mRefreshLayout.finishRefresh();
            }

        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }

        // 13 fills the device list, 28 the collector list. A non-zero code shows the text looked
        // up for that code; a replacing load has emptied the list, and a further page moves its
        // page number back.
        switch (whichApi) {
            case 13:
                // pObjects[0] is cast to BaseInfo, and code 0 means success. Example: a failed
                // append for page 2 sets devicePage back to 1, so the next pull asks for page 2
                // again.
                BaseInfo info = (BaseInfo) pObjects[0];
                if (info.code == 0) {
                    // This local variable named data hides the project field of the same name
                    // within this branch.
                    DeviceInfo data = (DeviceInfo) info.data;
                    deviceTotal = data.total;
                    DeviceData.addAll(data.items);
                    childDeviceAdapter.notifyDataSetChanged();
                } else {
                    if (loadType == 10000) devicePage--;
                    childDeviceAdapter.notifyDataSetChanged();
                    // Unlike the device fragment, the toast here does not depend on a message
                    // being present.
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
                    showToast(SmartLinkApplication.getCodeString("css", collectorResult.code));
                }
                break;
        }
    }

    /**
     * Only collector mode with result code 777 triggers a refresh; the device detail is not
     * started for a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {

            if (resultCode == 777 && REPLACEDEVICE == COLLECTOR) {
                mRefreshLayout.autoRefresh();
            }

        }

    }

    /**
     * Each resume of a visible fragment reloads the active mode from page 1 through onListRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onListRefresh();
        }
    }

    @OnClick(R.id.replace)
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped before a second pop-up is built.
        if (MyUtil.isFastClick()) return;
        switch (view.getId()) {

            case R.id.replace:

                // A new pop-up is built on each tap around the shared contentView and anchored
                // below the label.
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
     * Switches mode from a pop-up option. It clears that list and the search text, sets the hint
     * and label, builds a fresh adapter on the same list, resets the page to 1, requests with the
     * project's itemId and dismisses the pop-up.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {

            case R.id.ni_bian_qi:
                REPLACEDEVICE = DEVICE;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                DeviceData.clear();
                shouSuo.setText("");
                shouSuo.setHint(R.string.shou_suo_device);
                replaceText.setText(getString(R.string.device_2));
                childDeviceAdapter = new ChildProjectDeviceAdapter(DeviceData);
                recyclerView.setAdapter(childDeviceAdapter);
                devicePage = 1;
                mPresenter.getDataWithLoadType(getActivity(), 13, 10010, devicePage, shouSuo.getText().toString().trim(), data.itemId);
                popWindow.dissmiss();
                break;

            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                CollectorData.clear();
                shouSuo.setText("");
                shouSuo.setHint(R.string.shou_suo_collector);
                replaceText.setText(R.string.collector);
                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                collectorPage = 1;
                mPresenter.getDataWithLoadType(getActivity(), 28, 10086, collectorPage, shouSuo.getText().toString().trim(), data.itemId);
                popWindow.dissmiss();
                break;
        }

        // Reattaches row listeners, since either case above replaced an adapter.
        adapterOnCilck();

    }
}

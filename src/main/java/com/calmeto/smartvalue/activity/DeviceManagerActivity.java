/*
 * Lists either devices or collectors in one recycler view, with search, pull-to-refresh, paged
 * loading and a popup to switch between the two lists. REPLACEDEVICE holds the current mode and
 * picks the request (2 for devices, 28 for collectors), the page counter, and the list and adapter
 * that each action uses. Requests go through the presenter with a load type.
 * onDataBackWithLoadType uses that type to decide whether to clear the list, end the refresh or
 * end the load-more before it appends the reply. Tapping an item opens a detail screen with
 * request code 200, and some result codes from it refresh the matching list.
 */
package com.calmeto.smartvalue.Activity;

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
import com.calmeto.smartvalue.Model.DeviceMangerModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.InputMethodUtils;

/**
 * 设备管理
 */
public class DeviceManagerActivity extends BaseMvpActivity<DeviceMangerModel> implements View.OnClickListener {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.replace)
    ImageView replace;
    @BindView(R.id.replace_text)
    TextView replaceText;
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    private CustomPopWindow popWindow;
    private View contentView;

    /**
     * Current mode, either DEVICE or COLLECTOR; it must match the adapter on recyclerView, because
     * replies and paging are routed by it alone.
     */
    private int REPLACEDEVICE;
    /**
     * Page counter for collector requests; device requests use the inherited page field, so each
     * mode keeps its own counter.
     */
    private int collectorPage = 1;
    private ChildDeviceAdapter childDeviceAdapter;
    private QuaryCollectorAdapter quaryCollectorAdapter;
    /**
     * Passed to the adapters when they are built; replies append here and then call
     * notifyDataSetChanged on the matching adapter.
     */
    private List<DeviceInfo.ItemsBean> DeviceData = new ArrayList<>();
    private List<QuaryCollectorInfo.ItemsBean> CollectorData = new ArrayList<>();

    /**
     * Mode tags that are only compared against REPLACEDEVICE.
     */
    private final int COLLECTOR = 101;
    private final int DEVICE = 202;

    @Override
    public void setUpView() {
        //初始化recyclerview
        initRecycler();
        titleFinish.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.device_manager));
        //弹窗
        REPLACEDEVICE = DEVICE;
        // The popup content is inflated once here and reused each time onViewClicked builds a
        // popup; its two items call onClick in this class.
        contentView = LayoutInflater.from(this).inflate(R.layout.device_replace_layout, null);
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);

        childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);

        // REPLACEDEVICE was just set to DEVICE, so the device adapter is the one attached at
        // start.
        if (REPLACEDEVICE == DEVICE) {
            recyclerView.setAdapter(childDeviceAdapter);
        } else if (REPLACEDEVICE == COLLECTOR) {
            recyclerView.setAdapter(quaryCollectorAdapter);
        }

        // Must follow adapter creation, since it sets listeners on the current adapter instances.
        adapterOnCilck();

        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers the Enter key, so either the search action or Enter runs
                // the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String trim = shouSuo.getText().toString().trim();
                    // An empty or whitespace-only query shows a toast and sends nothing; returning
                    // true still consumes the action.
                    if (TextUtils.isEmpty(trim)) {
                        showToast(getString(R.string.shou_suo_no));
                        return true;
                    }
                    if (REPLACEDEVICE == DEVICE) {
                        // loadType 10010 marks a refresh, so the reply clears the list before
                        // adding items. A search starts again from the first page.
                        page = 1;
                        mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 2, 10010, page, trim);
                    } else if (REPLACEDEVICE == COLLECTOR) {
                        collectorPage = 1;
                        mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 28, 10010, collectorPage, trim);
                    }
                    InputMethodUtils.closeKeyboard(DeviceManagerActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void adapterOnCilck() {
        // Each listener reads the list at the tapped position, so that list must be the one the
        // adapter shows; results come back to onActivityResult with request code 200.
        childDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ChildDeviceActivtiy.class);
            intent.putExtra("DeviceData", DeviceData.get(position));
            startActivityForResult(intent, 200);
        });
        quaryCollectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent1 = new Intent(this, QuaryCollectorActivity.class);
            intent1.putExtra("CollectorData", CollectorData.get(position));
            startActivityForResult(intent1, 200);
        });
    }

    @Override
    public void setUpData() {
        // The first load always asks for devices, matching the starting mode; loadType 10086 falls
        // into the branch of onDataBackWithLoadType that clears the list without ending a refresh
        // or load-more.
        mPresenter.getDataWithLoadType(this, 2, 10086, page, shouSuo.getText().toString().trim());
    }

    @Override
    public void onListRefresh() {
        if (REPLACEDEVICE == DEVICE) {
            page = 1;
            mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 2, 10010, page, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage = 1;
            mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 28, 10010, collectorPage, shouSuo.getText().toString().trim());
        }
        InputMethodUtils.closeKeyboard(DeviceManagerActivity.this);
    }

    @Override
    public void onListLoadMore() {
        if (REPLACEDEVICE == DEVICE) {
            // The counter is raised before the request, so load-more after page 1 asks for page 2;
            // loadType 10000 makes the reply append without clearing.
            page++;
            mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 2, 10000, page, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage++;
            mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 28, 10000, collectorPage, shouSuo.getText().toString().trim());
        }
        InputMethodUtils.closeKeyboard(DeviceManagerActivity.this);
    }

    @Override
    public DeviceMangerModel setModel() {
        return new DeviceMangerModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {
        // 10010 clears the list and ends the pull-to-refresh, 10000 keeps the list and ends
        // load-more, and any other type, such as 10086, just clears; the current mode picks which
        // list is cleared, not whichApi.
        if (loadType == 10010) {
            if (REPLACEDEVICE == DEVICE) {
                DeviceData.clear();
                mRefreshLayout.finishRefresh();
            } else if (REPLACEDEVICE == COLLECTOR) {
                CollectorData.clear();
                mRefreshLayout.finishRefresh();
            }
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            if (REPLACEDEVICE == DEVICE) {
                DeviceData.clear();
            } else if (REPLACEDEVICE == COLLECTOR) {
                CollectorData.clear();
            }
        }
        switch (whichApi) {
            case 2:
                // A device failure shows a toast only when the reply carries a message, and the
                // text comes from the "dev" code group, not from that message.
                BaseInfo deviceinfo = (BaseInfo) pObjects[0];
                if (deviceinfo.code == 0) {
                    DeviceInfo deviceInfo = (DeviceInfo) deviceinfo.data;
                    DeviceData.addAll(deviceInfo.items);
                    childDeviceAdapter.notifyDataSetChanged();
                } else {
                    if (deviceinfo.message != null) {
                        showToast(SmartLinkApplication.getCodeString("dev",deviceinfo.code));
                    }
                }
                break;
            case 28:
                BaseInfo infoCollector = (BaseInfo) pObjects[0];
                if (infoCollector.code == 0) {
                    QuaryCollectorInfo QuaryCollectorInfo = (QuaryCollectorInfo) infoCollector.data;
                    CollectorData.addAll(QuaryCollectorInfo.items);
                    quaryCollectorAdapter.notifyDataSetChanged();
                } else {
                    // Collector failures use the "css" code group and are shown with no message
                    // check.
                    showToast(SmartLinkApplication.getCodeString("css",infoCollector.code));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 5 refreshes only in device mode and 777 only in collector mode; autoRefresh
        // starts a pull-to-refresh of the current list.
        if (requestCode == 200) {
            if (resultCode == 5) {
                if (REPLACEDEVICE == DEVICE) {
                    mRefreshLayout.autoRefresh();
                }
            }
            if (resultCode == 777) {
                if (REPLACEDEVICE == COLLECTOR) {
                    mRefreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_device_manager;
    }


    @OnClick({R.id.title_finish, R.id.replace, R.id.replace_text})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped by MyUtil.isFastClick before any branch runs.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.replace_text:
            case R.id.replace:
                // A new popup is built on every tap around the same contentView and shown below
                // replaceText; onClick dismisses the most recent one.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(replaceText);

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ni_bian_qi:
                // Switching mode resets the query and the page, builds a fresh adapter over the
                // cleared list and requests page 1; with loadType 10010 the reply clears the list
                // and finishes the refresh.
                REPLACEDEVICE = DEVICE;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                DeviceData.clear();
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_device));
                replaceText.setText(getString(R.string.device_2));
                childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
                recyclerView.setAdapter(childDeviceAdapter);
                page = 1;
                mPresenter.getDataWithLoadType(this, 2, 10010, page, shouSuo.getText().toString().trim());
                popWindow.dissmiss();
                break;
            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                CollectorData.clear();
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_collector));
                replaceText.setText(getString(R.string.collector));

                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                collectorPage = 1;
                // Unlike the device branch, this sends loadType 10086, so the reply clears the
                // collector list without finishing a refresh.
                mPresenter.getDataWithLoadType(this, 28, 10086, collectorPage, shouSuo.getText().toString().trim());
                popWindow.dissmiss();
                break;
        }
        // Item listeners are set again because the branches above replace an adapter with a new
        // instance.
        adapterOnCilck();
    }
}

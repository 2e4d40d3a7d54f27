/*
 * Shows a searchable, paged list that switches between devices and collectors, with REPLACEDEVICE
 * choosing which list, adapter, page counter and presenter request type (2 for devices, 28 for
 * collectors) are active. Refresh, load-more, search and the switch popup all call
 * mPresenter.getDataWithLoadType. Results come back through onDataBackWithLoadType, which clears
 * the matching list on load type 10010, then appends rows and notifies the adapter. Tapping a row
 * opens a detail activity with request code 200, and its result codes 5 and 777 trigger an
 * auto-refresh only while the matching list is shown. Device paging uses the inherited page field,
 * while collector paging uses collectorPage.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.example.smartlink.Activity.QuaryCollectorActivity;
import com.example.smartlink.Adapter.ChildDeviceAdapter;
import com.example.smartlink.Adapter.QuaryCollectorAdapter;
import com.example.smartlink.Model.DeviceModel;
import com.example.smartlink.R;
import com.example.smartlink.util.MyUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class ChildDeviceFragment extends BaseMvpFragment<DeviceModel>implements View.OnClickListener {


    private ChildDeviceAdapter childDeviceAdapter;
    private QuaryCollectorAdapter quaryCollectorAdapter;
    /**
     * Page counter for type 28 requests, kept apart from the inherited page used for devices so
     * each list pages on its own; it is reset to 1 on refresh, on search, and when switching to
     * collectors.
     */
    private int collectorPage = 1;//数采器分页
    /**
     * Rows for type 2 responses; cleared and refilled in place and passed to each
     * ChildDeviceAdapter created in this class, and read by position when a row is tapped.
     */
    private List<DeviceInfo.ItemsBean> DeviceData = new ArrayList<>();
    private List<QuaryCollectorInfo.ItemsBean> CollectorData = new ArrayList<>();
    private CustomPopWindow popWindow;
    /**
     * Popup content with the two switch entries; inflated once in setUpView and reused by every
     * popup built in onViewClicked, with this fragment as its click listener.
     */
    private View contentView;
    private final int COLLECTOR = 101;//数采器
    private final int DEVICE = 202;//设备
    /**
     * Holds DEVICE or COLLECTOR; set to DEVICE in setUpView and changed only in onClick. Every
     * request, refresh and result check branches on it.
     */
    private int REPLACEDEVICE;//用以判断替换设备或者数采器
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.replace_text)
    TextView replaceText;
    @BindView(R.id.replace)
    ImageView replace;

    public ChildDeviceFragment() {

    }

    @Override
    public void setUpView() {
        initRecycler();
        // Starts on the device list, so the branch below attaches childDeviceAdapter.
        REPLACEDEVICE = 202;
        /**
         * 切换界面
         */
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.device_replace_layout, null);
        // Both popup entries route to onClick below, which switches the list type.
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);

        /**
         * 设备adapter
         */
        childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
        /**
         * 数采器adapter
         */
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
        if (REPLACEDEVICE == DEVICE) {
            recyclerView.setAdapter(childDeviceAdapter);
        } else if (REPLACEDEVICE == COLLECTOR) {
            recyclerView.setAdapter(quaryCollectorAdapter);
        }
        //点击事件
        adapterOnCilck();
        // Keyboard search: the search action, or IME_NULL (sent for example by the Enter key),
        // restarts the active list at page 1 filtered by the trimmed text.
        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    //处理事件
                    String query = shouSuo.getText().toString().trim();
                    // An empty query is rejected with a toast but still consumed, so no request is
                    // sent and the keyboard stays open.
                    if (TextUtils.isEmpty(query)) {
                        showToast("请输入搜索关键字");
                        return true;
                    }
                    // Load type 10010 makes onDataBackWithLoadType clear the active list before
                    // adding, so a search replaces the rows. The page counter is reset to the
                    // first page.
                    if (REPLACEDEVICE == DEVICE) {
                        page = 1;
                        mPresenter.getDataWithLoadType(2, 10010, page, query);
                    } else if (REPLACEDEVICE == COLLECTOR) {
                        collectorPage = 1;
                        mPresenter.getDataWithLoadType(28, 10010, collectorPage, query);
                    }
                    // peekDecorView returns null while the window has no decor view, so the
                    // keyboard is hidden only when there is a window token to pass.
                    View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return true;
                }
                // Other actions return false so the EditText keeps its default handling.
                return false;
            }
        });
    }

    /**
     * 点击事件
     */
    private void adapterOnCilck() {
        // Each listener reads the tapped row from its backing list by position, so the list must
        // match what the adapter shows. Both screens report back to onActivityResult with request
        // code 200.
        childDeviceAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ChildDeviceActivtiy.class);
            intent.putExtra("DeviceData", DeviceData.get(position));
            startActivityForResult(intent,200);
        }));
        quaryCollectorAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), QuaryCollectorActivity.class);
            intent.putExtra("CollectorData", CollectorData.get(position));
            startActivityForResult(intent,200);
        }));

    }

    @Override
    public void setUpData() {
        // Initial device load with load type 10086, which onDataBackWithLoadType neither clears
        // for nor finishes refresh or load-more on; the rows are appended to the still empty
        // DeviceData.
        mPresenter.getDataWithLoadType(2, 10086, page, shouSuo.getText().toString().trim());
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_child_device;
    }

    @Override
    public DeviceModel setModel() {
        return new DeviceModel();
    }

    @Override
    public void onListRefresh() {
        // Pull-to-refresh restarts whichever list is shown at page 1 with load type 10010 and
        // keeps the current search text as the filter.
        if (REPLACEDEVICE == DEVICE) {
            page = 1;
            mPresenter.getDataWithLoadType(2, 10010, page, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage = 1;
            mPresenter.getDataWithLoadType(28, 10010, collectorPage, shouSuo.getText().toString().trim());
        }
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onListLoadMore() {
        // Load-more advances only the active counter and sends load type 10000, so the new rows
        // are appended. Example: with collectors shown and collectorPage at 1, the call requests
        // page 2 of type 28.
        if (REPLACEDEVICE == DEVICE) {
            page++;
            mPresenter.getDataWithLoadType(2, 10000, page, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage++;
            mPresenter.getDataWithLoadType(28, 10000, collectorPage, shouSuo.getText().toString().trim());
        }
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDataBack(int type, Object... objects) {

    }

    /**
     * Clearing must come before addAll so refreshed rows replace the old ones. Both the list that
     * gets cleared and the list that gets filled follow type.
     */
    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... objects) {
        if (loadType == 10010) {
            if (type == 2) {
                DeviceData.clear();
                mRefreshLayout.finishRefresh();
            } else if (type == 28) {
                CollectorData.clear();
                mRefreshLayout.finishRefresh();
            }
        } else if (loadType == 10000) {
            // Load-more only stops the footer spinner; the new rows are appended below the
            // existing ones without clearing.
            mRefreshLayout.finishLoadMore();
        }
        // objects[0] is cast to BaseInfo; code 0 means success, and data then holds the page's
        // items. A device failure shows the server message when there is one, while a collector
        // response with a nonzero code adds nothing and shows no toast.
        switch (type) {
            case 2:
                BaseInfo infoData = (BaseInfo) objects[0];
                if (infoData.code == 0) {
                    DeviceInfo info = (DeviceInfo) infoData.data;
                    DeviceData.addAll(info.items);
                    childDeviceAdapter.notifyDataSetChanged();
                } else if (infoData.message != null)
                    showToast(infoData.message);
                break;
            case 28:
                BaseInfo quaryCollectorInfo = (BaseInfo) objects[0];
                if (quaryCollectorInfo.code == 0) {
                    QuaryCollectorInfo info1 = (QuaryCollectorInfo) quaryCollectorInfo.data;
                    CollectorData.addAll(info1.items);
                    quaryCollectorAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screens opened in adapterOnCilck use request code 200. Result 5
        // refreshes only while the device list is shown and 777 only while the collector list is;
        // otherwise the method returns without reloading.
        if (requestCode == 200) {
            if (resultCode == 5) {
                if (REPLACEDEVICE != DEVICE) return;
                mRefreshLayout.autoRefresh();
            }
            if (resultCode == 777) {
                if (REPLACEDEVICE != COLLECTOR) return;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @OnClick({R.id.replace_text, R.id.replace})
    public void onViewClicked(View view) {
        // Returns early when MyUtil.isFastClick reports true, in addition to the debouncing the
        // binding class wraps these clicks in.
        if (MyUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.replace_text:
            case R.id.replace:
                // The label and the icon open the same popup, rebuilt on each tap from the shared
                // contentView and anchored under replaceText; onClick later dismisses it through
                // popWindow.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(replaceText);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Switching list type resets that list's counter, empties its rows and the search box, and
        // attaches a fresh adapter before requesting page 1, so rows from an earlier filter are
        // not shown.
        switch (v.getId()) {
            case R.id.ni_bian_qi:
                REPLACEDEVICE = DEVICE;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                // The search text is emptied before it is read back, so the reload below is
                // unfiltered. The page counter is reset to the first page.
                page = 1;
                DeviceData.clear();
                shouSuo.setText("");
                shouSuo.setHint("搜索设备名字");
                replaceText.setText("设备");
                childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
                recyclerView.setAdapter(childDeviceAdapter);
                mPresenter.getDataWithLoadType(2, 10010, page, shouSuo.getText().toString().trim());
                // popWindow is set in onViewClicked, and these entries are reachable only from a
                // popup built there.
                popWindow.dissmiss();
                break;
            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                collectorPage = 1;
                CollectorData.clear();
                shouSuo.setText("");
                shouSuo.setHint("搜索数采器名字");
                replaceText.setText("数采器");
                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                // The collector reload uses load type 10086, so its response is appended to the
                // CollectorData cleared above, without a finishRefresh call.
                mPresenter.getDataWithLoadType(28, 10086, collectorPage, shouSuo.getText().toString().trim());
                popWindow.dissmiss();
                break;
        }
        // Runs after either branch because the adapter just created has no item click listener
        // yet.
        adapterOnCilck();
    }
}

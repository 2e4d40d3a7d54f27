/*
 * Keeps two lists with shared state: isCollector picks devices or dataloggers, statusIndex the
 * status tab, and the inherited page counter the page. Every change of list, tab or search text
 * goes through onListRefresh, which sets page 1 and calls request, while load more raises page.
 * The answer comes back in onDataBackWithLoadType, which drops answers of the list no longer
 * shown, replaces or extends the matching data list and updates the total and the empty text. The
 * dealer menu runs its own chain through AssignmentPresenter, whose callbacks open the pick
 * dialogs and end in a toast. EventBus is registered in onStart and released in onDestroy.
 */
package com.calmeto.smartvalue.monitoring.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.manager.widget.tree.IconTreeItemHolder;
import com.calmeto.manager.widget.tree.TreeNode;
import com.calmeto.newvalue.home.datalogger.adapter.CollectorAssignmentAdapter;
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact;
import com.calmeto.newvalue.home.datalogger.presenter.AssignmentPresenter;
import com.calmeto.newvalue.home.devicedetail.widget.CollectorAssignmentPopup;
import com.calmeto.newvalue.home.devicedetail.widget.CollectorImportPopup;
import com.calmeto.newvalue.user.widget.WidgetKt;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.PopCollectorMoreLayoutBinding;
import com.calmeto.smartvalue.databinding.PopDealerAssignmentLayoutBinding;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.example.zhouwei.library.CustomPopWindow;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.datalibrary.DealerInfo2;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The device tab of the monitoring page (itemId "-1": every device of the account) and of a
 * project's details (itemId: that project). Two lists, devices (74) and dataloggers with their
 * devices (89), each searched by name and filtered by status, paged by 10. A device opens
 * DeviceDetailsActivity; a datalogger's right part opens DataCollectorDetailsActivity, its row
 * folds its devices out. A dealer's datalogger list has the "more" menu (by its permissions):
 * assigning the ticked dataloggers or an order's to a dealer and importing a PN, through AssignmentPresenter.
 */
public class DeviceFragment extends BaseMvpFragment<DeviceListModel> implements AssignmentContact.AssignmentView {
    /**
     * Load types echoed back with the answer: REFRESH clears the list before adding, LOAD_MORE
     * appends.
     */
    private static final int REFRESH = 10010;
    private static final int LOAD_MORE = 10000;
    /** The status sent for each tab (all, normal, offline, alarm, reminder) of a device ... */
    private static final String[] DEVICE_STATUS = {"", "1", "0", "2", "4"};
    /** ... and of a datalogger. */
    private static final String[] COLLECTOR_STATUS = {"", "0", "1", "5", "4"};

    /**
     * Used when the fragment gets no itemId argument.
     */
    private String mItemId = "-1";
    private boolean isCollector;
    /**
     * Index into stateTabs and into both status arrays, 0 being all.
     */
    private int statusIndex;
    private EditText etSearchName;
    private TextView tvDeviceTab;
    private TextView tvCollectorTab;
    private TextView tvTotal;
    private TextView tvNoData;
    private ImageView ivMore;
    private ExpandableListView listDataLogger;
    /**
     * Same order as the ids in setUpView and as the status arrays.
     */
    private final TextView[] stateTabs = new TextView[5];
    private final ArrayList<DeviceListInfo.DeviceItemInfo> mDeviceData = new ArrayList<>();
    private final ArrayList<DataCollectorInfo.DataCollectorItemInfo> mCollectorData = new ArrayList<>();
    private DeviceAdapter mAdapter;
    private DeviceExpandListViewAdapter mCollectorAdapter;
    private final AssignmentPresenter assignmentPresenter = new AssignmentPresenter();
    /** The menu entry that asked for the dealers: 0 order (CollectorAssignmentPopup), 1 datalogger assignment (the dealer-assignment pop-up). */
    private int assignmentType;
    /** The PNs ticked in the datalogger assignment's list, sent with the dealer picked next. */
    private final List<String> tickedPns = new ArrayList<>();

    public static DeviceFragment newInstance(String itemId) {
        DeviceFragment fragment = new DeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device;
    }

    @Override
    public DeviceListModel setModel() {
        return new DeviceListModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment starts, while registration lasts until onDestroy;
        // EventBus throws on registering a subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUpView() {
        if (getArguments() != null) {
            // getString falls back to "-1" when the key is missing.
            mItemId = getArguments().getString("itemId", "-1");
        }
        View view = requireView();
        etSearchName = view.findViewById(R.id.et_search_name);
        tvDeviceTab = view.findViewById(R.id.tv_device_tab);
        tvCollectorTab = view.findViewById(R.id.tv_data_collector_tab);
        tvTotal = view.findViewById(R.id.tv_total);
        tvNoData = view.findViewById(R.id.tv_nodata_title);
        listDataLogger = view.findViewById(R.id.list_data_logger);
        ivMore = view.findViewById(R.id.iv_more);
        ivMore.setOnClickListener(v -> showMoreMenu());
        // Attached here and detached in onDestroy; the presenter's answers reach this fragment
        // through the AssignmentContact.AssignmentView methods below.
        assignmentPresenter.attach(this);
        int[] ids = {R.id.tv_all_state, R.id.tv_normal_state, R.id.tv_offline_state, R.id.tv_alarm_state, R.id.tv_warn_state};
        for (int i = 0; i < ids.length; i++) {
            // Copy of i for the lambda, which needs an effectively final value.
            int index = i;
            stateTabs[i] = view.findViewById(ids[i]);
            stateTabs[i].setOnClickListener(v -> {
                // A status tap keeps the chosen list and restarts it from page 1 with the new
                // status.
                statusIndex = index;
                updateTabs();
                onListRefresh();
            });
        }
        tvDeviceTab.setOnClickListener(v -> showCollectors(false));
        tvCollectorTab.setOnClickListener(v -> showCollectors(true));
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads; other actions return false and get their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onListRefresh();
                return true;
            }
            return false;
        });

        initRecycler();
        // from is 1 here; it comes back as id to the listeners, which do not read it.
        mAdapter = new DeviceAdapter(requireContext(), mDeviceData, 0, 1, false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListener(new DeviceAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout clCoverageLayout, int id, int position) {
                // The adapter position indexes mDeviceData, the same list the adapter holds.
                openDevice(mDeviceData.get(position));
            }

            @Override
            public void onItemLongClick(ConstraintLayout clCoverageLayout, int id, int position) {
            }
        });

        mCollectorAdapter = new DeviceExpandListViewAdapter(requireContext(), mCollectorData);
        mCollectorAdapter.setRecyclerItemClickListener(new DeviceExpandListViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout clCoverageLayout, android.widget.ImageView ivArrow, int position) {
                // A tap on a datalogger row toggles its group open or shut.
                if (listDataLogger.isGroupExpanded(position)) {
                    listDataLogger.collapseGroup(position);
                } else {
                    listDataLogger.expandGroup(position);
                }
            }

            @Override
            public void onItemLongClick(ConstraintLayout clCoverageLayout, int groupPosition, int childPosition) {
            }

            @Override
            public void onChildItemClick(ConstraintLayout clCoverageLayout, int groupPosition, int childPosition) {
                // Items added by onDataBackWithLoadType get an empty list in place of a null
                // mDeviceDataTwo, so this lookup always finds a list.
                openDevice(mCollectorData.get(groupPosition).mDeviceDataTwo.get(childPosition));
            }
        });
        mCollectorAdapter.setRightLayoutClickListener((llRightLayout, position) -> {
            Intent intent = new Intent();
            intent.setClassName(requireContext(), "com.calmeto.smartvalue.monitoring.device.data_collector.DataCollectorDetailsActivity");
            intent.putExtra("mPn", mCollectorData.get(position).pn);
            // Request code 100008 ties the answer to onActivityResult, which refreshes the list on
            // RESULT_OK.
            startActivityForResult(intent, 100008);
        });
        listDataLogger.setAdapter(mCollectorAdapter);
        // Sets the initial selection and visibility before setUpData sends the first request.
        updateTabs();
    }

    @Override
    public void setUpData() {
        onListRefresh();
    }

    /** Shows the dataloggers (true) or the devices, from their first page. */
    private void showCollectors(boolean collectors) {
        isCollector = collectors;
        etSearchName.setHint(getString(collectors ? R.string.shou_suo_collector : R.string.shou_suo_device));
        updateTabs();
        // Switching lists keeps statusIndex, which now indexes the other list's status array.
        onListRefresh();
    }

    private void updateTabs() {
        tvDeviceTab.setSelected(!isCollector);
        tvDeviceTab.getPaint().setFakeBoldText(!isCollector);
        tvCollectorTab.setSelected(isCollector);
        tvCollectorTab.getPaint().setFakeBoldText(isCollector);
        for (int i = 0; i < stateTabs.length; i++) {
            stateTabs[i].setSelected(i == statusIndex);
            stateTabs[i].getPaint().setFakeBoldText(i == statusIndex);
            stateTabs[i].invalidate();
        }
        // Only one list is visible at a time; the device list's refresh layout is hidden together
        // with it.
        recyclerView.setVisibility(isCollector ? View.GONE : View.VISIBLE);
        mRefreshLayout.setVisibility(isCollector ? View.GONE : View.VISIBLE);
        listDataLogger.setVisibility(isCollector ? View.VISIBLE : View.GONE);
        // The menu button shows only on the datalogger list and only when at least one of the
        // three menu permissions is granted.
        boolean dealerMenu = PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ASSIGN() || PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN()
                || PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_IMPORT();
        ivMore.setVisibility(isCollector && dealerMenu ? View.VISIBLE : View.GONE);
    }

    /** The datalogger list's menu: each entry the account may use; the assignments first load the dealers. */
    private void showMoreMenu() {
        PopCollectorMoreLayoutBinding menu = PopCollectorMoreLayoutBinding.inflate(getLayoutInflater());
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(requireContext())
                .setView(menu.getRoot()).setFocusable(true).setOutsideTouchable(true).create()
                .showAsDropDown(ivMore, 0, 0);
        // Each entry shows only with its own permission, so the menu holds one to three entries.
        menu.rlCollectorAssignment.setVisibility(PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ASSIGN() ? View.VISIBLE : View.GONE);
        menu.rlOrderAssignment.setVisibility(PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN() ? View.VISIBLE : View.GONE);
        menu.rlImportDataCollector.setVisibility(PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_IMPORT() ? View.VISIBLE : View.GONE);
        menu.rlCollectorAssignment.setOnClickListener(v -> {
            popWindow.dissmiss();
            // assignmentType must be set before the request, because refreshLevelDealer reads it
            // to choose the pop-up.
            assignmentType = 1;
            // Datalogger assignment first lists the dataloggers through refreshDataLoggerList and
            // loads the dealers only on confirm.
            assignmentPresenter.getDataLoggerList(1);
        });
        menu.rlOrderAssignment.setOnClickListener(v -> {
            popWindow.dissmiss();
            assignmentType = 0;
            // Order assignment loads the dealers straight away.
            assignmentPresenter.getLevelDealer();
        });
        menu.rlImportDataCollector.setOnClickListener(v -> {
            popWindow.dissmiss();
            new XPopup.Builder(requireActivity()).asCustom(new CollectorImportPopup(requireActivity(), new CollectorImportPopup.ImportListener() {
                @Override
                public void orderImport(String order) {
                    // AssignmentPresenter has no import by order
                }

                @Override
                public void pnImport(String pn) {
                    // The PN typed in the pop-up goes to the presenter's import.
                    assignmentPresenter.importPn(pn);
                }
            })).show();
        });
    }

    /** Datalogger assignment: the account's dataloggers, a tap ticks one; confirm goes on to the dealers. */
    @Override
    public void refreshDataLoggerList(List<DataCollectorInfo.DataCollectorItemInfo> items) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        CollectorAssignmentAdapter adapter = new CollectorAssignmentAdapter(requireContext(), items);
        adapter.setOnItemClickListener((a, row, position) -> {
            // The tap flips select on the item itself, so the ticks live in items until confirm
            // reads them.
            items.get(position).select = !items.get(position).select;
            adapter.notifyItemChanged(position);
        });
        list.setAdapter(adapter);
        new AlertDialog.Builder(requireContext()).setTitle(R.string.device_collector_assignment).setView(list)
                .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, (d, w) -> {
                    // Cleared first so earlier picks don't carry over; with nothing ticked the
                    // list stays empty and the dealers are still loaded, while cancel leaves the
                    // last confirmed PNs in place.
                    tickedPns.clear();
                    for (DataCollectorInfo.DataCollectorItemInfo item : items) if (item.select) tickedPns.add(item.pn);
                    assignmentPresenter.getLevelDealer();
                }).show();
    }

    /** The dealers below the account (the tree starts at the account): the assignment pop-up picks one. */
    @Override
    public void refreshLevelDealer(List<DealerInfo2> dealers) {
        // Type 1 came from the datalogger assignment, 0 from the order entry.
        if (assignmentType == 1) {
            showDealerAssignment(dealers);
            return;
        }
        // The order pop-up passes the picked dealer and the order with a null PN list, the reverse
        // of the datalogger assignment.
        new XPopup.Builder(requireActivity()).asCustom(new CollectorAssignmentPopup(requireActivity(), assignmentType, dealers, 0,
                (userId, userName, label, order, hierarchy) -> assignmentPresenter.orderAssign(userId, order, null))).show();
    }

    /** The dealer-assignment pop-up: the dealer picked from the tree gets the ticked dataloggers. */
    private void showDealerAssignment(List<DealerInfo2> dealers) {
        PopDealerAssignmentLayoutBinding pop = PopDealerAssignmentLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(pop.getRoot());
        // A one-element array so the tree callback can write the picked id; it stays 0 if confirm
        // is pressed before a dealer is picked.
        int[] dealerId = {0};
        // Two trees are built from the same dealers and passed to setTreeWindow; picking a node
        // shows its trimmed text and stores its id.
        pop.llDealer.setOnClickListener(v -> WidgetKt.setTreeWindow(requireActivity(),
                WidgetKt.fillFolder(requireActivity(), TreeNode.root(), dealers), WidgetKt.fillFolder(requireActivity(), TreeNode.root(), dealers),
                getLayoutInflater().inflate(R.layout.popup_list_layout, null), pop.llDealer, pop.ivDealer, (node, value) -> {
                    IconTreeItemHolder.IconTreeItem item = (IconTreeItemHolder.IconTreeItem) value;
                    pop.tvDealer.setText(item.text.trim());
                    dealerId[0] = item.id;
                }));
        pop.tvCancel.setOnClickListener(v -> dialog.dismiss());
        pop.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Sends the picked dealer with tickedPns, which the earlier confirm in
            // refreshDataLoggerList filled.
            assignmentPresenter.orderAssign(dealerId[0], null, tickedPns);
        });
        dialog.show();
    }

    @Override
    public void assignment() {
        // Shown for every assignment answer, whichever menu entry started it.
        showToast(getString(R.string.device_order_partly_assigned));
    }

    @Override
    public Context getViewContext() {
        // Returns null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    private void openDevice(DeviceListInfo.DeviceItemInfo device) {
        Intent intent = new Intent();
        // The activity is started by class name, with the device's identifiers, name, status,
        // solution and type id as extras.
        intent.setClassName(requireContext(), "com.calmeto.smartvalue.monitoring.device.details.DeviceDetailsActivity");
        intent.putExtra("pn", device.pn);
        intent.putExtra("sn", device.sn);
        intent.putExtra("devcode", device.devcode);
        intent.putExtra("devaddr", device.devaddr);
        intent.putExtra("deviceName", device.deviceName);
        intent.putExtra("deviceStatus", device.deviceStatus);
        intent.putExtra("productSolution", device.productSolution);
        intent.putExtra("devTypeId", device.devTypeId);
        startActivity(intent);
    }

    private void request(int loadType) {
        // Example: the datalogger list on the alarm tab (statusIndex 3) sends code 89 with status
        // "5"; the device list on the same tab sends 74 with "2".
        String status = (isCollector ? COLLECTOR_STATUS : DEVICE_STATUS)[statusIndex];
        mPresenter.getDataWithLoadType(requireContext(), isCollector ? 89 : 74, loadType,
                page, getContent(etSearchName), status, mItemId);
    }

    @Override
    public void onListRefresh() {
        // Restarts from page 1; REFRESH makes the answer replace the list instead of extending it.
        page = 1;
        request(REFRESH);
        if (getActivity() != null) {
            // The keyboard is hidden only while the fragment has an activity.
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @Override
    public void onListLoadMore() {
        // page is raised before the request, so the next page is asked for; onListRefresh sets it
        // back to 1.
        page++;
        request(LOAD_MORE);
    }

    /**
     * Answers arrive through onDataBackWithLoadType instead, since every request here uses
     * getDataWithLoadType.
     */
    @Override
    public void onDataBack(int action, Object... objects) {
    }

    @Override
    public void onDataBackWithLoadType(int action, int loadType, Object... objects) {
        // With no refresh layout there is no view to fill, so the answer is dropped.
        if (mRefreshLayout == null) return;
        // Both indicators are stopped, as either a refresh or a load more may be pending.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An answer of the list no longer shown (the user switched meanwhile) is dropped.
        if ((action == 89) != isCollector) return;
        BaseInfo info = (BaseInfo) objects[0];
        if (info.code != 0) {
            // An empty message gives an empty toast.
            showToast(EmptyUtil.isEmpty(info.message) ? "" : info.message);
            return;
        }
        int shown;
        if (action == 74) {
            DeviceListInfo data = (DeviceListInfo) info.data;
            // Example: with 10 devices shown, a LOAD_MORE answer of 10 makes 20; a REFRESH answer
            // of 3 leaves 3.
            if (loadType == REFRESH) mDeviceData.clear();
            if (data != null && data.items != null) mDeviceData.addAll(data.items);
            mAdapter.setDataListType(mDeviceData, 0);
            shown = mDeviceData.size();
            // The total comes from the answer, not from the rows loaded so far; with no data it
            // shows 0.
            tvTotal.setText(getString(R.string.device_total, data == null ? 0 : data.total));
        } else {
            DataCollectorInfo data = (DataCollectorInfo) info.data;
            if (loadType == REFRESH) mCollectorData.clear();
            if (data != null && data.items != null) {
                for (DataCollectorInfo.DataCollectorItemInfo item : data.items) {
                    // Replacing null with an empty list means code reading a datalogger's devices,
                    // such as onChildItemClick, always finds a list.
                    if (item.mDeviceDataTwo == null) item.mDeviceDataTwo = new ArrayList<>();
                    mCollectorData.add(item);
                }
            }
            mCollectorAdapter.setDataListType(mCollectorData);
            shown = mCollectorData.size();
            tvTotal.setText(getString(R.string.device_total, data == null ? 0 : data.total));
        }
        // Counts all rows loaded so far, so the empty text shows only when the whole list is
        // empty.
        tvNoData.setVisibility(shown == 0 ? View.VISIBLE : View.GONE);
    }

    /** A device added or deleted elsewhere, or the main page asking for fresh lists. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "add_device_succeed":
            case "delete_device_succeed":
            case "listRefresh":
                // The subscription outlives the fragment's view, which onListRefresh needs, so
                // events arriving without a view are skipped.
                if (getView() != null) onListRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A datalogger deleted in its details.
        if (requestCode == 100008 && resultCode == Activity.RESULT_OK) {
            onListRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's link to this fragment and the EventBus subscription taken in
        // onStart.
        assignmentPresenter.detach();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Hosts the monitoring screen: a row of tab labels above a ViewPager2 whose pages and labels are
 * built side by side from permission flags, so position i means the same tab in both. Tab clicks,
 * the initial index from the arguments and "is_device_or_project" events all select a tab through
 * changeTab. onResume reads a stored "LOADFAIL" flag and, for some owner accounts, calls the
 * presenter with code 62. The retry click uses code 107. onDataBack handles replies under those
 * two codes, stores whether a project exists and switches between the normal, no-project and
 * load-fail layouts.
 */
package com.calmeto.smartvalue.monitoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringOptionsAdapter;
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringViewPageAdapter;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.device.ui.AddDeviceActivity;
import com.calmeto.smartvalue.homepage.HomePageModel;
import com.calmeto.smartvalue.homepage.overview.OverviewFragment;
import com.calmeto.smartvalue.monitoring.device.DeviceFragment;
import com.calmeto.smartvalue.monitoring.project.ProjectFragment;
import com.calmeto.smartvalue.monitoring.project.create.NewCreateProjectActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.TabOptionsData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMonitoringFragment extends BaseMvpFragment<HomePageModel> {

    /**
     * These fields are filled by NewMonitoringFragment_ViewBinding, which assigns them directly,
     * so they cannot be private.
     */
    @BindView(R.id.rv_monitoring_options)
    RecyclerView rvMonitoringOptions;
    @BindView(R.id.vp_monitoring)
    ViewPager2 vpMonitoring;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.layout_monitoring_new)
    ConstraintLayout monitoringLayout;
    @BindView(R.id.layout_no_project_monitoring)
    ConstraintLayout noProjectLayout;
    @BindView(R.id.layout_load_fail_monitoring)
    ConstraintLayout loadFailLayout;
    @BindView(R.id.tv_create_device)
    View addDeviceView;

    /**
     * Label and selection state for each tab, at the same positions as the pager pages. The local
     * list in setUpView shadows this field, which is why that method writes this.list.
     */
    private final ArrayList<TabOptionsData> list = new ArrayList<>();
    /**
     * Position that setUpData selects first; it comes from the "changeIndex" argument and defaults
     * to 0.
     */
    private int changeIndex;
    /**
     * Passed on to OverviewFragment when the overview tab is built.
     */
    private boolean isDelete = false;
    private MonitoringOptionsAdapter adapter;
    /**
     * Copy of the stored "LOADFAIL" flag. While it is true, isNotProject hides the monitoring
     * layout, the no-project layout and the add icon.
     */
    private boolean isLoadFail = false;

    @Override
    public int setLayout() {
        return R.layout.fragment_new_monitoring;
    }

    /**
     * The bundle keys must match the ones setUpView reads back.
     */
    public static NewMonitoringFragment newInstance(int changeIndex, boolean isDelete) {
        NewMonitoringFragment newMonitoringFragment = new NewMonitoringFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("changeIndex", changeIndex);
        bundle.putBoolean("isDelete", isDelete);
        newMonitoringFragment.setArguments(bundle);
        return newMonitoringFragment;
    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    @Override
    public void setUpView() {
        // Without arguments, changeIndex stays 0 and isDelete stays false.
        if (getArguments() != null) {
            changeIndex = getArguments().getInt("changeIndex", 0);
            isDelete = getArguments().getBoolean("isDelete");
        }

        // Pages go into this list in the same order as tab entries go into this.list, so any index
        // from changeTab is valid for both.
        ArrayList<Fragment> list = new ArrayList<>();
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (PermissionPathKt.getOWNER_MONITOR_OVERVIEW()) {
                list.add(OverviewFragment.newInstance(isDelete));
                // The first tab added gets the true flag. An owner with overview off and project
                // on starts on project; an owner with only device starts on device. In the dealer
                // branch, the project flag is !ACCOUNT_TYPE_OWNER, which is true there. setUpData
                // then replaces all flags by calling changeTab(changeIndex).
                this.list.add(new TabOptionsData(getString(R.string.overview), true));
            }
            if (PermissionPathKt.getOWNER_MONITOR_PROJECT()) {
                list.add(new ProjectFragment());
                this.list.add(new TabOptionsData(getString(R.string.project), !PermissionPathKt.getOWNER_MONITOR_OVERVIEW()));
            }
            if (PermissionPathKt.getOWNER_MONITOR_DEVICE()) {
                list.add(DeviceFragment.newInstance("-1"));
                this.list.add(new TabOptionsData(getString(R.string.device), !PermissionPathKt.getOWNER_MONITOR_PROJECT() && !PermissionPathKt.getOWNER_MONITOR_OVERVIEW()));
            }
        } else {
            if (PermissionPathKt.getDEALER_EV_MONITOR_PROJECT()) {
                list.add(new ProjectFragment());
                this.list.add(new TabOptionsData(getString(R.string.project), !PermissionPathKt.getACCOUNT_TYPE_OWNER()));
            }
            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE()) {
                list.add(DeviceFragment.newInstance("-1"));
                this.list.add(new TabOptionsData(getString(R.string.device), false));
            }
        }

        adapter = new MonitoringOptionsAdapter(R.layout.item_monitoring_options, this.list);
        // The clicked position selects both the label and the page through changeTab.
        adapter.setOnItemClickListener((adapter1, view, position) -> changeTab(position));
        rvMonitoringOptions.setAdapter(adapter);

        MonitoringViewPageAdapter adapter1 = new MonitoringViewPageAdapter(this, list);
        // Swiping is off, so pages change only through changeTab.
        vpMonitoring.setUserInputEnabled(false);
        vpMonitoring.setAdapter(adapter1);
        vpMonitoring.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        addDeviceView.setOnClickListener(new DebouncedClickListener(2500) {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(AddDeviceActivity.getCallIntent(requireActivity()));
            }
        });
    }

    /**
     * Truth table: if isLoadFail is true, all three views are hidden. If b is true, only the
     * no-project layout shows. If b is false, the monitoring layout and the add icon show.
     */
    public void isNotProject(boolean b) {
        monitoringLayout.setVisibility(isLoadFail || b ? View.GONE : View.VISIBLE);
        noProjectLayout.setVisibility(isLoadFail || !b ? View.GONE : View.VISIBLE);
        imgAdd.setVisibility(isLoadFail || b ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        // Read again on every resume, so a flag saved in onDataBack or elsewhere takes effect when
        // the screen returns.
        isLoadFail = SharedPrefrenceUtils.getBoolean("LOADFAIL");
        loadFailLayout.setVisibility(isLoadFail ? View.VISIBLE : View.GONE);
        LoginInfo dealerUser = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            // The request is made only for owners with no stored dealer user and at least one
            // create permission. In every other case, imgAdd is not touched here.
            if (dealerUser == null && (PermissionPathKt.getOWNER_MONITOR_CREATE_PROJECT() || PermissionPathKt.getOWNER_MONITOR_CREATE_DEVICE())) {
                imgAdd.setVisibility(View.VISIBLE);
                LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                // Needs a stored LOGIN_USER whose userId parses as an int. A null object or a
                // non-numeric id throws here.
                mPresenter.getData(requireContext(), 62, Integer.parseInt(loginInfo.userId));
            }
        } else {
            // Dealers never reach isNotProject, because onDataBack only applies it for owners, so
            // their monitoring layout depends only on the load-fail flag.
            monitoringLayout.setVisibility(isLoadFail ? View.GONE : View.VISIBLE);
        }
        super.onResume();
    }

    @OnClick({R.id.tv_loading})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_loading:
                // Retry. A reply with code 0 clears LOADFAIL in onDataBack and runs onResume
                // again.
                mPresenter.getData(requireContext(), 107);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when itemView is a FrameLayout; any other view is left unchanged. The width is
     * used as given, and h is converted from dp, so 40 becomes 40dp in pixels. The parent is then
     * asked to lay out again.
     */
    private void changeViewSize(View itemView, ViewGroup view,
                                int w, int h) {
        if (itemView instanceof FrameLayout) {

            FrameLayout.LayoutParams layoutParams;
            layoutParams = (FrameLayout.LayoutParams) itemView
                    .getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = SizeUtils
                    .dip2px(requireActivity(), h);

            itemView.setLayoutParams(layoutParams);
            view.requestLayout();
        }
    }

    /**
     * Clears every selection flag, then marks index. If index is not below list.size(), no tab
     * ends up selected and the pager stays where it is; for example, with 2 tabs, index 2 leaves
     * both unselected. Callers must pass index >= 0.
     */
    private void changeTab(int index) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                list.get(i).setSelect(false);
            }
        }
        if (list.size() > index) {
            list.get(index).setSelect(true);
        }
        // The whole options list is redrawn, because both the old and the new selection changed.
        adapter.notifyDataSetChanged();
        if (vpMonitoring.getAdapter() != null && vpMonitoring.getAdapter().getItemCount() > index) {
            // Passing false jumps straight to the page without a scroll animation.
            vpMonitoring.setCurrentItem(index, false);
        }
    }

    @Override
    public void setUpData() {
        // Applies the tab index from the arguments over the flags set in setUpView.
        changeTab(changeIndex);
        imgAdd.setOnClickListener(new DebouncedClickListener(2500) {
            @Override
            public void onDebouncedClick(View v) {

                View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_add_layout, null);

                // 创建并显示popWindow
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView).setFocusable(true)
                        .setOutsideTouchable(true).create();
                popWindow.showAsDropDown(imgAdd, 0, 0);

                // This local shadows the addDeviceView field; it is the row inside the popup, not
                // tv_create_device.
                View addDeviceView = contentView.findViewById(R.id.rl_add_device);
                View createProjectView = contentView.findViewById(R.id.rl_create_project);
                LinearLayout llMonitor = contentView.findViewById(R.id.ll_monitor);
                FrameLayout flMonitor = contentView.findViewById(R.id.fl_monitor);

                // This code only ever makes rows VISIBLE; a row without permission keeps the
                // visibility set in pop_add_layout.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    if (PermissionPathKt.getOWNER_MONITOR_CREATE_DEVICE()) {
                        addDeviceView.setVisibility(View.VISIBLE);
                    }

                    if (PermissionPathKt.getOWNER_MONITOR_CREATE_PROJECT()) {
                        createProjectView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CREATE()) {
                        addDeviceView.setVisibility(View.VISIBLE);
                    }

                    if (PermissionPathKt.getDEALER_EV_MONITOR_CREATE_PROJECT()) {
                        createProjectView.setVisibility(View.VISIBLE);
                    }
                }

                // 调整弹框的高度
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    // When at most one create permission is granted, changeViewSize is asked for a
                    // 40dp height.
                    if (!PermissionPathKt.getOWNER_MONITOR_CREATE_PROJECT() || !PermissionPathKt.getOWNER_MONITOR_CREATE_DEVICE()) {
                        changeViewSize(llMonitor, flMonitor, ViewGroup.LayoutParams.WRAP_CONTENT, 40);
                    }
                } else {
                    if (!PermissionPathKt.getDEALER_EV_MONITOR_CREATE_PROJECT() || !PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_CREATE()) {
                        changeViewSize(llMonitor, flMonitor, ViewGroup.LayoutParams.WRAP_CONTENT, 40);
                    }
                }

                addDeviceView.setOnClickListener(v1 -> {

                    // The popup is dismissed before the next screen opens, so it is not left over
                    // the fragment.
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }

                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        startActivity(AddDeviceActivity.getCallIntent(activity));
                    }
                });
                createProjectView.setOnClickListener(v1 -> {

                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }

                    NewCreateProjectActivity.start(requireContext());
                });
            }
        });
    }

    /**
     * Each code expects a different type in objects[0]: V2BaseInfo for 107 and BaseInfo holding
     * LoginIsHasInfo for 62.
     */
    @Override
    public void onDataBack(int requestCode, Object... objects) {
        switch (requestCode) {
            case 107:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) objects[0];
                // Only code 0 clears the failure; any other code leaves the load-fail layout as it
                // is.
                if (v2BaseInfo.code == 0) {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    // Calls onResume directly, which runs the whole resume path again, including
                    // super.onResume and, for qualifying owners, another request with code 62.
                    onResume();
                }
                break;
            case 62:
                BaseInfo baseInfo = (BaseInfo) objects[0];
                // Null data or isHasItem false counts as no project, and in that branch the
                // load-fail state is also cleared. With isHasItem true, only IS_NOT_PROJECT is set
                // to false.
                if (baseInfo.data != null && ((LoginIsHasInfo) baseInfo.data).isHasItem) {
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                } else {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    isLoadFail = false;
                    loadFailLayout.setVisibility(View.GONE);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                }
                // The flag is read back from storage and applied only for owners.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    isNotProject(SharedPrefrenceUtils.getBoolean(SpConfig.IS_NOT_PROJECT));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when onStart runs again. Registration lasts
        // until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this/*注册*/);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this/*反注册*/);
    }

    /**
     * Repeats the tab order built in setUpView. Example: an owner with overview, project and
     * device gets project 1 and device 2. A dealer with only device gets device 0 and project -1.
     * A tab that was not built returns -1.
     */
    private int tabIndexOf(boolean device) {
        boolean owner = PermissionPathKt.getACCOUNT_TYPE_OWNER();
        int projectIndex = owner && PermissionPathKt.getOWNER_MONITOR_OVERVIEW() ? 1 : 0;
        boolean hasProject = owner ? PermissionPathKt.getOWNER_MONITOR_PROJECT() : PermissionPathKt.getDEALER_EV_MONITOR_PROJECT();
        boolean hasDevice = owner ? PermissionPathKt.getOWNER_MONITOR_DEVICE() : PermissionPathKt.getDEALER_EV_MONITOR_DEVICE();
        if (!device) {
            return hasProject ? projectIndex : -1;
        }
        return hasDevice ? projectIndex + (hasProject ? 1 : 0) : -1;
    }

    @Subscribe//订阅
    public void onEventRefresh(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "is_device_or_project":
                // True goes to the device tab, false to the project tab, at the positions the
                // permissions gave them in setUpView; an absent tab leaves the screen as it is.
                int tabIndex = tabIndexOf(messageEvent.isaBoolean());
                if (tabIndex >= 0) {
                    changeTab(tabIndex);
                }
                break;
            default:
                break;
        }
    }
}

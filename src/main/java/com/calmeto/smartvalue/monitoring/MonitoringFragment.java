/*
 * Hosts the monitoring screen with two switchable child tabs, a project list at index 0 and a
 * device list at index 1. setUpView wires the tab headers and a popup menu. setCurrentTab then
 * drives both the header styling and the FragmentChangeManager swap, and the same path runs from
 * header taps and from a MessageEvent on EventBus. The add button opens a popup whose items start
 * the add-device or create-project screens. Skin colours can be loaded off the main thread by
 * RefreshTask and applied to the headers, with at most one task kept in refreshTask.
 */
package com.calmeto.smartvalue.monitoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.device.ui.AddDeviceActivity;
import com.calmeto.smartvalue.manager.FragmentChangeManager;
import com.calmeto.smartvalue.monitoring.device.DeviceFragment;
import com.calmeto.smartvalue.monitoring.project.MonitoringModel;
import com.calmeto.smartvalue.monitoring.project.ProjectFragment;
import com.calmeto.smartvalue.monitoring.project.create.one.ProjectInfoCreateActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.calmeto.smartvalue.util.SkinManageBean;
import com.selrivia.frame10.skin.SkinSpUtils;
import com.selrivia.frame10.util.ToolUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MonitoringFragment extends BaseMvpFragment<MonitoringModel> implements View.OnClickListener {
    /**
     * Set in onAttach and used for the window, for intents and for the fragment manager.
     */
    private NewMainActivity mContext;
    private FragmentChangeManager mFragmentChangeManager;//管理碎片切换
    /**
     * Order matters: index 0 must be the project fragment and index 1 the device fragment,
     * matching the tab numbers in setCurrentTab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.cl_yes_data_all)
    ConstraintLayout clYesDataAll;
    @BindView(R.id.iv_add_project)
    ImageView ivAddProject;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.rl_project_all)
    RelativeLayout rlProjectAll;
    @BindView(R.id.iv_project)
    ImageView ivProject;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.rl_device_all)
    RelativeLayout rlDeviceAll;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.cl_no_data_all)
    ConstraintLayout clNoDataAll;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;
    /**
     * Read by setSkinColor to decide which header gets the highlight colour; setCurrentTab keeps
     * it in step with the shown tab.
     */
    private boolean isSelectProject = true;//当前选择的是项目界面

    /**
     * Popup content inflated once in initView and reused by every popup built in onViewClicked.
     */
    private View contentView;

    /**
     * Created only when the add button is tapped; the popup items handled in onClick are reachable
     * only through this popup, so it is set by the time they are clicked.
     */
    private CustomPopWindow popWindow;
    private RefreshTask refreshTask;
    private boolean isProjectData=false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than NewMainActivity.
        mContext = (NewMainActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again on every return to the foreground, so this check keeps EventBus from
        // throwing on a second register; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUpView() {
        // Pan mode keeps the layout from resizing when the soft keyboard opens.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }

    /**
     * true shows the data layout and hides the empty-state layout with the create-project prompt;
     * false does the reverse.
     */
    private void setLayoutView(boolean isData) {
        clYesDataAll.setVisibility(isData ? View.VISIBLE : View.GONE);
        clNoDataAll.setVisibility(isData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public MonitoringModel setModel() {
        return new MonitoringModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 62://项目列表
                BaseInfo info=( BaseInfo)pObjects[0];
                // Only failures of the project-list reply are handled here: any non-zero code
                // shows the returned message as a toast.
                if (info.code!=0){
                    showToast(info.message);
                }
                break;
        }
    }

    /**
     * 界面展示效果初始化
     */
    private void initView() {
        // Tab headers and the empty-state link share onViewClicked and so get its fast-click
        // guard; the add button reaches the same method through the view binding.
        rlProjectAll.setOnClickListener(this::onViewClicked);
        rlDeviceAll.setOnClickListener(this::onViewClicked);
        tvCreateProject.setOnClickListener(this::onViewClicked);
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        // Inflated without a parent because it becomes the popup's content rather than part of
        // this layout.
        contentView = mLayoutInflater.inflate(R.layout.pop_add_layout, null);
        // 处理popWindow 显示内容
        contentView.findViewById(R.id.rl_add_device).setOnClickListener(this::onClick);
        contentView.findViewById(R.id.rl_create_project).setOnClickListener(this::onClick);

        Collections.addAll(fragments, new ProjectFragment(), new DeviceFragment());//将所有的Fragment都存放在了一个集合中
        // The manager swaps children inside child_frame_layout using the activity's fragment
        // manager; setCurrentTab(0) then opens on the project tab.
        mFragmentChangeManager = new FragmentChangeManager(mContext.getSupportFragmentManager(), R.id.child_frame_layout, fragments);
        setCurrentTab(0);

    }

    /**
     * 切换碎片
     *
     * @param currentTab
     */
    public void setCurrentTab(int currentTab) {
        // Only 0 counts as the project tab. Any other index styles the device header, while the
        // index itself is passed to the manager unchanged.
        isSelectProject = currentTab == 0;
        updateTabSelection(isSelectProject);
        // The manager is null until initView builds it, so earlier calls only restyle the headers.
        if (mFragmentChangeManager != null) {
            mFragmentChangeManager.setFragments(currentTab);
        }
    }

    /**
     * 切换内部布局选中颜色
     *
     * @param isSelectProject
     */
    private void updateTabSelection(boolean isSelectProject) {
        ivProject.setVisibility(isSelectProject ? View.VISIBLE : View.INVISIBLE);
        // The selected header grows to 20, shows its marker icon and is drawn fake bold; the other
        // drops to 16. INVISIBLE rather than GONE keeps the hidden icon's space, so the row does
        // not shift.
        tvProject.setTextSize(isSelectProject ? 20 : 16);
        // Colours are set as skin attributes so they follow QMUI skin changes; each builder comes
        // from acquire() and is released right after use.
        QMUISkinValueBuilder valueBuilder = QMUISkinValueBuilder.acquire();
        valueBuilder.textColor(isSelectProject ? R.attr.On_background : R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(tvProject, valueBuilder);
        valueBuilder.release();
        tvProject.getPaint().setFakeBoldText(isSelectProject);//是否加粗

        ivDevice.setVisibility(isSelectProject ? View.INVISIBLE : View.VISIBLE);
        tvDevice.setTextSize(isSelectProject ? 16 : 20);
        QMUISkinValueBuilder valueBuilderDevice = QMUISkinValueBuilder.acquire();
        valueBuilderDevice.textColor(isSelectProject ? R.attr.On_surface_variant : R.attr.On_background);
        QMUISkinHelper.setSkinValue(tvDevice, valueBuilderDevice);
        valueBuilderDevice.release();
        tvDevice.getPaint().setFakeBoldText(!isSelectProject);//是否加粗
    }

    @Override
    public void onClick(View view) {
        // Handles the two popup items; both close the popup before starting the next screen.
        switch (view.getId()) {
            case R.id.rl_add_device://添加设备
                popWindow.dissmiss();
                Intent intent=new Intent(mContext, AddDeviceActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.rl_create_project:
                popWindow.dissmiss();

                Intent intentCreate=new Intent(mContext, ProjectInfoCreateActivity.class);
                mContext.startActivity(intentCreate);
                break;

        }

    }

    @OnClick(R.id.iv_add_project)
    public void onViewClicked(View view) {
        // Drops a click that follows the previous one too quickly, as judged by
        // ToolUtil.isFastClick.
        if (ToolUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_add_project://添加弹窗
                //更多功能的弹窗
                popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(contentView)
                        .setFocusable(true)//设置焦点
                        .setOutsideTouchable(true)//点击别的区域消失
                        .create();
                // Shown below the add button, shifted 50 pixels to the left.
                popWindow.showAsDropDown(ivAddProject, -50, 0);

                break;
            case R.id.rl_project_all:
                setCurrentTab(0);
                break;
            case R.id.rl_device_all:
                setCurrentTab(1);
                break;
            case R.id.tv_create_project://创建项目
                Intent intent=new Intent(mContext, ProjectInfoCreateActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Mirrors updateTabSelection using colours from the bean: the selected header gets
     * on-background and the other on-surface-variant. getColor treats the bean values as colour
     * resource ids.
     */
    private void setSkinColor(SkinManageBean mBean) {
        tvProject.setTextColor(mContext.getColor(isSelectProject ? mBean.getOn_background() : mBean.getOn_surface_variant()));
        tvDevice.setTextColor(mContext.getColor(isSelectProject ? mBean.getOn_surface_variant() : mBean.getOn_background()));
        tvVolume.setTextColor(mContext.getColor(mBean.getOn_surface()));
        tvUpdate.setTextColor(mContext.getColor(mBean.getPrimary()));
    }

    /**
     * 颜色变化
     */
    private void refreshColor() {
        // Cancelling first keeps at most one load in flight, so an older result cannot overwrite a
        // newer one; a task cancelled this way does not reach onPostExecute.
        cancelRefreshTaskIfRunning();
        refreshTask = new RefreshTask();
        refreshTask.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private class RefreshTask extends AsyncTask<Void, Void, SkinManageBean> {
        @Override
        protected SkinManageBean doInBackground(Void... params) {
            return SkinSpUtils.getInstance(mContext).getSkinColorBean();
        }

        @Override
        protected void onPostExecute(SkinManageBean mBean) {
            super.onPostExecute(mBean);
            // With no saved skin, the colours set by updateTabSelection stay in place.
            if (null == mBean) {
                return;
            }

            setSkinColor(mBean);
        }
    }

    private void cancelRefreshTaskIfRunning() {
        if (refreshTask != null) {
            refreshTask.cancel(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending task from touching header views after they are unbound.
        cancelRefreshTaskIfRunning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_monitoring;
    }

    /**
     * 切换项目或设备界面
     *
     * @param messageEvent
     */
    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        // Only "is_device_or_project" is handled: true switches to the device tab and false to the
        // project tab; other messages are ignored.
        switch (messageEvent.getMessage()) {
            case "is_device_or_project":
                if (messageEvent.isaBoolean()) {
                    setCurrentTab(1);
                } else {
                    setCurrentTab(0);
                }
                break;
        }
    }

}

/*
 * Shows one project, passed in by the launching intent, as four swipeable tabs, and offers a popup
 * under the right title icon that can delete the project or add a collector to it. setUpView must
 * run first: it reads the intent's project record, inflates the popup content once and wires its
 * two entries to onClick, and binds the tab titles to the fragment list in matching order.
 * Deletion goes through a confirmation dialog and then a presenter request tagged 14, whose reply
 * returns in onDataBack. The back arrow, the back key and a successful delete each set result code
 * 3 before closing.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.example.smartlink.Activity.AddCollectorActivity;
import com.calmeto.smartvalue.Fragment.ChildProjectDeviceFragment;
import com.calmeto.smartvalue.Fragment.ChildProjectMessageFragment;
import com.calmeto.smartvalue.Fragment.ChildProjectSurveyFragment;
import com.calmeto.smartvalue.Fragment.ChildProjectWarinigFragment;
import com.calmeto.smartvalue.Model.ProjectMessageModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.datalibrary.NewBaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;

public class ProjectMessageActivity extends BaseMvpActivity<ProjectMessageModel> implements View.OnClickListener {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.slidig_tab)
    SlidingTabLayout slidigTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private CustomPopWindow popWindow;
    private View contentView;
    /**
     * Read once in setUpView from the "ProjectData" extra and used for the delete request and the
     * add-collector intent.
     */
    private NewProjectInfo.RecordsBean projectData;
    private ArrayList<Fragment> fragments;

    @Override
    public void setUpView() {
        // The tab layout pairs titles with fragments by index, so this order must match the order
        // fragments are added below: index 0 goes with surveyFragment and index 3 with
        // messageFragment.
        String[] strings = {getString(R.string.xiang_mu_gai_kuang), getString(R.string.xiang_mu_device), getString(R.string.xiang_mu_gao_jin), getString(R.string.xiang_mu_xin_xi)};
        titleFinish.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        projectData = getIntent().getParcelableExtra("ProjectData");
        titleText.setText(R.string.xiang_mu_xin_xi);
//        弹出
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_project_message_layout, null);
        View shanChu = contentView.findViewById(R.id.pop_shan_chu);
        shanChu.setOnClickListener(this);
        View addDevice = contentView.findViewById(R.id.add_device);
        addDevice.setOnClickListener(this);
//        Fragment
        fragments = new ArrayList<>();
        ChildProjectSurveyFragment surveyFragment = new ChildProjectSurveyFragment();
        ChildProjectDeviceFragment deviceFragment = new ChildProjectDeviceFragment();
        ChildProjectWarinigFragment warinigFragment = new ChildProjectWarinigFragment();
        ChildProjectMessageFragment messageFragment = new ChildProjectMessageFragment();
        fragments.add(surveyFragment);
        fragments.add(deviceFragment);
        fragments.add(warinigFragment);
        fragments.add(messageFragment);
        // Passes this activity as the fragment host, together with four titles and four fragments.
        slidigTab.setViewPager(viewPager, strings, ProjectMessageActivity.this, fragments);

    }

    @Override
    public void setUpData() {

    }

    @Override
    public ProjectMessageModel setModel() {
        return new ProjectMessageModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_message;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        // Only the delete reply, tagged 14 as in onClick, is handled and other tags are ignored.
        // Code 0 shows a toast, sets result 3 and closes; code 3 shows its own message and keeps
        // the screen open; any other code shows the failure message.
        if (whichApi == 14) {
            NewBaseInfo baseInfo = (NewBaseInfo) pObjects[0];
            if (baseInfo.code == 0) {
                showToast(getString(R.string.del_yes));
                setResult(3);
                finish();
            } else if (baseInfo.code == 3) {
                showToast(getString(R.string.deviece_project1));
            } else {
                showToast(getString(R.string.del_no));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sets result 3, as the other exit paths do, before the default back handling runs.
        setResult(3);
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.title_finish, R.id.right_icon})
    public void onViewClicked(View view) {
        // 防止多次点击
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_finish:
                setResult(3);
                finish();
                break;
            case R.id.right_icon:
                // A new popup is built on every tap around the same contentView, focusable and
                // outside-touchable so that tapping elsewhere dismisses it; popWindow then holds
                // the latest one, which onClick dismisses.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
//              显示
                popWindow.showAsDropDown(rightIcon);
                break;
        }
    }

    /**
     * Returns the record read from the intent, or null if no "ProjectData" extra was passed.
     */
    public NewProjectInfo.RecordsBean getData() {
        return projectData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_shan_chu:
                // The dialog body is replaced with pop_layout by setting it on the window after
                // show(), which supplies the cancel and ok buttons wired below.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
                TextView cancel = (TextView) view.findViewById(R.id.cancel);
                TextView ok = (TextView) view.findViewById(R.id.ok);
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                alertDialog.getWindow().setContentView(view);
                cancel.setOnClickListener(view1 -> alertDialog.dismiss());
                // OK dismisses the dialog and then sends the delete request tagged 14 with the
                // project's itemId and createUser; the result arrives in onDataBack.
                ok.setOnClickListener(view1 -> {
                    alertDialog.dismiss();
//                    request
                    mPresenter.getData(ProjectMessageActivity.this, 14, projectData.itemId, projectData.createUser);
                });
                // The popup closes right away while the confirmation dialog stays open.
                popWindow.dissmiss();
                break;
            case R.id.add_device:
//                添加采集器
                Intent intent = new Intent(ProjectMessageActivity.this, AddCollectorActivity.class);
                // The "" + prefix turns itemId into a String, so the "pid" extra is stored as a
                // String.
                intent.putExtra("pid", "" + projectData.itemId);
                startActivity(intent);
                popWindow.dissmiss();
                break;

        }
    }
}

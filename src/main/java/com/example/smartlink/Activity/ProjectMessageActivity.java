/*
 * Shows one project as two swipeable tabs, a device page and a message page, for the project
 * passed in the "ProjectData" extra. setUpView builds the tabs and a top-right popup menu whose
 * three entries all land in onClick: edit opens AddProjectActivity, delete asks for confirmation
 * and then sends presenter request 14 with the project id, and add-device opens
 * AddCollectorActivity. The presenter's reply comes back through onDataBack, which closes the
 * screen when the delete succeeds. Back, the title close button and a successful delete all set
 * result code 3 before finishing. getData exposes the same project object to other code.
 */
package com.example.smartlink.Activity;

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

import com.example.smartlink.Fragment.ChildProjectDeviceFragment;
import com.example.smartlink.Fragment.ChildProjectMessageFragment;
import com.example.smartlink.Model.ProjectMessageModel;
import com.example.smartlink.R;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.datalibrary.DoProjectInfo;
import com.selrivia.datalibrary.ProjectInfo;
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
    /**
     * Inflated once in setUpView and reused as the content of every popup built in onViewClicked,
     * so its three click listeners are attached only once.
     */
    private View contentView;
    /**
     * Rebuilt on each right-icon tap. onClick can only fire from buttons inside this popup's
     * content, so by then popWindow refers to the popup currently shown and can be dismissed.
     */
    private CustomPopWindow popWindow;
    private ArrayList<Fragment> fragments;
    /**
     * The three menu actions all read its id, so the launching intent must carry the "ProjectData"
     * extra.
     */
    private ProjectInfo.ItemsBean projectData;


    @Override
    public void setUpView() {
        // Titles are paired by position with the fragments added below: index 0 goes with the
        // device fragment and index 1 with the message fragment. Reordering one list means
        // reordering the other.
        String[] strings = {getString(R.string.xiang_mu_device), getString(R.string.xiang_mu_xin_xi)};
        titleFinish.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        // Extra keys are case-sensitive. This reads "ProjectData", while the edit intent in
        // onClick sends the same object under "projectData".
        projectData = getIntent().getParcelableExtra("ProjectData");
        titleText.setText(R.string.xiang_mu_xin_xi);
        //右上弹出框
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_project_message_layout, null);
        //编辑
        contentView.findViewById(R.id.pop_bian_ji).setOnClickListener(this);
        //删除
        contentView.findViewById(R.id.pop_shan_chu).setOnClickListener(this);
        contentView.findViewById(R.id.add_device).setOnClickListener(this);
        //添加fragment
        fragments = new ArrayList<>();
        fragments.add(new ChildProjectDeviceFragment());
        fragments.add(new ChildProjectMessageFragment());
        // Hands the pager, the titles and the fragment list to the tab layout together, which ties
        // each tab to the page at the same index.
        slidigTab.setViewPager(viewPager, strings, this, fragments);

    }

    /**
     * Opening the screen sends no request. The only presenter call in this class is the delete in
     * onClick.
     */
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

    /**
     * Only reply 14, the delete request, is handled. Its first argument is cast to DoProjectInfo,
     * and code 0 means the delete succeeded. Any other request code is ignored.
     */
    @Override
    public void onDataBack(int what, Object... object) {
        if (what == 14) {
            DoProjectInfo projectInfo = (DoProjectInfo) object[0];
            if (projectInfo.code == 0) {
                showToast("删除成功");
                //设置返回的值
                setResult(3);
                finish();
            } else {
                showToast("删除失败");
            }
        }
    }


    /**
     * The result is set before finishing so that it goes back with the close.
     */
    @Override
    public void onBackPressed() {
        //设置返回的值
        setResult(3);
        finish();
        super.onBackPressed();
    }

    /**
     * Called through the click listeners that ProjectMessageActivity_ViewBinding attaches to the
     * title close button and the right icon.
     */
    @OnClick({R.id.title_finish, R.id.right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                setResult(3);
                finish();
                break;
            case R.id.right_icon:
                //展示右上角弹出框
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(rightIcon);
                break;
        }
    }

    public ProjectInfo.ItemsBean getData() {
        return projectData;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_bian_ji:
                //进入编辑页
                Intent intent = new Intent(this, AddProjectActivity.class);
                intent.putExtra("message_add", projectData.id);
                intent.putExtra("projectData", projectData);
                startActivityForResult(intent, 200);
                popWindow.dissmiss();
                break;
            case R.id.pop_shan_chu:
                //删除
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                View view1 = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
                TextView cancel = view1.findViewById(R.id.cancel);
                TextView enter = view1.findViewById(R.id.ok);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                alertDialog.getWindow().setContentView(view1);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                //确定
                enter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // The reply comes back to onDataBack as what == 14.
                        mPresenter.getData(14, projectData.id);
                    }
                });
                // Only the menu popup closes here; the confirmation dialog stays open until one of
                // its two buttons is tapped.
                popWindow.dissmiss();
                break;
            case R.id.add_device:
                Intent intent1 = new Intent(this, AddCollectorActivity.class);
                // The id is turned into text first, for example 42 becomes "42", because
                // getStringExtra returns null for an extra stored as a non-String type.
                intent1.putExtra("pid", projectData.id + "");
                startActivity(intent1);
                popWindow.dissmiss();
                break;
        }
    }
}

/*
 * Final screen of the project-creation flow. It reads isWiFi, mItemId and itemType from the
 * launching intent and shows tvFour only when isWiFi is true. Two buttons lead out: one opens
 * ProjectDetailsActivity with the received id and type, the other starts
 * ProjectInfoCreateActivity, and both finish this screen. The back key is ignored, so these
 * buttons are the only way out. A static field holds the current instance while it is alive.
 */
package com.calmeto.smartvalue.monitoring.project.create.four;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Model.CollectorLoadMoad;
import com.calmeto.smartvalue.monitoring.project.create.one.ProjectInfoCreateActivity;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class NetworkedActivity extends BaseMvpActivity<CollectorLoadMoad> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_into_project)
    TextView tvIntoProject;
    @BindView(R.id.tv_continue_create)
    TextView tvContinueCreate;

    /**
     * Set in setUpView and used by finishActivity as the Intent context; onDestroy clears it only
     * while it still points to the instance being destroyed.
     */
    public static NetworkedActivity mContext;

    private boolean isWiFi = false;
    private String mItemId = "";
    private int itemType;

    @Override
    public int setLayout() {
        return R.layout.activity_project_networked;
    }

    @Override
    public void setUpView() {
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_31));
        // The back arrow is hidden, which matches the ignored back key below.
        ivArrowsLeft.setVisibility(View.GONE);
        tvIntoProject.setOnClickListener(this);
        tvContinueCreate.setOnClickListener(this);
        //创建项目传递值
        Intent intent = getIntent();
        isWiFi = intent.getBooleanExtra("isWiFi", false);
        // getStringExtra returns null when the extra is missing, which replaces the "" default of
        // the field.
        mItemId = intent.getStringExtra("mItemId");
        // Without the extra, itemType is 0 and is passed on to the details screen as 0.
        itemType = intent.getIntExtra("itemType", 0);
        if (isWiFi) {
            tvFour.setVisibility(View.VISIBLE);
        } else {
            tvFour.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //进入项目
            case R.id.tv_into_project:
                finishActivity();
                break;
            //继续创建
            case R.id.tv_continue_create:
                startActivity(ProjectInfoCreateActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If a newer instance has already taken over mContext, this check keeps its reference from
        // being wiped.
        if (mContext == this) {
            mContext = null;
        }
    }

    @Override
    public CollectorLoadMoad setModel() {
        // No model is supplied and onDataBack is empty, so this screen makes no data calls.
        return null;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    /**
     * Opens the project details with the itemType and mItemId received on entry. Like the
     * continue branch, it closes this screen afterwards.
     */
    public void finishActivity() {
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailsActivity.class);
        intent.putExtra("itemType", itemType);
        intent.putExtra("mItemId", mItemId);
        startActivity(intent);
        finish();
    }
}

/*
 * Shows the result of an account deletion request and lets the user withdraw it or return to
 * login. The request id comes from the intent extra "id", and withdrawing asks for confirmation
 * before calling the presenter with API code 57. The reply arrives in onDataBack: code 0 ends the
 * screen with result 11, and any other code shows a message looked up by that code. Returning to
 * login, by button or by the back key, first saves ISLOGIN as false.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.smartvalue.model.LogOutResultModel;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

/**
 * 功能描述 注销申请 注销结果
 */
public class LogOutResultActivity extends BaseMvpActivity<LogOutResultModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.che_hui_btn)
    TextView cheHuiBtn;
    @BindView(R.id.finish_login)
    TextView finishLogin;
    @BindView(R.id.title_text)
    TextView titleText;


    /**
     * May be null when the extra is missing; it is sent unchanged with the withdraw request.
     */
    private String id;

    @Override
    public int setLayout() {
        return R.layout.activity_log_out_result;
    }

    @Override
    public void setUpView() {
        id = getIntent().getStringExtra("id");
        titleText.setText(getString(R.string.application_result));
    }

    @Override
    public void setUpData() {
        // With the close icon hidden, the screen can be left only by withdrawing, logging in again
        // or pressing back.
        titleFinish.setVisibility(View.INVISIBLE);
    }

    @Override
    public LogOutResultModel setModel() {
        return new LogOutResultModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        // 57 matches the code passed to getData in onViewClicked; replies for any other code are
        // ignored.
        if (whichApi == 57) {
            BaseInfo baseInfo = (BaseInfo) pObjects[0];
            if (baseInfo.code == 0) {
                // The caller receives 11 only when the server returns code 0.
                setResult(11);
                finish();
            } else {
                showToast(SmartLinkApplication.getCodeString("ppr", baseInfo.code));
            }
        }
    }

    @OnClick({R.id.title_finish, R.id.che_hui_btn, R.id.finish_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish: //关闭
                finish();
                break;
            case R.id.che_hui_btn: //撤回申请
                // The request is sent only after the user confirms; dismissing the popup sends
                // nothing.
                new XPopup.Builder(this).asConfirm(getString(R.string.ce_xiao_shen_qing), getString(R.string.que_reng_che_xiao), getString(R.string.No), getString(R.string.yes),
                        () -> mPresenter.getData(this, 57, id), null, false, R.layout.my_confim_popup).show();
                break;
            case R.id.finish_login: //重新登录
                SharedPrefrenceUtils.saveBoolean(this, "ISLOGIN", false);
                startActivity(new Intent(this, V2LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        SharedPrefrenceUtils.saveBoolean(this, "ISLOGIN", false);
        startActivity(new Intent(this, V2LoginActivity.class));
        finish();
        super.onBackPressed();
    }

}

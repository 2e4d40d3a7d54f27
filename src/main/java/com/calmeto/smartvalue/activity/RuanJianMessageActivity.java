/*
 * Shows an app information screen with the app name and version, and asks the presenter for
 * request 51, showing a toast when that result reports failure. BaseMvpActivity drives the screen
 * through the overridden hooks: setLayout, setModel, setUpView and setUpData. The presenter
 * delivers results back through onDataBack, keyed by the same request id. Clicks close the screen,
 * open a usage guide, or open a privacy policy whose form depends on the language.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.model.GenXinModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.UpdateAppInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.LanguageUtil;

public class RuanJianMessageActivity extends BaseMvpActivity<GenXinModel> {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.version_Name)
    TextView versionName;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.check_Liner)
    RelativeLayout check_for_update;
    @BindView(R.id.title_finish)
    ImageView titleFinish;

    /**
     * Holds the last result delivered for request 51; only its code is read in this class.
     */
    private BaseInfo<UpdateAppInfo> upDateData;

    @Override
    public void setUpView() {
        titleText.setText(R.string.ruan_jian_message);
        appName.setText(R.string.app_name);
        // The version name gets a leading V, so a version name of 1.2.3 is shown as V1.2.3.
        versionName.setText("V" + MyUtil.getAppVersionName(SmartLinkApplication.getFrameApplicationContext()));

    }

    @Override
    public void setUpData() {
        // The id 51 must match the id onDataBack checks, or the result is ignored.
        mPresenter.getData(this, 51);
    }

    @Override
    public GenXinModel setModel() {
        return new GenXinModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... objects) {
        // Results for any other request id fall through untouched.
        if (whichApi == 51) {
            // Unchecked cast: the first delivered object is taken to be the typed BaseInfo for
            // this request.
            upDateData = (BaseInfo<UpdateAppInfo>) objects[0];
            // Any nonzero code is treated as a failure and only raises a toast, while a zero code
            // does nothing further here.
            if (upDateData.code != 0) {
                showToast(getString(R.string.network_err));
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ruan_jian_message;
    }

    @OnClick({R.id.title_finish, R.id.privacy_policy_Liner, R.id.check_Liner, R.id.direction_for_use_Liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.direction_for_use_Liner:
                MyUtil.showPolicyDetail(this, "https://manual.smartlink.example/books/share/user-guide");
                break;
            case R.id.privacy_policy_Liner:
                // A Chinese locale opens a Chinese policy page by address, and every other
                // language goes to a separate policy screen with the flag true.
                if (LanguageUtil.checkLanguageZh()) {
                    MyUtil.showPolicyDetail(this, "https://app.smartlink.example/bin/PrivacyPolicy/SmartLink/SmartLink_Privacy_Policy_zh_CN.html");
                } else {
                    MyUtil.showPolicyDetailActivity(this, true);
                }
                break;
        }
    }
}

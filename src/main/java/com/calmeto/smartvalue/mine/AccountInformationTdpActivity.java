/*
 * Shows the account profile for a trial-code login, read-only. It loads request 218 into the
 * shared account information layout. setUpView hides the edit controls and disables the
 * description before the data arrives. onDataBack then fills the name, company, time zone, area
 * and description texts.
 */
package com.calmeto.smartvalue.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.NewMineModel;
import com.calmeto.smartvalue.util.DateUtils;
import com.mivovex.utils.EmptyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * The account page of a trial-code login: the same profile as AccountInformationActivity (request
 * 218), shown read-only.
 */
public class AccountInformationTdpActivity extends BaseMvpActivity<NewMineModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountInformationTdpActivity.class));
    }

    @Override
    public int setLayout() {
        // Shares the editable screen's layout, so ids there must keep existing for this screen.
        return R.layout.activity_account_information;
    }

    @Override
    public void setUpView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Hides the change-avatar text and the three edit arrows, so no field looks editable.
        int[] editIcons = {R.id.tv_click_to_change_avatar, R.id.iv_enterprise_name, R.id.iv_time_zone, R.id.iv_local_area};
        for (int id : editIcons) {
            findViewById(id).setVisibility(View.GONE);
        }
        // The description view stays visible but disabled, so it cannot be tapped.
        findViewById(R.id.tv_description).setEnabled(false);
    }

    @Override
    public void setUpData() {
        // Only request 218 is sent, once, when data setup runs.
        mPresenter.getData(this, 218);
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (action != 218) {
            return;
        }
        // An unchecked cast: the model is expected to pass a BaseInfo of MineUserInfo for action
        // 218.
        BaseInfo<MineUserInfo> info = (BaseInfo<MineUserInfo>) objects[0];
        // A non-zero code or a missing body leaves the fields unfilled. The message is shown only
        // when it is non-null.
        if (info.code != 0 || info.data == null) {
            if (info.message != null) {
                showToast(info.message);
            }
            return;
        }
        // The name falls back to showAccount when userName is empty. A timeZone of 0 shows
        // "GMT+08"; any other value goes through DateUtils.numSplitTime as its decimal text.
        MineUserInfo data = info.data;
        ((TextView) findViewById(R.id.tv_user_name)).setText(EmptyUtil.isEmpty(data.userName) ? data.showAccount : data.userName);
        ((TextView) findViewById(R.id.tv_enterprise_name)).setText(data.userCompanyName);
        ((TextView) findViewById(R.id.tv_time_zone)).setText(data.timeZone == 0 ? "GMT+08" : DateUtils.numSplitTime(String.valueOf(data.timeZone)));
        ((TextView) findViewById(R.id.tv_local_area_content)).setText(data.country);
        ((TextView) findViewById(R.id.tv_description)).setText(data.userAddress);
    }
}

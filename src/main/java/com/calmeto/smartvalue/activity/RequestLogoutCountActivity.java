/*
 * Starts an account-logout request. After the user confirms in a popup, it asks the presenter to
 * check the account id. If the check passes, it opens LogoutCountConfirmActivity with the phone,
 * email and id from its own starting intent. The launcher registered in setUpView brings back that
 * screen's result, and result code 11 is passed on to this screen's caller before it closes.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.model.RequestLogoutCountModel;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class RequestLogoutCountActivity extends BaseMvpActivity<RequestLogoutCountModel> {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.logout_btn)
    TextView logoutBtn;
    /**
     * Copied from the starting intent in setUpView and forwarded unchanged to the confirmation
     * screen.
     */
    private String phone;
    private String email;
    private String id;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        id = getIntent().getStringExtra("id");
        titleText.setText(getString(R.string.zhu_xiao_requset));

        // Only result code 11 is passed up; any other result leaves this screen open.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == 11) {
                        setResult(11);
                        finish();
                    }
                });
    }

    @Override
    public RequestLogoutCountModel setModel() {
        return new RequestLogoutCountModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            // account logout check
            case 1031:
                BaseInfo info = (BaseInfo) pObjects[0];
                // The && checks the code first, so data is read as a Boolean only when the code is
                // 0; any other outcome shows the toast.
                if (info.code == 0 && (Boolean) info.data) {
                    Intent intent = new Intent(this, LogoutCountConfirmActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("email", email);
                    intent.putExtra("id", id);
                    launcher.launch(intent);
                } else {
                    showToast(getString(R.string.is_china_185));
                }
                break;

        }
    }

    @OnClick({R.id.title_finish, R.id.logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.logout_btn:
                // The confirm popup uses the custom my_confim_popup layout and passes null for the
                // cancel listener; only its confirm action sends request 1031 with the account id.
                new XPopup.Builder(this).asConfirm(getString(R.string.ti_jiao_zhu_xiao), getString(R.string.que_ren_zhu_xiao), getString(R.string.No), getString(R.string.yes), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.getData(RequestLogoutCountActivity.this, 1031, id);
                            }
                        }, null, false, R.layout.my_confim_popup).
                        show();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_request_logout_count;
    }
}

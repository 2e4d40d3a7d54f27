/*
 * Lets the user type or scan a collector PN code for the project id passed in, checks its format,
 * and hands both on to AddCollectorActivityMessage. The scan icon asks for the camera permission
 * through XXPermissions and then starts QrCodeActivity for a result under request code 600.
 * onActivityResult copies the returned pn extra into the text box, where the bind button validates
 * it. The project id arrives in the pid extra during setUpView and is only forwarded.
 */
package com.example.smartlink.Activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Model.AddCollectorModel;
import com.example.smartlink.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.List;
import java.util.regex.Pattern;

public class AddCollectorActivity extends BaseMvpActivity<AddCollectorModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.pn_code)
    EditText pnCode;
    @BindView(R.id.shao_icon)
    ImageView shaoIcon;
    @BindView(R.id.bang_ding)
    TextView bangDing;
    private String pid;
    /**
     * Request code for the QR scan; onActivityResult compares against the literal 600, so the two
     * must change together.
     */
    private int requestCode = 600;

    @Override
    public void setUpView() {
        pid = this.getIntent().getStringExtra("pid");

        Log.i(TAG, "setUpView: " + pid);

    }

    @Override
    public AddCollectorModel setModel() {
        return new AddCollectorModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int what, Object... obj) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_collector;
    }

    @OnClick({R.id.title_finish, R.id.shao_icon, R.id.bang_ding})
    public void onViewClicked(View view) {
        // Returns early on a rapid repeat tap, so one quick double tap cannot launch two scanners
        // or two next screens.
        if (MyUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.shao_icon:
                //扫一扫

                XXPermissions.with(this).
                        permission(Manifest.permission.CAMERA).
                        request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Scanning starts only when every requested permission was
                                // granted; a partial grant does nothing.
                                if (all) {
                                    startActivityForResult(new Intent(AddCollectorActivity.this, QrCodeActivity.class), requestCode);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A plain denial is silent; only a permanent denial shows the
                                // toast and opens the app's permission settings.
                                if (never) {
                                    showToast("被永久拒绝授权，请手动授权定位权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(AddCollectorActivity.this, permissions);
                                }
                            }
                        });

                break;
            case R.id.bang_ding:
                //绑定
                if (!TextUtils.isEmpty(getContent(pnCode))) {
                    // Accepts an uppercase letter followed by 13 or 17 uppercase letters or
                    // digits, 14 or 18 characters in all: A followed by 13 digits passes, while a
                    // lowercase first letter or a 15-character code fails.
                    if (Pattern.matches("^[A-Z]([A-Z0-9]{13}|[A-Z0-9]{17})$", getContent(pnCode))) {
                        Intent intent = new Intent(AddCollectorActivity.this, AddCollectorActivityMessage.class);
                        intent.putExtra("pid", pid);
                        intent.putExtra("pn", getContent(pnCode));
                        startActivity(intent);
                    } else {
                        showToast("PN号长度为14位或18位，至少包括一位大写字母");
                    }
                } else {
                    showToast("请输入pn号码");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600) {
            if (data != null) {
                // Both scanner result codes, 10086 and 10010, fill the field the same way; any
                // other result code, or a null data intent, leaves the field unchanged.
                switch (resultCode) {
                    case 10086:
                        String pn = data.getStringExtra("pn");
                        pnCode.setText(pn);
                        break;
                    case 10010:
                        String pn1 = data.getStringExtra("pn");
                        pnCode.setText(pn1);
                        break;
                }
            }
        }
    }
}

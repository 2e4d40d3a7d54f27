/*
 * Shows whether the user has a phone number bound, and opens the screen that binds a number or
 * changes it. onCreate reads the user data from the Intent. A non-empty userPhone switches the
 * icon and texts to the change-number form and sets phoneType to 1; otherwise phoneType stays 0.
 * The button passes phoneType to ReplacePhoneNumActivity, and a result code of 6 from it closes
 * this screen as well.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.Activity.ReplacePhoneNumActivity;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.LanguageUtil;

public class PhoneBindActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.phone_bindIcon)
    ImageView phoneBindIcon;
    @BindView(R.id.you_phoneNum)
    TextView youPhoneNum;
    @BindView(R.id.bind_phone)
    TextView bindPhone;
    @BindView(R.id.replace_phone_num)
    TextView replacePhoneNum;
    private MineInfo userData;
    private int phoneType=0;//0 未绑定手机号跳转  1 已绑定更换手机号跳转
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);
        ButterKnife.bind(this);
        userData =  getIntent().getParcelableExtra("userData");
        // Null user data and an empty phone number are both treated as having no phone bound.
        if (userData!=null&&!TextUtils.isEmpty(userData.userPhone)){
            phoneBindIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.phone_yes_bang_icon));
            String userPhone = " "+userData.userPhone;
            // In Chinese the number gets only a leading space. Any other language prefixes "CN+86
            // " to it.
            if (!LanguageUtil.checkLanguageZh()) {
                userPhone ="CN+86 "+ userData.userPhone;//国内统一+86
            }
            youPhoneNum.setText(getString(R.string.you_phone_num)+userPhone);
            replacePhoneNum.setText(getString(R.string.replace_phone_text));
            bindPhone.setText(getString(R.string.replace_phone));
            titleText.setText(getString(R.string.replace_phone));
            phoneType=1;
        }else {
            phoneType=0;
            titleText.setText(getString(R.string.bind_phone));
        }
        // Registered in onCreate, because result launchers must be registered before the activity
        // starts. Only result code 6 finishes this screen; any other result leaves it open.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
           int code = result.getResultCode();
           if (code == 6){
               finish();
           }
        });
    }

    @OnClick({R.id.title_finish, R.id.bind_phone})
    public void onViewClicked(View view) {
        // title_finish closes the screen. bind_phone starts the bind-or-change flow with the
        // current phoneType.
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.bind_phone:
                Intent intent =new Intent(this,ReplacePhoneNumActivity.class);
                intent.putExtra("phoneType",phoneType);
                intentActivityResultLauncher.launch(intent);
                break;
        }
    }
}

/*
 * Rebinds the account's email: the user types a new address, asks for a verification code, then
 * submits the code and address together. Each click validates input and calls the presenter's
 * getData with an API id, 8 to send the code or 48 to rebind. The result returns through
 * onDataBack under the same id. A successful send starts a one-second countdown held in the
 * disposable field, which is disposed on restart and in onDestroy. A successful rebind saves the
 * address locally, sets result 8 and closes.
 */
package com.calmeto.smartvalue.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmeto.smartvalue.model.ReplaceEmailModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.mine.AccountSecurityActivity;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.ReplaceEmailInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import razerdp.util.InputMethodUtils;

/**
 * @Description 换绑邮箱
 */
public class ReplaceEmailNumActivity extends BaseMvpActivity<ReplaceEmailModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.yuan_email)
    EditText yuanEmail;
    @BindView(R.id.check_code)
    EditText checkCode;
    @BindView(R.id.yse_btn)
    TextView yseBtn;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    /**
     * Shared by startTime, its tick callback and onDestroy; it holds at most one live countdown.
     */
    private Disposable disposable;


    @Override
    public void setUpView()
    {
        titleText.setText(getString(R.string.bind_email));
        // Outside a Chinese locale both inputs drop to 14 so longer hints fit.
        if (!LanguageUtil.checkLanguageZh()){
            checkCode.setTextSize(14);
            yuanEmail.setTextSize(14);
        }
    }

    @Override
    public void setUpData()
    {

    }

    @Override
    public ReplaceEmailModel setModel()
    {
        return new ReplaceEmailModel();
    }

    @Override
    public void onDataBack(int WhichApi, Object... pObjects)
    {
        switch (WhichApi)
        {
            // Id 8 matches the code request sent from the code button.
            case 8:
                EmailCodeInfo emailCodeInfo = (EmailCodeInfo) pObjects[0];
                if (emailCodeInfo.code == 0)
                {
                    showToast(getString(R.string.email_send));
                    startTime();
                }
                else
                {
                    // On failure the server text comes from data, while the rebind failure below
                    // uses message.
                    showToast(emailCodeInfo.data);
                }
                break;
            case 48:
                ReplaceEmailInfo emailInfo = (ReplaceEmailInfo) pObjects[0];
                if (emailInfo.code == 0)
                {
                    showToast(getString(R.string.bind_success));
                    // The address is read from the field when the response arrives, not when
                    // submitted, and is stored under both the email and user keys.
                    SharedPrefrenceUtils.saveString(ReplaceEmailNumActivity.this, SpConfig.email, getContent(yuanEmail));
                    SharedPrefrenceUtils.saveString(ReplaceEmailNumActivity.this, SpConfig.user, getContent(yuanEmail));
                    InputMethodUtils.closeKeyboard(ReplaceEmailNumActivity.this);
                    setResult(8);
                    // If the account security screen is on the back stack, every activity above it
                    // is finished, this one included, with animation; otherwise only this screen
                    // closes.
                    if (ActivityUtils.isActivityExistsInStack(AccountSecurityActivity.class)){
                        ActivityUtils.finishToActivity(AccountSecurityActivity.class,false,true);
                    }else {
                        finish();
                    }

                }else {
                    showToast(emailInfo.message);
                }
                break;
        }
    }

    private void startTime()
    {
        // Cancels any earlier countdown so two timers never write to the button at once.
        if (disposable != null && !disposable.isDisposed())
        {
            disposable.dispose();
        }
        // interval emits 0 at once, then 1, 2, and so on each second. At aLong 0 the button shows
        // 59s and is disabled; at 58 it shows 1s; at 59 it shows the re-request text, is enabled
        // again and the timer stops.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    codeBtn.setBackground(getDrawable(R.drawable.register_button_hui_shape));
                    codeBtn.setText(59 - aLong > 0 ? (59 - aLong) + "s" : getString(R.string.re_request));
                    codeBtn.setEnabled(59 - aLong <= 0 ? true : false);
                    if (59 - aLong <= 0) {
                        // Disposing inside the callback stops further ticks; the lambda reads the
                        // field, which startTime assigned before the first tick was delivered on
                        // the main thread.
                        disposable.dispose();
                        codeBtn.setBackground(getDrawable(R.drawable.register_button_shape));
                    }
                });
    }

    @Override
    public int setLayout()
    {
        return R.layout.activity_replace_email_num;
    }

    @Override
    protected void onDestroy()
    {
        // Stops the timer before teardown so no tick touches views of a destroyed activity.
        if (disposable != null && !disposable.isDisposed())
        {
            disposable.dispose();
        }
        super.onDestroy();
    }


    @OnClick({R.id.title_finish, R.id.code_btn, R.id.yse_btn})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.title_finish:
                finish();
                break;
            case R.id.code_btn:
                if (TextUtils.isEmpty(getContent(yuanEmail)))
                {
                    showToast(getString(R.string.need_email));
                    return;
                }
                if (!RegularUtils.isEmail(getContent(yuanEmail)))
                {
                    showToast(getString(R.string.email_no));
                    return;
                }
                // Sends the email, the fixed literal "86" and the language string from resources.
                mPresenter.getData(this, 8, getContent(yuanEmail), "86", getResources().getString(R.string.langer));
                break;
            case R.id.yse_btn:
                // Validation repeats here because the address may have been edited after the code
                // was sent.
                if (TextUtils.isEmpty(yuanEmail.getText().toString()))
                {
                    showToast(getString(R.string.need_email));
                    return;
                }
                if (!RegularUtils.isEmail(yuanEmail.getText().toString()))
                {
                    showToast(getString(R.string.email_no));
                    return;
                }
                if (TextUtils.isEmpty(getContent(checkCode)))
                {
                    showToast(getString(R.string.request_code));
                    return;
                }
                // Argument order is code first, then email, the reverse of request 8.
                mPresenter.getData(this, 48, getContent(checkCode), getContent(yuanEmail));
                break;
        }
    }
}

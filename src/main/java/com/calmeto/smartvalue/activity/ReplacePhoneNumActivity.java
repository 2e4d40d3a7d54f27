/*
 * Lets the user bind a new phone number. It validates the entered number, asks the presenter for a
 * verification code, blocks further requests during a countdown, then submits the code with the
 * number. Clicks reach onViewClicked, which checks input and calls mPresenter.getData with an api
 * number. The answer returns in onDataBack under the same number: 9 for the code and 47 for the
 * replacement. A successful code request starts startTime, whose subscription is kept in
 * disposable and disposed on restart and in onDestroy.
 */
package com.calmeto.smartvalue.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.model.ReplacePhoneModel;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.ReplacePhoneInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.ext.RegularUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import razerdp.util.InputMethodUtils;

public class ReplacePhoneNumActivity extends BaseMvpActivity<ReplacePhoneModel> {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.yuan_phone)
    EditText yuanPhone;
    @BindView(R.id.check_code)
    EditText checkCode;
    @BindView(R.id.code_btn)
    TextView codeBtn;
    @BindView(R.id.yse_btn)
    TextView yseBtn;
    @BindView(R.id.phone_numCountry)
    TextView phoneNumCountry;
    /**
     * Holds the running countdown; null until the first successful code request.
     */
    private Disposable disposable;

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {

        titleText.setText(getString(R.string.replace_phone_num));

    }

    @Override
    public ReplacePhoneModel setModel() {
        return new ReplacePhoneModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi){
            // verification code request
            case 9:
                PhoneCodeInfo phoneCodeInfo = (PhoneCodeInfo)pObjects[0];
                // A code of 0 means the code was sent; otherwise the data field is shown as the
                // error text.
                if(phoneCodeInfo.code == 0){
                    showToast(getString(R.string.duan_send));
                    startTime();
                }else {
                    showToast(phoneCodeInfo.data);
                }
                break;
            // phone number replacement
            case 47:
                ReplacePhoneInfo replacePhoneInfo = (ReplacePhoneInfo)pObjects[0];
                if(replacePhoneInfo.code == 0 ){
                    showToast(getString(R.string.bind_success));
                    // The number from yuanPhone is stored under both the phone and user preference
                    // keys.
                    SharedPrefrenceUtils.saveString(this, SpConfig.phone,getContent(yuanPhone));
                    SharedPrefrenceUtils.saveString(this, SpConfig.user,getContent(yuanPhone));
                    InputMethodUtils.closeKeyboard(ReplacePhoneNumActivity.this);
                    // Finishes with result code 6 for the caller.
                    setResult(6);
                    finish();
                }else {
                    showToast(replacePhoneInfo.message);
                }
                break;

        }
    }

    private void startTime() {
        // Disposing an earlier countdown first keeps two timers from writing to the same button.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 发射数字 --- 默认的Schedule
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())     // 指定 subscribe() 发生在新建线程
                .observeOn(AndroidSchedulers.mainThread())      // 指定 Subscriber 的回调发生在主线程
                .subscribe(aLong -> {
                    codeBtn.setBackground(getDrawable(R.drawable.register_button_hui_shape));
                    // interval emits 0 at once and then one more each second, so the label reads
                    // 59s, 58s ... 1s, and at tick 59 the value 59 - 59 = 0 switches it to the
                    // re-request text.
                    codeBtn.setText((59 - aLong) > 0 ? (59 - aLong) + "s" : getString(R.string.re_request));
                    // The button stays disabled while the countdown runs and is enabled only when
                    // the remaining count reaches 0.
                    codeBtn.setEnabled((59 - aLong) > 0 ?false : true);
                    if((59 - aLong) <= 0){
                        // Stopping at zero ends the ticks, so later values cannot overwrite the
                        // restored label and background.
                        disposable.dispose();
                        codeBtn.setBackground(getDrawable(R.drawable.register_button_shape));

                    }
                });
    }

    @OnClick({R.id.title_finish, R.id.code_btn, R.id.yse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.code_btn:
                // Both buttons check the number the same way: empty first, then the RegularUtils
                // phone pattern, with a toast and no request on failure.
                if (TextUtils.isEmpty(yuanPhone.getText().toString())) {
                    showToast(getString(R.string.request_phone_num));
                    return;
                }
                if (!RegularUtils.isPhone(yuanPhone.getText().toString())) {
                    showToast(getString(R.string.phone_no));
                    return;
                }
                // Sends the number with the fixed value "86" and the language string resource; the
                // answer arrives in onDataBack case 9.
                mPresenter.getData(this, 9,yuanPhone.getText().toString(),"86",getResources().getString(R.string.langer));
                break;
            case R.id.yse_btn:
                if (TextUtils.isEmpty(yuanPhone.getText().toString())) {
                    showToast(getString(R.string.request_phone_num));
                    return;
                }
                if (!RegularUtils.isPhone(yuanPhone.getText().toString())) {
                    showToast(getString(R.string.phone_no));
                    return;
                }
                if(TextUtils.isEmpty(getContent(checkCode))){
                    showToast(getString(R.string.request_code));
                    return;
                }
                // The verification code goes first and the number second; the answer arrives in
                // onDataBack case 47.
                mPresenter.getData(this, 47,getContent(checkCode),getContent(yuanPhone));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops further ticks from updating codeBtn after the
        // screen is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_replace_phone_num;
    }
}

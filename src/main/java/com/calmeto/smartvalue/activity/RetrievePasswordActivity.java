/*
 * Runs a two-step password recovery screen: the user picks phone or email mode, requests a code,
 * and submits it so it can be forwarded to ResetPasswordActivity. Clicks go through onViewClicked,
 * which calls the presenter with numeric request ids; responses come back through onDataBack keyed
 * by the same ids. The first code request in a mode shows an image captcha (31), whose answer is
 * checked (32) and yields the account. Only after that does a further get_code click send the
 * email (8) or SMS (9) code and start a countdown on the button. Switching mode resets imageCode
 * and account, so the captcha must be passed again.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.RetrievePasswordModel;
import com.calmeto.smartvalue.util.ImagePop;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.JiaoYanCodeInfo;
import com.selrivia.datalibrary.JiaoYanEmailInfo;
import com.selrivia.datalibrary.JiaoYanPhoneInfo;
import com.selrivia.datalibrary.PhoneCodeInfo;
import com.selrivia.datalibrary.YanZhenCode;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.ext.RegularUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RetrievePasswordActivity extends BaseMvpActivity<RetrievePasswordModel> {
  @BindView(R.id.title_finish)
  ImageView titleFinish;
  @BindView(R.id.title_text)
  TextView titleText;
  @BindView(R.id.right_icon)
  ImageView rightIcon;
  @BindView(R.id.right_text)
  TextView rightText;
  @BindView(R.id.regist_phone)
  TextView registPhone;
  @BindView(R.id.register_phone_view)
  View registerPhoneView;
  @BindView(R.id.regist_email)
  TextView registEmail;
  @BindView(R.id.regist_email_view)
  View registEmailView;
  @BindView(R.id.phone_text)
  TextView phoneText;
  @BindView(R.id.select_phone)
  TextView selectPhone;
  @BindView(R.id.ed_phone)
  EditText edPhone;
  @BindView(R.id.phone_liner)
  LinearLayout phoneLiner;
  @BindView(R.id.phone_view)
  View phoneView;
  @BindView(R.id.ed_code)
  EditText edCode;
  @BindView(R.id.get_code)
  TextView getCode;
  @BindView(R.id.email_view)
  View emailView;
  @BindView(R.id.next_btn)
  TextView nextBtn;

  /**
   * Subscription for the get_code countdown; it is replaced on each start and disposed in
   * onDestroy.
   */
  private Disposable disposable;
  /**
   * True until a captcha answer is verified; while true, get_code asks for a captcha instead of
   * sending a code.
   */
  private boolean imageCode=true;
  private Bitmap yanBitmap;
  /**
   * Filled only by a successful captcha check (32); next_btn refuses to submit while it is empty.
   */
  private String account="";
  /**
   * Captcha id recorded when an answer is entered, then passed to code verification and on to the
   * reset screen.
   */
  private String checkId= "";
  /**
   * edPhone's own LayoutParams object, captured once so the mode switch can change only its left
   * margin.
   */
  private LinearLayout.LayoutParams layoutParams;

  @Override
  public void setUpView() {
    titleText.setText(getString(R.string.RetrievePassword));
    registEmailView.setVisibility(View.GONE);
    registEmail.setTextColor(getResources().getColor(R.color.login_text));
    layoutParams = (LinearLayout.LayoutParams) edPhone.getLayoutParams();
  }

  @Override
  public void setUpData() {}

  @Override
  public int setLayout() {
    return R.layout.activity_retrieve_password;
  }

  @Override
  public RetrievePasswordModel setModel() {
    return new RetrievePasswordModel();
  }

  @Override
  public void onDataBack(int whichApi, Object... pObjects) {
    // whichApi matches the request id passed to mPresenter.getData, and pObjects[0] holds that
    // request's response; a code of 0 means success.
    switch (whichApi) {
      case 8:
        EmailCodeInfo emailCodeInfo=(EmailCodeInfo) pObjects[0];
        // A nonzero code for requests 8 and 9 shows nothing, and the countdown does not start.
        if (emailCodeInfo.code==0) {
          showToast(getString(R.string.email_send));
          startTime();
        }
        break;
      case 9:
        PhoneCodeInfo phoneCodeInfo=(PhoneCodeInfo) pObjects[0];
        if (phoneCodeInfo.code==0) {
          showToast(getString(R.string.duan_send));
          startTime();
        }
        break;

      case 31:
        BaseInfo<YanZhenCode> yanZhenCodeBaseInfo = (BaseInfo<YanZhenCode>) pObjects[0];
        if (yanZhenCodeBaseInfo.code == 0) {
          //弹框显示 获取图形验证码
          ImagePop imagePop = new ImagePop(RetrievePasswordActivity.this, yanZhenCodeBaseInfo.data.image);
          new XPopup.Builder(RetrievePasswordActivity.this).asCustom(imagePop).show();
          // The listener captures this response, so the checkId sent with request 32 belongs to
          // the captcha shown; an empty answer sends nothing.
          imagePop.setListener(yanCode -> {
            if (!TextUtils.isEmpty(yanCode)) {
              checkId=yanZhenCodeBaseInfo.data.checkId;
              mPresenter.getData(RetrievePasswordActivity.this,32,getContent(edPhone),yanZhenCodeBaseInfo.data.checkId,yanCode);
            }
          });
        } else {
          // On failure the user sees the text SmartLinkApplication.getCodeString returns for the
          // "ppr" key and this code.
          showToast(SmartLinkApplication.getCodeString("ppr",yanZhenCodeBaseInfo.code));
        }
        break;

      case 32:
        //第一步  验证图形验证码是否正确
        JiaoYanCodeInfo jiaoYanCodeInfo = (JiaoYanCodeInfo) pObjects[0];
        if (jiaoYanCodeInfo.code == 0) {
          // Passing the captcha makes the next get_code click send the real code, and stores the
          // account that next_btn submits.
          imageCode=false;
          account=jiaoYanCodeInfo.data;
        } else {
          showToast(SmartLinkApplication.getCodeString("ppr",jiaoYanCodeInfo.code));
        }
        break;

        //第二步。验证手机验证码
      case 33:
        JiaoYanPhoneInfo jiaoYanPhoneInfo=(JiaoYanPhoneInfo) pObjects[0];
        if (jiaoYanPhoneInfo.code==0) {
          // The reset screen receives the code typed in edCode, the captcha checkId and the user
          // id from this response as extras.
          Intent intent=new Intent(RetrievePasswordActivity.this, ResetPasswordActivity.class);
          intent.putExtra("checkCode",getContent(edCode));
          intent.putExtra("checkId",checkId);
          intent.putExtra("userId",jiaoYanPhoneInfo.data);
          startActivity(intent);
        } else {
          showToast(SmartLinkApplication.getCodeString("ppr",jiaoYanPhoneInfo.code));
        }
        break;

        //验证邮箱
      case 35:
        JiaoYanEmailInfo jiaoYanEmailInfo =(JiaoYanEmailInfo) pObjects[0];
        // Same hand-off as the phone branch, with the user id taken from the email verification
        // response.
        if (jiaoYanEmailInfo.code==0) {
          Intent intent=new Intent(RetrievePasswordActivity.this, ResetPasswordActivity.class);
          intent.putExtra("checkCode",getContent(edCode));
          intent.putExtra("checkId",checkId);
          intent.putExtra("userId",jiaoYanEmailInfo.data);
          startActivity(intent);
        } else {
          showToast(SmartLinkApplication.getCodeString("ppr",jiaoYanEmailInfo.code));
        }
        break;
    }
  }

  @OnClick({
    R.id.regist_phone,
    R.id.title_finish,
    R.id.get_code,
    R.id.regist_email,
    R.id.next_btn
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_finish:
          finish();
        break;
      case R.id.regist_phone:
        // Phone mode: phone keyboard, country selector shown and the phone tab highlighted.
        // Resetting imageCode and account discards any captcha passed in email mode.
        edPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        imageCode=true;
        account="";
        // LayoutParams margins are in pixels, and setLayoutParams is what makes the changed margin
        // take effect.
        layoutParams.leftMargin=14;
        edPhone.setLayoutParams(layoutParams);
        edPhone.setText("");
        edCode.setText("");
        edPhone.setHint(getString(R.string.user_phone));
        phoneText.setText(getString(R.string.phone));
        selectPhone.setVisibility(View.VISIBLE);
        registPhone.setTextColor(getResources().getColor(R.color.green_text));
        registEmail.setTextColor(getResources().getColor(R.color.login_text));
        registEmailView.setVisibility(View.GONE);
        registerPhoneView.setVisibility(View.VISIBLE);
        break;
      case R.id.regist_email:
        // Email mode mirrors the phone branch, with an email keyboard, a 105-pixel left margin and
        // the selector hidden.
        edPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        imageCode=true;
        account="";
        layoutParams.leftMargin=105;
        edPhone.setLayoutParams(layoutParams);
        edPhone.setText("");
        edCode.setText("");
        edPhone.setHint(getString(R.string.need_email));
        phoneText.setText(getString(R.string.email));
        selectPhone.setVisibility(View.GONE);
        registPhone.setTextColor(getResources().getColor(R.color.login_text));
        registEmail.setTextColor(getResources().getColor(R.color.green_text));
        registEmailView.setVisibility(View.VISIBLE);
        registerPhoneView.setVisibility(View.GONE);
        break;
      case R.id.get_code:
        // The mode is read back from phoneText's label rather than from a flag, so it depends on
        // the strings set in the two mode branches; if the label contains neither string, the
        // click does nothing.
        if (phoneText.getText().toString().contains(getString(R.string.email))) {
          if (TextUtils.isEmpty(edPhone.getText().toString())) {
            showToast(getString(R.string.need_email));
          } else {
            if (RegularUtils.isEmail(edPhone.getText().toString())) {
              if (imageCode) {
                // Request 31 only fetches the captcha; no code is sent until a later click, after
                // request 32 has succeeded.
                mPresenter.getData(this, 31);
              } else {
                // Request 8 sends the email code, passing the selector text and the langer string
                // resource as extra parameters.
                mPresenter.getData(this, 8, edPhone.getText().toString(), selectPhone.getText().toString(),getResources().getString(R.string.langer));
              }
            } else {
              showToast(getString(R.string.email_no));
            }
          }
        } else if (phoneText.getText().toString().contains(getString(R.string.phone))) {
          if (TextUtils.isEmpty(edPhone.getText().toString())) {
            showToast(getString(R.string.request_phone_num));
          } else {
            if (RegularUtils.isPhone(edPhone.getText().toString())) {
              if (imageCode) {
                mPresenter.getData(this, 31);
              } else {
                // Request 9 sends the SMS code with the same extra parameters as the email branch.
                mPresenter.getData(this, 9, edPhone.getText().toString(), selectPhone.getText().toString(),getResources().getString(R.string.langer));
              }
            } else {
              showToast(getString(R.string.phone_no));
            }
          }
        }
        break;
      case R.id.next_btn:
        // Submission needs both a typed code and a verified captcha; edPhone's content is sent as
        // the last argument, or "" when it is empty.
        if (!TextUtils.isEmpty(getContent(edCode))) {
          if (!TextUtils.isEmpty(account)) {
            if (phoneText.getText().toString().contains(getString(R.string.email))) {
              // Request 35 verifies the emailed code and request 33 the SMS code; a success
              // response for either opens the reset screen.
              mPresenter.getData(RetrievePasswordActivity.this, 35, account, getContent(edCode), checkId,
                      (!TextUtils.isEmpty(getContent(edPhone)) ? getContent(edPhone) : ""));
            } else if (phoneText.getText().toString().contains(getString(R.string.phone))) {
              mPresenter.getData(RetrievePasswordActivity.this, 33, account, getContent(edCode), checkId,
                      (!TextUtils.isEmpty(getContent(edPhone)) ? getContent(edPhone) : ""));
            }
          }else {
            showToast(getString(R.string.get_code));
          }
        } else {
          showToast(getString(R.string.user_email));
        }
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing before super stops countdown ticks from touching the views of a destroyed
    // activity.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    super.onDestroy();
  }

  private void startTime() {
    // Disposing the previous countdown keeps two timers from writing to the same button after a
    // resend.
    if (disposable != null) {
      disposable.dispose();
    }
    // interval emits 0 at once and then one value per second; ticks are observed on the main
    // thread because the handler updates views.
    disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(time -> {
              getCode.setBackground(getDrawable(R.drawable.register_button_hui_shape));
              // Trace: tick 0 shows "59s" with the button disabled, tick 58 shows "1s", and at
              // tick 59 the remainder is 0. The text then becomes the re_request string, the
              // button is enabled, the normal background returns and the subscription ends.
              getCode.setText(59 - time > 0 ? 59 - time + "s" : getString(R.string.re_request));
              getCode.setEnabled(59 - time <= 0);
              if (59 - time <= 0) {
                disposable.dispose();
                getCode.setBackground(getDrawable(R.drawable.register_button_shape));
              }
            });
  }
}

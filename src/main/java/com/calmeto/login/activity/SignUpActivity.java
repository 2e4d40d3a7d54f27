/*
 * Hosts sign-up as two tabs, phone and email, each a fragment shown in one container, and colors
 * the tab labels and underlines to mark the selected tab. setUpView builds the fragment list, adds
 * the phone fragment, then calls updateView with the tab chosen by LanguageUtil.checkLanguageZh():
 * phone when it returns true, email otherwise. Tab clicks call updateView again. Back presses hide
 * the keyboard and finish the activity rather than popping fragments.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.fragment.SignUpEmailFragment;
import com.calmeto.login.fragment.SignUpPhoneFragment;
import com.calmeto.login.model.SignUpModel;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class SignUpActivity extends BaseMvpActivity<SignUpModel> {
    @BindView(R2.id.tv_sign_up_via_phone)
    TextView signUpViaPhone;
    @BindView(R2.id.view_line_phone)
    View linePhone;
    @BindView(R2.id.tv_sign_up_via_email)
    TextView signUpViaEmail;
    @BindView(R2.id.view_line_email)
    View lineEmail;
    /**
     * Order matters: index 0 is the phone fragment and index 1 the email fragment, matching
     * updateView's isChecked ? 0 : 1.
     */
    private List<Fragment> mFragments;

    private SignUpPhoneFragment signUpPhoneFragment;
    private SignUpEmailFragment signUpEmailFragment;
    public static long phoneCodeNumber;
    public static long emailCodeNumber;
    /**
     * Public static, so the value is shared by every instance; setUpView resets both flags to
     * false each time the screen is set up.
     */
    public static boolean isPhoneCode;
    public static boolean isEmailCode;
    public static SignUpActivity mContext;

    @Override
    public int setLayout() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void setUpView() {
        isPhoneCode = false;
        isEmailCode = false;
        mFragments = new ArrayList<>();
        signUpPhoneFragment = new SignUpPhoneFragment();
        signUpEmailFragment = new SignUpEmailFragment();
        mFragments.add(signUpPhoneFragment);
        mFragments.add(signUpEmailFragment);
        // The add is always followed by a replace from updateView. For example, when
        // checkLanguageZh() is true, the phone fragment is added and then replaced by itself, with
        // a back stack entry.
        setAddFragmentPosition(0);
        if(!LanguageUtil.checkLanguageZh()){
            updateView(false);
        }else{
            updateView(true);
        }
    }

    @Override
    public void setUpData() {

    }

    /**
     * 显示fragment
     */
    public void setAddFragmentPosition(int position) {
        Fragment fragment = mFragments.get(position);
        // commitAllowingStateLoss lets the transaction run even after the activity's state is
        // saved, at the cost of that transaction being lost on restore.
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.slide_right_in,R.anim.slide_left_out,
                        R.anim.slide_left_in,R.anim.slide_right_out).
                add(R.id.ll_frameLayout, fragment).commitAllowingStateLoss();
    }


    public void setReplaceFragmentPosition(int position) {
        Fragment fragment = mFragments.get(position);
        // Each switch adds a back stack entry, but onBackPressed finishes the activity, so these
        // entries are never popped one by one.
        getSupportFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.slide_right_in,R.anim.slide_left_out,
                R.anim.slide_left_in,R.anim.slide_right_out).
                replace(R.id.ll_frameLayout, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onDataBack(int codeType, Object... objects) {

    }

    @Override
    public SignUpModel setModel() {
        return new SignUpModel();
    }

    @OnClick({R2.id.iv_return, R2.id.tv_sign_up_via_phone, R2.id.tv_sign_up_via_email})
    public void onViewClicked(View view) {
        // The view id selects the action: the return icon goes back, and each tab label selects
        // its own tab.
        if(view.getId() == R.id.iv_return){
            onBackPressed();
        }else if(view.getId() == R.id.tv_sign_up_via_phone){
            updateView(true);
        }else if(view.getId() == R.id.tv_sign_up_via_email){
            updateView(false);
        }

    }
    /**
     * A true isChecked means the phone tab. The selected label gets color_008860 and the other
     * black, and only the selected tab's underline is visible.
     */
    private void updateView(boolean isChecked){
        setReplaceFragmentPosition(isChecked ? 0 : 1);
        signUpViaPhone.setTextColor(isChecked ? ContextCompat.getColor(this,R.color.color_008860) : ContextCompat.getColor(this,R.color.black));
        linePhone.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        signUpViaEmail.setTextColor(isChecked ? ContextCompat.getColor(this,R.color.black) : ContextCompat.getColor(this,R.color.color_008860));
        lineEmail.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before finishing, so it does not stay open over the screen left
        // behind.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }
}

/*
 * Drives the "mine" page, showing the user's profile and a menu of entries. `setUpView` labels the
 * privacy entry by language and requests the profile through api 3. The api 3 answer fills in the
 * name and role and saves the account type and avatar address to shared preferences. It also
 * stores the profile in `data`, which a title bar click passes to the profile screen. Returning
 * from that screen with result 4444 reloads the profile. Logout asks for confirmation in a popup,
 * then clears the tracked activities and opens the login screen.
 */
package com.calmeto.smartvalue.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.activity.MineMessageActivity;
import com.calmeto.smartvalue.Activity.RuanJianMessageActivity;
import com.calmeto.smartvalue.Activity.SystemSettingsActivity;
import com.calmeto.smartvalue.mine.skin.SkinChangeActivity;
import com.calmeto.smartvalue.model.MineModel;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.calmeto.smartvalue.util.DialogHintPop;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.design.RoundOrCircleImage;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class MineFragment extends BaseMvpFragment<MineModel> {
    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.user_image)
    RoundOrCircleImage userImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.yi_si)
    RelativeLayout yiSi;
    @BindView(R.id.pi_fi_liner)
    RelativeLayout piFuLiner;
    @BindView(R.id.shao_ma_liner)
    RelativeLayout shaoMaLiner;
    @BindView(R.id.yi_jian_liner)
    RelativeLayout yiJianLiner;
    @BindView(R.id.xi_tong_liner)
    RelativeLayout xiTongLiner;
    @BindView(R.id.chong_zhi_liner)
    RelativeLayout chongZhiLiner;
    @BindView(R.id.wen_ti_liner)
    RelativeLayout wenTiLiner;
    @BindView(R.id.jian_jie)
    TextView jianJie;
    @BindView(R.id.yin_si_content)
    TextView yinSiContent;
    @BindView(R.id.yin_si_text)
    TextView yinSiText;

    /**
     * Stays null until the first successful api 3 answer. Title bar clicks do nothing while it is
     * null.
     */
    private MineInfo data = null;

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setUpView() {
        // The Chinese language shows the policy text on the privacy entry, and every other
        // language shows the agreement text.
        if (LanguageUtil.checkLanguageZh(requireActivity())) {
            yinSiText.setText(getString(R.string.info_policy_text));
        } else {
            yinSiText.setText(getString(R.string.info_agreement_text));
        }

        // The profile is requested here each time the view is set up. Later reloads come only from
        // a 4444 result.
        mPresenter.getData(getActivity(), 3);
    }

    @Override
    public void setUpData() {
        // The system settings row is shown only when the language check reports Chinese.
        if (LanguageUtil.checkLanguageZh(requireActivity())) {
            xiTongLiner.setVisibility(View.VISIBLE);
        } else {
            xiTongLiner.setVisibility(View.GONE);
        }
    }

    @Override
    public MineModel setModel() {
        return new MineModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 3:
                BaseInfo baseInfo = (BaseInfo) pObjects[0];
                if (baseInfo.code == 0) {
                    data = (MineInfo) baseInfo.data;
                    userName.setText(data.userName);
                    jianJie.setText(data.roleName);

                    // The account type is saved as a string; for example, `accountType` 2 is
                    // stored as "2".
                    SharedPrefrenceUtils.saveString(getActivity(), SpConfig.ACCOUNT_TYPE,
                            String.valueOf(data.accountType));

                    // With an avatar path, the image is loaded from `BitmapUtil.getImgUrl`'s
                    // address, while `Constants.IMG_URL` plus the path is saved. Without one, the
                    // default drawable is shown and an empty string overwrites any address saved
                    // earlier.
                    if (data.headPortraitUrl != null) {
                        GlideUtil.loadImage(userImage, BitmapUtil.getImgUrl(data.headPortraitUrl));
                        SharedPrefrenceUtils.saveString(getActivity(), SpConfig.headPhoto,
                                Constants.IMG_URL + ((MineInfo) baseInfo.data).headPortraitUrl);
                    } else {
                        GlideUtil.loadImage(userImage, getResources().getDrawable(R.drawable.user_header));
                        SharedPrefrenceUtils.saveString(getActivity(), SpConfig.headPhoto, "");
                    }
                } else
                    showToast(SmartLinkApplication.getCodeString("ppr", baseInfo.code));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the launch from the title bar click.
        if (requestCode == 200 && resultCode == 4444) {
            //刷新个人资料界面
            mPresenter.getData(getActivity(), 3);
        }
    }

    @OnClick({R.id.title_bar, R.id.pi_fi_liner, R.id.xi_tong_liner, R.id.chong_zhi_liner, R.id.shao_ma_liner, R.id.yi_jian_liner
            , R.id.wen_ti_liner, R.id.quit, R.id.yin_si_content, R.id.about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar:
                if (data == null) return;
                Intent intent = new Intent(getContext(), MineMessageActivity.class);
                intent.putExtra("userData", data);
                startActivityForResult(intent, 200);
                break;
            case R.id.pi_fi_liner:
                startActivity(new Intent(getActivity(), SkinChangeActivity.class));
                break;
            // This entry, like the recharge, feedback and question entries, only shows a fixed
            // toast and opens no screen.
            case R.id.shao_ma_liner:
                showToast("敬请期待");
                break;
            case R.id.xi_tong_liner:
                startActivity(new Intent(getActivity(), SystemSettingsActivity.class));
                break;
            case R.id.chong_zhi_liner:
                showToast("敬请期待");
                break;
            case R.id.yi_jian_liner:
                showToast("敬请期待");
                break;
            case R.id.wen_ti_liner:
                showToast("敬请期待");
                break;
            case R.id.yin_si_content://隐私政策
                // The Chinese language opens the policy page from a fixed web address. Other
                // languages use the activity variant with the flag set to true.
                if (LanguageUtil.checkLanguageZh(requireActivity())) {

                    SimpleUtil.showPolicyDetail(getActivity(), "https://policy.example/bin/PrivacyPolicy/SmartLink/SmartLink_Privacy_Policy_zh_CN.html");
                } else {
                    SimpleUtil.showPolicyDetailActivity(getActivity(), true);
                }

                break;
            case R.id.about_us:
                startActivity(new Intent(getActivity(), RuanJianMessageActivity.class));
                break;
            case R.id.quit:
                DialogHintPop dialogHintPop = new DialogHintPop(getActivity(), getString(R.string.edit_login), getString(R.string.sure_logout));
                // Runs only on confirmation. It removes the activities tracked by `AppManager`,
                // finishes the host, then starts the login screen with the clear-top flag.
                dialogHintPop.setCustomConfirmListener(() -> {
                    AppManager.getInstance().removeAllActivity();
                    getActivity().finish();
                    Intent intent1 = new Intent(getActivity(), V2LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                });
                // The popup opens without the soft keyboard and is destroyed on dismiss, so every
                // quit click builds a new dialog.
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialogHintPop)
                        .show();
                break;
        }
    }


}

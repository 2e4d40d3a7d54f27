/*
 * Shows the signed-in user's profile page: setUpView picks the privacy text and asks the presenter
 * for request type 3, and onDataBack fills two text views from that response or shows the server
 * message. Taps on the listed rows reach onViewClicked, where most rows only show a toast, quit
 * clears tracked activities and opens the login screen, and the privacy row opens the policy page.
 */
package com.example.smartlink.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.smartlink.Activity.LoginActivity;
import com.example.smartlink.Activity.PolicyDetailActivity;
import com.example.smartlink.Model.MineModel;
import com.example.smartlink.R;
import com.example.smartlink.util.MyUtil;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpFragment;

public class MineFragment extends BaseMvpFragment<MineModel> {

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.jian_jie)
    TextView jianJie;
    @BindView(R.id.shao_ma_liner)
    RelativeLayout shaoMaLiner;
    @BindView(R.id.chong_zhi_liner)
    RelativeLayout chongZhiLiner;
    @BindView(R.id.wen_ti_liner)
    RelativeLayout wenTiLiner;
    @BindView(R.id.pi_fi_liner)
    RelativeLayout piFuLiner;
    @BindView(R.id.yi_jian_liner)
    RelativeLayout yiJianLiner;
    @BindView(R.id.xi_tong_liner)
    RelativeLayout xiTongLiner;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.yin_si_text)
    TextView yinSiText;
    @BindView(R.id.yi_si)
    RelativeLayout yiSi;

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setUpView() {
        // Shows the policy text when MyUtil.isZh returns true and the agreement text otherwise.
        if (MyUtil.isZh(getActivity())){
            yinSiText.setText(getString(R.string.info_policy_text));
        }else {
            yinSiText.setText(getString(R.string.info_agreement_text));
        }
        // The type 3 must match the branch in onDataBack, which ignores every other type.
        mPresenter.getData(3);
    }

    @Override
    public void setUpData() {
    }

    /**
     * 设置当前关联的Model
     *
     * @return M
     */
    @Override
    public MineModel setModel() {
        return new MineModel();
    }

    @Override
    public void onDataBack(int type, Object... result) {
        if (type==3){
            // Unchecked cast: a type 3 result must carry a BaseInfo<MineInfo> as its first
            // argument, otherwise this line throws ClassCastException.
            BaseInfo<MineInfo> data= (BaseInfo<MineInfo>) result[0];
            // A code of 0 counts as success; roleName is shown in the userName view and userName
            // in jianJie.
            if (data.code==0){
                MineInfo mineInfo=data.data;
                userName.setText(mineInfo.roleName);
                jianJie.setText(mineInfo.userName);
            }else {
                showToast(data.message);
            }
        }
    }


    @OnClick({R.id.chong_zhi_liner, R.id.pi_fi_liner, R.id.quit, R.id.xi_tong_liner,R.id.shao_ma_liner, R.id.wen_ti_liner, R.id.yi_jian_liner, R.id.yi_si})
    public void onViewClicked(View view) {
        // Only ids listed in the OnClick annotation reach this switch; rows without a feature yet
        // just show a toast.
        switch (view.getId()) {
            case R.id.chong_zhi_liner:
                showToast("敬请期待");
                break;
            case R.id.pi_fi_liner:
                showToast("敬请期待");
                break;
            case R.id.quit:
                AppManager.getInstance().removeAllActivity();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.xi_tong_liner:
                showToast("敬请期待");
                break;
            case R.id.shao_ma_liner:
                showToast("敬请期待");
                break;
            case R.id.wen_ti_liner:
                showToast("敬请期待");
                break;
            case R.id.yi_jian_liner:
                showToast("敬请期待");
                break;
            case R.id.yi_si:
                Intent it=new Intent(getActivity(), PolicyDetailActivity.class);
                // The key must match the one PolicyDetailActivity reads; true is passed under
                // eb_policy_extra.
                it.putExtra("eb_policy_extra",true);
                startActivity(it);
                break;
        }
    }
}

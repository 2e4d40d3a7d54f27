/*
 * Shows the details of one warning passed in through the launching intent. The user can collapse
 * or expand three detail rows and pick one of three handling choices. On confirm with the second
 * choice, a request goes out through the presenter. The reply arrives in onDataBack, which closes
 * the screen with a result code on success or shows a toast otherwise. These steps share the
 * expanded flag, the chosen handling tag and a selection list that holds at most one view.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Model.DeviceWarningDetailsModel;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.HuLueWarningInfo;
import com.selrivia.datalibrary.WarningInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class DeviceWarningDetailsActivity extends BaseMvpActivity<DeviceWarningDetailsModel> {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.zhuang_tai_liner)
    RelativeLayout zhuangTaiLiner;
    @BindView(R.id.nei_rong_liner)
    RelativeLayout neiRongLiner;
    @BindView(R.id.shi_jina_liner)
    RelativeLayout shiJinaLiner;
    @BindView(R.id.xiang_qi_liner)
    RelativeLayout xiangQiLiner;
    @BindView(R.id.shou_qi)
    TextView shouQi;
    @BindView(R.id.shou_qi_icon)
    ImageView shouQiIcon;
    @BindView(R.id.xin_xi_btn)
    TextView xinXiBtn;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.gao_jin_code)
    TextView gaoJinCode;
    @BindView(R.id.gao_jin_ce_lue)
    TextView gaoJinCeLue;
    @BindView(R.id.gao_jin_name)
    TextView gaoJinName;
    @BindView(R.id.gao_jin_status)
    TextView gaoJinStatus;
    @BindView(R.id.gao_jin_miao_su)
    TextView gaoJinMiaoSu;
    @BindView(R.id.gao_jin_time)
    TextView gaoJinTime;
    @BindView(R.id.yi_chu_li)
    TextView yiChuLi;
    @BindView(R.id.hu_lue)
    TextView huLue;
    @BindView(R.id.zhuan_gon_dan)
    TextView zhuanGonDan;
    @BindView(R.id.yes_btn)
    TextView yesBtn;

    /**
     * True while the three detail rows are hidden; setUpView sets it on first display and each tap
     * on xiang_qi_liner flips it.
     */
    private boolean isShouQi = false;
    /**
     * Holds at most one view, the currently highlighted handling choice; danChuliSelect keeps that
     * limit by swapping out the old entry.
     */
    private List<View> ChuLiviewList = new ArrayList<>();
    /**
     * Set to 1, 2 or 3 by yi_chu_li, hu_lue and zhuan_gon_dan; yes_btn sends a request only when
     * it is 2.
     */
    private int CHULITAG = 0;//未处理
    /**
     * Filled from the intent extra in setUpView; its id is what the request sends.
     */
    private WarningInfo.ItemsBean wrinigData;

    @Override
    public int setLayout() {
        // Layout resource the base class uses for this screen.
        return R.layout.activity_device_warning_details;
    }

    @Override
    public void setUpData() {
    }


    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.gao_jin_detal));
        // Requires the launching intent to carry this extra, since the lines below read its fields
        // directly.
        wrinigData = getIntent().getParcelableExtra("wrinigData");
        // handle chooses both the label and the background of xinXiBtn.
        if (wrinigData.handle) {
            xinXiBtn.setText(R.string.yi_chu_li);
            xinXiBtn.setBackground(getDrawable(R.drawable.device_no_status_shape));
        } else {
            xinXiBtn.setText(R.string.wei_chu_li);
            xinXiBtn.setBackground(getDrawable(R.drawable.device_no_shape));
        }

        deviceName.setText(wrinigData.sn);
        gaoJinCode.setText(wrinigData.code + "");
        // Levels 0, 1 and 2 each put the same text into both fields; any other level leaves both
        // as the layout has them.
        if (wrinigData.level == 0) {
            gaoJinCeLue.setText(R.string.gao_jin);
            gaoJinStatus.setText(R.string.gao_jin);
        } else if (wrinigData.level == 1) {
            gaoJinCeLue.setText(R.string.cuo_wu);
            gaoJinStatus.setText(R.string.cuo_wu);
        } else if (wrinigData.level == 2) {
            gaoJinCeLue.setText(R.string.gu_zhang);
            gaoJinStatus.setText(R.string.gu_zhang);
        }
        gaoJinMiaoSu.setText(wrinigData.desc);
        gaoJinTime.setText(wrinigData.gts);

        // isShouQi starts false, so the first call hides the three rows and marks them hidden;
        // after that, xiang_qi_liner's click toggles them.
        if (!isShouQi) {
            zhuangTaiLiner.setVisibility(View.GONE);
            neiRongLiner.setVisibility(View.GONE);
            shiJinaLiner.setVisibility(View.GONE);
            isShouQi = true;
        }
    }

    @Override
    public DeviceWarningDetailsModel setModel() {
        return new DeviceWarningDetailsModel();
    }

    /**
     * Reached through the listeners set up in the binding class, which pass the tapped view; its
     * id selects the action.
     */
    @OnClick({R.id.title_finish, R.id.xiang_qi_liner, R.id.yi_chu_li, R.id.hu_lue, R.id.zhuan_gon_dan, R.id.yes_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.xiang_qi_liner:
                // When hidden, the rows are shown and the label and icon switch to the expanded
                // form; otherwise the rows are hidden and the collapsed label and icon return.
                if (isShouQi) {
                    zhuangTaiLiner.setVisibility(View.VISIBLE);
                    neiRongLiner.setVisibility(View.VISIBLE);
                    shiJinaLiner.setVisibility(View.VISIBLE);
                    shouQi.setText(getString(R.string.shou_qi_detal));
                    shouQiIcon.setImageDrawable(getDrawable(R.mipmap.zhan_kai_icon));
                    isShouQi = false;
                } else {
                    zhuangTaiLiner.setVisibility(View.GONE);
                    neiRongLiner.setVisibility(View.GONE);
                    shiJinaLiner.setVisibility(View.GONE);
                    shouQi.setText(R.string.cha_kan_xiang_qing);
                    shouQiIcon.setImageDrawable(getDrawable(R.mipmap.shou_qi_icon));
                    isShouQi = true;
                }
                break;
            case R.id.yi_chu_li:
                // The tag is set on every tap, even when this view is already the highlighted one.
                CHULITAG = 1;
                danChuliSelect(yiChuLi);
                break;
            case R.id.hu_lue:
                CHULITAG = 2;
                danChuliSelect(huLue);
                break;
            case R.id.zhuan_gon_dan:
                CHULITAG = 3;
                danChuliSelect(zhuanGonDan);
                break;
            case R.id.yes_btn:
                // Only tag 2, from hu_lue, sends a request. The 37 passed here is the value
                // onDataBack checks to recognise the reply.
                if (CHULITAG==2){
                    mPresenter.getData(this,37,wrinigData.id);
                }
                break;
        }
    }

    /**
     * Highlights the given view and resets the one highlighted before. Example: tapping yi_chu_li
     * makes the list [yiChuLi]; tapping hu_lue gives yiChuLi device_no_status_shape and makes the
     * list [huLue]; tapping hu_lue again changes nothing, since it is already in the list.
     */
    public void danChuliSelect(TextView textVie) {
        if (!ChuLiviewList.contains(textVie)) {
            if (ChuLiviewList.size() == 0) {
                ChuLiviewList.add(textVie);
                textVie.setBackground(getDrawable(R.drawable.device_yes_shape));
            } else {
                ((TextView) ChuLiviewList.get(0)).setBackground(getDrawable(R.drawable.device_no_status_shape));
                ChuLiviewList.remove(0);
                ChuLiviewList.add(textVie);
                textVie.setBackground(getDrawable(R.drawable.device_yes_shape));
            }
        }
    }

    @Override
    public void onDataBack(int whichApi, Object... objects) {
        // Reply to the request sent from yes_btn; objects[0] is cast to HuLueWarningInfo, and
        // other api values are ignored here.
        if (whichApi == 37) {
            HuLueWarningInfo loginInfo = (HuLueWarningInfo) objects[0];
            // Code 0 returns result 1111 to the caller and closes the screen; any other code shows
            // the application's text for it as a toast, and the screen stays open.
            if (loginInfo.code == 0) {
                setResult(1111);
                finish();
            } else {
                showToast(SmartLinkApplication.getCodeString("alm", loginInfo.code));
            }
        }
    }
}

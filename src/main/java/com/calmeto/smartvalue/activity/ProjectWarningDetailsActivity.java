/*
 * Shows one warning record passed in through the intent and lets the user choose how to handle it.
 * setUpView reads the "wrinigData" parcelable, fills the text views from it and collapses three
 * detail rows. onViewClicked then toggles those rows, records the chosen handling option in
 * CHULITAG, and has danChuliSelect highlight it. The confirm button sends request 37 through
 * mPresenter, and only when option 2 is chosen. onDataBack then closes the screen with result 999
 * on code 0, or shows a toast for the error code.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Model.ProjectWarningDetailsModel;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.HuLueWarningInfo;
import com.selrivia.datalibrary.ProjectWrinigInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class ProjectWarningDetailsActivity extends BaseMvpActivity<ProjectWarningDetailsModel> {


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
     * True while the three detail rows are hidden; setUpView sets it to true, so the first tap on
     * xiang_qi_liner expands them.
     */
    private boolean isShouQi = false;
    private ProjectWrinigInfo.ItemsBean wrinigData;
    /**
     * Holds at most one view: the handling option currently drawn with the selected background.
     */
    private List<View> ChuLiviewList = new ArrayList<>();
    /**
     * 0 until an option is tapped, then 1, 2 or 3 for yi_chu_li, hu_lue or zhuan_gon_dan; the
     * confirm button acts only on 2.
     */
    private int CHULITAG = 0;

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.gao_jin_detal));
       // getParcelableExtra returns null when the extra is absent, so the caller must supply
       // "wrinigData" or the field reads below throw.
       wrinigData= (ProjectWrinigInfo.ItemsBean) getIntent().getParcelableExtra("wrinigData");

       if (wrinigData.handle){

           xinXiBtn.setText(getString(R.string.yi_chu_li));
           xinXiBtn.setBackground(getDrawable(R.drawable.device_no_status_shape));

       }else {
           xinXiBtn.setText(getString(R.string.wei_chu_li));
           xinXiBtn.setBackground(getDrawable(R.drawable.device_no_shape));
       }
       deviceName.setText(wrinigData.sn);
       // Appending "" yields a String, so setText shows the digits; an int argument would pick the
       // resource-id overload instead.
       gaoJinCode.setText(wrinigData.code+"");

       // Levels 0, 1 and 2 each set the same string on both views; any other level leaves both
       // with their layout text.
       if (wrinigData.level==0){
           gaoJinCeLue.setText(getString(R.string.gao_jin));
           gaoJinStatus.setText(getString(R.string.gao_jin));
       }else if (wrinigData.level==1){
           gaoJinCeLue.setText(getString(R.string.cuo_wu));
           gaoJinStatus.setText(getString(R.string.cuo_wu));
       }else if (wrinigData.level==2){
           gaoJinCeLue.setText(getString(R.string.gu_zhang));
           gaoJinStatus.setText(getString(R.string.gu_zhang));
       }
       gaoJinMiaoSu.setText(wrinigData.desc);
       gaoJinTime.setText(wrinigData.gts);


            // isShouQi always starts false, so this block runs on setup and hides the rows; the
            // toggle text and icon keep their layout values.
            if (!isShouQi) {
                zhuangTaiLiner.setVisibility(View.GONE);
                neiRongLiner.setVisibility(View.GONE);
                shiJinaLiner.setVisibility(View.GONE);
                isShouQi = true;
            }


    }

    @Override
    public void setUpData() {

    }

    @Override
    public ProjectWarningDetailsModel setModel() {
        return new ProjectWarningDetailsModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

        switch (whichApi) {
            // Reply to the request sent from yes_btn.
            case 37:

                HuLueWarningInfo warningInfo = (HuLueWarningInfo) pObjects[0];
                if (warningInfo.code == 0) {
                    setResult(999);
                    finish();
                } else {

                    // On a non-zero code the screen stays open and the code is turned into text
                    // under the "alm" group.
                    showToast( SmartLinkApplication.getCodeString("alm", warningInfo.code));
                }
                break;

        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_warning_details;
    }



    @OnClick({R.id.title_finish, R.id.xiang_qi_liner, R.id.yi_chu_li, R.id.hu_lue, R.id.zhuan_gon_dan, R.id.yes_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.xiang_qi_liner:
                // Collapsed (true) means this tap expands the rows and swaps the label and icon;
                // otherwise it collapses them again and flips the flag back.
                if (isShouQi) {
                        zhuangTaiLiner.setVisibility(View.VISIBLE);
                        neiRongLiner.setVisibility(View.VISIBLE);
                        shiJinaLiner.setVisibility(View.VISIBLE);
                        shouQi.setText(R.string.shou_qi_detal);
                        shouQiIcon.setImageDrawable(getDrawable(R.mipmap.zhan_kai_icon));
                        isShouQi =false;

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
                CHULITAG=1;
                danChuliSelect(yiChuLi);
                break;
            case R.id.hu_lue:
                CHULITAG=2;
                danChuliSelect(huLue);
                break;
            case R.id.zhuan_gon_dan:
                CHULITAG=3;
                danChuliSelect(zhuanGonDan);
                break;
            case R.id.yes_btn:
                // Tags 0, 1 and 3 do nothing here; tag 2 sends the record's id with request 37.
                if (CHULITAG==2)
                mPresenter.getData(this, 37,wrinigData.id);
                break;
        }
    }



    /**
     * Keeps a single selection. Tapping yi_chu_li highlights it and stores [yiChuLi]; tapping
     * hu_lue next resets yiChuLi to the unselected shape, leaving [huLue]. Tapping the view
     * already stored changes nothing.
     */
    public void danChuliSelect(TextView textView) {
        if (!ChuLiviewList.contains(textView)) {
            if (ChuLiviewList.size() == 0) {
                ChuLiviewList.add(textView);
                textView.setBackground(getDrawable(R.drawable.device_yes_shape));
            } else {
                ((TextView)ChuLiviewList.get(0)).setBackground(getDrawable(R.drawable.device_no_status_shape));
                ChuLiviewList.remove(0);
                ChuLiviewList.add(textView);
                textView.setBackground(getDrawable(R.drawable.device_yes_shape));
            }

        }
    }


}

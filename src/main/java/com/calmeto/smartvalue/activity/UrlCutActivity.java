/*
 * Lets the user choose between the online server and the test server. The two check images hold
 * the selection: tapping a row only moves the visible check. The choice is saved only when
 * right_text is tapped, which writes SpConfig.IS_TEST, sets UrlConstant.type and closes the
 * screen. Leaving through title_finish discards the choice.
 */
package com.calmeto.smartvalue.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class UrlCutActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_test_server)
    TextView tvTextServer;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.iv_test_server)
    ImageView ivTextServer;
    @BindView(R.id.iv_online)
    ImageView ivOnline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_cut);
        ButterKnife.bind(this);
        titleFinish.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.url));
        initData();
    }

    private void initData() {
        tvOnline.setText(Constants.Online);
        tvTextServer.setText(Constants.TestServer);
        // The check starts on the saved choice. When IS_TEST reads false, the online check is the
        // one shown.
        if (SharedPrefrenceUtils.getBoolean(this,SpConfig.IS_TEST)){
            ivOnline.setVisibility(View.INVISIBLE);
            ivTextServer.setVisibility(View.VISIBLE);
        }else{
            ivOnline.setVisibility(View.VISIBLE);
            ivTextServer.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.title_finish, R.id.ll_online, R.id.ll_text_servers, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.ll_online:
                ivOnline.setVisibility(View.VISIBLE);
                ivTextServer.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_text_servers:
                ivOnline.setVisibility(View.INVISIBLE);
                ivTextServer.setVisibility(View.VISIBLE);

                break;
            case R.id.right_text:

                // The visible check is the selection state. initData and each row tap leave
                // exactly one check visible, so exactly one of these branches runs.
                if (ivOnline.getVisibility() == View.VISIBLE){
                    SharedPrefrenceUtils.saveBoolean(UrlCutActivity.this,SpConfig.IS_TEST, false);
                    // Both the saved flag and the static UrlConstant.type are updated: the flag
                    // lasts across launches, while type applies to the running process. Example:
                    // choosing the test row and tapping right_text saves IS_TEST as true and sets
                    // type to 3.
                    UrlConstant.type = 1;
                }else if (ivTextServer.getVisibility() == View.VISIBLE){
                    SharedPrefrenceUtils.saveBoolean(UrlCutActivity.this,SpConfig.IS_TEST, true);
                    UrlConstant.type = 3;
                }
                finish();
                break;
        }
    }
}

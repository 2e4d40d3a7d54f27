/*
 * Shows the screen that ends a configuration flow: it inflates its layout, binds its views and
 * sets the title text, then handles its two buttons by id.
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
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseActivity;

/**
 * 配置完成
 */

public class CollectorWifiYesActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.wan_cheng)
    TextView wanCheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collector_wifi_yes);

        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        ButterKnife.bind(this);

        titleText.setText(getString(R.string.pei_zhi_yes));

    }

    /**
     * title_finish closes only this screen with finish(); wan_cheng goes through finishActivity,
     * which asks AppManager to remove the instance registered for this class.
     */
    @OnClick({R.id.title_finish, R.id.wan_cheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.wan_cheng:
                finishActivity();
                break;
        }
    }

    public void finishActivity() {
        //结束该实例额Activity
        AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(CollectorWifiYesActivity.class));
    }
}

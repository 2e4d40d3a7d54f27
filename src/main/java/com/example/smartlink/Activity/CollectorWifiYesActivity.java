/*
 * Shows a completion screen whose title comes from a string resource and which offers two exits.
 * The back icon calls finish() directly, while the done button goes through the shared AppManager.
 * ButterKnife injects the views, so it must be bound after the layout is set.
 */
package com.example.smartlink.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.smartlink.R;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseActivity;

/**
 * 采集器配置成功界面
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
        // Must follow setContentView, because the generated binding looks up required views in the
        // inflated layout and throws if any are missing.
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.pei_zhi_yes));
    }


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

    /**
     * Closes through AppManager's lookup of the registered CollectorWifiYesActivity instance
     * rather than calling finish() on this object.
     */
    public void finishActivity() {
        AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(CollectorWifiYesActivity.class));
    }
}

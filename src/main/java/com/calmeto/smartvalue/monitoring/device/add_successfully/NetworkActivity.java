/*
 * Same post-add screen and layout as the GPRS variant, with two differences. Complete only closes
 * the screen and posts no event. The "isWiFi" extra toggles only the fourth hint line and leaves
 * the replace-Wi-Fi link at whatever visibility the layout gives it. When clicked, the link opens
 * NetworkedActivity. setModel returns null and the data callbacks do nothing.
 */
package com.calmeto.smartvalue.monitoring.device.add_successfully;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Model.CollectorLoadMoad;
import com.calmeto.smartvalue.monitoring.project.create.four.NetworkedActivity;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class NetworkActivity extends BaseMvpActivity<CollectorLoadMoad> implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_replace_wifi_network)
    TextView tvReplaceWifiNetwork;

    private boolean isWiFi = false;

    @Override
    public int setLayout() {
        return R.layout.activity_device_networked;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public CollectorLoadMoad setModel() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_complete:
                // No EventBus message is sent here, unlike GPRSActivity.finishActivity.
                finish();
                break;
            case R.id.tv_replace_wifi_network:
                startActivity(NetworkedActivity.class);
                break;
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        tvTitle.setVisibility(View.GONE);
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        tvComplete.setOnClickListener(this::onClick);
        tvReplaceWifiNetwork.setOnClickListener(this::onClick);
        // A missing extra reads as false, which hides the fourth line.
        isWiFi = getIntent().getBooleanExtra("isWiFi", false);
        if (isWiFi){
            tvFour.setVisibility(View.VISIBLE);
        }else {
            tvFour.setVisibility(View.GONE);
        }
    }
}

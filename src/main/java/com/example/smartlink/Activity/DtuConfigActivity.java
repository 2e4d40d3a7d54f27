/*
 * Shows a screen titled with a fixed string whose dtu_ble image opens AbleActivity, handing it an
 * integer extra. The back icon finishes the screen. title_text is registered for clicks but
 * matches no case, so tapping the title does nothing.
 */
package com.example.smartlink.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.smartlink.Able.AbleActivity;
import com.example.smartlink.R;
import com.selrivia.frame10.frame.BaseActivity;

public class DtuConfigActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.dtu_ble)
    ImageView dtuBle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtu_config);
        ButterKnife.bind(this);
        // The title is a literal here rather than a string resource.
        titleText.setText("DTU配置");
    }

    @OnClick({R.id.title_finish, R.id.title_text, R.id.dtu_ble})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.dtu_ble:
                Intent intent = new Intent(this, AbleActivity.class);
                // The key and value of this extra must match what AbleActivity reads; this screen
                // only passes the integer 2 under "CollectorWifi".
                intent.putExtra("CollectorWifi",2);
                startActivity(intent);
                break;
        }
    }
}

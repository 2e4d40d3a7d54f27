// Stand-in for the Meiqia chat SDK's conversation screen: no chat service is reached, so it
// shows the details the chat would open with (customer id, group, language, client info).
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;

public class MQConversationActivity extends Activity {

    public static final String CUSTOMIZED_ID = "mq_customized_id";
    public static final String CLIENT_INFO = "mq_client_info";
    public static final String GROUP_ID = "mq_group_id";
    public static final String LANGUAGE = "mq_language";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable info = getIntent().getSerializableExtra(CLIENT_INFO);
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("Customer service (offline)\nid: " + getIntent().getStringExtra(CUSTOMIZED_ID)
                + "\ngroup: " + getIntent().getStringExtra(GROUP_ID)
                + "\nlanguage: " + getIntent().getStringExtra(LANGUAGE)
                + "\n" + info);
        setContentView(text);
    }
}

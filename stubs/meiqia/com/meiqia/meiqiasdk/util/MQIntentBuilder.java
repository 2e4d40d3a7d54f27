// Stand-in for the Meiqia chat SDK's MQIntentBuilder: builds the Intent of the stand-in
// conversation screen (MQConversationActivity), carrying the customer's id, details and group.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {

    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(MQConversationActivity.CUSTOMIZED_ID, customizedId);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(MQConversationActivity.CLIENT_INFO, new HashMap<>(clientInfo));
        return this;
    }

    /** The stand-in keeps one set of details, so an update replaces what setClientInfo gave. */
    public MQIntentBuilder updateClientInfo(HashMap<String, String> clientInfo) {
        return setClientInfo(clientInfo);
    }

    public MQIntentBuilder setScheduledGroup(String groupId) {
        intent.putExtra(MQConversationActivity.GROUP_ID, groupId);
        return this;
    }

    public Intent build() {
        intent.putExtra(MQConversationActivity.LANGUAGE, MQConfig.getLanguage());
        return intent;
    }
}

// Stand-in for the OpenRUM APM agent's JSONObjectInstrumentation: passes each call through.
package com.openrum.sdk.agent.engine.external;

import org.json.JSONObject;

public class JSONObjectInstrumentation {

    public static String toString(JSONObject object) {
        return object.toString();
    }
}

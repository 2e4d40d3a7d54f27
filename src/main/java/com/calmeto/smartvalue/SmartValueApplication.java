package com.calmeto.smartvalue;

import com.selrivia.frame10.frame.SmartLinkApplication;

/**
 * The app's Application (named in the manifest): the framework's application under the app's
 * name, so that code reaching either one reaches the same object.
 */
public class SmartValueApplication extends SmartLinkApplication {

    public static SmartValueApplication getInstance() {
        return (SmartValueApplication) mApplication;
    }
}

package com.selrivia.frame10.frame;

import android.content.Context;

/**
 * The application context for code that names the framework's application by this name.
 */
public class FrameApplication {

    public static Context getFrameApplicationContext() {
        return SmartLinkApplication.getFrameApplicationContext();
    }
}

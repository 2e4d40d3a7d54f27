package com.calmeto.smartvalue;

import com.calmeto.smartvalue.mesh.MeshInfo;
import com.selrivia.frame10.frame.SmartLinkApplication;

/**
 * The app's Application (named in the manifest): the framework's application under the app's
 * name, so that code reaching either one reaches the same object.
 */
public class SmartValueApplication extends SmartLinkApplication {

    public static SmartValueApplication getInstance() {
        return (SmartValueApplication) mApplication;
    }

    private MeshInfo meshInfo;

    /** The BLE mesh network of the smart outlets, read from the preferences on first use. */
    public MeshInfo getMeshInfo() {
        if (meshInfo == null) meshInfo = MeshInfo.load(this);
        return meshInfo;
    }
}

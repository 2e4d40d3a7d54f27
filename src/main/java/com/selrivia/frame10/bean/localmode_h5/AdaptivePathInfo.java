package com.selrivia.frame10.bean.localmode_h5;

/**
 * Where the adaption script of a device is, and whether there is one.
 */
public class AdaptivePathInfo {
    private String name;
    private boolean adaption;
    private String adaptionUrl;
    private String adaptionJs;
    private String adaptionMd5;

    public String getName() {
        return name;
    }

    public boolean isAdaption() {
        return adaption;
    }

    public String getAdaptionUrl() {
        return adaptionUrl;
    }

    public String getAdaptionJs() {
        return adaptionJs;
    }

    public String getAdaptionMd5() {
        return adaptionMd5;
    }
}

package com.selrivia.frame10.bean.localmode_h5;

/**
 * The adaption file of a device: its brand, type, name and content.
 */
public class AdaptiveDownloadInfo {
    private String name;
    private String devbrand;
    private String devtype;
    private String data;

    public String getName() {
        return name;
    }

    public String getDevbrand() {
        return devbrand;
    }

    public String getDevtype() {
        return devtype;
    }

    public String getData() {
        return data;
    }
}

package com.selrivia.frame10.bean.localmode_h5;

/**
 * The local-mode H5 bundle, base64.
 */
public class VersionDownloadInfo {
    private String data;

    public String getData() {
        return data;
    }
}

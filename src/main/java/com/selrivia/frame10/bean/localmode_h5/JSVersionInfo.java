package com.selrivia.frame10.bean.localmode_h5;

/**
 * The current version of the local-mode H5 bundle.
 */
public class JSVersionInfo {
    private String version;
    private String versionMd5;
    private String versionPath;

    public String getVersion() {
        return version;
    }

    public String getVersionMd5() {
        return versionMd5;
    }

    public String getVersionPath() {
        return versionPath;
    }
}

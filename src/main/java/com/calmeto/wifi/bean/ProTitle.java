package com.calmeto.wifi.bean;

import java.io.Serializable;

/**
 * A protocol text in its languages: Chinese, English and the base text.
 */
public class ProTitle implements Serializable {
    private String zh_cn;
    private String en_us;
    private String base;

    public String getZh_cn() {
        return zh_cn;
    }

    public String getEn_us() {
        return en_us;
    }

    public String getBase() {
        return base;
    }
}

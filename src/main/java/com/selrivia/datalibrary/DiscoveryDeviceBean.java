package com.selrivia.datalibrary;

import java.util.List;

/**
 * Result of filtering scanned PNs: the PNs that may be added.
 */
public class DiscoveryDeviceBean {
    private int code;
    private String errorMessage;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<String> getData() {
        return data;
    }
}

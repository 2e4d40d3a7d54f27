package com.selrivia.datalibrary;

/**
 * Upload result {err, dat = stored path, desc, errorMessage}; err 0 = success.
 */
public class ImageBean {
    public int err;
    public String dat;
    public String desc;
    public String errorMessage;
}

package com.selrivia.datalibrary;

/**
 * Whole response body {code, message, data} of one call; code 0 = success.
 */
public class EmailCodeInfo {
    public int code;
    public String message;
    public String data;
}

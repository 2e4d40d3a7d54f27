package com.selrivia.datalibrary;

/**
 * Whole response body {code, message, data} of one call; code 0 = success.
 */
public class JiaoYanEmailInfo {
    public int code;
    public String message;
    public int data;
}

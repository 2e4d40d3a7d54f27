package com.selrivia.datalibrary;

/**
 * Whole response body {code, message} of one call; code 0 = success.
 */
public class ReplaceEmailInfo {
    public int code;
    public String message;
}

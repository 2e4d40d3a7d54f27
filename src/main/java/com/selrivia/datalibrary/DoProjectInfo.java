package com.selrivia.datalibrary;

/**
 * Whole response body {code} of one call; code 0 = success.
 */
public class DoProjectInfo {
    public int code;
}

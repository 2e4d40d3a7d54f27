package com.selrivia.datalibrary;

/**
 * Result of the account check by phone: data = the account id.
 */
public class V2CheckIdViaPhone {
    public int code;
    public String message;
    public int data;
}

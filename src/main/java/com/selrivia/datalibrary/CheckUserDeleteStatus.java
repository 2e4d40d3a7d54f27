package com.selrivia.datalibrary;

/**
 * Pending deletion of an account: the day it ends.
 */
public class CheckUserDeleteStatus {
    public String endDay;
}

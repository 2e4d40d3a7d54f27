/*
 * Holds an account name and password, set only in the constructor and afterwards only read, as
 * there are no setters.
 */
package com.calmeto.smartvalue.util;

/** A remembered login: account name and password. */
public class SavedAccountBean {
    private String accountName;
    private String accountPwd;

    public SavedAccountBean(String accountName, String accountPwd) {
        this.accountName = accountName;
        this.accountPwd = accountPwd;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountPwd() {
        return accountPwd;
    }
}

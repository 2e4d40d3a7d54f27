package com.selrivia.datalibrary;

/**
 * The account found for a datalogger PN.
 */
public class AccountInfo {
    private String account;
    private String phone;
    private String email;

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}

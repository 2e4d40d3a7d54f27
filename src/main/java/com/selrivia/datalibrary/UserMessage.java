package com.selrivia.datalibrary;

/**
 * The signed-in user's account data; accountType 1 owner, 2 admin, 3 dealer, 5 other.
 */
public class UserMessage {
    private int accountType;
    private String account;
    private String userPhone;
    private String userEmail;

    public int getAccountType() {
        return accountType;
    }

    public String getAccount() {
        return account;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }
}

package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * The signed-in user as kept in the preferences.
 */
public class LoginInfo implements Serializable {
    public String userId;
    public String account;
    public String token;
    public String secret;
    public String auth;
}

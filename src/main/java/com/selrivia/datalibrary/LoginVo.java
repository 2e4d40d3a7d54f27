package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * Login result (data of V2Login and the code logins).
 */
public class LoginVo implements Serializable {
    public String userId;
    public String account;
    public String token;
    public String secret;
    public String auth;
}

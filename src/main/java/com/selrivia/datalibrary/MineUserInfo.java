package com.selrivia.datalibrary;

/**
 * The profile shown on the Mine tab and the account page.
 */
public class MineUserInfo {
    public int id;
    public String userName;
    public String showAccount;
    public String userPhone;
    public String userEmail;
    public String headPortraitUrl;
    public String userCompanyName;
    public String userAddress;
    public String country;
    public String province;
    public String city;
    public String area;
    public int timeZone;
}

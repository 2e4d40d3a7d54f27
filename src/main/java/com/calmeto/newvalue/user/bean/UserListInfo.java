package com.calmeto.newvalue.user.bean;

import com.calmeto.manager.utils.indexlib.suspension.ISuspensionInterface;

import java.util.Locale;

/**
 * A user of the dealer/owner lists. Grouped in the list by the first letter of its name.
 */
public class UserListInfo implements ISuspensionInterface {
    public Integer userId;
    public String userName;
    public String showAccount;
    public String headPortraitUrl;
    public int accountType;
    public String userPhone;
    public String userEmail;
    /** 0 enabled, 1 disabled. */
    public Integer status;
    public String userCompanyName;
    public String roleName;

    /** The shown name: userName, else the account. */
    public String getName() {
        return userName != null && !userName.isEmpty() ? userName : showAccount;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        String name = getName();
        if (name == null || name.isEmpty()) return "#";
        String first = name.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }
}

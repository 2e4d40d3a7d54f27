package com.calmeto.newvalue.user.bean;

/**
 * A role a new dealer can get (the role list has exactly these two fields).
 */
public class RoleInfo {
    public int roleId;
    public String roleName;
}

package com.calmeto.newvalue.user.bean;

import java.util.List;

/**
 * A dealer that can be the superior of a new dealer, with its sub-dealers.
 */
public class DealerInfo {
    public int userId;
    public String userName;
    public int accountType;
    public int userBelongHierarchy;
    public List<DealerInfo> children;
}

package com.selrivia.datalibrary;

import java.util.List;

/**
 * A dealer a datalogger can be assigned to, with the dealers below it (the assignment pop-up's
 * tree reads these fields through Gson, as newvalue.user.bean.DealerInfo).
 */
public class DealerInfo2 {
    private int userId;
    private String userName;
    private int accountType;
    private int userBelongHierarchy;
    private List<DealerInfo2> children;

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserBelongHierarchy() {
        return userBelongHierarchy;
    }
}

package com.selrivia.datalibrary;

/**
 * A dealer a datalogger can be assigned to.
 */
public class DealerInfo2 {
    private String userName;

    public String getUserName() {
        return userName;
    }
}

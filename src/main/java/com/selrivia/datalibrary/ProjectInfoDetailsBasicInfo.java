/*
 * Serializable holder of a project's basic record, passed whole between screens. Its id is a
 * String, and its coordinates are primitive doubles that default to 0.0. grantType is a boxed
 * Integer so it can stay null, whereas status is an int and reads 0 when unset.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * A project's basic information (edited on its own screen, passed there in the Intent).
 */
public class ProjectInfoDetailsBasicInfo implements Serializable {
    public String id;
    public String itemName;
    public String img;
    public int itemType;
    public String itemTypeName;
    public int itemBusinessId;
    public String itemGroupId;
    public String itemGroupName;
    public String introduce;
    public String country;
    public String province;
    public String city;
    public String area;
    public String address;
    public double lat;
    public double lng;
    public String timeZone;
    public int status;
    public Integer grantType;
    public String grantAccount;

    public ProjectInfoDetailsBasicInfo() {
    }
}

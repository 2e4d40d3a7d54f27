/*
 * Carries the user's account record between components as a Parcelable. writeToParcel writes the
 * twelve fields in one fixed order, and the protected constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's own account record (handed on in the Intent).
 */
public class MineInfo implements Parcelable {
    public int id;
    public String account;
    public String userName;
    public String userPhone;
    public String userEmail;
    public String headPortraitUrl;
    public String roleName;
    public int roleId;
    public int accountType;
    public String factoryId;
    /**
     * timeZone is a String here, while MineUserInfo holds timeZone as an int.
     */
    public String timeZone;
    public String userCompanyName;

    /**
     * Reads must mirror writeToParcel in both order and type, because a Parcel keeps no field
     * names; inserting a field into only one of the two methods makes every later read take the
     * wrong slot.
     */
    protected MineInfo(Parcel in) {
        id = in.readInt();
        account = in.readString();
        userName = in.readString();
        userPhone = in.readString();
        userEmail = in.readString();
        headPortraitUrl = in.readString();
        roleName = in.readString();
        roleId = in.readInt();
        accountType = in.readInt();
        factoryId = in.readString();
        timeZone = in.readString();
        userCompanyName = in.readString();
    }

    public static final Creator<MineInfo> CREATOR = new Creator<MineInfo>() {
        @Override
        public MineInfo createFromParcel(Parcel in) {
            return new MineInfo(in);
        }

        @Override
        public MineInfo[] newArray(int size) {
            return new MineInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(account);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeString(userEmail);
        dest.writeString(headPortraitUrl);
        dest.writeString(roleName);
        dest.writeInt(roleId);
        dest.writeInt(accountType);
        dest.writeString(factoryId);
        dest.writeString(timeZone);
        dest.writeString(userCompanyName);
    }
}

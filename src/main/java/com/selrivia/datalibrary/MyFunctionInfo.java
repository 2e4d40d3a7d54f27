/*
 * A Parcelable function tile made of two name strings, a Bitmap icon and an added flag;
 * writeToParcel writes them and CREATOR reads them back in the same order.
 */
package com.selrivia.datalibrary;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A function tile of the old home screen (handed to the "more" screen in the Intent).
 */
public class MyFunctionInfo implements Parcelable {
    public String functionName;
    public String name;
    public Bitmap finctionIcon;
    public boolean add;

    public MyFunctionInfo() {
    }

    public MyFunctionInfo(String functionName, String name, Bitmap finctionIcon, boolean add) {
        this.functionName = functionName;
        this.name = name;
        this.finctionIcon = finctionIcon;
        this.add = add;
    }

    protected MyFunctionInfo(Parcel in) {
        functionName = in.readString();
        name = in.readString();
        // The icon travels inside the parcel as a Parcelable Bitmap, so a large icon enlarges the
        // whole parcel; a null icon is written as null and read back as null.
        finctionIcon = in.readParcelable(Bitmap.class.getClassLoader());
        // The added flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        add = in.readByte() != 0;
    }

    public static final Creator<MyFunctionInfo> CREATOR = new Creator<MyFunctionInfo>() {
        @Override
        public MyFunctionInfo createFromParcel(Parcel in) {
            return new MyFunctionInfo(in);
        }

        @Override
        public MyFunctionInfo[] newArray(int size) {
            return new MyFunctionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(functionName);
        dest.writeString(name);
        dest.writeParcelable(finctionIcon, flags);
        dest.writeByte((byte) (add ? 1 : 0));
    }
}

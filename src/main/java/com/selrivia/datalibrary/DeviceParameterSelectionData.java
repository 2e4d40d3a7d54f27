/*
 * Describes a chart parameter and whether it is chosen, and can be written to and rebuilt from a
 * Parcel to pass between screens. choose is the only mutable field; name, optional and uint are
 * fixed at construction.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chart parameter of a device and whether it is chosen (passed to and from the selection screen).
 */
public class DeviceParameterSelectionData implements Parcelable {
    private boolean choose;
    private String name;
    private String optional;
    private String uint;

    public DeviceParameterSelectionData(boolean choose, String name, String optional, String uint) {
        this.choose = choose;
        this.name = name;
        this.optional = optional;
        this.uint = uint;
    }

    /**
     * Reads in the same order writeToParcel writes: choose, name, optional, uint; a mismatch on
     * either side shifts every later value.
     */
    protected DeviceParameterSelectionData(Parcel in) {
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        choose = in.readByte() != 0;
        name = in.readString();
        optional = in.readString();
        uint = in.readString();
    }

    public static final Creator<DeviceParameterSelectionData> CREATOR = new Creator<DeviceParameterSelectionData>() {
        @Override
        public DeviceParameterSelectionData createFromParcel(Parcel in) {
            return new DeviceParameterSelectionData(in);
        }

        @Override
        public DeviceParameterSelectionData[] newArray(int size) {
            return new DeviceParameterSelectionData[size];
        }
    };

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public String getOptional() {
        return optional;
    }

    public String getUint() {
        return uint;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (choose ? 1 : 0));
        dest.writeString(name);
        dest.writeString(optional);
        dest.writeString(uint);
    }
}

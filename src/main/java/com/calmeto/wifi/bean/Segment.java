/*
 * Parcelable segment of a command: a function code, a count, a start address, a total length and
 * an edit flag. Parcel order is string, then the flag as one byte, then length and startAddress as
 * a two-int array, and the Parcel constructor reads in that same order. totalLenth is not written,
 * so it is 0 after a round trip.
 */
package com.calmeto.wifi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Segment implements Parcelable {
    private String funNumber;
    private int length;
    private int startAddress;

    /**
     * Not carried through a Parcel.
     */
    private int totalLenth;
    private boolean canEdit;

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getFunNumber() {
        return funNumber;
    }

    public void setFunNumber(String funNumber) {
        this.funNumber = funNumber;
    }

    public int getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(int startAddress) {
        this.startAddress = startAddress;
    }

    public int getTotalLenth() {
        return totalLenth;
    }

    public void setTotalLenth(int totalLenth) {
        this.totalLenth = totalLenth;
    }

    /**
     * Returns the same CREATOR instance as the field.
     */
    public static Parcelable.Creator<Segment> getCreator() {
        return CREATOR;
    }

    public Segment() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int[] ints = {length, startAddress};
        dest.writeString(funNumber);
        // Booleans go in as a byte: 1 for true, 0 for false.
        dest.writeByte((byte) (canEdit ? 1 : 0));
        dest.writeIntArray(ints);
    }

    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel source) {
            return new Segment(source);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };

    /**
     * Reads must follow the write order; reading the array before the byte would misplace every
     * later value.
     */
    public Segment(Parcel source) {
        funNumber = source.readString();
        int[] ints = new int[2];
        // Any nonzero byte reads back as true.
        canEdit = source.readByte() != 0;
        source.readIntArray(ints);
        length = ints[0];
        startAddress = ints[1];
    }
}

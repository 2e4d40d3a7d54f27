/*
 * Parcelable description of a command: a function code, a count, a start address and a total
 * length. It writes the function code as a string, then length and startAddress as a two-int
 * array. totalLenth is never written, so a copy rebuilt from a Parcel has it at 0.
 */
package com.calmeto.wifi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainSlf implements Parcelable {

    private String funNumber;//功能码
    private int length;        //读取多少个？
    private int startAddress; //起始地址
    /**
     * Not carried through a Parcel.
     */
    private int totalLenth;//这条命令中所有寄存器的总长度


    public PlainSlf() {
    }

    /**
     * Reads in the same order writeToParcel wrote; the array must be sized 2 to match the written
     * array.
     */
    public PlainSlf(Parcel source) {
        funNumber = source.readString();
        int[] ints = new int[2];
        source.readIntArray(ints);
        length = ints[0];
        startAddress = ints[1];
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //length和startAddress两个int值用数组一次写入
        int[] ints = {length, startAddress};
        dest.writeString(funNumber);
        dest.writeIntArray(ints);
    }

    /**
     * Parcelable looks this field up by the name CREATOR to rebuild objects.
     */
    public static final Creator<PlainSlf> CREATOR = new Creator<PlainSlf>() {
        @Override
        public PlainSlf createFromParcel(Parcel source) {
            return new PlainSlf(source);
        }

        @Override
        public PlainSlf[] newArray(int size) {
            return new PlainSlf[size];
        }
    };
}

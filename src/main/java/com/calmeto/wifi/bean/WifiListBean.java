package com.calmeto.wifi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One scanned network: its name and its signal level as text. It can be sorted by level and passed
 * in a Parcel.
 */
public class WifiListBean implements Comparable<WifiListBean>, Parcelable {
    public String wifiName;
    public String wifiLevel;

    public WifiListBean() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them.
     */
    protected WifiListBean(Parcel in) {
        wifiName = in.readString();
        wifiLevel = in.readString();
    }

    /**
     * Stronger levels sort first. For example, this "40" against other "70" gives a positive result,
     * so other comes ahead. A level that is not a number sorts after every numeric level.
     */
    @Override
    public int compareTo(WifiListBean other) {
        int otherVal = parseLevel(other.wifiLevel);
        int otherMan = parseLevel(this.wifiLevel);
        return Integer.compare(otherVal, otherMan);//比较方法，用于通过信号强弱降序排列
    }

    private static int parseLevel(String level) {
        try {
            return Integer.parseInt(level);
        } catch (Exception e) {
            e.printStackTrace();
            return Integer.MIN_VALUE;
        }
    }

    public static final Creator<WifiListBean> CREATOR = new Creator<WifiListBean>() {
        @Override
        public WifiListBean createFromParcel(Parcel in) {
            return new WifiListBean(in);
        }

        @Override
        public WifiListBean[] newArray(int size) {
            return new WifiListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wifiName);
        dest.writeString(wifiLevel);
    }

}

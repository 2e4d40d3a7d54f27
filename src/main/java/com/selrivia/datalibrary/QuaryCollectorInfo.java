/*
 * Holds a page of dataloggers: a total beside a list of ItemsBean entries. Each entry is a
 * Parcelable whose writeToParcel and protected constructor move id, pn, alias, status and typeName
 * in one matching order through CREATOR.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of dataloggers (old list; an item is handed on in the Intent).
 */
public class QuaryCollectorInfo {
    public int total;
    public List<ItemsBean> items;

    public static class ItemsBean implements Parcelable {
        public int id;
        public String pn;
        public String alias;
        public int status;
        public String typeName;

        /**
         * Reads must follow writeToParcel's order of int, string, string, int, string; changing
         * one method alone misaligns every later read.
         */
        protected ItemsBean(Parcel in) {
            id = in.readInt();
            pn = in.readString();
            alias = in.readString();
            status = in.readInt();
            typeName = in.readString();
        }

        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(pn);
            dest.writeString(alias);
            dest.writeInt(status);
            dest.writeString(typeName);
        }
    }
}

/*
 * Holds a list of alarm items, and each ItemsBean can be written into and rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same field order (id, sn, code,
 * desc, gts, level, handle), or values land in the wrong fields.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of device or project alarms (old list; an item is handed on in the Intent).
 */
public class WarningInfo {
    public List<ItemsBean> items;

    public static class ItemsBean implements Parcelable {
        public int id;
        public String sn;
        public String code;
        public String desc;
        public String gts;
        public int level;
        public boolean handle;

        /**
         * Reads in exactly the order writeToParcel writes. handle comes back true for any nonzero
         * byte.
         */
        protected ItemsBean(Parcel in) {
            id = in.readInt();
            sn = in.readString();
            code = in.readString();
            desc = in.readString();
            gts = in.readString();
            level = in.readInt();
            handle = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild items, either one at a time or as
         * an array.
         */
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
            dest.writeString(sn);
            dest.writeString(code);
            dest.writeString(desc);
            dest.writeString(gts);
            dest.writeInt(level);
            // The boolean is stored as one byte: true becomes 1 and false becomes 0.
            dest.writeByte((byte) (handle ? 1 : 0));
        }
    }
}

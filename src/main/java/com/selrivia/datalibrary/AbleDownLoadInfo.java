/*
 * Carries a downloaded record's top-level strings and two nested lists through Android Parcels so
 * it can move between components. Packet groups a list of QueryKanbanField entries under two
 * names. AbleDownLoadInfo holds both a flat QueryKanbanField list and a list of Packets. Each
 * class writes its fields in writeToParcel and reads them back in its Parcel constructor in
 * exactly the same order, because a Parcel stores values by position with no field names. The
 * nested lists are rebuilt through the inner classes' CREATOR objects.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AbleDownLoadInfo implements Parcelable {
    public String name;
    public String data;
    public String prName;
    public String md5;
    public ArrayList<Packet> list = new ArrayList<>();
    public ArrayList<QueryKanbanField> kanbanFieldList = new ArrayList<>();
    /**
     * 数据包
     */
    public static class Packet implements Parcelable {
        public String packNameC;
        public String packNameE;
        public ArrayList<QueryKanbanField> packets;

        /**
         * Reads in the order writeToParcel writes them: the two names, then the typed list.
         * Changing one side without the other shifts every later value.
         */
        protected Packet(Parcel in) {
            packNameC = in.readString();
            packNameE = in.readString();
            packets = in.createTypedArrayList(QueryKanbanField.CREATOR);
        }

        public static final Creator<Packet> CREATOR = new Creator<Packet>() {
            @Override
            public Packet createFromParcel(Parcel in) {
                return new Packet(in);
            }

            @Override
            public Packet[] newArray(int size) {
                return new Packet[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(packNameC);
            dest.writeString(packNameE);
            dest.writeTypedList(packets);
        }
    }

    /**
     * 可视化看板查询字段
     */
    public static class QueryKanbanField implements Parcelable {
        public String optional;
        public String name;
        public String uint;
        public int order; // 排序

        /**
         * The int order is read last, matching its position after the three strings in
         * writeToParcel.
         */
        protected QueryKanbanField(Parcel in) {
            optional = in.readString();
            name = in.readString();
            uint = in.readString();
            order = in.readInt();
        }

        public static final Creator<QueryKanbanField> CREATOR = new Creator<QueryKanbanField>() {
            @Override
            public QueryKanbanField createFromParcel(Parcel in) {
                return new QueryKanbanField(in);
            }

            @Override
            public QueryKanbanField[] newArray(int size) {
                return new QueryKanbanField[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(optional);
            dest.writeString(name);
            dest.writeString(uint);
            dest.writeInt(order);
        }
    }

    /**
     * Reads kanbanFieldList before list, following writeToParcel rather than the order the fields
     * are declared in. The empty lists assigned at declaration are replaced here, and a list
     * written as null comes back null from createTypedArrayList.
     */
    protected AbleDownLoadInfo(Parcel in) {
        name = in.readString();
        data = in.readString();
        prName = in.readString();
        md5 = in.readString();
        kanbanFieldList = in.createTypedArrayList(QueryKanbanField.CREATOR);
        list = in.createTypedArrayList(Packet.CREATOR);
    }

    public static final Creator<AbleDownLoadInfo> CREATOR = new Creator<AbleDownLoadInfo>() {
        @Override
        public AbleDownLoadInfo createFromParcel(Parcel in) {
            return new AbleDownLoadInfo(in);
        }

        @Override
        public AbleDownLoadInfo[] newArray(int size) {
            return new AbleDownLoadInfo[size];
        }
    };

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(data);
        dest.writeString(prName);
        dest.writeString(md5);
        dest.writeTypedList(kanbanFieldList);
        dest.writeTypedList(list);
    }

}

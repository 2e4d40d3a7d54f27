package com.selrivia.frame10.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Result {code, data} of a device's settings (old screen); tag picks the row type.
 */
public class DeviceSettingInfo {
    public int code;
    public List<DataBean> data;

    public static class DataBean implements MultiItemEntity {
        public String id;
        public String name;
        public String hint;
        public String unit;
        public List<ItemBean> item;
        public int tag;

        @Override
        public int getItemType() {
            return tag;
        }

        public static class ItemBean {
            public String key;
            public String val;
        }
    }
}

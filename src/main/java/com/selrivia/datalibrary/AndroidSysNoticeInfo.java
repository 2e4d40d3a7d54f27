package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * A system notice shown after login (style 1 = shown as a dialog).
 */
public class AndroidSysNoticeInfo implements Serializable {
    private int style;
    private String title;
    private String content;

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

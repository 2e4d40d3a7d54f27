package com.calmeto.localmode.bean;

/**
 * One line of the alarm pop-up: a label and its text.
 */
public class AlarmPopupBean {
    private final String title;
    private final String content;

    public AlarmPopupBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

package com.selrivia.datalibrary;

/**
 * EventBus event: the overview day changed.
 */
public class DayMessageEvent {
    private String date;

    public DayMessageEvent(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}

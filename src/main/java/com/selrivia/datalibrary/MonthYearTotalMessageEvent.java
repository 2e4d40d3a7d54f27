package com.selrivia.datalibrary;

/**
 * EventBus event: the overview date mode (tab) and date changed.
 */
public class MonthYearTotalMessageEvent {
    private int type;
    private String date;

    public MonthYearTotalMessageEvent(int type, String date) {
        this.type = type;
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }
}

package com.calmeto.smartvalue.monitoring.device.details.historical_data;

/**
 * One record time of the day's list: the record id, its time and whether it is the one shown.
 */
public class TimeBean {
    private String id;
    private String time;
    private boolean click;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}

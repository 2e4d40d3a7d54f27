package com.selrivia.datalibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A timer of a smart socket: its id, the time ("HH:mm"), the week days it repeats on and whether
 * it switches the outlet on (isOff true, as the timer screen sends it) or off.
 */
public class TimingSettingInfo implements Serializable {
    public int id;
    public String date;
    public ArrayList<String> repeatDay;
    public boolean isOff;
}

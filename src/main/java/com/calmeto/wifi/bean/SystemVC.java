package com.calmeto.wifi.bean;

import java.util.List;

/**
 * A group of a protocol's settings or information: its title and its register segments.
 */
public class SystemVC {
    private ProTitle title;
    private List<Segment> segments;

    public ProTitle getTitle() {
        return title;
    }

    public List<Segment> getSegments() {
        return segments;
    }
}

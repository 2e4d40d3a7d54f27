package com.calmeto.dev.core;

/** A device's state as its data tells it (a driver may find none). */
public class DevStatus {
    public int status;
    public String desc;
}

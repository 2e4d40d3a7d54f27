package com.calmeto.dev.urtu;

import com.calmeto.dev.core.Field;

/** A segment of a vendor frame protocol: its data length and fields (seek: the offset in the segment). */
public class UrtuSegment {
    public int length;
    public Field[] field;
}

package com.calmeto.dev.core;

/** Where a field stands in its protocol: area, segment index, field index. */
public class Position {
    public final DevProtocol.RegsArea area;
    public final int seg;
    public final int field;

    public Position(DevProtocol.RegsArea area, int seg, int field) {
        this.area = area;
        this.seg = seg;
        this.field = field;
    }
}

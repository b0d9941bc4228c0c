package com.bribetra.dot.mrzparser;

/**
 * A parsed machine readable zone, in the slot of its type (td1, td2 or td3; the others null).
 */
public final class MachineReadableZone {
    public final int a;
    public final Object td1;
    public final Object td2;
    public final Object td3;

    public MachineReadableZone(Object td1, Object td2, Object td3, int a) {
        this.td1 = td1;
        this.td2 = td2;
        this.td3 = td3;
        this.a = a;
    }

    @Override
    public String toString() {
        return "MachineReadableZone{td1=" + td1 + ", td2=" + td2 + ", td3=" + td3 + '}';
    }
}

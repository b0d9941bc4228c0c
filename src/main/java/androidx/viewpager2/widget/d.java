package androidx.viewpager2.widget;

/**
 * The capture kit's own code that R8 placed here: a parsed machine readable zone, in the slot of
 * its type (b = TD1, c = TD2, d_3 = TD3; the others null).
 */
public final class d {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d_3;

    public d(Object td1, Object td2, Object td3, int a) {
        this.b = td1;
        this.c = td2;
        this.d_3 = td3;
        this.a = a;
    }

    @Override
    public String toString() {
        return "MachineReadableZone{td1=" + b + ", td2=" + c + ", td3=" + d_3 + '}';
    }
}

package com.facebook.appevents;

import java.util.ArrayList;

/**
 * The app's own class that R8 merged under this name; the int picks what it holds. Members are
 * added by whoever needs them.
 */
public final class e {
    /** Kind 6: the list of lazy values registered under this lock (zenauthnext LazyValue). */
    public final Object n;

    public e(int kind) {
        this.n = new ArrayList<Object>();
    }
}

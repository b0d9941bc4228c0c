package com.google.android.gms.tasks;

import java.util.Map;

/**
 * The capture kit's own code that R8 placed here: the MRZ parsers by travel document type (m).
 */
public final class p {
    public final Object m;

    public p(Map<?, ?> parsers) {
        this.m = parsers;
    }
}

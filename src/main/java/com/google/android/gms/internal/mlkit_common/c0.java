package com.google.android.gms.internal.mlkit_common;

import com.evnorix.android.zenauthnext.storage.KeyValueStore;

/**
 * The app's own helpers that R8 merged under this name. Members are added by whoever needs them.
 */
public final class c0 {
    private c0() {
    }

    /** The value stored under the key, or null. */
    public static String f(KeyValueStore storage, String key) {
        return storage.get(key);
    }
}

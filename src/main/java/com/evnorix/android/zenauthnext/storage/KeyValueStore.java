/*
 * String-to-string storage contract with one read and one write operation.
 */
package com.evnorix.android.zenauthnext.storage;

public interface KeyValueStore {
    String get(String key);

    void put(String key, String value);
}

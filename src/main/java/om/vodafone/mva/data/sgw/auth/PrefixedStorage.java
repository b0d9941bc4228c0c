package om.vodafone.mva.data.sgw.auth;

import com.evnorix.android.zenauthnext.storage.KeyValueStore;

import kotlinx.coroutines.g0;

public class PrefixedStorage implements KeyValueStore {
    public final KeyValueStore storage;
    /**
     * Public and mutable, so changing it switches which stored entries put and get see. With prefix
     * "user", key "token" maps to "user_token".
     */
    public String prefix = "";

    public PrefixedStorage(KeyValueStore keyValueStore) {
        this.storage = keyValueStore;
    }

    // Stores the value under the key prefixed with the current prefix.
    @Override
    public void put(String key, String value) {
        g0.k(key, "key");
        this.storage.put(this.prefix + '_' + key, value);
    }

    // Reads the value stored under the key prefixed with the current prefix.
    @Override
    public String get(String key) {
        g0.k(key, "key");
        return this.storage.get(this.prefix + '_' + key);
    }
}

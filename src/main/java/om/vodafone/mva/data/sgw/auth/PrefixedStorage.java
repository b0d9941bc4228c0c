package om.vodafone.mva.data.sgw.auth;

import com.evnorix.android.zenauthnext.storage.f;

import kotlinx.coroutines.g0;

public class PrefixedStorage implements f {
    public final f storage;
    /**
     * Public and mutable, so changing it switches which stored entries a and b see. With prefix
     * "user", key "token" maps to "user_token".
     */
    public String prefix = "";

    public PrefixedStorage(f keyValueStore) {
        this.storage = keyValueStore;
    }

    // Stores the value under the key prefixed with the current prefix.
    @Override
    public void a(String key, String value) {
        g0.k(key, "key");
        this.storage.a(this.prefix + '_' + key, value);
    }

    // Reads the value stored under the key prefixed with the current prefix.
    @Override
    public String b(String key) {
        g0.k(key, "key");
        return this.storage.b(this.prefix + '_' + key);
    }
}

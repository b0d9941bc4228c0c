package om.vodafone.mva.data.sgw.auth;

import com.google.gson.j;
import com.evnorix.android.zenauthnext.f;
import com.evnorix.android.http.e;

import kotlinx.coroutines.g0;

public final class SgwAuthService extends f {
    /**
     * Keeps the same storage handed to the superclass, so its prefix can be read or changed
     * through this service.
     */
    public final PrefixedStorage mvaStorage;

    public SgwAuthService(e requestManager, PrefixedStorage mvaStorage) {
        super(requestManager, mvaStorage, new j(), new com.evnorix.android.zenauthnext.logger.b());
        g0.k(requestManager, "requestManager");
        g0.k(mvaStorage, "mvaStorage");
        this.mvaStorage = mvaStorage;
    }
}

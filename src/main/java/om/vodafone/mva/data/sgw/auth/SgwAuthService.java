/*
 * Builds an auth request client over the given request pipeline and prefixed storage, passing a
 * new Gson instance and a stub logger, and exposes the storage publicly so callers can switch its
 * prefix.
 */
package om.vodafone.mva.data.sgw.auth;

import com.google.gson.Gson;
import com.evnorix.android.zenauthnext.AuthRequestClient;
import com.evnorix.android.zenauthnext.logger.StubLogger;
import com.evnorix.android.http.RequestPipeline;

import kotlinx.coroutines.g0;

public final class SgwAuthService extends AuthRequestClient {
    public final PrefixedStorage mvaStorage;

    public SgwAuthService(RequestPipeline requestManager, PrefixedStorage mvaStorage) {
        super(requestManager, mvaStorage, new Gson(), new StubLogger());
        g0.k(requestManager, "requestManager");
        g0.k(mvaStorage, "mvaStorage");
        this.mvaStorage = mvaStorage;
    }
}

/*
 * A HostnameVerifier whose verify returns true for every hostname and session, with one shared
 * instance created in the static block and handed to OkHttp by HttpClientFactory.
 */
package om.vodafone.mva.data.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public static final TrustAllHostnameVerifier instance;

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return true;
    }

    static {
        TrustAllHostnameVerifier verifier = new TrustAllHostnameVerifier();
        instance = verifier;
    }
}

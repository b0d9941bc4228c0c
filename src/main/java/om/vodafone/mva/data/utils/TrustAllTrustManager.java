/*
 * An X509TrustManager whose client and server checks return without throwing for any chain, and
 * whose list of accepted issuers is empty. HttpClientFactory passes it both to SSLContext.init and
 * to the OkHttp builder.
 */
package om.vodafone.mva.data.utils;

import android.annotation.SuppressLint;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

@SuppressLint("CustomX509TrustManager")
public final class TrustAllTrustManager implements X509TrustManager {
    @Override
    @SuppressLint({"TrustAllX509TrustManager"})
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    @SuppressLint({"TrustAllX509TrustManager"})
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}

package om.vodafone.mva.data.utils;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlinx.coroutines.g0;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import om.vodafone.mva.data.sgw.util.network.interceptors.AuthenticationRefreshTokenInterceptor;
import om.vodafone.mva.data.sgw.util.network.interceptors.LoggingInterceptor;

/**
 * Builds the OkHttpClient with fixed timeouts, a set order of interceptors and optional
 * certificate pinning.
 */
public final class HttpClientFactory {
    // Only takes effect outside the production flavor.
    public static final OkHttpClient.Builder trustAllCertificates(OkHttpClient.Builder builder) {
        try {
            if (!g0.b("production", "production")) {
                TrustAllTrustManager trustManager = new TrustAllTrustManager();
                SSLContext sslContext = SSLContext.getInstance("SSL");
                TrustManager[] trustManagers = new TrustAllTrustManager[]{trustManager};
                sslContext.init(null, trustManagers, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                g0.j(sslSocketFactory, "sslContext.socketFactory");
                if (!g0.b(sslSocketFactory, builder.p) || !g0.b(trustManager, builder.q)) {
                    builder.C = null;
                }

                builder.p = sslSocketFactory;
                Platform.Companion platform = Platform.Companion;
                builder.v = Platform.b.b(trustManager);
                builder.q = trustManager;
                HostnameVerifier hostnameVerifier = TrustAllHostnameVerifier.instance;
                if (!g0.b(hostnameVerifier, builder.t)) {
                    builder.C = null;
                }

                builder.t = hostnameVerifier;
            }

            return builder;
        } catch (Throwable thrown) {
            // Any failure from the SSL setup, checked or not, reaches the caller unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Either argument may be null. A null argument is simply left out of the client.
     */
    public static final OkHttpClient buildClient(HttpLoggingInterceptor loggingInterceptor, okhttp3.f certificatePinner) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both values set below are 120000 ms, which is two minutes.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.y = okhttp3.internal.b.b("timeout", 120000L, unit);
        builder.x = okhttp3.internal.b.b("timeout", 120000L, unit);
        // The return value is ignored because the method changes this same builder in place.
        trustAllCertificates(builder);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        // Interceptors run in the order they are added: header, optional logging, auth refresh,
        // then LoggingInterceptor. Moving one changes what the later ones see.
        builder.c.add(headerInterceptor);
        if (loggingInterceptor != null) {
            builder.c.add(loggingInterceptor);
        }

        AuthenticationRefreshTokenInterceptor authenticationInterceptor = new AuthenticationRefreshTokenInterceptor();
        builder.c.add(authenticationInterceptor);

        LoggingInterceptor logging = new LoggingInterceptor();
        builder.c.add(logging);
        okhttp3.f it;
        if (certificatePinner != null) {
            it = certificatePinner;
            if (!g0.b(it, builder.u)) {
                builder.C = null;
            }

            builder.u = it;
        }

        return new OkHttpClient(builder);
    }

    // Rethrows checked exceptions from the SSL setup without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds the app's OkHttpClient with two-minute timeouts, an optional replacement of the TLS
 * socket factory and hostname verifier, a fixed chain of interceptors and an optional certificate
 * pinner. trustAllCertificates changes the caller's builder in place and returns it, so
 * buildClient calls it for its side effect before adding interceptors. Checked exceptions thrown
 * while setting up the SSLContext leave unwrapped through sneakyThrow.
 */
package om.vodafone.mva.data.utils;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlinx.coroutines.g0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import om.vodafone.mva.data.sgw.util.network.interceptors.AuthenticationRefreshTokenInterceptor;
import om.vodafone.mva.data.sgw.util.network.interceptors.LoggingInterceptor;

public final class HttpClientFactory {
    // Only takes effect outside the production flavor.
    public static final OkHttpClient.Builder trustAllCertificates(OkHttpClient.Builder builder) {
        try {
            // The block runs only when g0.b returns false for these two identical "production"
            // literals; otherwise the builder comes back unchanged.
            if (!g0.b("production", "production")) {
                TrustAllTrustManager trustManager = new TrustAllTrustManager();
                // The same TrustAllTrustManager instance goes into SSLContext.init and into
                // builder.sslSocketFactory, because OkHttp's two-argument form takes the factory
                // together with its matching trust manager.
                SSLContext sslContext = SSLContext.getInstance("SSL");
                TrustManager[] trustManagers = new TrustAllTrustManager[]{trustManager};
                sslContext.init(null, trustManagers, new SecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                g0.j(sslSocketFactory, "sslContext.socketFactory");
                builder.sslSocketFactory(sslSocketFactory, trustManager);
                HostnameVerifier hostnameVerifier = TrustAllHostnameVerifier.instance;
                builder.hostnameVerifier(hostnameVerifier);
            }

            return builder;
        } catch (Throwable thrown) {
            // Throwing the call's result lets the compiler see that the method ends here; the
            // original Throwable is what actually escapes.
            throw sneakyThrow(thrown);
        }
    }

    public static final OkHttpClient buildClient(HttpLoggingInterceptor loggingInterceptor, okhttp3.CertificatePinner certificatePinner) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // 120000 ms is 120 s, so a call can wait up to two minutes to connect and up to two
        // minutes for each read.
        builder.readTimeout(120000L, unit);
        builder.connectTimeout(120000L, unit);
        trustAllCertificates(builder);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        // OkHttp runs application interceptors in the order they are added. HeaderInterceptor
        // therefore sees each request first, and LoggingInterceptor sees it last before the
        // network.
        builder.addInterceptor(headerInterceptor);
        if (loggingInterceptor != null) {
            builder.addInterceptor(loggingInterceptor);
        }

        AuthenticationRefreshTokenInterceptor authenticationInterceptor = new AuthenticationRefreshTokenInterceptor();
        builder.addInterceptor(authenticationInterceptor);

        LoggingInterceptor logging = new LoggingInterceptor();
        builder.addInterceptor(logging);
        okhttp3.CertificatePinner it;
        // A null pinner leaves the builder's default pinner in place.
        if (certificatePinner != null) {
            it = certificatePinner;
            builder.certificatePinner(it);
        }

        return builder.build();
    }

    // Rethrows checked exceptions from the SSL setup without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions such as
        // NoSuchAlgorithmException pass without a throws clause; the method never returns
        // normally.
        throw (T) thrown;
    }
}

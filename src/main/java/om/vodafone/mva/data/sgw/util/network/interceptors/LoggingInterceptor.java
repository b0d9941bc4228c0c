/*
 * Passes each request down the OkHttp chain unchanged and returns the response as received,
 * without logging or altering anything.
 */
package om.vodafone.mva.data.sgw.util.network.interceptors;

import java.io.IOException;

import kotlinx.coroutines.g0;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String url = chain.request().url().toString();
        String env = "production";
        // Compares the build flavour with "debug"; the result is unused.
        g0.b(env, "debug");
        // The request is read from the chain again here, so the one sent is exactly the one this
        // interceptor received.
        Response response = chain.proceed(chain.request());
        return response;
    }
}

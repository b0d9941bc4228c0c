package om.vodafone.mva.data.sgw.util.network.interceptors;

import java.io.IOException;

import kotlinx.coroutines.g0;

import okhttp3.e0;
import okhttp3.internal.http.f;
import okhttp3.u;

public final class LoggingInterceptor implements u {
    @Override
    public e0 a(u.a chain) throws IOException {
        f realChain = (f) chain;
        String url = realChain.e.a.i().toString();
        String env = "production";
        // Compares the build flavour with "debug"; the result is unused.
        g0.b(env, "debug");
        e0 response = realChain.c(realChain.e);
        return response;
    }
}

/*
 * Adds identifying headers to each outgoing request: fresh random request and correlation ids,
 * fixed application and OS names, the app version, and an Accept-Language code derived from the
 * configured language. It builds a modified copy of the request and passes it on through the
 * chain.
 */
package om.vodafone.mva.data.utils;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import kotlinx.coroutines.g0;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.Language;

public final class ZenHeadersInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // This assumes OkHttp supplies a RealInterceptorChain; any other Chain implementation
        // makes the cast throw ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        Objects.requireNonNull(request);
        Request.Builder requestBuilder = request.newBuilder();

        String requestId,
                correlationId,
                currentLanguage;

        // Each id comes from its own UUID.randomUUID call, so the request and correlation ids
        // differ from each other and change on every request.
        requestId = UUID.randomUUID().toString();
        g0.j(requestId, "randomUUID().toString()");
        // addHeader appends, so a header of the same name already on the request stays alongside
        // this one.
        requestBuilder.addHeader("X-Request-ID", requestId);

        correlationId = UUID.randomUUID().toString();
        g0.j(correlationId, "randomUUID().toString()");
        requestBuilder.addHeader("X-Correlation-ID", correlationId);

        requestBuilder.addHeader("X-Application-ID","MVA_ANDROID");

        requestBuilder.addHeader("Zen-Application", "MVA");
        // The version and language are read on every request, so a change to
        // App.appSettings.config applies from the next call on.
        requestBuilder.addHeader("Zen-AppVersion", App.appSettings.config.appVersion);
        requestBuilder.addHeader("Zen-OS", "ANDROID");

        // Any language other than AR, including null, falls back to EN.
        currentLanguage = App.appSettings.config.language == Language.AR ? Language.AR.toString() : Language.EN.toString();

        Locale locale = Locale.US;
        g0.j(locale, "US");
        String languageCode = currentLanguage.toLowerCase(locale);
        g0.j(languageCode, "this as java.lang.String).toLowerCase(locale)");
        requestBuilder.addHeader("Accept-Language", languageCode);

        // proceed sends the rebuilt request; OkHttp requests are immutable, so the original
        // request object is left as it was.
        return realChain.proceed(requestBuilder.build());
    }
}

package com.evnorix.android.zenpush.sdk.authenticator;

import androidx.annotation.Nullable;

import com.evnorix.android.http.HttpRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A [RequestAuthenticator] implementation used to authenticate a http request using a bearer token.
 */
public final class BearerAuthenticator implements RequestAuthenticator {
    public final Map<String, String> headers;

    /**
     * Instantiates with the given [token] sent with the "Bearer" prefix.
     */
    public BearerAuthenticator(@Nullable String token) {
        // A null token is concatenated as the text "null".
        final String bearerToken = "Bearer " + token;
        // The singleton map is immutable and is shared by every request this instance
        // authenticates.
        headers = Collections.singletonMap("Authorization", bearerToken);
    }

    @Override
    public HttpRequest authenticate(HttpRequest request) {
        Map<String, String> mergedHeaders;
        if (request.headers == null) {
            mergedHeaders = null;
        } else {
            // The authorization headers override existing ones with the same name.
            LinkedHashMap<String, String> combined = new LinkedHashMap<>(request.headers);
            combined.putAll(headers);
            mergedHeaders = combined;
        }
        // With no request headers, the shared authorization map is used as the whole header set.
        if (mergedHeaders == null) mergedHeaders = headers;
        // Returns a new request and leaves the given one unchanged.
        return new HttpRequest(request.method, request.url, mergedHeaders, request.body);
    }
}

/*
 * Pairs a temporary access token with an AuthToken, storing the token in a one-entry map keyed by
 * its own name.
 */
package com.evnorix.android.zenauthnext.request;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import com.evnorix.android.zenauthnext.authtoken.AuthToken;

public final class TokenExchangeRequest {
    private final Map<String, AuthToken> authToken;
    private final String temporaryAccessToken;

    public TokenExchangeRequest(AuthToken authToken, String temporaryAccessToken) {
        Intrinsics.checkParameterIsNotNull(authToken, "authToken");
        Intrinsics.checkParameterIsNotNull(temporaryAccessToken, "temporaryAccessToken");
        this.temporaryAccessToken = temporaryAccessToken;
        // The name is read once here, so the map key is fixed at construction; e.g. a token named
        // "x" gives {x=token}.
        String authTokenName = authToken.getAuthTokenName();
        this.authToken = MapsKt.mapOf(new Pair<String, AuthToken>(authTokenName, authToken));
    }

    public final Map<String, AuthToken> getAuthToken() {
        return this.authToken;
    }

    public final String getTemporaryAccessToken() {
        return this.temporaryAccessToken;
    }
}

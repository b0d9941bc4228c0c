/*
 * Immutable parameter set for an authorization call: client id, response type and scope are
 * required, while the code challenge method, code challenge and state may be null.
 */
package com.evnorix.android.zenauthnext.request;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationRequest {
    private final String clientId;
    private final String codeChallenge;
    private final String codeChallengeMethod;
    private final String responseType;
    private final String scope;
    private final String state;

    public AuthorizationRequest(String clientId, String responseType, String scope, String codeChallengeMethod, String codeChallenge, String state) {
        // Null checks run before any field is set, so a failed check leaves no partly built
        // object.
        Intrinsics.checkParameterIsNotNull(clientId, "clientId");
        Intrinsics.checkParameterIsNotNull(responseType, "responseType");
        Intrinsics.checkParameterIsNotNull(scope, "scope");
        this.clientId = clientId;
        this.responseType = responseType;
        this.scope = scope;
        // These three are stored without checks, and their getters return null when none was
        // passed.
        this.codeChallengeMethod = codeChallengeMethod;
        this.codeChallenge = codeChallenge;
        this.state = state;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCodeChallenge() {
        return this.codeChallenge;
    }

    public final String getCodeChallengeMethod() {
        return this.codeChallengeMethod;
    }

    public final String getResponseType() {
        return this.responseType;
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getState() {
        return this.state;
    }
}

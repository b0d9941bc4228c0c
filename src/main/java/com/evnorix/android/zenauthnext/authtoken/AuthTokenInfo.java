/*
 * Immutable holder for an activated token: it keeps the activation id, secret payload, token name
 * and signature maps, and exposes them through the AuthToken contract plus two extra getters.
 */
package com.evnorix.android.zenauthnext.authtoken;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenInfo implements AuthToken {
    private final String activationId;
    /**
     * Transient, so Java serialization leaves the name out while the other fields stay.
     */
    private final transient String authTokenName;
    private final String secretPayload;
    private final List<Map<String, String>> signatures;

    public AuthTokenInfo(List<? extends Map<String, String>> signatures, String activationId, String secretPayload, String authTokenName) {
        Intrinsics.checkParameterIsNotNull(signatures, "signatures");
        Intrinsics.checkParameterIsNotNull(activationId, "activationId");
        Intrinsics.checkParameterIsNotNull(secretPayload, "secretPayload");
        Intrinsics.checkParameterIsNotNull(authTokenName, "authTokenName");
        // Unchecked cast from the wildcard type; the caller's list itself is kept, so later
        // changes to it show through getSignatures.
        this.signatures = (List<Map<String, String>>) (List) signatures;
        this.activationId = activationId;
        this.secretPayload = secretPayload;
        this.authTokenName = authTokenName;
    }

    public final String getActivationId() {
        return this.activationId;
    }

    @Override
    public String getAuthTokenName() {
        return this.authTokenName;
    }

    @Override
    public String getSecretPayload() {
        return this.secretPayload;
    }

    public final List<Map<String, String>> getSignatures() {
        return this.signatures;
    }
}

/*
 * Immutable wrapper around a single client id; the constructor refuses a null id.
 */
package com.evnorix.android.zenauthnext.request;

import kotlin.jvm.internal.Intrinsics;

public final class ClientCredentials {
    private final String clientId;

    public ClientCredentials(String clientId) {
        Intrinsics.checkParameterIsNotNull(clientId, "clientId");
        this.clientId = clientId;
    }

    public final String getClientId() {
        return this.clientId;
    }
}

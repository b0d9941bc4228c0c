package com.evnorix.android.zenauthnext.request;

import kotlinx.coroutines.g0;

/**
 * Holds the client identifier used when talking to the server.
 */
public final class ClientCredentials {
    private final String clientId;

    public ClientCredentials(String clientId) {
        g0.l(clientId, "clientId");
        this.clientId = clientId;
    }

    public final String getClientId() {
        return this.clientId;
    }
}

/*
 * Holds the activation id from an activation reply; the id is not null-checked and may be null.
 */
package com.evnorix.android.zenauthnext.response;

public final class ActivationResponse {
    private final String activationId;

    public ActivationResponse(String activationId) {
        this.activationId = activationId;
    }

    public final String getActivationId() {
        return this.activationId;
    }
}

/*
 * Contract for a named token that carries a secret payload string.
 */
package com.evnorix.android.zenauthnext.authtoken;

public interface AuthToken {
    String getAuthTokenName();

    String getSecretPayload();
}

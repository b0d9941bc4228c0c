package com.evnorix.android.zenpush.sdk.authenticator;

import com.evnorix.android.http.HttpRequest;

/**
 * An interface used to provide custom authentication to http requests.
 **/
public interface RequestAuthenticator {
    /**
     * Called to authenticate an http request given, adding headers ensuring request content.
     *
     * @param request The request to authenticate.
     * @return The given request adding to headers whichever data needed to be authenticate.
     */
    HttpRequest authenticate(HttpRequest request);
}

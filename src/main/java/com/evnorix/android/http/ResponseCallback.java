package com.evnorix.android.http;

/**
 * A response callback interface used to subscribe for an http response received.
 */
public interface ResponseCallback {
    /**
     * Called as soon as an http server responds to the request.
     */
    void onResponse(HttpResponse response);
}

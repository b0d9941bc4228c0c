package com.evnorix.android.http;

/**
 * Allows to process a request and providing means to schedule it.
 */
public interface RequestPipeline {
    /**
     * Cancels the given request if it is still in flight.
     */
    void prepare(RequestBase request);

    /**
     * Builds the request and sends it; the callback gets its response.
     */
    RequestBase build(RequestBase.Builder builder, ResponseCallback callback);
}

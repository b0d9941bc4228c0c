package com.evnorix.android.http;

/**
 * Allows to process a request and providing means to schedule it.
 */
public interface RequestPipeline {
    /**
     * Prepares the request to be queued up.
     */
    void prepare(RequestBase request);

    /**
     * Builds the request to be queued.
     */
    RequestBase build(RequestBase.Builder builder, ResponseCallback callback);
}

package com.evnorix.android.zenpush.model;

/**
 * Callback to return a message, allowing to process it.
 */
public interface MessageCallback<T> {

    /**
     * Calls this method when the processing of the given [PushResult] is done to proceed with
     * the propagation.
     */
    void onContinue(PushResult<T> received);
}

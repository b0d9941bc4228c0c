package com.evnorix.android.http;

/**
 * A contract for executing HTTP requests.
 */
public interface HttpExecutor {
    /**
     * Executes the [request] and returns a [NetworkResult].
     */
    Object execute(HttpRequest request, kotlin.coroutines.d<? super NetworkResult> completion);
}

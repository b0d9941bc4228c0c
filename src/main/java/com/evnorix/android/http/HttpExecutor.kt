package com.evnorix.android.http

/**
 * A contract for executing HTTP requests.
 */
interface HttpExecutor {
    /**
     * Executes the [request] and returns a [NetworkResult].
     */
    suspend fun execute(request: HttpRequest): NetworkResult
}

/*
 * Models an HTTP outcome: either a response with status, headers and an optional body stream, or a
 * failure holding the exception.
 */
package com.evnorix.android.http

import java.io.InputStream

sealed class NetworkResult(request: HttpRequest) {
    data class Response(
        val request: HttpRequest,
        val statusCode: Int,
        val statusMessage: String,
        val headers: Map<String, List<String>>,
        val body: InputStream?
    ) : NetworkResult(request) {
        companion object {
            /**
             * Inclusive bounds, so both 200 and 299 count.
             */
            val successRange = 200..299
        }
    }

    data class Failure(
        val request: HttpRequest,
        val exception: Exception
    ) : NetworkResult(request)
}

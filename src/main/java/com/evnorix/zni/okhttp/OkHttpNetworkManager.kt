/*
 * Runs HttpRequests on OkHttp and maps them to NetworkResult. execute switches to the dispatcher,
 * turns the request into an OkHttp Request with buildRequest, and queues it through Firebase
 * Performance's OkHttp wrapper. It then suspends until the callback resumes with a result. A
 * response carries its status, message, header multimap and a body read fully into memory.
 * Transport errors and exceptions while building or reading the request become
 * NetworkResult.Failure, and cancelling the coroutine cancels the call.
 */
package com.evnorix.zni.okhttp

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.evnorix.android.http.HttpExecutor
import com.evnorix.android.http.HttpRequest
import com.evnorix.android.http.NetworkResult
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

typealias OkHttpZniClient = OkHttpNetworkManager

class OkHttpNetworkManager @JvmOverloads constructor(
    private val baseUrl: String,
    private val client: OkHttpClient = OkHttpClient(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : HttpExecutor {

    companion object {
        private val urlPattern = Regex("[\\w]+://.+")
    }

    override suspend fun execute(request: HttpRequest): NetworkResult = withContext(dispatcher) {
        suspendCancellableCoroutine<NetworkResult> { continuation ->
            try {
                val call = client.newCall(buildRequest(request))

                FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        val body = try {
                            // use closes the response, so the bytes are copied into memory first
                            // and the returned stream stays readable after closing; a missing body
                            // gives null.
                            response.use { it.body?.source()?.readByteArray()?.inputStream() }
                        } catch (e: Exception) {
                            continuation.resume(NetworkResult.Failure(request, e))
                            // Returning here keeps the continuation from being resumed a second
                            // time below.
                            return
                        }
                        continuation.resume(
                            NetworkResult.Response(
                                request = request,
                                statusCode = response.code,
                                statusMessage = response.message,
                                headers = response.headers.toMultimap(),
                                body = body
                            )
                        )
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resume(
                            NetworkResult.Failure(
                                request = request,
                                exception = e
                            )
                        )
                    }
                })
                // If the coroutine is already cancelled, kotlinx runs this handler at once, so the
                // call is still cancelled.
                continuation.invokeOnCancellation { call.cancel() }

            } catch (e: Exception) {
                // This catches exceptions from buildRequest, such as a malformed URL or a
                // method/body mismatch rejected by OkHttp, and returns them as Failure.
                continuation.resume(NetworkResult.Failure(request, e))
            }
        }
    }

    private fun buildRequest(request: HttpRequest): Request {
        val builder = Request.Builder()

        // URL: absolute URLs are used as-is, relative paths are appended to baseUrl
        var finalUrl = request.url
        if (!finalUrl.matches(urlPattern)) {
            val path = finalUrl.trimStart('/')
            // With baseUrl ending in "/v1" or "/v1/", the paths "/users" and "users" both become
            // ".../v1/users".
            finalUrl = if (baseUrl.endsWith('/')) "$baseUrl$path" else "$baseUrl/$path"
        }
        builder.url(finalUrl)

        // Headers
        request.headers?.let {
            // Replaces every header on the builder with the request's map.
            builder.headers(it.toHeaders())
        }

        // Body
        val body = request.body
        if(body != null) {
            // A null length means the size is unknown, so the body is declared chunked.
            if(body.contentLength() == null) {
                builder.header("Transfer-Encoding", "chunked")
            }

            val contentType = request.headers?.filter {
                // The header name is matched case-insensitively, and the first match wins;
                // contentType is null if there is none.
                it.key.lowercase(Locale.getDefault()) == "content-type"
            }?.values?.firstOrNull()

            builder.method(request.method, OkHttpRequestBody(body, contentType))
        } else {
            // OkHttp rejects a null body for methods that require one, such as POST, and execute
            // then reports that exception as Failure.
            builder.method(request.method, null)
        }
        return builder.build()
    }
}

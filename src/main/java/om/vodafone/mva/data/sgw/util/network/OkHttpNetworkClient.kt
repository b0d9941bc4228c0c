/*
 * Sends RequestBase requests through OkHttp to AppConfig.baseUrl and reports each outcome to a
 * ResponseCallback as an HttpResponse. build derives the HTTP method and body from the builder's
 * state, gives the call a random UUID, stores the call under that id in pendingCalls and tags the
 * OkHttp request with the same id. prepare cancels the stored call for a request id, and
 * removeCall drops the entry once OkHttp reports either success or failure. Non-success bodies are
 * decoded with Moshi into HttpErrorException, and transport failures become a synthetic status
 * 500. The file-level suppression lets the code reach OkHttp's internal members EMPTY_REQUEST,
 * canonicalize and the FormBody constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package om.vodafone.mva.data.sgw.util.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.moshi.Moshi
import com.evnorix.android.http.HttpResponse
import com.evnorix.android.http.RequestBase
import com.evnorix.android.http.RequestPipeline
import com.evnorix.android.http.ResponseCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.canonicalize
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.sgw.model.ApiError
import om.vodafone.mva.data.sgw.model.ApiErrorObject
import om.vodafone.mva.data.sgw.raw.ApiErrorRaw
import om.vodafone.mva.data.sgw.raw.ApiPlainErrorRaw
import om.vodafone.mva.data.sgw.util.network.exceptions.HttpErrorException
import om.vodafone.mva.data.sgw.util.network.exceptions.NetworkException
import om.vodafone.mva.data.sgw.util.network.exceptions.WrappedNetworkException
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID

class OkHttpNetworkClient(val okHttpClient: OkHttpClient, val moshi: Moshi) : RequestPipeline {

    /**
     * Maps request ids to in-flight calls; it is written from build and from OkHttp callback
     * threads, so every access locks on the map itself.
     */
    private val pendingCalls = HashMap<String, Call>()


    /**
     * A cancelled enqueued call still reaches onFailure, so the caller gets the 500 response and
     * removeCall clears the entry; an unknown id does nothing.
     */
    override fun prepare(request: RequestBase) {
        synchronized(pendingCalls) { pendingCalls[request.id] }?.cancel()
    }

    override fun build(
        builder: RequestBase.Builder,
        callback: ResponseCallback
    ): RequestBase {

        // A fresh id is made on every build, so a cancel from prepare only reaches the call
        // created here.
        val id = UUID.randomUUID().toString()
        val request = RequestBase(id, builder)

        // Drops every "/auth/" occurrence for public auth paths, e.g. "/auth/api/public/login"
        // becomes "api/public/login", giving "<baseUrl>/api/public/login".
        val path = if(builder.url.contains("/auth/api/public")) builder.url.replace("/auth/", "") else builder.url

        val okHttpBuilder = Request.Builder()
            .url("${AppConfig.baseUrl}/$path")
            .tag(Any::class.java, id)

        builder.headers?.let {
            // Replaces all headers on the OkHttp builder with the caller's map.
            okHttpBuilder.headers(it.toHeaders())
        }

        // Form-encoded POST bodies are encoded field by field
        if(builder.headers?.containsValue("application/x-www-form-urlencoded") == true && builder.state == RequestBase.State.CREATE){
            val paramList = builder.body as MutableMap<String, String>
            val entries  = paramList.entries.toList()
            // Every listed character is percent-encoded, plus included because plusIsSpace is
            // false, so "a b+c" becomes "a%20b%2Bc".
            val encodedCharacters : String = " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~"
            val names = ArrayList<String>()
            val values = ArrayList<String>()

            for (i in entries.indices){
                names.add(
                    entries[i].key.canonicalize(encodeSet = encodedCharacters, plusIsSpace = false, charset = null)
                )
                values.add(
                    entries[i].value.canonicalize(encodeSet = encodedCharacters, plusIsSpace = false, charset = null)
                )
            }
            // FormBody writes the names and values as given, joined by "=" and "&", so they must
            // already be encoded here.
            val formBody = FormBody(names,values)
            okHttpBuilder.method("POST", formBody)
        }
        else {
            // For POST, PUT and PATCH, the body text comes from builder.tag and goes through
            // buildRequestBody.
            when (builder.state) {
                RequestBase.State.CREATE -> okHttpBuilder.method("POST", buildRequestBody(builder))
                RequestBase.State.UPDATE -> okHttpBuilder.method("PUT", buildRequestBody(builder))
                RequestBase.State.PATCH -> okHttpBuilder.method("PATCH", buildRequestBody(builder))
                RequestBase.State.GET -> okHttpBuilder.method("GET", null)
                RequestBase.State.DELETE ->
                    if (builder.tag == null)
                        okHttpBuilder.method("DELETE", EMPTY_REQUEST)
                    else
                        okHttpBuilder.method("DELETE", buildRequestBody(builder))
            }
        }

        val httpCall=okHttpClient.newCall(okHttpBuilder.build())
        // The call is stored before it is enqueued, so prepare can cancel it even before a
        // callback fires.
        synchronized(pendingCalls) { pendingCalls[request.id] = httpCall }
        // The Firebase wrapper records performance metrics and still delivers the outcome to this
        // callback on an OkHttp thread.
        FirebasePerfOkHttpClient.enqueue(httpCall, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                removeCall(call)

                // Transport errors, cancellations and body-read failures all come out as status
                // 500 with no body, and carry the exception message.
                callback.onResponse(
                    HttpResponse(500, null, null, null, e.message, NetworkException(e), 0)
                )
            }

            override fun onResponse(call: Call, response: Response) {
                removeCall(call)

                val statusCode = response.code
                val body = response.body
                var error: Throwable? = null
                var responseString: String? = null

                if (response.isSuccessful) {
                    val mediaType = body?.contentType()
                    // A zip body is left unread so the HttpResponse can pass on the raw body; a
                    // missing content type has a null subtype, so its body is read as text.
                    if (mediaType?.subtype != "zip") {
                        responseString = try { body?.string() } catch (e: IOException) { return onFailure(call, e) }
                    }
                } else {
                    // The error body is parsed as ApiErrorRaw first, then ApiPlainErrorRaw. If both
                    // fail, the second parse failure is wrapped.
                    val jsonError = try { body?.string() } catch (e: IOException) { return onFailure(call, e) }
                    // jsonError is null only when the response has no body.
                    if (jsonError != null) {
                        try {
                            // The !! makes a JSON null literal throw, so it falls through to the
                            // plain-error format.
                            val jsonError2 = moshi.adapter(ApiErrorRaw::class.java).fromJson(jsonError)!!
                            error = HttpErrorException(
                                Throwable("Http exception"),
                                statusCode,
                                jsonError2.toModel()
                            )
                        } catch (err: Throwable) {
                            try {
                                val jsonError3 = moshi.adapter(ApiPlainErrorRaw::class.java).fromJson(jsonError)!!
                                // Missing error or errorDescription fields become empty strings in
                                // the ApiErrorObject.
                                error = HttpErrorException(
                                    Throwable("Http exception"),
                                    statusCode,
                                    ApiError(
                                        ApiErrorObject(
                                            jsonError3.error ?: "",
                                            jsonError3.errorDescription ?: "",
                                            null
                                        ),
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                )
                            } catch (err2: Throwable) {
                                // Only the failure of the second, plain-format parse is kept.
                                error = WrappedNetworkException(err2)
                            }
                        }
                    } else {
                        error = Throwable("Empty error body")
                    }
                }

                // responseString is null for error and zip responses; body has already been
                // consumed unless it was a successful zip.
                callback.onResponse(
                    HttpResponse(
                        statusCode,
                        responseString,
                        body,
                        response.headers.toMultimap(),
                        null,
                        error,
                        0
                    )
                )
            }
        })

        return request
    }

    private fun removeCall(call: Call) {
        val tag = call.request().tag(Any::class.java)
        // The tag holds the UUID string set in build, so this removes the same entry that prepare
        // would cancel.
        synchronized(pendingCalls) { pendingCalls.remove(tag) }
    }

    /**
     * Encodes builder.tag, or an empty string if it is null, in the Content-Type charset,
     * defaulting to UTF-8; "application/json" is sent as "application/json; charset=utf-8", while
     * "text/plain; charset=ISO-8859-1" encodes in ISO-8859-1; a missing or unparsable header gives
     * UTF-8 and no content type.
     */
    private fun buildRequestBody(builder: RequestBase.Builder): RequestBody {

        val body = builder.tag ?: ""
        val contentTypeStr = builder.headers?.get("Content-Type")
        var mediaType = contentTypeStr?.toMediaTypeOrNull()

        var charset: Charset = Charsets.UTF_8

        if (mediaType != null) {
            val mediaCharset = mediaType.charset()
            if (mediaCharset == null) {
                mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = mediaCharset
            }
        }

        val bodyByteArray = body.toByteArray(charset)
        return bodyByteArray.toRequestBody(mediaType, 0, bodyByteArray.size)
    }
}

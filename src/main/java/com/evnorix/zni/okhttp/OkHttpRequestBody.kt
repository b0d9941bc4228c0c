package com.evnorix.zni.okhttp

import com.evnorix.android.zni.requestbody.RequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.BufferedSink

/**
 * Hands a zni [RequestBody] to OkHttp; an unknown length is reported as -1.
 */
internal class OkHttpRequestBody(
    private val body: RequestBody,
    private val contentType: String?
) : okhttp3.RequestBody() {

    override fun contentType(): MediaType? = contentType?.toMediaTypeOrNull()

    override fun contentLength(): Long = body.contentLength() ?: -1L

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink.outputStream())
}

package com.evnorix.android.http;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * A class wrapping some metadata obtained from the response of an http request.
 **/
public final class HttpResponse {
    /**
     * The status code of the response.
     */
    public final int code;

    /**
     * The message returned from the server.
     */
    @Nullable
    public final String message;

    /**
     * The body of the response, if any.
     */
    @Nullable
    public final Object body;

    /**
     * The raw header values of the response.
     */
    @Nullable
    public final Map<String, List<String>> headers;

    @Nullable
    public final Throwable cause;

    /**
     * The optional error message if the http request fails.
     */
    @Nullable
    public String errorMessage;

    /**
     * Indicates whether the status code is successful or not.
     */
    public final boolean isSuccessful() {
        // Covers 200 to 299 inclusive, e.g. 204 is successful and 300 is not.
        return HttpURLConnection.HTTP_OK <= code && HttpURLConnection.HTTP_MULT_CHOICE > code;
    }

    /**
     * Creates an instance of a [HttpResponse]. Each set bit of [defaultsMask] resets the
     * matching optional argument to null.
     **/
    public HttpResponse(int code,
                        @Nullable String message,
                        @Nullable Object body,
                        @Nullable Map<String, List<String>> headers,
                        @Nullable String errorMessage,
                        @Nullable Throwable cause,
                        int defaultsMask) {
        // Bit 1 (code) has no effect. Bits 2, 4, 8, 0x10 and 0x20 clear message, body, headers,
        // errorMessage and cause. For example, mask 0x30 clears both errorMessage and cause.
        if ((defaultsMask & 2) != 0) message = null;
        if ((defaultsMask & 4) != 0) body = null;
        if ((defaultsMask & 8) != 0) headers = null;
        if ((defaultsMask & 0x10) != 0) errorMessage = null;
        if ((defaultsMask & 0x20) != 0) cause = null;
        this.code = code;
        this.message = message;
        this.body = body;
        this.headers = headers;
        this.cause = cause;
        this.errorMessage = errorMessage;

        // Masking runs first, so a cleared or absent errorMessage falls back to the cause's
        // message when the cause still has one.
        if (cause != null && cause.getMessage() != null && this.errorMessage == null)
            this.errorMessage = cause.getMessage();
    }
}

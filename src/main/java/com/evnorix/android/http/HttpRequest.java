/*
 * An immutable value object for an outgoing HTTP request that holds the method, URL, optional
 * headers and optional body. Equality, hashing and the text form all cover the same four fields,
 * so two requests built from equal parts compare and hash alike.
 */
package com.evnorix.android.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

import com.evnorix.android.zni.requestbody.RequestBody;

public final class HttpRequest {
    @NonNull
    public final String url;
    @NonNull
    public final String method;
    @Nullable
    public final Map<String, String> headers;
    @Nullable
    public final RequestBody body;

    /**
     * Creates a request with the provided [url], [method], [headers], and [body].
     */
    public HttpRequest(@NonNull String method, @NonNull String url, @Nullable Map<String, String> headers, @Nullable RequestBody body) {
        // The constructor takes the method before the url and keeps each reference exactly as
        // passed.
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        
        if (!(other instanceof HttpRequest)) return false;

        // Fields are compared in the order method, url, headers, body, and Objects.equals lets two
        // null headers or bodies count as equal.
        if (!Objects.equals(this.method, ((HttpRequest) other).method)) return false;

        if (!Objects.equals(this.url, ((HttpRequest) other).url)) return false;

        if (!Objects.equals(this.headers, ((HttpRequest) other).headers)) return false;

        return Objects.equals(this.body, ((HttpRequest) other).body);
    }

    @Override
    public int hashCode() {
        // The four field hashes are folded with a multiplier of 31 in the same order equals uses,
        // and a null headers or body adds 0.
        int result = method.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + (headers != null ? headers.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Request(method=" + method +
                ", url=" + url +
                ", headers=" + headers +
                ", body=" + body +
                ')';
    }
}

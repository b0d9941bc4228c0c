package com.evnorix.android.http;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A base immutable request class.
 */
public class RequestBase {
    /**
     * The url where to make the request.
     */
    @NonNull
    public final String url;

    /**
     * Only the url is kept; nothing is read from the builder here.
     */
    public RequestBase(@NonNull String url, Builder builder) {
        this.url = url;
    }

    /**
     *  A builder class to create [RequestBase] instances.
     */
    public static final class Builder {
        public Map<String, String> headers;
        public Object body;
        public String tag;
        public final String url;
        public int state;

        /**
         * Creates a [RequestBase] builder for the given [url].
         */
        public Builder(@NonNull String url) {
            this.url = url;
            // Every new builder starts in state 1 until setState changes it.
            this.state = 1;
        }

        /**
         * Allows runtime access and updates to the state of this request.
         */
        public void setState(int state) {
            this.state = state;
        }
    }
}

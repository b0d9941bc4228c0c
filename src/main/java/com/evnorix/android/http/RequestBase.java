package com.evnorix.android.http;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A base immutable request class.
 */
public class RequestBase {
    /**
     * The id the pipeline gave this request, used to cancel it.
     */
    @NonNull
    public final String id;

    /**
     * Only the id is kept; nothing is read from the builder here.
     */
    public RequestBase(@NonNull String id, Builder builder) {
        this.id = id;
    }

    /**
     * The HTTP method of a request: GET, POST (CREATE), PUT (UPDATE), PATCH or DELETE.
     */
    public enum State {
        GET,
        CREATE,
        UPDATE,
        PATCH,
        DELETE
    }

    /**
     *  A builder class to create [RequestBase] instances.
     */
    public static final class Builder {
        public Map<String, String> headers;
        public Object body;
        public String tag;
        public final String url;
        public State state;

        /**
         * Creates a [RequestBase] builder for the given [url].
         */
        public Builder(@NonNull String url) {
            this.url = url;
            // Every new builder starts in state 1 (GET) until method changes it.
            this.state = State.GET;
        }

        /**
         * Sets the method of this request by its number, counted from 1 in [State] order.
         */
        public void method(int state) {
            this.state = State.values()[state - 1];
        }
    }
}

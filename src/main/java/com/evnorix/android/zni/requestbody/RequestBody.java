package com.evnorix.android.zni.requestbody;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A contract to implement bodies for an http request.
 */
public interface RequestBody {
    /**
     * The number of bytes this body writes to a stream, or null if unknown.
     */
    Long contentLength();

    /**
     * Writes this content to the [stream].
     */
    void writeTo(@NonNull OutputStream stream) throws IOException;
}

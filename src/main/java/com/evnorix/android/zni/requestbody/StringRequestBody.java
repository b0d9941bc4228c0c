package com.evnorix.android.zni.requestbody;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * A [RequestBody] implementation that holds a plain [String].
 */
public class StringRequestBody implements RequestBody {
    public final byte[] content;
    public final long size;

    /**
     * Creates an instance of a [StringRequestBody] encoding the content with the given [charset].
     */
    public StringRequestBody(String content, Charset charset) {
        // Encoded once up front so size counts bytes, not characters. For example, "é" in UTF-8
        // gives 2. A null content throws NullPointerException.
        this.content = content.getBytes(charset);
        this.size = this.content.length;
    }

    @Override
    public void writeTo(@NonNull OutputStream stream) throws IOException {
        stream.write(content);
    }

    @Override
    public Long contentLength() {
        return size;
    }
}

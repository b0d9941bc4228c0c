package com.bribetra.dot.face.security;

import androidx.constraintlayout.core.motion.utils.d;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class StreamDigester {

    // Holds the MessageDigest instance in its 'm' field
    public final d digestHolder;

    /**
     * Reads the stream to its end and returns the digest of its content.
     */
    public byte[] digest(final InputStream inputStream) throws IOException {
        // The buffer holds 32 KiB (0x8000 = 32768 bytes). Its size changes only how many reads are
        // made, not the digest.
        final byte[] buffer = new byte[0x8000];
        int bytesCount;

        // The loop ends only when read returns -1. An empty stream gives the digest of no input.
        // The stream is left open for the caller.
        while ((bytesCount = inputStream.read(buffer)) != -1) {
            ((MessageDigest)digestHolder.m).update(buffer, 0, bytesCount);
        }

        return ((MessageDigest)digestHolder.m).digest();
    }

    public StreamDigester(final d digestHolder) {
        this.digestHolder = digestHolder;
    }
}

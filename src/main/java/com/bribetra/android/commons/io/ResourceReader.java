/*
 * Reads a whole raw Android resource into memory by copying the stream in 32 KiB chunks into a
 * growing buffer, then returning the collected bytes.
 */
package com.bribetra.android.commons.io;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceReader {

    public final Resources resources;

    public ResourceReader(Resources resources) {
        this.resources = resources;
    }

    public byte[] readRawResource(int resourceId) {
        try (InputStream inputStream = resources.openRawResource(resourceId)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[32768];

            while (true) {
                final int bytesRead = inputStream.read(buffer);
                // read returns -1 at end of stream, which ends the loop; a 100 000-byte resource
                // takes four reads of data before that.
                if (bytesRead <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            return byteArrayOutputStream.toByteArray();
        } catch (IOException ioEx) {
            // A failure while reading or closing the stream becomes an unchecked RuntimeException
            // that names the resource ID.
            throw new RuntimeException("Unable to read resource with ID: " + resourceId);
        }
    }

}

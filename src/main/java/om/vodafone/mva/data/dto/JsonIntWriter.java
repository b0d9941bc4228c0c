package om.vodafone.mva.data.dto;

import androidx.camera.camera2.internal.m0;

import com.squareup.moshi.d0;
import com.squareup.moshi.u;

import java.io.IOException;

public final class JsonIntWriter {

    public static int[] createIntArray() {
        return m0.e(3);
    }

    /**
     * Writes [value] through the adapter, then passes [text] to the same writer.
     */
    public static void writeIntAndText(int value, u writer,
                                       d0 string, String text) throws IOException {
        // Both calls act on the same string instance, so swapping them changes the order in which
        // the number and the text reach it.
        writer.f(string, value);
        string.I(text);
    }
}

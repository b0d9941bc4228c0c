package om.vodafone.mva.data.dto;

import androidx.camera.camera2.internal.m0;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class JsonIntWriter {

    public static int[] createIntArray() {
        return m0.e(3);
    }

    /**
     * Writes [value] through the adapter, then passes [text] to the same writer.
     */
    public static void writeIntAndText(int value, JsonAdapter writer,
                                       JsonWriter string, String text) throws IOException {
        // Both calls act on the same string instance, so swapping them changes the order in which
        // the number and the text reach it.
        writer.toJson(string, value);
        string.name(text);
    }
}

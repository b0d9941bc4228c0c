package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class JsonFlagWriter {

    /**
     * Writes [value] through the adapter, then passes [text] to the same writer.
     */
    public static void writeFlagAndText(boolean value, JsonAdapter writer,
                                        JsonWriter string, String text) throws IOException {
        // Both calls act on the same string instance, so swapping them changes the order in which
        // the flag and the text reach it.
        writer.toJson(string, value);
        string.name(text);
    }
}

/*
 * Converts ChatMessageFile values to and from JSON objects with four string properties, id, url,
 * contentType and fileName. One shared String adapter from Moshi handles all four. Reading records
 * in a four-bit mask which keys appeared. When all four appear the public constructor is called;
 * otherwise a cached reflective constructor receives the mask and fills in defaults. Writing emits
 * the four names in the same order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * GeneratedJsonAdapter for {@link ChatMessageFile}.
 */
public final class ChatMessageFileJsonAdapter extends JsonAdapter {
    /**
     * Index order fixes the branch in fromJson and the bit it clears: id bit 0, url bit 1,
     * contentType bit 2, fileName bit 3.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "url", "contentType", "fileName");

    /**
     * Serves all four properties; "id" is only the name given when it is fetched.
     */
    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<ChatMessageFile> constructorRef;
    public ChatMessageFileJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatMessageFile)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present; the rest take their defaults.
            int mask = -1;
            String id = null;
            String url = null;
            String contentType = null;
            String fileName = null;
            // Keys may arrive in any order, and a repeated key keeps its last value; unknown keys
            // are skipped with their values.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    url = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    contentType = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    fileName = this.stringAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 means bits 0 to 3 are cleared; with url missing, mask is -1 & -2 & -5 & -9 =
            // -14, bit 1 stays set and url takes its default.
            if (mask != -16) {
                Constructor<ChatMessageFile> constructor = this.constructorRef;
                if (constructor == null) {
                    // Four String parameters, then the primitive int mask and the
                    // default-constructor marker; the first read needing defaults pays for the
                    // lookup, and later ones reuse constructorRef.
                    constructor = ChatMessageFile.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "ChatMessageFile::class.j\u2026his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(id, url, contentType, fileName, Integer.valueOf(mask), null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ChatMessageFile) instance;
            }
            return new ChatMessageFile(id, url, contentType, fileName);
        } catch (Throwable throwable) {
            // Whatever was thrown, including reflective exceptions, is rethrown as the same
            // object.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ChatMessageFile chatMessageFile = (ChatMessageFile) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(chatMessageFile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, chatMessageFile.getId());
        writer.name("url");
        this.stringAdapter.toJson(writer, chatMessageFile.getUrl());
        writer.name("contentType");
        this.stringAdapter.toJson(writer, chatMessageFile.getContentType());
        writer.name("fileName");
        this.stringAdapter.toJson(writer, chatMessageFile.getFileName());
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts ChatMessageList values to and from JSON objects with the keys start, end and chunk.
 * Start and end are strings, and chunk is an array of ChatMessage objects handled by a Moshi
 * adapter for List<ChatMessage>. Reading clears one mask bit for each key seen and picks the
 * public constructor or the reflective defaults constructor from the result. Writing emits the
 * three keys in order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * GeneratedJsonAdapter for {@link ChatMessageList}.
 */
public final class ChatMessageListJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("start", "end", "chunk");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Reads and writes the whole chunk array; the local named list in fromJson holds the value the
     * getter exposes as getChunk.
     */
    public final JsonAdapter<List<ChatMessage>> chunkAdapter;

    public volatile Constructor<ChatMessageList> constructorRef;
    public ChatMessageListJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "start");
        this.chunkAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatMessage.class), EmptySet.INSTANCE, "chunk");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatMessageList)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present; the rest take their defaults.
            int mask = -1;
            String start = null;
            String end = null;
            List<ChatMessage> list = null;
            // Unknown keys are skipped with their values; a repeated key overwrites the earlier
            // value.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    start = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    end = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    list = this.chunkAdapter.fromJson(reader);
                    mask &= -5;
                }
            }
            reader.endObject();
            // -8 means bits 0 to 2 are cleared; for example {"chunk": []} clears only bit 2,
            // giving -5, so start and end take their defaults from the reflective constructor.
            if (mask != -8) {
                Constructor<ChatMessageList> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature appends the primitive int mask and the default-constructor
                    // marker to the three property types; the lookup cost is paid once.
                    constructor = ChatMessageList.class.getDeclaredConstructor(String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "ChatMessageList::class.j\u2026his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(start, end, list, Integer.valueOf(mask), null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ChatMessageList) instance;
            }
            // Used only when start, end and chunk all appeared.
            return new ChatMessageList(start, end, list);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ChatMessageList chatMessageList = (ChatMessageList) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected before beginObject, so nothing is written.
        Objects.requireNonNull(chatMessageList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("start");
        this.stringAdapter.toJson(writer, chatMessageList.getStart());
        writer.name("end");
        this.stringAdapter.toJson(writer, chatMessageList.getEnd());
        writer.name("chunk");
        this.chunkAdapter.toJson(writer, chatMessageList.getChunk());
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions pass undeclared; returning RuntimeException lets
        // callers write throw before the call so the compiler sees their method end.
        throw (T) thrown;
    }
}

/*
 * Converts ChatStartResponse values to and from JSON objects with the keys chatId, language,
 * agentJoinedChat and chatStatus. One String adapter handles the three text keys and one Boolean
 * adapter handles agentJoinedChat. Reading clears one mask bit for each key found. It then calls
 * the public constructor if all four appeared, or a cached reflective constructor that fills in
 * defaults for the rest. Writing emits the four keys in the options order.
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
 * GeneratedJsonAdapter for {@link ChatStartResponse}.
 */
public final class ChatStartResponseJsonAdapter extends JsonAdapter {
    /**
     * Indexes 0 to 3 map to mask bits 0 to 3 in fromJson, so reordering the names would change
     * both the branch and the bit each key reaches.
     */
    public final JsonReader.Options options = JsonReader.Options.of("chatId", "language", "agentJoinedChat", "chatStatus");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Used only for agentJoinedChat, read and written as a boxed Boolean.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Cached after the first read that lacks a key; volatile so the stored reference is visible
     * across threads.
     */
    public volatile Constructor<ChatStartResponse> constructorRef;
    public ChatStartResponseJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chatId");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "agentJoinedChat");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatStartResponse)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present; the rest take their defaults.
            int mask = -1;
            String chatId = null;
            String language = null;
            Boolean agentJoinedChat = null;
            String chatStatus = null;
            // Any key order is accepted; unknown keys are skipped, and a repeated key keeps its
            // last value.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    chatId = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    language = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    agentJoinedChat = this.booleanAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    chatStatus = this.stringAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 means all four bits are cleared; a response with only chatId and chatStatus
            // gives -1 & -2 & -9 = -10, leaving bits 1 and 2 set, so language and agentJoinedChat
            // take their defaults.
            if (mask != -16) {
                Constructor<ChatStartResponse> constructor = this.constructorRef;
                if (constructor == null) {
                    // The property types come in constructor order, followed by the primitive int
                    // mask and the default-constructor marker.
                    constructor = ChatStartResponse.class.getDeclaredConstructor(String.class, String.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "ChatStartResponse::class\u2026his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(chatId, language, agentJoinedChat, chatStatus, Integer.valueOf(mask), null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ChatStartResponse) instance;
            }
            // All four keys appeared, so no reflection is used.
            return new ChatStartResponse(chatId, language, agentJoinedChat, chatStatus);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ChatStartResponse chatStartResponse = (ChatStartResponse) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected before any output is written.
        Objects.requireNonNull(chatStartResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("chatId");
        this.stringAdapter.toJson(writer, chatStartResponse.getChatId());
        writer.name("language");
        this.stringAdapter.toJson(writer, chatStartResponse.getLanguage());
        writer.name("agentJoinedChat");
        this.booleanAdapter.toJson(writer, chatStartResponse.getAgentJoinedChat());
        writer.name("chatStatus");
        this.stringAdapter.toJson(writer, chatStartResponse.getChatStatus());
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

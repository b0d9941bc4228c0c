/*
 * Converts ChatMessageContentList values to and from a JSON object with a single "list" key, whose
 * array is read and written by a Moshi adapter for List<ChatMessageContent>. Reading tracks in one
 * mask bit whether the key appeared. If it did not, the value is built through a cached reflective
 * constructor that supplies the default list.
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
 * GeneratedJsonAdapter for {@link ChatMessageContentList}.
 */
public final class ChatMessageContentListJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("list");

    public final JsonAdapter<List<ChatMessageContent>> listAdapter;

    public volatile Constructor<ChatMessageContentList> constructorRef;
    public ChatMessageContentListJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatMessageContent.class), EmptySet.INSTANCE, "list");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatMessageContentList)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present; the rest take their defaults.
            int mask = -1;
            List<ChatMessageContent> list = null;
            // Unknown keys are skipped together with their values; a repeated "list" key keeps the
            // last array read.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    list = this.listAdapter.fromJson(reader);
                    mask &= -2;
                }
            }
            reader.endObject();
            // With the key present, mask is -2 and the public one-argument constructor is used;
            // for an empty object {} mask stays -1, bit 0 is set and the list takes its default.
            if (mask != -2) {
                Constructor<ChatMessageContentList> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature is the list type followed by the primitive int mask and the
                    // default-constructor marker; the lookup happens once and is then reused from
                    // constructorRef.
                    constructor = ChatMessageContentList.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "ChatMessageContentList::\u2026his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(list, Integer.valueOf(mask), null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ChatMessageContentList) instance;
            }
            return new ChatMessageContentList(list);
        } catch (Throwable throwable) {
            // Reflective failures such as a missing constructor or an InvocationTargetException
            // reach the caller as the same objects, with no extra wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ChatMessageContentList chatMessageContentList = (ChatMessageContentList) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value fails here before beginObject, so nothing has been written.
        Objects.requireNonNull(chatMessageContentList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("list");
        this.listAdapter.toJson(writer, chatMessageContentList.getList());
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

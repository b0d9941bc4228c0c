/*
 * Converts ChatMessage values to and from JSON objects with ten properties. One of them, content,
 * is a nested object handled by whatever adapter Moshi supplies for ChatMessageContent. Reading
 * matches each key against ten names, stores its value through a String, Long, Boolean or content
 * adapter, and clears that key's bit in an int mask. A mask with all ten low bits cleared leads to
 * the public constructor; any missing key sends construction through a cached reflective
 * constructor that applies defaults for the set bits. Writing emits the ten names in the options
 * order.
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
 * GeneratedJsonAdapter for {@link ChatMessage}.
 */
public final class ChatMessageJsonAdapter extends JsonAdapter {
    /**
     * Each name's index is both its switch case in fromJson and the bit it clears, from eventId at
     * bit 0 to content at bit 9.
     */
    public final JsonReader.Options options = JsonReader.Options.of("eventId", "originServerTs", "chatId", "userId",
            "sender", "senderDisplayname", "senderType", "senderSelf", "type", "content");

    /**
     * Shared by the seven String properties: eventId, chatId, userId, sender, senderDisplayname,
     * senderType and type.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Used only for originServerTs, as a boxed Long.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<ChatMessageContent> contentAdapter;

    /**
     * Filled on the first read that lacks a key; volatile so other threads see the stored
     * reference, and a racing duplicate lookup just stores an equivalent constructor.
     */
    public volatile Constructor<ChatMessage> constructorRef;
    public ChatMessageJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventId");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "originServerTs");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "senderSelf");
        this.contentAdapter = moshi.adapter(ChatMessageContent.class, EmptySet.INSTANCE, "content");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatMessage)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present; the rest take their defaults.
            int mask = -1;
            String eventId = null;
            Long originServerTs = null;
            String chatId = null;
            String userId = null;
            String sender = null;
            String senderDisplayname = null;
            String senderType = null;
            Boolean senderSelf = null;
            String type = null;
            ChatMessageContent chatMessageContent = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Names outside the ten are skipped together with their value, nested objects
                    // included.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        eventId = this.stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        originServerTs = this.longAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        chatId = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        userId = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        sender = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        senderDisplayname = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        senderType = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        senderSelf = this.booleanAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        type = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        // The content object is read by its own adapter inside this loop; a
                        // failure there ends this whole read through the catch below.
                        chatMessageContent = this.contentAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -1024 is every bit from 0 to 9 cleared; if only content is missing, bits 0 to 8 are
            // cleared and mask is -512, so bit 9 is still set and content takes its default.
            if (mask != -1024) {
                Constructor<ChatMessage> constructor = this.constructorRef;
                if (constructor == null) {
                    // Ten property types followed by the primitive int mask and the
                    // default-constructor marker class, in the same order as the arguments passed
                    // below.
                    constructor = ChatMessage.class.getDeclaredConstructor(String.class, Long.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, String.class, ChatMessageContent.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "ChatMessage::class.java.\u2026his.constructorRef = it }");
                }
                // The final null fills the marker parameter; an exception from the constructor
                // body arrives wrapped in InvocationTargetException.
                Object instance = constructor.newInstance(eventId, originServerTs, chatId, userId, sender, senderDisplayname, senderType, senderSelf, type, chatMessageContent, Integer.valueOf(mask), null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ChatMessage) instance;
            }
            // Reached only when all ten keys appeared, so reflection is skipped.
            return new ChatMessage(eventId, originServerTs, chatId, userId, sender, senderDisplayname, senderType, senderSelf, type, chatMessageContent);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ChatMessage chatMessage = (ChatMessage) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected before any output is started.
        Objects.requireNonNull(chatMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("eventId");
        this.stringAdapter.toJson(writer, chatMessage.getEventId());
        writer.name("originServerTs");
        this.longAdapter.toJson(writer, chatMessage.getOriginServerTs());
        writer.name("chatId");
        this.stringAdapter.toJson(writer, chatMessage.getChatId());
        writer.name("userId");
        this.stringAdapter.toJson(writer, chatMessage.getUserId());
        writer.name("sender");
        this.stringAdapter.toJson(writer, chatMessage.getSender());
        writer.name("senderDisplayname");
        this.stringAdapter.toJson(writer, chatMessage.getSenderDisplayname());
        writer.name("senderType");
        this.stringAdapter.toJson(writer, chatMessage.getSenderType());
        writer.name("senderSelf");
        this.booleanAdapter.toJson(writer, chatMessage.getSenderSelf());
        writer.name("type");
        this.stringAdapter.toJson(writer, chatMessage.getType());
        writer.name("content");
        this.contentAdapter.toJson(writer, chatMessage.getContent());
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception leave undeclared, and the RuntimeException
        // return type lets callers write throw before the call.
        throw (T) thrown;
    }
}

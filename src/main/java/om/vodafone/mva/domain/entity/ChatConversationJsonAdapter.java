/*
 * Converts a chat conversation to and from JSON. It has a numeric id and timestamp, a list of chat
 * messages, and four text fields. Two boxed Long properties share one adapter, the four strings
 * share another, and the messages go through a list adapter. Reading records which of the seven
 * keys appeared in a bitmask. If all seven appeared it calls the plain constructor; otherwise it
 * calls a cached reflective constructor that defaults the missing ones. Writing always emits every
 * key in the declared order.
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
 * JSON adapter for {@link ChatConversation}.
 * This adapter handles serialization/deserialization of ChatConversation objects.
 */
public final class ChatConversationJsonAdapter extends JsonAdapter {
    /**
     * Cached defaults constructor; volatile so a reference stored by one thread is seen by others.
     */
    public volatile Constructor<ChatConversation> constructorRef;
    public final JsonReader.Options options;
    /**
     * Boxed Long, shared by "id" and "lastDateTime", so either may be JSON null.
     */
    public final JsonAdapter<Long> longAdapter;
    /**
     * Each element is decoded by whatever adapter this Moshi instance resolves for the chat
     * message type.
     */
    public final JsonAdapter<List<ChatMessage>> chatMessagesAdapter;
    /**
     * Shared by topic, lastAuthor, lastMessage and statusOfConversation.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Constructor for ChatConversationJsonAdapter.
     * Initializes the adapter with the Moshi instance to create necessary inner adapters.
     *
     * @param moshi The Moshi instance used for serialization/deserialization.
     */
    public ChatConversationJsonAdapter(Moshi moshi) {
        // Key order sets the switch cases 0 to 6 and mask bits 1 to 64.
        this.options = JsonReader.Options.of("id", "chatMessages", "topic",
                "lastDateTime", "lastAuthor", "lastMessage", "statusOfConversation");

        Class<Long> longClass = Long.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // "id" here only labels Moshi's messages; the adapter also reads lastDateTime.
        this.longAdapter = moshi.adapter(longClass, emptySet, "id");
        this.chatMessagesAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, ChatMessage.class),
                emptySet,
                "chatMessages"
        );
        this.stringAdapter = moshi.adapter(String.class, emptySet, "topic");
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        try {
            Long id = null;
            List<ChatMessage> chatMessages = null;
            String topic = null;
            Long lastDateTime = null;
            String lastAuthor = null;
            String lastMessage = null;
            String statusOfConversation = null;
            // Starts with every bit set; each key read clears bit (1 << index).
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Keys outside the seven are skipped along with their values.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A null id still clears its bit, so null rather than a default reaches
                        // the constructor; a repeated key keeps the last value.
                        id = this.longAdapter.fromJson(reader);
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        chatMessages = this.chatMessagesAdapter.fromJson(reader);
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        topic = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~4;
                        break;
                    case 3:
                        // Read with the same Long adapter as id, so the timestamp is whatever
                        // integer the JSON carries, with no conversion here.
                        lastDateTime = this.longAdapter.fromJson(reader);
                        mask0 = mask0 & ~8;
                        break;
                    case 4:
                        lastAuthor = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~16;
                        break;
                    case 5:
                        lastMessage = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~32;
                        break;
                    case 6:
                        statusOfConversation = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~64;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Seven bits cleared: -1 & ~127 = -128.
            if (mask0 == -128) { // Every property was present in the JSON
                return new ChatConversation(
                        id,
                        chatMessages,
                        topic,
                        lastDateTime,
                        lastAuthor,
                        lastMessage,
                        statusOfConversation
                );
            } else {
                // Use reflection for default values
                Constructor<ChatConversation> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Kotlin's synthetic defaults constructor: the seven values in declaration
                    // order, the mask, then a marker parameter.
                    localConstructor = ChatConversation.class.getDeclaredConstructor(
                            Long.class,
                            List.class,
                            String.class,
                            Long.class,
                            String.class,
                            String.class,
                            String.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                }
                // Example: JSON lacking only "chatMessages" leaves bit 2 set, giving mask0 = -126,
                // so the message list takes its default.
                return localConstructor.newInstance(
                        id,
                        chatMessages,
                        topic,
                        lastDateTime,
                        lastAuthor,
                        lastMessage,
                        statusOfConversation,
                        mask0,
                        null
                );
            }
        } catch (Throwable thrown) {
            // Reader errors and reflection errors, such as a missing constructor or an exception
            // from the constructor wrapped in InvocationTargetException, propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        ChatConversation conversation = (ChatConversation) value;
        // A null conversation fails with this message rather than being written as JSON null.
        Objects.requireNonNull(conversation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, conversation.getId());
        writer.name("chatMessages");
        this.chatMessagesAdapter.toJson(writer, conversation.getChatMessages());
        writer.name("topic");
        this.stringAdapter.toJson(writer, conversation.getTopic());
        writer.name("lastDateTime");
        // Written through the same Long adapter that reads it, so the timestamp round-trips
        // unchanged.
        this.longAdapter.toJson(writer, conversation.getLastDateTime());
        writer.name("lastAuthor");
        this.stringAdapter.toJson(writer, conversation.getLastAuthor());
        writer.name("lastMessage");
        this.stringAdapter.toJson(writer, conversation.getLastMessage());
        writer.name("statusOfConversation");
        this.stringAdapter.toJson(writer, conversation.getStatusOfConversation());
        writer.endObject();
    }

    @Override public String toString() {
        // Presized to 44; the result is 38 characters.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ChatConversation");
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

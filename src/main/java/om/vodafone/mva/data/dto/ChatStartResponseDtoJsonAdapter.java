/*
 * Converts between a JSON object with the keys chatId, language, agentJoinedChat and chatStatus
 * and a ChatStartResponseDto. The three text values share one String adapter, and agentJoinedChat
 * uses a boxed Boolean adapter; both are obtained from the given Moshi instance. fromJson records
 * the keys it saw in a bit mask. When every key is present it calls the DTO's constructor
 * directly. Otherwise it calls a reflectively found constructor that also receives the mask, and
 * that constructor is cached in a volatile field after its first lookup.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class ChatStartResponseDtoJsonAdapter extends JsonAdapter<ChatStartResponseDto> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<ChatStartResponseDto> constructorRef;

    public ChatStartResponseDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");

        // The index selectName returns is the position in this array, and it drives the switch in
        // fromJson: chatId 0, language 1, agentJoinedChat 2, chatStatus 3.
        options = JsonReader.Options.of(new String[]{"chatId", "language", "agentJoinedChat", "chatStatus"});

        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chatId");
        // The adapter is for the boxed Boolean, so a null or missing agentJoinedChat can be
        // carried through as null rather than forced to false.
        booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "agentJoinedChat");
    }

    @Override
    public ChatStartResponseDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // Starts with every bit set. Reading chatId, language, agentJoinedChat and chatStatus
            // clears bits 1, 2, 4 and 8 in turn. A key that is present with a null value still
            // clears its bit.
            int mask = -1;

            String chatId = null;
            String language = null;
            Boolean agentJoinedChat = null;
            String chatStatus = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {

                    // Unrecognised keys and their whole values are skipped, so extra server fields
                    // are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        chatId = stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;

                    case 1:
                        language = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;

                    case 2:
                        agentJoinedChat = booleanAdapter.fromJson(reader);
                        mask &= ~4;
                        break;

                    case 3:
                        chatStatus = stringAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                }
            }
            reader.endObject();

            // -16 equals -1 & ~15, which means all four keys were present and no defaults are
            // needed.
            if (mask == -16) {
                return new ChatStartResponseDto(chatId, language, agentJoinedChat, chatStatus);
            }

            // Example: a response carrying only chatId and chatStatus leaves the mask at -1 & ~1 &
            // ~8 = -10. Bits 2 and 4 stay set, so the constructor with the trailing int and
            // DEFAULT_CONSTRUCTOR_MARKER fills in defaults for language and agentJoinedChat.
            Constructor<ChatStartResponseDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Boolean.class here must match the DTO parameter's boxed type. A primitive
                // boolean parameter would not match, and the lookup would throw.
                localConstructor = ChatStartResponseDto.class.getDeclaredConstructor(
                        String.class, String.class, Boolean.class, String.class, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = localConstructor;
                g0.j(localConstructor, "ChatStartResponseDto::cl\u2026his.constructorRef = it }");
            }

            ChatStartResponseDto newInstance = localConstructor.newInstance(
                    chatId, language, agentJoinedChat, chatStatus, mask, null
            );
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Lookup and invocation errors pass through as thrown, with InvocationTargetException
            // not unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChatStartResponseDto chatStartResponseDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO causes a NullPointerException, so callers needing nulls must use nullSafe.
        Objects.requireNonNull(chatStartResponseDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // The fields are written in the fixed options order, and every key is emitted even when
        // its value is null.
        writer.beginObject();

        writer.name("chatId");
        stringAdapter.toJson(writer, chatStartResponseDto.getChatId());

        writer.name("language");
        stringAdapter.toJson(writer, chatStartResponseDto.getLanguage());

        writer.name("agentJoinedChat");
        booleanAdapter.toJson(writer, chatStartResponseDto.getAgentJoinedChat());

        writer.name("chatStatus");
        stringAdapter.toJson(writer, chatStartResponseDto.getChatStatus());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatStartResponseDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts between a JSON object with the single key token and a ChatTokenDto, using a String
 * adapter from the given Moshi instance. Reading tracks whether token appeared with one bit in a
 * mask. When it did, the DTO's constructor is called directly; when it did not, a reflectively
 * found constructor that takes the mask is used instead, looked up once and cached in a volatile
 * field.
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

public final class ChatTokenDtoJsonAdapter extends JsonAdapter<ChatTokenDto> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<ChatTokenDto> constructorRef;

    public ChatTokenDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // With one name, selectName can only return 0 for token or -1 for anything else.
        options = JsonReader.Options.of(new String[]{"token"});
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public ChatTokenDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Bit 1 is cleared when token is read, even if its value is JSON null.
            int mask = -1;
            String token = null;

            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Any other key is skipped with its value, so only token affects the result.
                // Because options holds one name, the inner index check only ever sees 0.
                if (index != -1) {
                    if (index == 0) {
                        token = stringAdapter.fromJson(reader);
                        mask &= ~1;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();

            // -2 is -1 with bit 1 cleared, meaning token was present.
            if (mask == -2) {
                return new ChatTokenDto(token);
            } else {
                // Example: {} leaves the mask at -1. Bit 1 is still set, so the mask-taking
                // constructor supplies the DTO's default for token.
                Constructor<ChatTokenDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = ChatTokenDto.class.getDeclaredConstructor(
                            String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                    g0.j(localConstructor, "ChatTokenDto::class.java\u2026his.constructorRef = it }");
                }
                ChatTokenDto newInstance = localConstructor.newInstance(token, mask, null);
                g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Reflection failures are rethrown as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChatTokenDto chatTokenDto) throws IOException {
        g0.k(writer, "writer");
        // Passing a null DTO throws a NullPointerException; null support has to come from
        // nullSafe.
        Objects.requireNonNull(chatTokenDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        // The token key is always written, whatever its value.
        writer.name("token");
        stringAdapter.toJson(writer, chatTokenDto.getToken());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatTokenDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

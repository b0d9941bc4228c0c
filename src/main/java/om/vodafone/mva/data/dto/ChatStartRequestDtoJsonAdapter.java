/*
 * Converts between a JSON object with the keys type, roomLanguage, customerChannel and
 * customerData and a ChatStartRequestDto. The first three values are read and written by one
 * shared String adapter, and customerData by an adapter for ChatCustomerDataDto; both come from
 * the Moshi instance given to the constructor. On reading, a bit mask records which keys were
 * present. That mask decides between a plain constructor call and a reflective call to a
 * constructor that also takes the mask. The reflective constructor is looked up once and cached in
 * a volatile field shared by all calls.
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

public final class ChatStartRequestDtoJsonAdapter extends JsonAdapter<ChatStartRequestDto> {

    /**
     * The position of each name in this array is the index selectName returns, so the switch cases
     * in fromJson depend on this exact order: type 0, roomLanguage 1, customerChannel 2,
     * customerData 3.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ChatCustomerDataDto> customerDataAdapter;
    /**
     * Null until the first read that lacks some key. It is then filled once and reused. Two
     * threads racing here may each look up the constructor, but both store the same one.
     */
    public volatile Constructor<ChatStartRequestDto> constructorRef;

    public ChatStartRequestDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        options = JsonReader.Options.of(new String[]{"type", "roomLanguage", "customerChannel", "customerData"});
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        customerDataAdapter = moshi.adapter(ChatCustomerDataDto.class, EmptySet.INSTANCE, "customerData");
    }

    @Override
    public ChatStartRequestDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");

            reader.beginObject();
            // All 32 bits start set, and each key that is read clears its own bit (type 1,
            // roomLanguage 2, customerChannel 4, customerData 8). A key present with a JSON null
            // value still clears its bit, so present-but-null is kept apart from absent. A
            // repeated key overwrites the earlier value and leaves the bit cleared.
            int mask = -1;
            String type = null;
            String roomLanguage = null;
            String customerChannel = null;
            ChatCustomerDataDto customerData = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // A key not in options is dropped together with its value, so unknown fields
                    // never fail the read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        type = stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        roomLanguage = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        customerChannel = stringAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        customerData = customerDataAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                }
            }
            reader.endObject();
            // -16 is -1 with the four low bits cleared, meaning every key was present. In that
            // case all four values, nulls included, go straight to the ordinary constructor.
            if (mask == -16) {
                return new ChatStartRequestDto(type, roomLanguage, customerChannel, customerData);
            } else {
                // Some key was missing. For example, with only type and roomLanguage the mask is
                // -1 & ~1 & ~2 = -4. Bits 4 and 8 are still set, and Kotlin's default-argument
                // constructor (the extra int plus Moshi's DEFAULT_CONSTRUCTOR_MARKER) uses its own
                // default for each parameter whose bit is set.
                Constructor<ChatStartRequestDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {

                    // The parameter types must match the DTO's declared constructor exactly, or
                    // this throws NoSuchMethodException, which reaches the caller through the
                    // catch below.
                    localConstructor = ChatStartRequestDto.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            String.class,
                            ChatCustomerDataDto.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                    g0.j(localConstructor, "ChatStartRequestDto::cla\u2026his.constructorRef = it }");
                }
                ChatStartRequestDto newInstance = localConstructor.newInstance(
                        type,
                        roomLanguage,
                        customerChannel,
                        customerData,
                        mask,
                        null
                );
                g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return newInstance;
            }
        } catch (Throwable thrown) {
            // Every failure, including reflection errors and exceptions from the constructor still
            // wrapped in InvocationTargetException, is rethrown unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChatStartRequestDto chatStartRequestDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO fails at once with a NullPointerException, so null values must be handled by
        // a nullSafe wrapper around this adapter.
        Objects.requireNonNull(chatStartRequestDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // All four keys are always written, in the same order as options, whatever their values.
        writer.beginObject();
        writer.name("type");
        stringAdapter.toJson(writer, chatStartRequestDto.getType());

        writer.name("roomLanguage");
        stringAdapter.toJson(writer, chatStartRequestDto.getRoomLanguage());

        writer.name("customerChannel");
        stringAdapter.toJson(writer, chatStartRequestDto.getCustomerChannel());

        writer.name("customerData");
        customerDataAdapter.toJson(writer, chatStartRequestDto.getCustomerData());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatStartRequestDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

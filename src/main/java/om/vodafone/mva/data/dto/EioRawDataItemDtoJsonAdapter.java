/*
 * Converts between JSON objects and EioRawDataItemDto values, using the keys "code",
 * "categoryCode", "status", "action" and "variables". fromJson reads the object once. It hands
 * each known key either to a shared String adapter or to a list adapter for the nested variable
 * DTOs, and it records in a bitmask which keys it saw. If all five keys were present it calls the
 * public constructor; otherwise it looks up the default-arguments constructor once, caches it, and
 * passes it the mask. toJson writes the same five keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class EioRawDataItemDtoJsonAdapter extends JsonAdapter<EioRawDataItemDto> {
    /**
     * selectName returns the index of a name in this list, so the switch cases and mask bits in
     * fromJson must follow this order if a name is added or moved.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<EioRawDataVariableDto>> variablesAdapter;
    /**
     * fromJson fills this lazily the first time an object lacks a key. It is volatile so a
     * constructor stored by one thread is visible to others; a race only repeats the lookup.
     */
    public volatile Constructor<EioRawDataItemDto> constructorRef;

    public EioRawDataItemDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("code", "categoryCode", "status", "action", "variables");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.variablesAdapter = moshi.adapter(Types.newParameterizedType(List.class, EioRawDataVariableDto.class), EmptySet.INSTANCE, "variables");
    }

    @Override
    public EioRawDataItemDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        // All bits start set and each key read clears its own bit, so a low bit still set at the
        // end tells the constructor to use that parameter's default.
        int mask = -1;
        String code = null;
        String categoryCode = null;
        String status = null;
        String action = null;
        List<EioRawDataVariableDto> variables = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            switch (selected) {
                case 0:
                    code = stringAdapter.fromJson(reader);
                    // A repeated key overwrites the earlier value, and its bit is already clear. A
                    // JSON null also clears the bit, so null is passed on rather than the default.
                    mask &= ~1;
                    break;
                case 1:
                    categoryCode = stringAdapter.fromJson(reader);
                    mask &= ~2;
                    break;
                case 2:
                    status = stringAdapter.fromJson(reader);
                    mask &= ~4;
                    break;
                case 3:
                    action = stringAdapter.fromJson(reader);
                    mask &= ~8;
                    break;
                case 4:
                    variables = variablesAdapter.fromJson(reader);
                    mask &= ~16;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -1 with bits 0 to 4 cleared is -32, meaning all five keys were present. For example, an
        // object with only "code" and "variables" gives -1 & ~1 & ~16 = -18; bits 1, 2 and 3 stay
        // set, so categoryCode, status and action take their defaults.
        if (mask == -32) {
            return new EioRawDataItemDto(code, categoryCode, status, action, variables);
        }
        // Properties absent from the JSON take their defaults through the synthetic default-arguments constructor.
        try {
            Constructor<EioRawDataItemDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EioRawDataItemDto.class.getDeclaredConstructor(
                    String.class,
                    String.class,
                    String.class,
                    String.class,
                    List.class,
                    Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "EioRawDataItemDto::class…his.constructorRef = it }");
            }
            // The extra high bits of the mask are ignored. The trailing null only fills the marker
            // parameter that separates this constructor's signature.
            EioRawDataItemDto instance = constructor.newInstance(
                code,
                categoryCode,
                status,
                action,
                variables,
                mask,
                null
            );
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Lookup failures and exceptions raised inside the constructor (which newInstance
            // wraps) are rethrown unchanged, including checked ones.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EioRawDataItemDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null DTO is rejected with a NullPointerException; nullable slots need this adapter
        // wrapped in nullSafe.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Whether null properties are dropped or written as null depends on the writer's
        // serializeNulls setting.
        writer.name("code");
        stringAdapter.toJson(writer, value.getCode());
        writer.name("categoryCode");
        stringAdapter.toJson(writer, value.getCategoryCode());
        writer.name("status");
        stringAdapter.toJson(writer, value.getStatus());
        writer.name("action");
        stringAdapter.toJson(writer, value.getAction());
        writer.name("variables");
        variablesAdapter.toJson(writer, value.getVariables());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EioRawDataItemDto)";
    }

    /**
     * Casting to the erased T lets a checked Throwable escape without being declared or wrapped.
     * The RuntimeException return type exists only so callers can write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

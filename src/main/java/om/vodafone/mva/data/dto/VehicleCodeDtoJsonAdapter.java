/*
 * Converts a VehicleCodeDto to and from a JSON object with the keys id, code and label. It uses a
 * Long adapter, a String adapter and a LocalizedItemDto adapter, all taken from Moshi when the
 * adapter is built. fromJson clears one mask bit for each known key it reads. It builds the DTO
 * directly when all three keys were present, and otherwise through a cached reflective constructor
 * that applies defaults for the missing ones. toJson writes the three keys in a fixed order.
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

public final class VehicleCodeDtoJsonAdapter extends JsonAdapter {
    /**
     * Holds the constructor that takes the defaults mask. It is filled in the first time a body
     * lacks any of the three keys, and it is volatile for visibility across threads.
     */
    public volatile Constructor<VehicleCodeDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> codeAdapter;
    public final JsonAdapter<LocalizedItemDto> labelAdapter;

    public VehicleCodeDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Indexes 0, 1 and 2 for id, code and label; each index picks both the fromJson branch and
        // the mask bit it clears.
        this.options = JsonReader.Options.of("id", "code", "label");
        // One shared empty qualifier set, so Moshi returns its plain adapter for each type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.class, emptySet, "id");
        this.codeAdapter = moshi.adapter(String.class, emptySet, "code");
        this.labelAdapter = moshi.adapter(LocalizedItemDto.class, emptySet, "label");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(jsonReader, "reader");
            jsonReader.beginObject();
            // Bit 0 stands for id, bit 1 for code and bit 2 for label. A bit stays set until its
            // key is read, even if the value is JSON null.
            int i = -1;
            Long lValueOf = null;
            String strValueOf = null;
            LocalizedItemDto localizedItemDto = null;
            while (jsonReader.hasNext()) {
                int i2 = jsonReader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 == 0) {
                        lValueOf = this.idAdapter.fromJson(jsonReader);
                        i &= -2;
                    } else if (i2 == 1) {
                        strValueOf = this.codeAdapter.fromJson(jsonReader);
                        i &= -3;
                    } else if (i2 == 2) {
                        localizedItemDto = this.labelAdapter.fromJson(jsonReader);
                        // -5 is ~4 and clears bit 2; together with -2 and -3 above, all three keys
                        // bring i to -8.
                        i &= -5;
                    }
                } else {
                    // Unknown keys are discarded together with their values, so extra fields in
                    // the body do not break parsing.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -8 means bits 0 to 2 are clear. Example: a body holding only id and code gives -1 &
            // -2 & -3 = -4, with bit 2 set, so label is left to the constructor's default.
            if (i == -8) {
                return new VehicleCodeDto(lValueOf, strValueOf, localizedItemDto);
            }
            Constructor<VehicleCodeDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int and marker parameters follow Kotlin's signature for a constructor with
                // default arguments; NoSuchMethodException results if the DTO has none.
                constructor = VehicleCodeDto.class.getDeclaredConstructor(Long.class, String.class, LocalizedItemDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "VehicleCodeDto::class.ja\u2026his.constructorRef = it }");
            }
            // Arguments whose bit is still set in i are replaced by the constructor's defaults,
            // while the others keep the values read. The last argument fills the marker slot with
            // null.
            Object objNewInstance = constructor.newInstance(lValueOf, strValueOf, localizedItemDto, i, null);
            kotlinx.coroutines.g0.j(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (VehicleCodeDto) objNewInstance;
        } catch (Throwable throwable) {
            // Reflection exceptions reach the caller unchanged rather than as IOException.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        VehicleCodeDto vehicleCodeDto = (VehicleCodeDto) value;
        kotlinx.coroutines.g0.k(jsonWriter, "writer");
        // A null DTO fails with NullPointerException before the object is opened.
        Objects.requireNonNull(vehicleCodeDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, vehicleCodeDto.getId());
        jsonWriter.name("code");
        this.codeAdapter.toJson(jsonWriter, vehicleCodeDto.getCode());
        jsonWriter.name("label");
        this.labelAdapter.toJson(jsonWriter, vehicleCodeDto.getLabel());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VehicleCodeDto)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts a VehicleDto to and from a JSON object with the keys id, plate, registration and
 * phoneNumber. One String adapter is shared by id, plate and phoneNumber, and a Long adapter
 * handles registration. fromJson clears a mask bit for each key it reads. It calls the plain
 * constructor when all four keys were present, and otherwise a cached reflective constructor that
 * fills in defaults for those still marked. toJson writes the four keys in a fixed order.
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

public final class VehicleDtoJsonAdapter extends JsonAdapter {
    /**
     * Holds the constructor that takes the defaults mask. It is filled in the first time a body
     * lacks any key and is volatile, so threads see the cached value.
     */
    public volatile Constructor<VehicleDto> constructorRef;
    public final JsonReader.Options options;
    /**
     * A single String adapter serves id, plate and phoneNumber. It is requested under the name id
     * but is used for all three keys.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> registrationAdapter;

    public VehicleDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Indexes 0 to 3 select the fromJson branch and the mask bit for id, plate, registration
        // and phoneNumber; a new key needs a matching branch, bit and constructor argument.
        this.options = JsonReader.Options.of("id", "plate", "registration", "phoneNumber");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.registrationAdapter = moshi.adapter(Long.class, emptySet, "registration");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(jsonReader, "reader");
            jsonReader.beginObject();
            // Bits 0 to 3 stand for the four keys in options order. Each bit stays set until its
            // key is read, and a JSON null still clears it.
            int i = -1;
            String str = null;
            String str2 = null;
            Long lValueOf = null;
            String str3 = null;
            while (jsonReader.hasNext()) {
                int i2 = jsonReader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 == 0) {
                        str = this.stringAdapter.fromJson(jsonReader);
                        i &= -2;
                    } else if (i2 == 1) {
                        str2 = this.stringAdapter.fromJson(jsonReader);
                        i &= -3;
                    } else if (i2 == 2) {
                        lValueOf = this.registrationAdapter.fromJson(jsonReader);
                        i &= -5;
                    } else if (i2 == 3) {
                        str3 = this.stringAdapter.fromJson(jsonReader);
                        // -9 is ~8 and clears bit 3; all four keys together bring i to -16.
                        i &= -9;
                    }
                } else {
                    // An unknown key is skipped together with its whole value.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -16 means bits 0 to 3 are clear. Example: a body without registration gives -1 & -2
            // & -3 & -9 = -12, which has bit 2 set, so registration takes its default.
            if (i == -16) {
                return new VehicleDto(str, str2, lValueOf, str3);
            }
            Constructor<VehicleDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int and marker parameters follow Kotlin's signature for a constructor with
                // default arguments; a DTO without one causes NoSuchMethodException.
                constructor = VehicleDto.class.getDeclaredConstructor(String.class, String.class, Long.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "VehicleDto::class.java.g\u2026his.constructorRef = it }");
            }
            // Parameters whose bit is set in i get the constructor's default values; the read
            // values fill the others, and null takes the marker slot.
            Object objNewInstance = constructor.newInstance(str, str2, lValueOf, str3, i, null);
            kotlinx.coroutines.g0.j(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (VehicleDto) objNewInstance;
        } catch (Throwable throwable) {
            // Reflection exceptions propagate unchanged instead of as IOException.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        VehicleDto vehicleDto = (VehicleDto) value;
        kotlinx.coroutines.g0.k(jsonWriter, "writer");
        // A null DTO fails with NullPointerException before the object is opened on the writer.
        Objects.requireNonNull(vehicleDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, vehicleDto.getId());
        jsonWriter.name("plate");
        this.stringAdapter.toJson(jsonWriter, vehicleDto.getPlate());
        jsonWriter.name("registration");
        this.registrationAdapter.toJson(jsonWriter, vehicleDto.getRegistration());
        jsonWriter.name("phoneNumber");
        this.stringAdapter.toJson(jsonWriter, vehicleDto.getPhoneNumber());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VehicleDto)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

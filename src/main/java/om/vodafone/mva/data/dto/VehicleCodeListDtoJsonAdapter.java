/*
 * Converts a VehicleCodeListDto to and from a JSON object whose single key, content, holds a list
 * of VehicleCodeDto. The list and its elements are handled by the adapter that Moshi returns for
 * that parameterized type. fromJson uses a one-bit mask to note whether content appeared. It calls
 * the plain constructor if so, and otherwise a cached reflective constructor that lets the DTO
 * supply its default. toJson always writes content.
 */
package om.vodafone.mva.data.dto;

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

public final class VehicleCodeListDtoJsonAdapter extends JsonAdapter {
    /**
     * Holds the constructor that takes the defaults mask. It is looked up when a body first lacks
     * content and is volatile, so every thread sees the cached value.
     */
    public volatile Constructor<VehicleCodeListDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<VehicleCodeDto>> contentAdapter;

    public VehicleCodeListDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("content");
        // The type is built as List<VehicleCodeDto> so Moshi can find a list adapter. Each element
        // is then converted by whatever VehicleCodeDto adapter this Moshi instance supplies.
        this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, VehicleCodeDto.class), EmptySet.INSTANCE, "content");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(jsonReader, "reader");
            jsonReader.beginObject();
            // -1 until content is read; reading it clears bit 0 and gives -2.
            int i = -1;
            List<VehicleCodeDto> list = null;
            while (jsonReader.hasNext()) {
                int i2 = jsonReader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 == 0) {
                        // A JSON null for content still counts as present, so list stays null and
                        // is passed on as that value.
                        list = this.contentAdapter.fromJson(jsonReader);
                        i &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -2 means content was present. Example: {} or {"other":1} leaves i at -1, so the code
            // below runs.
            if (i == -2) {
                return new VehicleCodeListDto(list);
            }
            Constructor<VehicleCodeListDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int and marker parameters follow Kotlin's signature for a constructor with
                // default arguments; if the DTO has none, NoSuchMethodException is thrown.
                constructor = VehicleCodeListDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "VehicleCodeListDto::clas\u2026his.constructorRef = it }");
            }
            // Bit 0 set in i makes the constructor use its default for content in place of the
            // null held in list.
            Object objNewInstance = constructor.newInstance(list, i, null);
            kotlinx.coroutines.g0.j(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (VehicleCodeListDto) objNewInstance;
        } catch (Throwable throwable) {
            // Checked reflection exceptions propagate without being wrapped in IOException.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        VehicleCodeListDto vehicleCodeListDto = (VehicleCodeListDto) value;
        kotlinx.coroutines.g0.k(jsonWriter, "writer");
        // A null DTO raises NullPointerException before the writer receives anything.
        Objects.requireNonNull(vehicleCodeListDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("content");
        this.contentAdapter.toJson(jsonWriter, vehicleCodeListDto.getContent());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VehicleCodeListDto)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

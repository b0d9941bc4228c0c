/*
 * Maps the top-level address details object to and from JSON, where the single key "content" holds
 * a list of regions. fromJson reads that list through a list adapter that delegates each element
 * to the region adapter, noting in a mask whether the key was present. With the key present the
 * one-argument constructor is called directly; without it, the value comes from a reflective,
 * default-filling constructor that is cached after first use. toJson always writes "content".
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

public final class AddressDetailsDtoJsonAdapter extends JsonAdapter<AddressDetailsDto> {
    /**
     * Lazily set from fromJson the first time "content" is missing.
     */
    public volatile Constructor<AddressDetailsDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<AddressDetailRegionDto>> regionsAdapter;

    public AddressDetailsDtoJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("content");
        this.options = options;
        // Moshi builds a List adapter for the region type, so nested regions, districts and cities
        // are each read by their own adapters.
        JsonAdapter<List<AddressDetailRegionDto>> regionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddressDetailRegionDto.class), EmptySet.INSTANCE, "content");
        this.regionsAdapter = regionsAdapter;
    }

    @Override
    public AddressDetailsDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // each property read clears its bit
            int mask = -1;
            List<AddressDetailRegionDto> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Any key other than "content" is skipped entirely.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    list = this.regionsAdapter.fromJson(reader);
                    mask &= -2;
                }
            }
            reader.endObject();
            // -2 means bit 0 was cleared, i.e. "content" was present, even when its value was
            // null. An empty object keeps -1 and takes the reflective path.
            if (mask == -2) {
                return new AddressDetailsDto(list);
            }
            Constructor<AddressDetailsDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AddressDetailsDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // A mask of -1 asks the constructor to use the default for the list.
            AddressDetailsDto newInstance = constructor.newInstance(list, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AddressDetailsDto addressDetailsDto) throws IOException {
        // Throws NullPointerException for a null object instead of writing null.
        Objects.requireNonNull(addressDetailsDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("content");
        this.regionsAdapter.toJson(writer, addressDetailsDto.getContent());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AddressDetailsDto");
        builder.append(')');
        String result = builder.toString();
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts between a JSON address object with the keys street, houseNumber, city, zip and country
 * and a PoiAddressDto, using Moshi. The four text fields share one string adapter, and country is
 * delegated to a PoiCountryDto adapter. fromJson records each key it reads by clearing a bit in a
 * five-bit mask. It then calls the full constructor when all five keys appeared, or otherwise a
 * reflective default-filling constructor cached in constructorRef. toJson writes all five keys in
 * the same order.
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

public final class PoiAddressDtoJsonAdapter extends JsonAdapter {
    /**
     * Each name's position is the index selectName returns and the bit number cleared in fromJson,
     * from street at bit 0 (1) to country at bit 4 (16).
     */
    public final JsonReader.Options options = JsonReader.Options.of("street", "houseNumber", "city", "zip", "country");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Parses and writes the nested country object as a whole.
     */
    public final JsonAdapter<PoiCountryDto> countryAdapter;

    public volatile Constructor<PoiAddressDto> constructorRef;

    public PoiAddressDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, emptySet, "street");
        this.countryAdapter = moshi.adapter(PoiCountryDto.class, emptySet, "country");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        int index;
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String streetName = null;
            String houseNumber = null;
            String city = null;
            String zip = null;
            PoiCountryDto country = null;
            // Starts with all bits set; ~31 after the loop means bits 0 to 4 were all cleared.
            int mask = -1;
            while (reader.hasNext()) {
                index = reader.selectName(options);
                switch (index) {
                    case -1:
                        // selectName returned -1 for a key not in options, so the key and its
                        // value are both consumed.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // The JSON key street is stored in streetName and passed as the first
                        // constructor argument.
                        streetName = stringAdapter.fromJson(reader);
                        mask &= ~1;
                        continue;
                    case 1:
                        houseNumber = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    case 2:
                        city = stringAdapter.fromJson(reader);
                        mask &= ~4;
                        continue;
                    case 3:
                        zip = stringAdapter.fromJson(reader);
                        mask &= ~8;
                        continue;
                    case 4:
                        // A key present with an explicit null still clears bit 16, so null is
                        // passed instead of the default.
                        country = countryAdapter.fromJson(reader);
                        mask &= ~16;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();

            PoiAddressDto poiAddressDto;
            // Every property was present, so the primary constructor can be used directly
            if (mask == ~31) {
                poiAddressDto = new PoiAddressDto(streetName, houseNumber, city, zip, country);
            } else {
                // Otherwise the synthetic constructor fills in defaults for the missing properties
                Constructor<PoiAddressDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // The five property types come first, then the int mask and marker type; the
                    // order must match the constructor or lookup fails with NoSuchMethodException.
                    localConstructor = PoiAddressDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, PoiCountryDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "PoiAddressDto::class.jav\u2026his.constructorRef = it }");
                }
                // Example: a body with only city and zip leaves mask 0xfffffff3, so bits 0, 1 and
                // 4 stay set and street, houseNumber and country take their defaults.
                Object newInstance = localConstructor.newInstance(streetName, houseNumber, city, zip, country, mask, null);
                kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                poiAddressDto = (PoiAddressDto)newInstance;
            }
            return poiAddressDto;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PoiAddressDto poiAddressDto = (PoiAddressDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected here; writing JSON null requires wrapping this adapter with
        // nullSafe.
        Objects.requireNonNull(poiAddressDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("street");
        this.stringAdapter.toJson(writer, poiAddressDto.getStreet());
        writer.name("houseNumber");
        this.stringAdapter.toJson(writer, poiAddressDto.getHouseNumber());
        writer.name("city");
        this.stringAdapter.toJson(writer, poiAddressDto.getCity());
        writer.name("zip");
        this.stringAdapter.toJson(writer, poiAddressDto.getZip());
        writer.name("country");
        // country is written last as a nested value through its own adapter, matching the order in
        // options.
        this.countryAdapter.toJson(writer, poiAddressDto.getCountry());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiAddressDto)";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

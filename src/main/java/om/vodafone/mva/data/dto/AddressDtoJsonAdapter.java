/*
 * Converts a postal address object to and from JSON using Moshi. fromJson switches on the matched
 * key index to fill twelve locals: eleven strings read by one shared string adapter and a location
 * read by its own adapter. Each key read clears one bit of a mask. If all twelve keys were
 * present, the twelve-argument constructor runs directly. Otherwise a reflective constructor,
 * looked up once and cached in a volatile field, receives the mask and fills the missing fields
 * with their defaults. toJson writes all twelve keys in the declared option order.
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

public final class AddressDtoJsonAdapter extends JsonAdapter<AddressDto> {
    /**
     * Stays null until a read is missing at least one key. After that, every such read reuses the
     * cached constructor.
     */
    public volatile Constructor<AddressDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<LocationDto> locationAdapter;
    public final JsonAdapter<String> stringAdapter;

    public AddressDtoJsonAdapter(Moshi moshi) {
        // The index of each name here is the case label in fromJson and the bit number in the
        // mask, e.g. "zipcode" is index 7 and bit 7.
        JsonReader.Options options = JsonReader.Options.of("addressType", "city", "countryCode", "houseNumber", "street", "region", "district", "zipcode", "referenceId", "addressId", "location", "fullAddress");
        this.options = options;
        // A single String adapter serves all eleven string properties. The "addressType" argument
        // only names the property for Moshi's lookup.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "addressType");
        this.stringAdapter = stringAdapter;
        // The location is the only non-string property and is read by whatever adapter Moshi
        // resolves for LocationDto.
        JsonAdapter<LocationDto> locationAdapter = moshi.adapter(LocationDto.class, EmptySet.INSTANCE, "location");
        this.locationAdapter = locationAdapter;
    }

    @Override
    public AddressDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // each property read clears its bit
            int mask = -1;
            String addressType = null;
            String city = null;
            String countryCode = null;
            String houseNumber = null;
            String street = null;
            String region = null;
            String district = null;
            String zipcode = null;
            String referenceId = null;
            String addressId = null;
            LocationDto locationDto = null;
            String fullAddress = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys not in the options list are skipped along with their values, so extra
                    // fields in the payload are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        addressType = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        city = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        countryCode = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        houseNumber = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        street = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        region = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        district = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        zipcode = this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        referenceId = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        addressId = this.stringAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        // A nested location object is parsed fully before the loop continues.
                        locationDto = this.locationAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        fullAddress = this.stringAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                }
            }
            reader.endObject();
            // -4096 is -1 with the low twelve bits cleared, so this holds only when every key was
            // read. Omitting only "location" leaves bit 10 set, giving -3072, and the code falls
            // through.
            if (mask == -4096) {
                return new AddressDto(addressType, city, countryCode, houseNumber, street, region, district, zipcode, referenceId, addressId, locationDto, fullAddress);
            }
            Constructor<AddressDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the twelve property types in order, followed by
                // the int mask and the marker. A mismatch raises NoSuchMethodException, which
                // sneakyThrow rethrows.
                constructor = AddressDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, LocationDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The set bits still in the mask tell the constructor which of the twelve arguments to
            // ignore in favour of defaults. Those arguments are passed as their null initial
            // values.
            AddressDto newInstance = constructor.newInstance(addressType, city, countryCode, houseNumber, street, region, district, zipcode, referenceId, addressId, locationDto, fullAddress, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable throwable) {
            // All exceptions leave unchanged, including IOException from malformed JSON and
            // reflection errors.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AddressDto addressDto) throws IOException {
        // Writing a null address throws NullPointerException.
        Objects.requireNonNull(addressDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("addressType");
        this.stringAdapter.toJson(writer, addressDto.getAddressType());
        writer.name("city");
        this.stringAdapter.toJson(writer, addressDto.getCity());
        writer.name("countryCode");
        this.stringAdapter.toJson(writer, addressDto.getCountryCode());
        writer.name("houseNumber");
        this.stringAdapter.toJson(writer, addressDto.getHouseNumber());
        writer.name("street");
        this.stringAdapter.toJson(writer, addressDto.getStreet());
        writer.name("region");
        this.stringAdapter.toJson(writer, addressDto.getRegion());
        writer.name("district");
        this.stringAdapter.toJson(writer, addressDto.getDistrict());
        writer.name("zipcode");
        this.stringAdapter.toJson(writer, addressDto.getZipcode());
        writer.name("referenceId");
        this.stringAdapter.toJson(writer, addressDto.getReferenceId());
        writer.name("addressId");
        this.stringAdapter.toJson(writer, addressDto.getAddressId());
        writer.name("location");
        // The location is delegated to its adapter, which writes a nested object or whatever that
        // adapter emits for the value.
        this.locationAdapter.toJson(writer, addressDto.getLocation());
        writer.name("fullAddress");
        this.stringAdapter.toJson(writer, addressDto.getFullAddress());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(31);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AddressDto");
        builder.append(')');
        String result = builder.toString();
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

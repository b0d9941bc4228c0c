/*
 * Converts Address to and from a JSON object with twelve keys. Eleven String properties share one
 * String adapter, and "location" uses a Location adapter; both are fetched once from Moshi.
 * fromJson matches each key against options, and a key's position there fixes both its switch case
 * and the mask bit it clears. When all twelve keys were seen, the plain constructor is used.
 * Otherwise the reflective Kotlin defaults constructor, cached in constructorRef, receives the
 * mask so that absent properties take their defaults. The class extends the raw JsonAdapter, so
 * both directions work with Object and cast to Address.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AddressJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first incomplete object and reused by later reads. It is volatile, so a
     * constructor stored by one thread is visible to others.
     */
    public volatile Constructor<Address> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Location> locationAdapter;

    public AddressJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Each name's position is its switch case and bit number: "addressType" is index 0 and bit
        // 0x1, and "fullAddress" is index 11 and bit 0x800. Reordering this list without changing
        // the switch would put values into the wrong fields.
        this.options = JsonReader.Options.of("addressType", "city", "countryCode", "houseNumber", "street", "region", "district", "zipcode", "referenceId", "addressId", "location", "fullAddress");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // The "addressType" argument only names the property this adapter was requested for. The
        // same instance reads and writes all eleven String properties.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "addressType");
        this.locationAdapter = moshi.adapter(Location.class, noAnnotations, "location");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();

            // Declare variables for each field
            String addressType = null, city = null, countryCode = null, houseNumber = null;
            String street = null, region = null, district = null, zipcode = null;
            String referenceId = null, addressId = null, fullAddress = null;
            Location location = null;
            // Bits 12 to 31 are never cleared, so they stay set in the value that is later
            // compared and passed on.
            int mask = -1;  // Bitmask: one bit per property, cleared once the property has been read

            // Start parsing the JSON
            while (reader.hasNext()) {
                // selectName gives the key's index in options, or -1 for any other name. A key
                // seen twice is read again: the later value wins and its bit stays cleared. A JSON
                // null value still clears the bit.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped with their whole value, nested objects
                        // included, so the parse carries on.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        addressType = this.stringAdapter.fromJson(reader);
                        mask &= ~0x1; // Clear bit for addressType
                        break;
                    case 1:
                        city = this.stringAdapter.fromJson(reader);
                        mask &= ~0x2; // Clear bit for city
                        break;
                    case 2:
                        countryCode = this.stringAdapter.fromJson(reader);
                        mask &= ~0x4; // Clear bit for countryCode
                        break;
                    case 3:
                        houseNumber = this.stringAdapter.fromJson(reader);
                        mask &= ~0x8; // Clear bit for houseNumber
                        break;
                    case 4:
                        street = this.stringAdapter.fromJson(reader);
                        mask &= ~0x10; // Clear bit for street
                        break;
                    case 5:
                        region = this.stringAdapter.fromJson(reader);
                        mask &= ~0x20; // Clear bit for region
                        break;
                    case 6:
                        district = this.stringAdapter.fromJson(reader);
                        mask &= ~0x40; // Clear bit for district
                        break;
                    case 7:
                        zipcode = this.stringAdapter.fromJson(reader);
                        mask &= ~0x80; // Clear bit for zipcode
                        break;
                    case 8:
                        referenceId = this.stringAdapter.fromJson(reader);
                        mask &= ~0x100; // Clear bit for referenceId
                        break;
                    case 9:
                        addressId = this.stringAdapter.fromJson(reader);
                        mask &= ~0x200; // Clear bit for addressId
                        break;
                    case 10:
                        location = this.locationAdapter.fromJson(reader);
                        mask &= ~0x400; // Clear bit for location
                        break;
                    case 11:
                        fullAddress = this.stringAdapter.fromJson(reader);
                        mask &= ~0x800; // Clear bit for fullAddress
                        break;
                }
            }

            reader.endObject();

            // If every property was present, use the primary constructor
            if (mask == 0xFFFFF000) {
                return new Address(addressType, city, countryCode, houseNumber, street, region, district, zipcode, referenceId, addressId, location, fullAddress);
            }

            // Otherwise use the defaults constructor so missing properties get their default values
            Constructor<Address> constructor = this.constructorRef;
            if (constructor == null) {
                // The twelve property types in constructor order, then the int mask and Kotlin's
                // DefaultConstructorMarker, as Kotlin lays out constructors with default
                // arguments. Any change to Address's properties needs the same change here.
                constructor = Address.class.getDeclaredConstructor(
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class,
                        Location.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "Address::class.java.getD\u2026his.constructorRef = it }");
            }

            // Set bits mark the parameters that the defaults constructor fills with defaults,
            // replacing the nulls passed for them. The final null is the marker argument. An
            // exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            Object newInstance = constructor.newInstance(addressType, city, countryCode, houseNumber, street, region, district, zipcode, referenceId, addressId, location, fullAddress, mask, null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (Address) newInstance;
        } catch (Throwable thrown) {
            // This catches reader IOExceptions as well as reflection failures, and rethrow passes
            // each one on unchanged.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        // A non-Address argument fails here with ClassCastException before anything is written.
        Address address = (Address) obj;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected with NullPointerException, and the message points callers with
        // nullable values to nullSafe.
        Objects.requireNonNull(address, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written, including those that took defaults when read, so the output always
        // has all twelve keys in options order.
        writer.beginObject();
        writer.name("addressType");
        this.stringAdapter.toJson(writer, address.getAddressType());
        writer.name("city");
        this.stringAdapter.toJson(writer, address.getCity());
        writer.name("countryCode");
        this.stringAdapter.toJson(writer, address.getCountryCode());
        writer.name("houseNumber");
        this.stringAdapter.toJson(writer, address.getHouseNumber());
        writer.name("street");
        this.stringAdapter.toJson(writer, address.getStreet());
        writer.name("region");
        this.stringAdapter.toJson(writer, address.getRegion());
        writer.name("district");
        this.stringAdapter.toJson(writer, address.getDistrict());
        writer.name("zipcode");
        this.stringAdapter.toJson(writer, address.getZipcode());
        writer.name("referenceId");
        this.stringAdapter.toJson(writer, address.getReferenceId());
        writer.name("addressId");
        this.stringAdapter.toJson(writer, address.getAddressId());
        writer.name("location");
        this.locationAdapter.toJson(writer, address.getLocation());
        writer.name("fullAddress");
        this.stringAdapter.toJson(writer, address.getFullAddress());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Address)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable is
        // thrown. The RuntimeException return type only lets call sites write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}

/*
 * Converts Poi to and from a JSON object with eleven keys: type, id, location, openingHours, name,
 * contact, address, serviceCode, note, distance and distanceDisplay. The constructor resolves one
 * adapter per value type from Moshi, including list adapters built with
 * Types.newParameterizedType. fromJson routes each recognised key to its adapter with a switch on
 * the option index, and clears that key's bit in an int mask. The mask then selects the plain
 * eleven-argument constructor or a cached reflective one that takes the mask. toJson writes all
 * eleven keys in the same order.
 */
package om.vodafone.mva.domain.entity;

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

/**
 * JsonAdapter for {@link Poi}.
 */
public final class PoiJsonAdapter extends JsonAdapter {

    /**
     * Positions 0 to 10 are the switch cases in fromJson and bits 0 to 10 of the mask. A name
     * added or moved here needs its case and mask value moved too.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<PoiCode> typeAdapter;

    /**
     * Shared by the four string keys id, name, note and distanceDisplay, in both directions.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Location> locationAdapter;

    /**
     * Built from a parameterized List type so that elements are decoded and encoded as
     * PoiOpeningHour; contactAdapter and serviceCodeAdapter do the same for their element types.
     */
    public final JsonAdapter<List<PoiOpeningHour>> openingHoursAdapter;

    public final JsonAdapter<List<PoiContact>> contactAdapter;

    public final JsonAdapter<PoiAddress> addressAdapter;

    public final JsonAdapter<List<PoiService>> serviceCodeAdapter;

    public final JsonAdapter<Double> distanceAdapter;

    public volatile Constructor<Poi> constructorRef;

    public PoiJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(
                moshi,
                "moshi");
        this.options = JsonReader.Options.of(
                "type",
                "id",
                "location",
                "openingHours",
                "name",
                "contact",
                "address",
                "serviceCode",
                "note",
                "distance",
                "distanceDisplay");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.typeAdapter = moshi.adapter(
                PoiCode.class,
                emptySet,
                "type");
        this.stringAdapter = moshi.adapter(
                String.class,
                emptySet,
                "id");
        this.locationAdapter = moshi.adapter(Location.class, emptySet, "location");
        this.openingHoursAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiOpeningHour.class), emptySet, "openingHours");
        this.contactAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiContact.class), emptySet, "contact");
        this.addressAdapter = moshi.adapter(PoiAddress.class, emptySet, "address");
        this.serviceCodeAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiService.class), emptySet, "serviceCode");
        this.distanceAdapter = moshi.adapter(Double.class, emptySet, "distance");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Poi)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(
                    reader,
                    "reader");
            reader.beginObject();
            // Bit n of i stands for option n, and each case clears its bit with the complement of
            // 2^n. For example, -513 is ~512 for distance at index 9.
            int i = -1;
            PoiCode poiCode = null;
            String str = null;
            Location location = null;
            List<PoiOpeningHour> list = null;
            String str2 = null;
            List<PoiContact> list2 = null;
            PoiAddress poiAddress = null;
            List<PoiService> list3 = null;
            String str3 = null;
            Double d = null;
            String str4 = null;
            while (reader.hasNext()) {
                // A key outside the eleven options yields -1 and is skipped together with its
                // value. A key read twice keeps its last value, and its bit is simply cleared
                // again.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        poiCode = this.typeAdapter.fromJson(reader);
                        i &= -2;
                        break;
                    case 1:
                        str = this.stringAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        location = this.locationAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        list = this.openingHoursAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        str2 = this.stringAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        list2 = this.contactAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        poiAddress = this.addressAdapter.fromJson(reader);
                        i &= -65;
                        break;
                    case 7:
                        list3 = this.serviceCodeAdapter.fromJson(reader);
                        i &= -129;
                        break;
                    case 8:
                        str3 = this.stringAdapter.fromJson(reader);
                        i &= -257;
                        break;
                    case 9:
                        d = this.distanceAdapter.fromJson(reader);
                        i &= -513;
                        break;
                    case 10:
                        str4 = this.stringAdapter.fromJson(reader);
                        i &= -1025;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Clearing bits 0 to 10 from -1 leaves -1 & ~2047 = -2048, reached only when all
            // eleven keys appeared. For example, a body without note and distanceDisplay leaves
            // bits 8 and 10 set. That gives i = -2048 + 256 + 1024 = -768, so the reflective path
            // runs.
            if (i == -2048) {
                return new Poi(poiCode,
                        str,
                        location,
                        list,
                        str2,
                        list2,
                        poiAddress,
                        list3,
                        str3,
                        d,
                        str4);
            } else {
                // Reflection fallback for synthetic mask.
                Constructor<Poi> constructor = this.constructorRef;
                if (constructor == null) {
                    // Parameter types follow the constructor's order. The three lists are all
                    // given as raw List.class because generic types are erased, and Integer.TYPE
                    // is the primitive int mask.
                    constructor = Poi.class.getDeclaredConstructor(
                            PoiCode.class,
                            String.class,
                            Location.class,
                            List.class,
                            String.class,
                            List.class,
                            PoiAddress.class,
                            List.class,
                            String.class,
                            Double.class,
                            String.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(
                            constructor,
                            "Poi::class.java.getDecla\u2026his.constructorRef = it }");
                }
                // Argument order must match the lookup above. The mask's set bits mark the keys
                // not read, whose null arguments the default-argument constructor replaces with
                // defaults, and the final null fills the marker.
                Object newInstance = constructor.newInstance(poiCode, str, location, list, str2, list2, poiAddress, list3, str3, d, str4, Integer.valueOf(i), null);
                kotlinx.coroutines.g0.j(
                        newInstance,
                        "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (Poi) newInstance;
            }
        } catch (Throwable throwable) {
            // Any failure, from the reader, a nested adapter or reflection, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes all eleven names in option order, each followed by its property through the matching
     * adapter, including the nested address, the lists and distance. A null Poi is refused by
     * requireNonNull before anything is written.
     */
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Poi poi = (Poi) obj;
        kotlinx.coroutines.g0.k(
                writer,
                "writer");
        Objects.requireNonNull(poi, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, poi.getType());
        writer.name("id");
        this.stringAdapter.toJson(writer, poi.getId());
        writer.name("location");
        this.locationAdapter.toJson(writer, poi.getLocation());
        writer.name("openingHours");
        this.openingHoursAdapter.toJson(writer, poi.getOpeningHours());
        writer.name("name");
        this.stringAdapter.toJson(writer, poi.getName());
        writer.name("contact");
        this.contactAdapter.toJson(writer, poi.getContact());
        writer.name("address");
        this.addressAdapter.toJson(writer, poi.getAddress());
        writer.name("serviceCode");
        this.serviceCodeAdapter.toJson(writer, poi.getServiceCode());
        writer.name("note");
        this.stringAdapter.toJson(writer, poi.getNote());
        writer.name("distance");
        this.distanceAdapter.toJson(writer, poi.getDistance());
        writer.name("distanceDisplay");
        this.stringAdapter.toJson(writer, poi.getDistanceDisplay());
        writer.endObject();
    }

    /**
     * Rethrows through an unchecked generic cast so checked exceptions need no throws clause; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

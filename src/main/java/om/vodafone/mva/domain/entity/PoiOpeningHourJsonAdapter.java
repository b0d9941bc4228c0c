/*
 * Serialises PoiOpeningHour to and from a JSON object with the keys order, day, time and status.
 * Four adapters resolved at construction handle a boxed Integer, a String, a list of PoiTime and a
 * PoiCode. fromJson dispatches by option index through nested ifs and tracks the keys it has seen
 * in a mask. When a key is absent, the object is built by a cached reflective constructor that
 * also takes the mask.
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
 * JsonAdapter for {@link PoiOpeningHour}.
 */
public final class PoiOpeningHourJsonAdapter extends JsonAdapter {

    /**
     * Indexes 0 to 3 map to order, day, time and status, and the nested if chain in fromJson tests
     * them in that order.
     */
    public final JsonReader.Options options;

    /**
     * A boxed Integer adapter, so order reaches the constructor as an Integer, matching
     * Integer.class in the reflective lookup.
     */
    public final JsonAdapter<Integer> orderAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * The element type PoiTime is carried by the parameterized List type, whereas the reflective
     * lookup can only name the raw List.
     */
    public final JsonAdapter<List<PoiTime>> timeAdapter;

    public final JsonAdapter<PoiCode> statusAdapter;

    public volatile Constructor<PoiOpeningHour> constructorRef;

    public PoiOpeningHourJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(
                moshi,
                "moshi");
        this.options = JsonReader.Options.of(
                "order",
                "day",
                "time",
                "status");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.orderAdapter = moshi.adapter(
                Integer.class,
                emptySet,
                "order");
        this.stringAdapter = moshi.adapter(
                String.class,
                emptySet,
                "day");
        this.timeAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiTime.class), emptySet, "time");
        this.statusAdapter = moshi.adapter(PoiCode.class, emptySet, "status");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiOpeningHour)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(
                    reader,
                    "reader");
            reader.beginObject();
            // Starts at -1; order clears bit 0, day bit 1, time bit 2 and status bit 3.
            int i = -1;
            Integer num = null;
            String str = null;
            List<PoiTime> list = null;
            PoiCode poiCode = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An index of -1 means an unknown key, which is skipped along with its value so
                // the loop advances. A recognised index falls through the chain to its own branch.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    poiCode = this.statusAdapter.fromJson(reader);
                                    i &= -9;
                                }
                            } else {
                                list = this.timeAdapter.fromJson(reader);
                                i &= -5;
                            }
                        } else {
                            str = this.stringAdapter.fromJson(reader);
                            i &= -3;
                        }
                    } else {
                        num = this.orderAdapter.fromJson(reader);
                        i &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 is -1 with bits 0 to 3 cleared, reached only when all four keys appeared. For
            // example, an entry without status leaves i = -1 & -2 & -3 & -5 = -8 with bit 3 set.
            // The default-argument constructor then receives a null poiCode along with that mask.
            if (i == -16) {
                return new PoiOpeningHour(num,
                        str,
                        list,
                        poiCode);
            } else {
                // Reflection fallback for synthetic mask.
                Constructor<PoiOpeningHour> constructor = this.constructorRef;
                if (constructor == null) {
                    // Looked up once and stored. The signature is the four field types, then the
                    // primitive int mask and the marker type from Moshi's Util.
                    constructor = PoiOpeningHour.class.getDeclaredConstructor(
                            Integer.class,
                            String.class,
                            List.class,
                            PoiCode.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(
                            constructor,
                            "PoiOpeningHour::class.ja\u2026his.constructorRef = it }");
                }
                // The trailing null fills the marker parameter, and the set bits of i mark which
                // of the four arguments were not read from the JSON.
                Object newInstance = constructor.newInstance(num, str, list, poiCode, Integer.valueOf(i), null);
                kotlinx.coroutines.g0.j(
                        newInstance,
                        "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (PoiOpeningHour) newInstance;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes the four names in option order through their adapters. A null entry throws from
     * requireNonNull before beginObject, so nothing is written.
     */
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PoiOpeningHour poiOpeningHour = (PoiOpeningHour) obj;
        kotlinx.coroutines.g0.k(
                writer,
                "writer");
        Objects.requireNonNull(poiOpeningHour, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("order");
        this.orderAdapter.toJson(writer, poiOpeningHour.getOrder());
        writer.name("day");
        this.stringAdapter.toJson(writer, poiOpeningHour.getDay());
        writer.name("time");
        this.timeAdapter.toJson(writer, poiOpeningHour.getTime());
        writer.name("status");
        this.statusAdapter.toJson(writer, poiOpeningHour.getStatus());
        writer.endObject();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

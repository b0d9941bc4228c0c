/*
 * Converts MyOrderDelivery to and from a JSON object with three string properties, using one Moshi
 * string adapter for all of them. fromJson accepts the properties in any order, skips names it
 * does not know, and records in an int bitmask which of the three it found. If all three were
 * found it calls the plain constructor. Otherwise it reflectively calls the constructor that takes
 * the mask plus a marker, so each missing property gets its default value. toJson writes all three
 * names in a fixed order.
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
import kotlin.jvm.internal.Intrinsics;

public final class MyOrderDeliveryJsonAdapter extends JsonAdapter<MyOrderDelivery> {

    /**
     * Holds the reflective constructor, looked up on the first read that lacks a property and
     * reused afterwards. It is volatile so other threads see the stored value; if two threads
     * race, each just repeats the lookup.
     */
    public volatile Constructor<MyOrderDelivery> constructorRef;

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public MyOrderDeliveryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index selectName returns: 0 for locationType, 1
        // for fullAddress, 2 for poiId. fromJson uses that index as the mask bit to clear.
        this.options = JsonReader.Options.of("locationType", "fullAddress", "poiId");
        // One adapter serves all three string properties; the empty set asks for an adapter with
        // no qualifier annotations.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "locationType");
    }

    @Override
    public MyOrderDelivery fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A cleared bit marks a property read from the JSON; the others get their default values.
        int mask = -1;
        String locationType = null;
        String fullAddress = null;
        String poiId = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            // A name not in options gives -1; both the name and its value are skipped, so extra
            // JSON fields are ignored.
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                locationType = this.stringAdapter.fromJson(reader);
                // Clears bit 0; the other branches clear bit 1 (-3) and bit 2 (-5). If a name
                // appears twice, its last value wins.
                mask &= -2;
            } else if (iSelectName == 1) {
                fullAddress = this.stringAdapter.fromJson(reader);
                mask &= -3;
            } else if (iSelectName == 2) {
                poiId = this.stringAdapter.fromJson(reader);
                mask &= -5;
            }
        }
        reader.endObject();
        // -8 has only the low three bits clear, meaning all three properties were read. Example:
        // with only locationType and poiId, mask = -1 & -2 & -5 = -6, so bit 1 stays set and the
        // reflective path gives fullAddress its default.
        if (mask == -8) {
            return new MyOrderDelivery(locationType, fullAddress, poiId);
        }
        try {
            Constructor<MyOrderDelivery> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter types are the three Strings, then int for the mask, then the
                // marker type. The marker argument is passed as null below.
                localConstructor = MyOrderDelivery.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "MyOrderDelivery::class.j\u2026his.constructorRef = it }");
            }
            Object objNewInstance = localConstructor.newInstance(locationType, fullAddress, poiId, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MyOrderDelivery) objNewInstance;
        } catch (ReflectiveOperationException e) {
            // Because sneakyThrow is declared to return RuntimeException, it can be written as a
            // throw. Reflective exceptions then leave unchanged, even though fromJson declares
            // only IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MyOrderDelivery value) throws IOException {
        MyOrderDelivery myOrderDeliveryValue_ = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here with NullPointerException before anything is written.
        Objects.requireNonNull(myOrderDeliveryValue_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("locationType");
        this.stringAdapter.toJson(writer, myOrderDeliveryValue_.getLocationType());
        writer.name("fullAddress");
        this.stringAdapter.toJson(writer, myOrderDeliveryValue_.getFullAddress());
        writer.name("poiId");
        this.stringAdapter.toJson(writer, myOrderDeliveryValue_.getPoiId());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MyOrderDelivery)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts between JSON objects and BillItemised values for Moshi. The constructor resolves one
 * delegate adapter per field type. fromJson reads the six known keys into locals and clears one
 * bit of a mask for each key it sees, and toJson writes all six keys back in a fixed order. When
 * every key was present, the public constructor is called directly. Otherwise the mask goes to a
 * constructor that takes an extra int and a marker, which is found once by reflection and cached
 * in constructorRef.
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

/**
 * JsonAdapter for [BillItemised].
 *
 */
public final class BillItemisedJsonAdapter extends JsonAdapter {

    /**
     * Key names in the order whose positions selectName returns; switch cases 0 to 5 rely on this
     * order, so reordering names means reordering the cases and mask bits too.
     */
    public final JsonReader.Options options;

    /**
     * Shared by type, value and dateTime, the three String fields.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Double> nullableDoubleAdapter;

    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public final JsonAdapter<Price> priceAdapter;

    /**
     * Set on the first read that lacks a key; volatile so other threads see the stored reference,
     * and a race at most repeats the lookup.
     */
    public volatile Constructor<BillItemised> constructorRef;

    public BillItemisedJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "value", "dataVolume", "dateTime", "duration", "price");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "type");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, noAnnotations, "dataVolume");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, noAnnotations, "duration");
        this.priceAdapter = moshi.adapter(Price.class, noAnnotations, "price");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String type = null;
            String value = null;
            Double dataVolume = null;
            String dateTime = null;
            Integer duration = null;
            Price price = null;
            // All bits start set; bit 0 belongs to type up to bit 5 for price, and each key seen
            // clears its own bit, even when its JSON value is null.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            type = this.stringAdapter.fromJson(reader);
                            mask &= -2;
                            continue;
                        case 1:
                            value = this.stringAdapter.fromJson(reader);
                            mask &= -3;
                            continue;
                        case 2:
                            dataVolume = this.nullableDoubleAdapter.fromJson(reader);
                            mask &= -5;
                            continue;
                        case 3:
                            dateTime = this.stringAdapter.fromJson(reader);
                            mask &= -9;
                            continue;
                        case 4:
                            duration = this.nullableIntegerAdapter.fromJson(reader);
                            mask &= -17;
                            continue;
                        case 5:
                            price = this.priceAdapter.fromJson(reader);
                            mask &= -33;
                            continue;
                    }
                } else {
                    // Names not in options are dropped together with their value, so extra keys in
                    // the payload do not fail the read.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -64 is -1 with bits 0 to 5 cleared, so this path needs all six keys present.
            if (mask == -64) {
                return new BillItemised(type, value, dataVolume, dateTime, duration, price);
            }
            // Example: a payload without duration leaves bit 4 set, mask -64 | 16 = -48, and the
            // reflective path runs.
            Constructor<BillItemised> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = BillItemised.class.getDeclaredConstructor(String.class, String.class, Double.class, String.class, Integer.class, Price.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "BillItemised::class.java…his.constructorRef = it }");
            }
            // Each bit still set tells the Kotlin default-argument constructor to use that
            // parameter's default in place of the null in the local; the trailing null fills the
            // marker parameter.
            Object newInstance = constructor.newInstance(type, value, dataVolume, dateTime, duration, price, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BillItemised) newInstance;
        }
        catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions, leaves here as the same
            // throwable rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        BillItemised billItemised = (BillItemised) obj;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value throws NullPointerException with this message before anything is written.
        Objects.requireNonNull(billItemised, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, billItemised.getType());
        writer.name("value");
        this.stringAdapter.toJson(writer, billItemised.getValue());
        writer.name("dataVolume");
        this.nullableDoubleAdapter.toJson(writer, billItemised.getDataVolume());
        writer.name("dateTime");
        this.stringAdapter.toJson(writer, billItemised.getDateTime());
        writer.name("duration");
        this.nullableIntegerAdapter.toJson(writer, billItemised.getDuration());
        writer.name("price");
        this.priceAdapter.toJson(writer, billItemised.getPrice());
        writer.endObject();
    }

    /**
     * Yields GeneratedJsonAdapter(BillItemised), naming the target type.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("BillItemised");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the throw at the
        // call site only lets the compiler see that path end.
        throw (T) thrown;
    }
}

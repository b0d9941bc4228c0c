/*
 * Converts TelNumberWithMsisdn objects to and from JSON objects with the keys id, number,
 * category, price and isSelected. Three string keys share one adapter, and price and isSelected
 * have their own adapters. fromJson records the keys seen in a bitmask and uses it to choose
 * between the plain constructor and a cached reflective one that fills in defaults. toJson writes
 * all five keys using the matching getters.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class TelNumberWithMsisdnJsonAdapter extends JsonAdapter<TelNumberWithMsisdn> {
    public volatile Constructor<TelNumberWithMsisdn> constructorRef;

    public final JsonReader.Options options;

    /**
     * Shared by id, number and category.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Price> priceAdapter;

    public final JsonAdapter<Boolean> isSelectedAdapter;

    public TelNumberWithMsisdnJsonAdapter(Moshi moshi) {
        // The order fixes the case numbers and mask bits: id is 0, number 1, category 2, price 3
        // and isSelected 4.
        this.options = JsonReader.Options.of("id", "number", "category", "price", "isSelected");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.priceAdapter = moshi.adapter(Price.class, emptySet, "price");
        this.isSelectedAdapter = moshi.adapter(Boolean.class, emptySet, "isSelected");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TelNumberWithMsisdn)";
    }

    @Override
    public TelNumberWithMsisdn fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each known key clears its bit even if the value is a JSON null, so the null is kept
            // and no default is used.
            int mask0 = -1;
            String id = null;
            String number = null;
            String category = null;
            Price price = null;
            Boolean isSelected = null;
            while (reader.hasNext()) {
                int i;
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        i = mask0 & -2;
                        mask0 = i;
                        continue;
                    case 1:
                        number = this.stringAdapter.fromJson(reader);
                        i = mask0 & -3;
                        mask0 = i;
                        continue;
                    case 2:
                        category = this.stringAdapter.fromJson(reader);
                        i = mask0 & -5;
                        mask0 = i;
                        continue;
                    case 3:
                        price = this.priceAdapter.fromJson(reader);
                        i = mask0 & -9;
                        mask0 = i;
                        continue;
                    case 4:
                        // -17 clears bit 4, the highest of the five bits.
                        isSelected = this.isSelectedAdapter.fromJson(reader);
                        i = mask0 & -17;
                        mask0 = i;
                        continue;
                    default:
                }
            }
            reader.endObject();
            // -32 is ~31, meaning all five keys were read. An empty object {} leaves the mask at
            // -1, so all five parameters take their defaults through the reflective constructor.
            if (mask0 == -32) {
                return new TelNumberWithMsisdn(id, number, category, price, isSelected);
            }
            Constructor<TelNumberWithMsisdn> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The lookup uses the five property types plus int and the marker class. It runs
                // at most once per thread race, and its result is stored in constructorRef.
                localConstructor = TelNumberWithMsisdn.class.getDeclaredConstructor(String.class, String.class, String.class, Price.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            Object newInstance = localConstructor.newInstance(id, number, category, price, isSelected, Integer.valueOf(mask0), null);
            return (TelNumberWithMsisdn) newInstance;
        } catch (Throwable thrown) {
            // Checked reflection exceptions propagate without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TelNumberWithMsisdn value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("number");
        this.stringAdapter.toJson(writer, value_.getNumber());
        writer.name("category");
        this.stringAdapter.toJson(writer, value_.getCategory());
        writer.name("price");
        this.priceAdapter.toJson(writer, value_.getPrice());
        writer.name("isSelected");
        // isSelected is read through an is-prefixed getter rather than a get-prefixed one, but it
        // is written under the key isSelected.
        this.isSelectedAdapter.toJson(writer, value_.isSelected());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts a Balance to and from a JSON object with eight keys, using shared String, Price and
 * UsedQuantity adapters. fromJson reads keys in any order, skips unknown ones, and clears one mask
 * bit per known key. It calls the plain constructor when all eight were present and otherwise a
 * reflected mask-taking constructor, looked up once and kept in constructorRef. toJson writes the
 * eight keys in table order.
 */
package om.vodafone.mva.domain.entity.myproducts;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import om.vodafone.mva.domain.entity.Price;

/**
 * The generated adapter class for the Balance.
 * Handles the manipulation of the Balance response.
 */
public final class BalanceJsonAdapter extends JsonAdapter {
    /**
     * Positions run date 0, category 1, price 2, direction 3, title 4, time 5, usedQuantity 6,
     * dateToDisplay 7, and each position is also the mask bit for that key.
     */
    public final JsonReader.Options options;
    /**
     * Shared by the six String properties: date, category, direction, title, time and
     * dateToDisplay.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Price> priceAdapter;
    public final JsonAdapter<UsedQuantity> usedQuantityAdapter;
    public volatile Constructor<Balance> constructorRef;
    
    public BalanceJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("date", "category", "price", "direction", "title", "time", "usedQuantity", "dateToDisplay");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
        this.stringAdapter = adapter;
        JsonAdapter<Price> adapter3 = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
        this.priceAdapter = adapter3;
        JsonAdapter<UsedQuantity> adapter4 = moshi.adapter(UsedQuantity.class, EmptySet.INSTANCE, "usedQuantity");
        this.usedQuantityAdapter = adapter4;
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Balance)";
    }
    
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // All bits start set; a key present with any value, null included, clears its bit, and
            // a repeated key keeps the last value read.
            int mask = -1;
            reader.beginObject();
            // The locals are declared in a different order from the table, but both constructor
            // calls pass them in table order.
            String dateToDisplay = null;
            String date = null;
            String category = null;
            Price price = null;
            String direction = null;
            String title = null;
            UsedQuantity usedQuantity = null;
            String time = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    default: {
                        continue;
                    }
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        date = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0; the following cases clear bits 1 to 7 with -3, -5, -9,
                        // -17, -33, -65 and -129.
                        mask &= -2;
                        continue;
                    }
                    case 1: {
                        category = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    }
                    case 2: {
                        price = this.priceAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    }
                    case 3: {
                        direction = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    }
                    case 4: {
                        title = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    }
                    case 5: {
                        time = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    }
                    case 6: {
                        usedQuantity = this.usedQuantityAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    }
                    case 7: {
                        dateToDisplay = this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    }
                }
            }
            reader.endObject();
            // All eight bits cleared gives -1 & ~0xFF = -256. A payload with only date and price
            // gives -1 & -2 & -5 = -6, leaving bits 1 and 3 to 7 set, and takes the reflective
            // path.
            if (mask == -256) {
                Balance balance = new Balance(date, category, price, direction, title, time, usedQuantity, dateToDisplay);
                return balance;
            }
            Constructor<Balance> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameter types match the plain constructor's order, followed by the int mask
                // and Moshi's marker type.
                constructor = Balance.class.getDeclaredConstructor(String.class, String.class, Price.class, String.class, String.class, String.class, UsedQuantity.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask tells the constructor which of the eight arguments were absent; the final
            // null fills the marker slot.
            Object newInstance = constructor.newInstance(date, category, price, direction, title, time, usedQuantity, dateToDisplay, mask, null);
            Balance balance2 = (Balance)newInstance;
            return balance2;
        } catch (Throwable thrown) {
            // IOExceptions, reflection errors and wrapped constructor failures all propagate
            // unchanged.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Balance value_ = (Balance) value;
        if (value_ == null) {
            // A null balance is refused rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Each name is followed by its getter's value through the matching adapter, in the same
        // order as the key table.
        writer.name("date");
        this.stringAdapter.toJson(writer, value_.getDate());
        writer.name("category");
        this.stringAdapter.toJson(writer, value_.getCategory());
        writer.name("price");
        this.priceAdapter.toJson(writer, value_.getPrice());
        writer.name("direction");
        this.stringAdapter.toJson(writer, value_.getDirection());
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.getTitle());
        writer.name("time");
        this.stringAdapter.toJson(writer, value_.getTime());
        writer.name("usedQuantity");
        this.usedQuantityAdapter.toJson(writer, value_.getUsedQuantity());
        writer.name("dateToDisplay");
        this.stringAdapter.toJson(writer, value_.getDateToDisplay());
        writer.endObject();
    }

    // Rethrows any exception unchanged, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts a TertiaryTile to and from a JSON object with Moshi. fromJson reads keys in any order,
 * matches each against a fixed name table, decodes its value with one of three shared adapters,
 * and records in a bit mask which of the nine keys appeared. When all nine appeared it calls the
 * plain constructor. Otherwise it goes through a reflected constructor that also takes the mask,
 * looked up once and cached. toJson writes all nine keys in table order from the getters.
 */
package om.vodafone.mva.domain.entity.dashboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import om.vodafone.mva.domain.entity.LabelData;
import om.vodafone.mva.domain.entity.Price;

/**
 * The generated adapter class for the TertiaryTile.
 * Handles the manipulation of the TertiaryTile response.
 */
public final class TertiaryTileJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a key's position in this table, and that position picks the switch case
     * and the mask bit, so reordering the names means renumbering both.
     */
    public final JsonReader.Options options;
    /**
     * One adapter serves all seven String properties, for reading and for writing.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Price> priceAdapter;
    public final JsonAdapter<List<LabelData>> listOfNullableLabelDataAdapter;
    /**
     * Filled on the first partial payload; volatile so other threads see the stored lookup, and
     * threads racing on first use each store an equivalent constructor.
     */
    public volatile Constructor<TertiaryTile> constructorRef;
    
    public TertiaryTileJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("status", "title", "icon", "price", "label", "labelData", "dueDate", "nextBillDate", "action");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
        this.stringAdapter = adapter;
        JsonAdapter<Price> adapter2 = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
        this.priceAdapter = adapter2;
        JsonAdapter<List<LabelData>> adapter4 = moshi.adapter(Types.newParameterizedType(List.class, LabelData.class), EmptySet.INSTANCE, "labelData");
        this.listOfNullableLabelDataAdapter = adapter4;
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TertiaryTile)";
    }
    
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Every bit starts set and reading key index i clears bit i whatever value it held, so
            // a bit still set means that key never appeared; a repeated key only overwrites its
            // variable.
            int mask = -1;
            reader.beginObject();
            String status = null;
            String title = null;
            String icon = null;
            Price price = null;
            String label = null;
            List<LabelData> list = null;
            String dueDate = null;
            String nextBillDate = null;
            String action = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    default: {
                        continue;
                    }
                    // The name is not in the table, so the name and its whole value, however
                    // nested, are skipped to reach the next key.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        status = this.stringAdapter.fromJson(reader);
                        // -2 is ~1 and clears bit 0; each later case clears the next bit, from -3
                        // for bit 1 up to -257 for bit 8.
                        mask &= -2;
                        continue;
                    }
                    case 1: {
                        title = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    }
                    case 2: {
                        icon = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    }
                    case 3: {
                        price = this.priceAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    }
                    case 4: {
                        label = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    }
                    case 5: {
                        list = this.listOfNullableLabelDataAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    }
                    case 6: {
                        dueDate = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    }
                    case 7: {
                        nextBillDate = this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    }
                    case 8: {
                        action = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        continue;
                    }
                }
            }
            reader.endObject();
            // Clearing all nine bits leaves -1 & ~0x1FF = -512. A payload without action clears
            // only bits 0 to 7, leaves -256, and takes the reflective path.
            if (mask == -512) {
                TertiaryTile tertiaryTile = new TertiaryTile(status, title, icon, price, label, list, dueDate, nextBillDate, action);
                return tertiaryTile;
            }
            Constructor<TertiaryTile> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the nine property types plus an int mask and Moshi's marker
                // type.
                constructor = TertiaryTile.class.getDeclaredConstructor(String.class, String.class, String.class, Price.class, String.class, List.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The trailing null fills the marker slot, and the bits still set in mask mark the
            // absent arguments; an exception from inside the constructor arrives wrapped in
            // InvocationTargetException.
            Object newInstance = constructor.newInstance(status, title, icon, price, label, list, dueDate, nextBillDate, action, mask, null);
            TertiaryTile tertiaryTile2 = (TertiaryTile)newInstance;
            return tertiaryTile2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        TertiaryTile value_ = (TertiaryTile) value;
        if (value_ == null) {
            // A null tile is refused rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Each key is written before its value, in key-table order.
        writer.name("status");
        this.stringAdapter.toJson(writer, value_.getStatus());
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.getTitle());
        writer.name("icon");
        this.stringAdapter.toJson(writer, value_.getIcon());
        writer.name("price");
        this.priceAdapter.toJson(writer, value_.getPrice());
        writer.name("label");
        this.stringAdapter.toJson(writer, value_.getLabel());
        writer.name("labelData");
        this.listOfNullableLabelDataAdapter.toJson(writer, value_.getLabelData());
        writer.name("dueDate");
        this.stringAdapter.toJson(writer, value_.getDueDate());
        writer.name("nextBillDate");
        this.stringAdapter.toJson(writer, value_.getNextBillDate());
        writer.name("action");
        this.stringAdapter.toJson(writer, value_.getAction());
        writer.endObject();
    }

    // Rethrows any exception unchanged, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

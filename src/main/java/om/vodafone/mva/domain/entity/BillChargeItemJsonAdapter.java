/*
 * Converts BillChargeItem objects to and from JSON objects with the keys "icon", "title", "price"
 * and "items". It delegates to three adapters obtained from the Moshi instance: one for String,
 * one for Price and one for a List of BillChargeItemItem. fromJson collects the four values and
 * clears one mask bit per key it reads. With every bit cleared it calls the four-argument
 * constructor directly. Otherwise it passes the mask to a reflectively found constructor, cached
 * in constructorRef, so absent properties are left to that constructor. toJson emits the four keys
 * in the same order as the options.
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
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class BillChargeItemJsonAdapter extends JsonAdapter {
    public volatile Constructor<BillChargeItem> constructorRef;
    /**
     * Each list element is converted by whatever adapter the same Moshi instance supplies for
     * BillChargeItemItem.
     */
    public final JsonAdapter<List<BillChargeItemItem>> itemsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Price> priceAdapter;
    /**
     * Requested under the name "icon" but also used for "title", since both are plain strings.
     */
    public final JsonAdapter<String> stringAdapter;

    public BillChargeItemJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Index order here (icon 0, title 1, price 2, items 3) must stay in step with the branches
        // and the mask bits 0 to 3 below.
        this.options = JsonReader.Options.of("icon", "title", "price", "items");
        Set emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "icon");
        this.priceAdapter = moshi.adapter(Price.class, emptySet, "price");
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillChargeItemItem.class), emptySet, "items");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // All bits set at the start; each key read clears bit n for option index n, so the
            // remaining set bits name the absent properties.
            int mask = -1;
            List<BillChargeItemItem> items = null;
            Price price = null;
            String icon = null;
            String title = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unrecognised keys are skipped along with their values; a key seen twice keeps
                // the later value.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    icon = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    title = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    price = this.priceAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    items = this.itemsAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 is -1 with bits 0 to 3 cleared. Example: only "icon" and "price" present gives
            // -1 & -2 & -5 = -6, leaving bits 1 and 3 set, so title and items fall back to the
            // constructor's defaults.
            if (mask == -16) {
                return new BillChargeItem(icon, title, price, items);
            }
            Constructor<BillChargeItem> constructor = this.constructorRef;
            if (constructor == null) {
                // Argument types follow the property order, then the int mask and the marker type,
                // and must match the entity's constructor exactly or the lookup throws
                // NoSuchMethodException.
                constructor = BillChargeItem.class.getDeclaredConstructor(String.class, String.class, Price.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillChargeItem::class.ja…his.constructorRef = it }");
            }
            Object[] args = new Object[6];
            args[0] = icon;
            args[1] = title;
            args[2] = price;
            args[3] = items;
            args[4] = Integer.valueOf(mask);
            // The marker argument is always null; slots for absent properties carry null and are
            // replaced according to the mask.
            args[5] = null;
            BillChargeItem instance = constructor.newInstance(args);
            g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Any failure, including IOException from the reader or reflection errors, propagates
            // out of fromJson without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillChargeItem item = (BillChargeItem) value;
        g0.k(writer, "writer");
        Objects.requireNonNull(item, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("icon");
        this.stringAdapter.toJson(writer, item.getIcon());
        writer.name("title");
        this.stringAdapter.toJson(writer, item.getTitle());
        writer.name("price");
        this.priceAdapter.toJson(writer, item.getPrice());
        writer.name("items");
        this.itemsAdapter.toJson(writer, item.getItems());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillChargeItem)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

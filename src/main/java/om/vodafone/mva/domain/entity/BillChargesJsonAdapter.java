/*
 * Converts BillCharges objects to and from JSON objects with the keys "totalPrice" and "items".
 * The price comes through the Price adapter obtained from Moshi. The list comes through a
 * List-of-BillChargeItem adapter, so each element is converted by whatever BillChargeItem adapter
 * that Moshi instance returns. fromJson clears one mask bit per key it reads. If both keys
 * appeared it calls the direct constructor; otherwise it uses a cached, reflectively found
 * constructor that receives the mask. toJson writes both keys in fixed order.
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

public final class BillChargesJsonAdapter extends JsonAdapter {
    /**
     * Caches the reflective constructor so getDeclaredConstructor runs once per adapter; volatile
     * makes the cached value visible across threads.
     */
    public volatile Constructor<BillCharges> constructorRef;
    public final JsonAdapter<List<BillChargeItem>> itemsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Price> priceAdapter;

    public BillChargesJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Index 0 is totalPrice and index 1 is items; fromJson's branches and mask bits depend on
        // this order.
        this.options = JsonReader.Options.of("totalPrice", "items");
        Set emptySet = SetsKt.emptySet();
        this.priceAdapter = moshi.adapter(Price.class, emptySet, "totalPrice");
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillChargeItem.class), emptySet, "items");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Bit 0 tracks totalPrice and bit 1 tracks items; a cleared bit means the key was
            // read, even if its value decoded to null.
            int mask = -1;
            Price price = null;
            List<BillChargeItem> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Keys outside the options are consumed and ignored so parsing continues past
                // them.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    price = this.priceAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    list = this.itemsAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // -4 means both bits were cleared. Example: an object holding only "items" leaves mask
            // at -1 & -3 = -3, bit 0 still set, so totalPrice is left to the constructor's
            // default.
            if (mask == -4) {
                return new BillCharges(price, list);
            }
            Constructor<BillCharges> constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup needs the exact signature: Price, List, then the int mask and the
                // marker type; a change to the entity's properties must be mirrored here.
                constructor = BillCharges.class.getDeclaredConstructor(Price.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillCharges::class.java.…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            args[0] = price;
            args[1] = list;
            // The mask tells the constructor which of the preceding arguments to replace with
            // defaults; price stays null in its slot when absent.
            args[2] = Integer.valueOf(mask);
            args[3] = null;
            BillCharges instance = constructor.newInstance(args);
            g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillCharges charges = (BillCharges) value;
        g0.k(writer, "writer");
        // Null input is rejected here; callers needing nulls must use a null-safe wrapper as the
        // message says.
        Objects.requireNonNull(charges, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalPrice");
        this.priceAdapter.toJson(writer, charges.getTotalPrice());
        writer.name("items");
        this.itemsAdapter.toJson(writer, charges.getItems());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillCharges)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts an order item, a record of thirteen properties, to and from a JSON object, with one
 * Moshi delegate adapter per value type. fromJson reads keys in any order, ignores unknown ones
 * and clears one mask bit for each recognised key it sees. A fully cleared mask selects the plain
 * constructor. Any other mask goes to a reflected constructor, cached after the first lookup, that
 * supplies defaults for the absent properties. toJson writes every property back under the same
 * names.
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

import kotlin.collections.EmptySet;

public final class OrderItemDxlJsonAdapter
        extends JsonAdapter {
    /**
     * Filled in lazily by the first fromJson call that meets a missing key and reused afterwards.
     * It is volatile, so other threads see the stored handle; a racing first lookup just repeats
     * the same work.
     */
    public volatile Constructor<OrderItemDxl> constructorRef;
    /**
     * A name's position here is both its case number in fromJson and its mask bit: "price" at 5
     * owns 0x20. The two must change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "type", "relatedItems", "info", "value",
            "price", "features", "title", "data", "billingPeriod", "characteristics", "duration", "icon");
    /**
     * Serves all eight String properties: id, type, value, title, data, billingPeriod, duration
     * and icon.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Typed as List<String>, which only relatedItems uses.
     */
    public final JsonAdapter<List<String>> relatedItemsAdapter;
    public final JsonAdapter<OrderItemInfoDxl> infoAdapter;
    public final JsonAdapter<TotalPrice> priceAdapter;
    public final JsonAdapter<List<PlanFeature>> featuresAdapter;
    public final JsonAdapter<List<MyOrderCharacteristics>> characteristicsAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderItemDxl)";
    }

    public OrderItemDxlJsonAdapter(Moshi moshi) {
        super();
        // With no qualifier annotations, each delegate is chosen by type only; the trailing name
        // labels Moshi's lookup errors.
        Set noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        relatedItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations,
                "relatedItems");
        infoAdapter = moshi.adapter(OrderItemInfoDxl.class, noAnnotations, "info");
        priceAdapter = moshi.adapter(TotalPrice.class, noAnnotations, "price");
        featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanFeature.class), noAnnotations,
                "features");
        characteristicsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyOrderCharacteristics.class),
                noAnnotations, "characteristics");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String id = null;
            String type = null;
            List<String> relatedItems = null;
            OrderItemInfoDxl info = null;
            String value = null;
            TotalPrice price = null;
            List<PlanFeature> features = null;
            String title = null;
            String data = null;
            String billingPeriod = null;
            List<MyOrderCharacteristics> characteristics = null;
            String duration = null;
            String icon = null;
            // A key that appears twice keeps its last value.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // selectName leaves an unmatched name unread, so both skips are needed to move
                    // past the pair.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // The bit marks the key as present whatever value is read, so that
                        // property's default is not applied.
                        id = stringAdapter.fromJson(reader);
                        mask &= ~1;
                        continue;
                    case 1:
                        type = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    case 2:
                        relatedItems = relatedItemsAdapter.fromJson(reader);
                        mask &= ~4;
                        continue;
                    case 3:
                        info = infoAdapter.fromJson(reader);
                        mask &= ~8;
                        continue;
                    case 4:
                        value = stringAdapter.fromJson(reader);
                        mask &= ~0x10;
                        continue;
                    case 5:
                        price = priceAdapter.fromJson(reader);
                        mask &= ~0x20;
                        continue;
                    case 6:
                        features = featuresAdapter.fromJson(reader);
                        mask &= ~0x40;
                        continue;
                    case 7:
                        title = stringAdapter.fromJson(reader);
                        mask &= ~0x80;
                        continue;
                    case 8:
                        data = stringAdapter.fromJson(reader);
                        mask &= ~0x100;
                        continue;
                    case 9:
                        billingPeriod = stringAdapter.fromJson(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        characteristics = characteristicsAdapter.fromJson(reader);
                        mask &= ~0x400;
                        continue;
                    case 11:
                        duration = stringAdapter.fromJson(reader);
                        mask &= ~0x800;
                        continue;
                    case 12:
                        icon = stringAdapter.fromJson(reader);
                        mask &= ~0x1000;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            OrderItemDxl orderItemDxl;
            // -8192 is ~0x1FFF, the mask with all thirteen low bits cleared. If only "icon" is
            // missing, bit 12 stays set, the mask is -4096, and the defaults constructor is used.
            if (mask == -8192) {
                orderItemDxl = new OrderItemDxl(id, type, relatedItems, info, value, price, features, title, data,
                        billingPeriod, characteristics, duration, icon);
            } else {
                // Some properties are missing: the defaults constructor takes the mask and a marker.
                Constructor<OrderItemDxl> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter types follow the thirteen properties in order, then the int
                    // mask and the marker class. A mismatch raises NoSuchMethodException, which
                    // leaves through the catch.
                    constructor = OrderItemDxl.class
                            .getDeclaredConstructor(String.class, String.class, List.class, OrderItemInfoDxl.class,
                            String.class, TotalPrice.class, List.class, String.class, String.class, String.class,
                            List.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // Bits still set in mask tell the constructor which parameters to replace with
                // defaults; null is passed for the marker.
                orderItemDxl = constructor.newInstance(id, type, relatedItems, info, value, price, features, title,
                        data, billingPeriod, characteristics, duration, icon, mask, null);
            }
            return orderItemDxl;
        } catch (Throwable thrown) {
            // Rethrows any failure, from I/O or from reflection, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OrderItemDxl orderItemDxl = (OrderItemDxl) value;
        // A null value throws NullPointerException instead of producing JSON null.
        Objects.requireNonNull(orderItemDxl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each name is written immediately before its value.
        writer.name("id");
        stringAdapter.toJson(writer, orderItemDxl.getId());
        writer.name("type");
        stringAdapter.toJson(writer, orderItemDxl.getType());
        writer.name("relatedItems");
        relatedItemsAdapter.toJson(writer, orderItemDxl.getRelatedItems());
        writer.name("info");
        infoAdapter.toJson(writer, orderItemDxl.getInfo());
        writer.name("value");
        stringAdapter.toJson(writer, orderItemDxl.getValue());
        writer.name("price");
        priceAdapter.toJson(writer, orderItemDxl.getPrice());
        writer.name("features");
        featuresAdapter.toJson(writer, orderItemDxl.getFeatures());
        writer.name("title");
        stringAdapter.toJson(writer, orderItemDxl.getTitle());
        writer.name("data");
        stringAdapter.toJson(writer, orderItemDxl.getData());
        writer.name("billingPeriod");
        stringAdapter.toJson(writer, orderItemDxl.getBillingPeriod());
        writer.name("characteristics");
        characteristicsAdapter.toJson(writer, orderItemDxl.getCharacteristics());
        writer.name("duration");
        stringAdapter.toJson(writer, orderItemDxl.getDuration());
        writer.name("icon");
        stringAdapter.toJson(writer, orderItemDxl.getIcon());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught Throwable propagates unchanged. The declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

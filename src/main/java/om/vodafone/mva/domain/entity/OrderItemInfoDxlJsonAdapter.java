/*
 * Converts a small record of three string properties to and from a JSON object, sharing one String
 * adapter for all of them. fromJson clears a mask bit for each known key, builds with the plain
 * constructor when all three were seen, and otherwise uses a cached reflected constructor that
 * fills defaults for the missing ones. toJson always writes all three names.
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
import java.util.Set;

import kotlin.collections.EmptySet;

public final class OrderItemInfoDxlJsonAdapter
        extends JsonAdapter {
    public volatile Constructor<OrderItemInfoDxl> constructorRef;
    /**
     * Positions 0, 1 and 2 map to mask bits 1, 2 and 4, which the index checks in fromJson depend
     * on.
     */
    public final JsonReader.Options options = JsonReader.Options.of("code", "errorCode", "errorMessage");
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderItemInfoDxl)";
    }

    public OrderItemInfoDxlJsonAdapter(Moshi moshi) {
        super();
        Set noAnnotations = EmptySet.INSTANCE;
        // The same adapter reads and writes code, errorCode and errorMessage; the name passed only
        // labels Moshi's lookup errors.
        stringAdapter = moshi.adapter(String.class, noAnnotations, "code");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String code = null;
            String errorCode = null;
            String errorMessage = null;
            while (reader.hasNext()) {
                // The nested index tests work like a switch: 0, 1 and 2 each fill one property;
                // any other index that is not -1 is ignored.
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            errorMessage = stringAdapter.fromJson(reader);
                            mask &= ~4;
                            continue;
                        }
                        errorCode = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    code = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                // Reached only for index -1, an unmatched name that selectName leaves unread.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            OrderItemInfoDxl orderItemInfoDxl;
            // -8 is ~7, meaning all three bits were cleared. For {"code":"X"} the mask is -2, so
            // errorCode and errorMessage take their defaults through the reflected constructor.
            if (mask == -8) {
                orderItemInfoDxl = new OrderItemInfoDxl(code, errorCode, errorMessage);
            } else {
                // Some properties are missing: the defaults constructor takes the mask and a marker.
                Constructor<OrderItemInfoDxl> constructor = this.constructorRef;
                // The constructor is looked up only once and then reused from the volatile field.
                if (constructor == null) {
                    constructor = OrderItemInfoDxl.class
                            .getDeclaredConstructor(String.class, String.class, String.class, int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // The extra arguments are the mask of missing properties and a null marker.
                orderItemInfoDxl = constructor.newInstance(code, errorCode, errorMessage, mask, null);
            }
            return orderItemInfoDxl;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OrderItemInfoDxl orderItemInfoDxl = (OrderItemInfoDxl) value;
        // A null value is rejected here; only a nullSafe() wrapper can write JSON null.
        Objects.requireNonNull(orderItemInfoDxl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        stringAdapter.toJson(writer, orderItemInfoDxl.getCode());
        writer.name("errorCode");
        stringAdapter.toJson(writer, orderItemInfoDxl.getErrorCode());
        writer.name("errorMessage");
        stringAdapter.toJson(writer, orderItemInfoDxl.getErrorMessage());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The original Throwable is rethrown as is; this method never returns.
        throw (T) thrown;
    }
}

/*
 * Converts OrderStepBaseDxl objects to and from JSON objects keyed stepName, isVisible,
 * isModifiable and isChild. Each value goes through an adapter taken from the supplied Moshi
 * instance. fromJson records in a bit mask which keys appeared, and calls the plain constructor
 * only when all four did; otherwise it calls a cached reflective constructor that receives the
 * mask. toJson always writes all four keys in a fixed order.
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

import kotlin.collections.SetsKt;

public final class OrderStepBaseDxlJsonAdapter extends JsonAdapter<OrderStepBaseDxl> {
    /**
     * selectName returns a key's position here, from 0 for stepName to 3 for isChild, or -1 for
     * any other name, and fromJson's branches depend on this order.
     */
    public final JsonReader.Options options;

    /**
     * One Boolean adapter serves isVisible, isModifiable and isChild alike.
     */
    public final JsonAdapter<Boolean> isVisibleAdapter;

    public final JsonAdapter<String> stepNameAdapter;

    /**
     * Resolved on the first read that misses a key and reused after that; volatile so that a
     * reference stored by one thread is visible to others.
     */
    public volatile Constructor<OrderStepBaseDxl> constructorRef;

    public OrderStepBaseDxlJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("stepName", "isVisible", "isModifiable", "isChild");
        Set emptySet = SetsKt.emptySet();
        this.stepNameAdapter = moshi.adapter(String.class, emptySet, "stepName");
        this.isVisibleAdapter = moshi.adapter(Boolean.class, emptySet, "isVisible");
    }

    @Override
    public OrderStepBaseDxl fromJson(JsonReader reader) throws IOException {
        Boolean isVisible = null;
        reader.beginObject();
        String stepName = null;
        Boolean isModifiable = null;
        Boolean isChild = null;
        // Starts with every bit set, and each recognised key clears its own bit (0 stepName, 1
        // isVisible, 2 isModifiable, 3 isChild), so bits still set after the loop mark absent
        // keys. A key given as JSON null still clears its bit and passes null.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Unrecognised keys are dropped together with their whole value, nested or not.
                reader.skipValue();
            } else if (index == 0) {
                stepName = this.stepNameAdapter.fromJson(reader);
                // -2 clears bit 0; a repeated key simply overwrites the earlier value, and its bit
                // is already clear.
                mask &= -2;
            } else if (index == 1) {
                isVisible = this.isVisibleAdapter.fromJson(reader);
                mask &= -3;
            } else if (index == 2) {
                isModifiable = this.isVisibleAdapter.fromJson(reader);
                mask &= -5;
            } else if (index == 3) {
                isChild = this.isVisibleAdapter.fromJson(reader);
                mask &= -9;
            }
        }
        reader.endObject();
        Object result;
        // Every property was read: the primary constructor suffices, otherwise the defaults constructor takes the mask
        if (mask == -16) {
            // With all four keys read, the low four bits are clear and the rest are set, which is
            // -16.
            result = new OrderStepBaseDxl(stepName, isVisible, isModifiable, isChild);
        } else {
            try {
                Constructor<OrderStepBaseDxl> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = OrderStepBaseDxl.class.getDeclaredConstructor(String.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[6];
                args[0] = stepName;
                args[1] = isVisible;
                args[2] = isModifiable;
                args[3] = isChild;
                // Example: an object holding only stepName leaves mask -2, with bits 1 to 3 set to
                // mark the three Boolean properties as absent.
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                result = constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                // Any reflective failure, including an InvocationTargetException wrapping an
                // exception from the constructor itself, is rethrown unchanged rather than
                // wrapped.
                throw sneakyThrow(e);
            }
        }
        return (OrderStepBaseDxl) result;
    }

    @Override
    public void toJson(JsonWriter writer, OrderStepBaseDxl orderStepBaseDxl) throws IOException {
        Objects.requireNonNull(orderStepBaseDxl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("stepName");
        this.stepNameAdapter.toJson(writer, orderStepBaseDxl.getStepName());
        writer.name("isVisible");
        this.isVisibleAdapter.toJson(writer, orderStepBaseDxl.isVisible());
        writer.name("isModifiable");
        this.isVisibleAdapter.toJson(writer, orderStepBaseDxl.isModifiable());
        writer.name("isChild");
        this.isVisibleAdapter.toJson(writer, orderStepBaseDxl.isChild());
        writer.endObject();
    }

    public String toString() {
        // 38 is exactly the length of GeneratedJsonAdapter(OrderStepBaseDxl).
        StringBuilder builder = new StringBuilder(38);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("OrderStepBaseDxl");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

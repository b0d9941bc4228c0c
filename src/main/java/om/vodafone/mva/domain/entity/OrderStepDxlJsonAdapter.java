/*
 * Converts OrderStepDxl objects to and from JSON objects keyed stepName, isVisible, isModifiable
 * and children. children is a list read and written through a List<OrderStepBaseDxl> adapter from
 * the same Moshi instance. fromJson notes each key it sees in a bit mask. With all four keys
 * present it calls the plain constructor; otherwise it calls a reflectively found constructor that
 * takes the mask. toJson writes every key in a fixed order.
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

public final class OrderStepDxlJsonAdapter extends JsonAdapter<OrderStepDxl> {
    public final JsonReader.Options options;

    /**
     * Requested with the parameterized type List<OrderStepBaseDxl>, so each array element is
     * converted by the OrderStepBaseDxl adapter that Moshi resolves.
     */
    public final JsonAdapter<List<OrderStepBaseDxl>> childrenAdapter;

    /**
     * Shared by isVisible and isModifiable.
     */
    public final JsonAdapter<Boolean> isVisibleAdapter;

    public final JsonAdapter<String> stepNameAdapter;

    public volatile Constructor<OrderStepDxl> constructorRef;

    public OrderStepDxlJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("stepName", "isVisible", "isModifiable", "children");
        Set emptySet = SetsKt.emptySet();
        this.stepNameAdapter = moshi.adapter(String.class, emptySet, "stepName");
        this.isVisibleAdapter = moshi.adapter(Boolean.class, emptySet, "isVisible");
        this.childrenAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderStepBaseDxl.class), emptySet, "children");
    }

    @Override
    public OrderStepDxl fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String stepName = null;
        Boolean isVisible = null;
        Boolean isModifiable = null;
        // Bits 0 to 3 stand for stepName, isVisible, isModifiable and children. Each bit is
        // cleared when its key is read, even if the value is JSON null, so bits left set mark keys
        // that never appeared.
        int mask = -1;
        List<OrderStepBaseDxl> children = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Unknown keys are skipped along with any nested value.
                reader.skipValue();
            } else if (index == 0) {
                stepName = this.stepNameAdapter.fromJson(reader);
                mask &= -2;
            } else if (index == 1) {
                isVisible = this.isVisibleAdapter.fromJson(reader);
                mask &= -3;
            } else if (index == 2) {
                isModifiable = this.isVisibleAdapter.fromJson(reader);
                mask &= -5;
            } else if (index == 3) {
                children = this.childrenAdapter.fromJson(reader);
                mask &= -9;
            }
        }
        reader.endObject();
        Object result;
        // Every property was read: the primary constructor suffices, otherwise the defaults constructor takes the mask
        if (mask == -16) {
            // Reached only when mask is -16, meaning the low four bits were cleared and the upper
            // bits are still set.
            result = new OrderStepDxl(stepName, isVisible, isModifiable, children);
        } else {
            try {
                Constructor<OrderStepDxl> constructor = this.constructorRef;
                if (constructor == null) {
                    // The argument list is the four property types followed by the int mask and
                    // the marker type. A mismatch makes the lookup throw NoSuchMethodException,
                    // which is handled by the catch below.
                    constructor = OrderStepDxl.class.getDeclaredConstructor(String.class, Boolean.class, Boolean.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[6];
                args[0] = stepName;
                args[1] = isVisible;
                args[2] = isModifiable;
                args[3] = children;
                // Example: an object with only stepName and children leaves mask -10, with bits 1
                // and 2 set for the two missing Boolean keys.
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                result = constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                // The caught exception propagates with its original type, although the method
                // signature does not declare it.
                throw sneakyThrow(e);
            }
        }
        return (OrderStepDxl) result;
    }

    @Override
    public void toJson(JsonWriter writer, OrderStepDxl orderStepDxl) throws IOException {
        // A null argument fails here with NullPointerException instead of producing JSON null.
        Objects.requireNonNull(orderStepDxl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("stepName");
        this.stepNameAdapter.toJson(writer, orderStepDxl.getStepName());
        writer.name("isVisible");
        this.isVisibleAdapter.toJson(writer, orderStepDxl.isVisible());
        writer.name("isModifiable");
        this.isVisibleAdapter.toJson(writer, orderStepDxl.isModifiable());
        writer.name("children");
        this.childrenAdapter.toJson(writer, orderStepDxl.getChildren());
        writer.endObject();
    }

    public String toString() {
        // 32 is only an initial capacity, and the builder grows to fit the full text.
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("OrderStepDxl");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

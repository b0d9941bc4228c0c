/*
 * Reads and writes an OrderStepDxlDto as a JSON object with stepName, isVisible, isModifiable and
 * a children array of OrderStepBaseDxlDto. The constructor obtains a String, a Boolean and a list
 * adapter from Moshi. fromJson dispatches each key by its index in options and clears one mask bit
 * per key seen. It builds the object directly when all four appeared, or else through a cached
 * reflective constructor that receives the mask. toJson writes the four keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class OrderStepDxlDtoJsonAdapter extends JsonAdapter {
    public volatile Constructor<OrderStepDxlDto> constructorRef;
    public final JsonAdapter<List<OrderStepBaseDxlDto>> childrenAdapter;
    /**
     * Shared by isVisible and isModifiable.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public OrderStepDxlDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("stepName", "isVisible", "isModifiable", "children");
        this.options = options;
        Set emptySet = SetsKt.emptySet();
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "stepName");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isVisible");
        this.booleanAdapter = booleanAdapter;
        // Builds the List<OrderStepBaseDxlDto> type, so Moshi supplies a list adapter that reads
        // each element with the adapter it resolves for OrderStepBaseDxlDto.
        JsonAdapter<List<OrderStepBaseDxlDto>> childrenAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderStepBaseDxlDto.class), emptySet, "children");
        this.childrenAdapter = childrenAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // All bits are set at the start; bits 0 to 3 are cleared by stepName, isVisible,
            // isModifiable and children respectively.
            int mask = -1;
            String stepName = null;
            Boolean isVisible = null;
            Boolean isModifiable = null;
            List<OrderStepBaseDxlDto> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unrecognised key and its value are both skipped.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    stepName = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    isVisible = this.booleanAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    isModifiable = this.booleanAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    list = this.childrenAdapter.fromJson(reader);
                    // A children key clears bit 3 even when the adapter returns null, so that
                    // value is passed on instead of a default.
                    mask &= -9;
                }
            }
            reader.endObject();
            // All four bits cleared leaves -16. If children is missing, mask = -16 | 8 = -8, and
            // the reflective constructor below is used.
            if (mask == -16) {
                return new OrderStepDxlDto(stepName, isVisible, isModifiable, list);
            }
            Constructor<OrderStepDxlDto> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                constructor = OrderStepDxlDto.class.getDeclaredConstructor(String.class, Boolean.class, Boolean.class, List.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // Stored so only the first incomplete payload pays for the reflective lookup; a
                // race between threads just repeats it.
                this.constructorRef = constructor;
                g0.j(constructor, "OrderStepDxlDto::class.j…his.constructorRef = it }");
            }
            OrderStepDxlDto newInstance = constructor.newInstance(stepName, isVisible, isModifiable, list, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows anything caught, including reflection exceptions, without wrapping. An
            // exception from inside the constructor reaches here already wrapped by reflection.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OrderStepDxlDto orderStepDxlDto = (OrderStepDxlDto) value;
        g0.k(writer, "writer");
        // Null is refused; writing null needs a null-safe wrapper.
        if (orderStepDxlDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("stepName");
        this.stringAdapter.toJson(writer, orderStepDxlDto.getStepName());
        writer.name("isVisible");
        this.booleanAdapter.toJson(writer, orderStepDxlDto.isVisible());
        writer.name("isModifiable");
        this.booleanAdapter.toJson(writer, orderStepDxlDto.isModifiable());
        writer.name("children");
        this.childrenAdapter.toJson(writer, orderStepDxlDto.getChildren());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(OrderStepDxlDto)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

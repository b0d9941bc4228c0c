/*
 * Reads and writes an OrderStepBaseDxlDto as a JSON object with the keys stepName, isVisible,
 * isModifiable and isChild. fromJson reads keys in any order through adapters fetched once from
 * Moshi and records which keys appeared in a bit mask. It then builds the object with the plain
 * constructor when all four appeared, or with a reflective constructor that also takes the mask.
 * toJson writes the four keys back through the same adapters.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class OrderStepBaseDxlDtoJsonAdapter extends JsonAdapter {
    /**
     * Looked up the first time it is needed and reused after that; volatile so other threads see
     * the stored value, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<OrderStepBaseDxlDto> constructorRef;
    /**
     * One Boolean adapter serves all three boolean keys, though it is requested under the
     * isVisible name only.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public OrderStepBaseDxlDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // The order here fixes the selectName indexes 0 to 3 that the fromJson branches and the
        // mask bits rely on.
        JsonReader.Options options = JsonReader.Options.of("stepName", "isVisible", "isModifiable", "isChild");
        this.options = options;
        Set emptySet = SetsKt.emptySet();
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "stepName");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isVisible");
        this.booleanAdapter = booleanAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Each known key clears its own bit: index 0 clears value 1 via & -2, and index 3
            // clears value 8 via & -9. Bits still set at the end mark absent keys.
            int mask = -1;
            String stepName = null;
            Boolean isVisible = null;
            Boolean isModifiable = null;
            Boolean isChild = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown keys are skipped together with their value, so extra fields are ignored.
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
                    isChild = this.booleanAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 is -1 with the four low bits cleared, so every key was seen. With only stepName
            // and isVisible, mask = -1 & -2 & -3 = -4, bits 2 and 3 stay set, and the reflective
            // path is taken.
            if (mask == -16) {
                return new OrderStepBaseDxlDto(stepName, isVisible, isModifiable, isChild);
            }
            Constructor<OrderStepBaseDxlDto> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                // This constructor takes the mask as its int and a marker type last, so the class
                // can apply its own defaults for the properties whose bits remain set.
                constructor = OrderStepBaseDxlDto.class.getDeclaredConstructor(String.class, Boolean.class, Boolean.class, Boolean.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "OrderStepBaseDxlDto::cla…his.constructorRef = it }");
            }
            OrderStepBaseDxlDto newInstance = constructor.newInstance(stepName, isVisible, isModifiable, isChild, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OrderStepBaseDxlDto orderStepBaseDxlDto = (OrderStepBaseDxlDto) value;
        g0.k(writer, "writer");
        if (orderStepBaseDxlDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("stepName");
        this.stringAdapter.toJson(writer, orderStepBaseDxlDto.getStepName());
        writer.name("isVisible");
        this.booleanAdapter.toJson(writer, orderStepBaseDxlDto.isVisible());
        writer.name("isModifiable");
        this.booleanAdapter.toJson(writer, orderStepBaseDxlDto.isModifiable());
        writer.name("isChild");
        this.booleanAdapter.toJson(writer, orderStepBaseDxlDto.isChild());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(OrderStepBaseDxlDto)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the unchecked T lets a checked Throwable be thrown without being declared.
        // Nothing is ever returned; the return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Moshi JSON adapter that reads and writes AddOnsDataDto objects with the properties addonCount
 * and label. fromJson records in a bit mask which properties appeared. When both appeared it
 * builds the object through its two-argument constructor; otherwise it calls the Kotlin defaults
 * constructor, which is found by reflection once and cached in constructorRef. toJson writes both
 * properties in a fixed order.
 */
package om.vodafone.mva.data.dto.dashboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddOnsDataDtoJsonAdapter extends JsonAdapter<AddOnsDataDto> {
    /**
     * Filled on the first fromJson call that lacks a property. It is volatile so a reference
     * stored by one thread is visible to the others.
     */
    public volatile Constructor<AddOnsDataDto> constructorRef;
    /**
     * Name table for selectName. Its order fixes the indices 0 and 1 used in fromJson and the bit
     * each index clears.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> addonCountAdapter;
    public final JsonAdapter<String> labelAdapter;

    public AddOnsDataDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("addonCount", "label");
        this.addonCountAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "addonCount");
        this.labelAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "label");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AddOnsDataDto)";
    }

    @Override
    public AddOnsDataDto fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            Integer addonCount = null;
            String label = null;
            // Each cleared bit marks a property read from JSON; set bits fall back to the Kotlin defaults.
            int i = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // Names outside options return -1 and are skipped together with their value, so
                // unknown JSON keys are ignored.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    addonCount = (Integer) this.addonCountAdapter.fromJson(jsonReader);
                    // Bit 0 is cleared even if the adapter returned null, so an explicit JSON null
                    // replaces the default instead of keeping it.
                    i &= -2;
                } else if (selectName == 1) {
                    label = (String) this.labelAdapter.fromJson(jsonReader);
                    i &= -3;
                }
            }
            jsonReader.endObject();
            // -4 has bits 0 and 1 cleared, meaning both keys were present. Example:
            // {"addonCount":2} leaves i at -2, so the defaults constructor fills label.
            if (i == -4) {
                return new AddOnsDataDto(addonCount, label);
            }
            Constructor<AddOnsDataDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two properties, followed by the int mask and the marker
                // parameter type.
                constructor = AddOnsDataDto.class.getDeclaredConstructor(new Class[]{Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AddOnsDataDto::class.jav\u2026his.constructorRef = it }");
            }
            // The trailing null is the marker argument. Set bits in i tell the constructor which
            // arguments to replace with their defaults.
            Object newInstance = constructor.newInstance(addonCount, label, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (AddOnsDataDto) newInstance;
        } catch (Throwable thrown) {
            // Reader and reflection failures are rethrown unchanged. An exception thrown inside
            // the constructor arrives wrapped in InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AddOnsDataDto addOnsDataDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null top-level value is rejected; a null here has to be handled by a nullSafe wrapper.
        if (addOnsDataDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("addonCount");
        this.addonCountAdapter.toJson(jsonWriter, addOnsDataDto.getAddonCount());
        jsonWriter.name("label");
        this.labelAdapter.toJson(jsonWriter, addOnsDataDto.getLabel());
        jsonWriter.endObject();
    }

    // Throws checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable leaves as it is. The RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

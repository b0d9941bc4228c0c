/*
 * Converts a plan bundle duration to and from a JSON object with the keys "amount" and "unit",
 * passing each value to an adapter obtained from Moshi. Reading records which keys appeared in a
 * bitmask. It builds the object directly when both keys were seen, and through a reflectively
 * found constructor when one is missing. Writing emits both keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PlanBundleDurationDtoJsonAdapter extends JsonAdapter<PlanBundleDurationDto> {
    public final JsonAdapter<Integer> amountAdapter;
    public final JsonAdapter<String> unitAdapter;
    /**
     * Looked up on the first object that lacks a key and reused afterwards; volatile so that a
     * constructor stored by one thread is visible to other threads.
     */
    public volatile Constructor<PlanBundleDurationDto> cachedConstructor;
    public final JsonReader.Options options;

    public PlanBundleDurationDtoJsonAdapter(Moshi moshi) {
        // The position of each name here is the index selectName returns, so 0 means "amount" and
        // 1 means "unit".
        this.options = JsonReader.Options.of("amount", "unit");
        this.amountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "amount");
        this.unitAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "unit");
    }

    @Override
    public PlanBundleDurationDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Every bit starts set, and reading a key clears its bit (bit 0 for amount, bit 1 for
            // unit), so any bit still set marks an absent key. A repeated key overwrites the value
            // and clears the same bit again.
            int i = -1;
            Integer num = null;
            String str = null;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex != -1) {
                    if (nameIndex == 0) {
                        num = this.amountAdapter.fromJson(reader);
                        i &= -2;
                    } else if (nameIndex == 1) {
                        str = this.unitAdapter.fromJson(reader);
                        i &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, so both keys were read, even if their values
            // were JSON null. With only "amount" present the mask is -2: bit 1 is still set, and
            // the constructor below is used instead.
            if (i == -4) {
                return new PlanBundleDurationDto(num, str);
            }
            Constructor<PlanBundleDurationDto> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The extra int parameter receives the mask and the marker parameter receives
                // null. The set bits tell that constructor which arguments to replace with its own
                // defaults.
                constructor = PlanBundleDurationDto.class.getDeclaredConstructor(Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            PlanBundleDurationDto newInstance = constructor.newInstance(num, str, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PlanBundleDurationDto planBundleDurationDto) throws IOException {
        Objects.requireNonNull(planBundleDurationDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        this.amountAdapter.toJson(writer, planBundleDurationDto.getAmount());
        writer.name("unit");
        this.unitAdapter.toJson(writer, planBundleDurationDto.getUnit());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanBundleDurationDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Maps a plan detail item to and from a JSON object with "type" (string), "value" (long) and
 * "unlimited" (boolean), each handled by its own Moshi adapter. fromJson tracks which keys were
 * read in a bitmask. It calls the plain constructor when all three appeared, and a reflective one
 * that also takes the mask when any is missing. toJson writes all three keys in that same order.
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

public final class PlanDetailItemDtoJsonAdapter extends JsonAdapter<PlanDetailItemDto> {
    public final JsonAdapter<String> typeAdapter;
    public final JsonAdapter<Long> valueAdapter;
    public final JsonAdapter<Boolean> unlimitedAdapter;
    public volatile Constructor<PlanDetailItemDto> cachedConstructor;
    public final JsonReader.Options options;

    public PlanDetailItemDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("type", "value", "unlimited");
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.valueAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "value");
        this.unlimitedAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "unlimited");
    }

    @Override
    public PlanDetailItemDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bits 0, 1 and 2 stand for type, value and unlimited. Each starts set and is cleared
            // with -2, -3 or -5 when its key is read.
            int i = -1;
            String str = null;
            Long l = null;
            Boolean bool = null;
            while (reader.hasNext()) {
                int nameIndex = reader.selectName(this.options);
                if (nameIndex != -1) {
                    if (nameIndex == 0) {
                        str = this.typeAdapter.fromJson(reader);
                        i &= -2;
                    } else if (nameIndex == 1) {
                        l = this.valueAdapter.fromJson(reader);
                        i &= -3;
                    } else if (nameIndex == 2) {
                        bool = this.unlimitedAdapter.fromJson(reader);
                        i &= -5;
                    }
                } else {
                    // Keys outside the options list, such as an extra "id", are discarded together
                    // with their value, so the reader stays positioned on the next name.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -8 means the low three bits are all cleared. If only "type" and "unlimited" arrive,
            // the mask is -1 & -2 & -5 = -6, bit 1 stays set, and value is left to the reflective
            // path.
            if (i == -8) {
                return new PlanDetailItemDto(str, l, bool);
            }
            Constructor<PlanDetailItemDto> constructor = this.cachedConstructor;
            if (constructor == null) {
                constructor = PlanDetailItemDto.class.getDeclaredConstructor(String.class, Long.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // A missing key's local is still null here. Its set bit in the mask, not the null, is
            // what marks that argument for the constructor's default.
            PlanDetailItemDto newInstance = constructor.newInstance(str, l, bool, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PlanDetailItemDto planDetailItemDto) throws IOException {
        // A null item fails at once with a NullPointerException, before beginObject, so nothing
        // partial is written.
        Objects.requireNonNull(planDetailItemDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.typeAdapter.toJson(writer, planDetailItemDto.getType());
        writer.name("value");
        this.valueAdapter.toJson(writer, planDetailItemDto.getValue());
        writer.name("unlimited");
        this.unlimitedAdapter.toJson(writer, planDetailItemDto.getUnlimited());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanDetailItemDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads and writes a plan details object made of eight keys: three nested items ("dataVolume",
 * "calls", "sms") parsed by the item adapter, four flags, and a "network" string. fromJson walks
 * the object once, storing each recognised value in its own local and clearing that key's bit in a
 * mask. When the object closes, it calls the eight-argument constructor directly, or a reflective
 * constructor that also receives the mask if some key was absent. toJson emits the eight keys in
 * options order, reusing one adapter per value type.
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

public final class PlanDetailsDtoJsonAdapter extends JsonAdapter<PlanDetailsDto> {
    public final JsonAdapter<PlanDetailItemDto> planDetailItemAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<PlanDetailsDto> cachedConstructor;
    public final JsonReader.Options options;

    public PlanDetailsDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("dataVolume", "calls", "sms", "internationalCalls", "roaming", "network", "tourist", "eSim");
        // One adapter instance per Java type serves every key of that type. The name given here is
        // only the first key that uses it; "calls" and "sms" go through this same item adapter.
        this.planDetailItemAdapter = moshi.adapter(PlanDetailItemDto.class, EmptySet.INSTANCE, "dataVolume");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "internationalCalls");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "network");
    }

    @Override
    public PlanDetailsDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Reading options index n clears bit n by ANDing with -(2^n)-1: -2, -3, -5, -9 and so
            // on, up to -129 for "eSim".
            int i = -1;
            PlanDetailItemDto planDetailItemDto = null;
            PlanDetailItemDto planDetailItemDto2 = null;
            PlanDetailItemDto planDetailItemDto3 = null;
            Boolean bool = null;
            Boolean bool2 = null;
            String str = null;
            Boolean bool3 = null;
            Boolean bool4 = null;
            while (reader.hasNext()) {
                // selectName matches the next name against the precomputed options and returns -1
                // for any other name, whose key and value are then skipped.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        planDetailItemDto = this.planDetailItemAdapter.fromJson(reader);
                        i &= -2;
                        break;
                    case 1:
                        planDetailItemDto2 = this.planDetailItemAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        planDetailItemDto3 = this.planDetailItemAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        bool = this.booleanAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        bool2 = this.booleanAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        str = this.stringAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        bool3 = this.booleanAdapter.fromJson(reader);
                        i &= -65;
                        break;
                    case 7:
                        bool4 = this.booleanAdapter.fromJson(reader);
                        i &= -129;
                        break;
                }
            }
            reader.endObject();
            // -256 is -1 with bits 0 to 7 cleared, meaning all eight keys were present. An object
            // holding only "calls" and "eSim" ends with -1 & -3 & -129 = -131, so it goes to the
            // reflective constructor.
            if (i == -256) {
                return new PlanDetailsDto(planDetailItemDto, planDetailItemDto2, planDetailItemDto3, bool, bool2, str, bool3, bool4);
            }
            Constructor<PlanDetailsDto> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameter types must match the eight properties in order, followed by the
                // int mask and the marker type. A mismatch surfaces as NoSuchMethodException,
                // which the catch below rethrows unchanged.
                constructor = PlanDetailsDto.class.getDeclaredConstructor(PlanDetailItemDto.class, PlanDetailItemDto.class, PlanDetailItemDto.class, Boolean.class, Boolean.class, String.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            PlanDetailsDto newInstance = constructor.newInstance(planDetailItemDto, planDetailItemDto2, planDetailItemDto3, bool, bool2, str, bool3, bool4, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PlanDetailsDto planDetailsDto) throws IOException {
        Objects.requireNonNull(planDetailsDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("dataVolume");
        // Each key is written even when its getter returns null. What appears for that key is left
        // to the property adapter.
        this.planDetailItemAdapter.toJson(writer, planDetailsDto.getDataVolume());
        writer.name("calls");
        this.planDetailItemAdapter.toJson(writer, planDetailsDto.getCalls());
        writer.name("sms");
        this.planDetailItemAdapter.toJson(writer, planDetailsDto.getSms());
        writer.name("internationalCalls");
        this.booleanAdapter.toJson(writer, planDetailsDto.getInternationalCalls());
        writer.name("roaming");
        this.booleanAdapter.toJson(writer, planDetailsDto.getRoaming());
        writer.name("network");
        this.stringAdapter.toJson(writer, planDetailsDto.getNetwork());
        writer.name("tourist");
        this.booleanAdapter.toJson(writer, planDetailsDto.getTourist());
        writer.name("eSim");
        this.booleanAdapter.toJson(writer, planDetailsDto.getESim());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanDetailsDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

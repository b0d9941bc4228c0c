/*
 * Converts PlanDetails objects to and from JSON objects with eight keys: three hold PlanDetailItem
 * values, four hold Boolean flags and one holds a String. The constructor builds the key table and
 * the three value adapters once. fromJson reads keys in any order and records in a bit mask which
 * ones appeared. It then picks between the plain constructor and a cached reflective one that also
 * takes the mask. toJson writes the eight keys back in table order, and any Throwable raised while
 * parsing leaves fromJson unchanged through sneakyThrow.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

@SuppressWarnings("unchecked")
public final class PlanDetailsJsonAdapter extends JsonAdapter {

    /**
     * One adapter serves all three PlanDetailItem keys, dataVolume, calls and sms; the name given
     * when it was created is only the first of them.
     */
    public final JsonAdapter<PlanDetailItem> dataVolumeAdapter;
    /**
     * Shared by internationalCalls, roaming, tourist and eSim, since all four are Boolean.
     */
    public final JsonAdapter<Boolean> internationalCallsAdapter;
    public final JsonAdapter<String> networkAdapter;
    /**
     * The position of each name is both the index selectName returns and the bit fromJson clears,
     * so dataVolume is case 0 and bit 1, and eSim is case 7 and bit 128. Adding or reordering a
     * name means changing the switch, the bits and the -256 test together.
     */
    public final JsonReader.Options options;
    /**
     * Filled on the first parse that lacks a key and reused after that; volatile makes a reference
     * stored by one thread visible to the others.
     */
    public volatile Constructor<PlanDetails> constructorRef;

    public PlanDetailsJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");

        this.options = JsonReader.Options.of(
            "dataVolume", "calls", "sms", "internationalCalls",
            "roaming", "network", "tourist", "eSim"
        );

        this.dataVolumeAdapter = moshi.adapter(
            PlanDetailItem.class,
            EmptySet.INSTANCE,
            "dataVolume"
        );
        this.internationalCallsAdapter = moshi.adapter(
            Boolean.class,
            EmptySet.INSTANCE,
            "internationalCalls"
        );
        this.networkAdapter = moshi.adapter(
            String.class,
            EmptySet.INSTANCE,
            "network"
        );
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();

            // Starts with every bit set, and each key read clears its own bit, so a bit still set
            // at the end means that key never appeared. A key present with JSON null still clears
            // its bit and passes null.
            int mask = -1;
            PlanDetailItem dataVolume = null;
            PlanDetailItem calls = null;
            PlanDetailItem sms = null;
            Boolean internationalCalls = null;
            Boolean roaming = null;
            String network = null;
            Boolean tourist = null;
            Boolean eSim = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for a name not in the table without consuming it, so
                    // both the name and its whole value must be skipped before the next key can be
                    // read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // If a key appears twice, the later value replaces the earlier one; its
                        // bit is already cleared.
                        dataVolume = this.dataVolumeAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        calls = this.dataVolumeAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        sms = this.dataVolumeAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        internationalCalls = this.internationalCallsAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    case 4:
                        roaming = this.internationalCallsAdapter.fromJson(reader);
                        mask &= ~16;
                        break;
                    case 5:
                        network = this.networkAdapter.fromJson(reader);
                        mask &= ~32;
                        break;
                    case 6:
                        tourist = this.internationalCallsAdapter.fromJson(reader);
                        mask &= ~64;
                        break;
                    case 7:
                        eSim = this.internationalCallsAdapter.fromJson(reader);
                        mask &= ~128;
                        break;
                }
            }
            reader.endObject();

            PlanDetails result;
            // -256 is -1 with the low eight bits cleared, reached only when all eight keys were
            // seen. Example: a body with only calls and network leaves -1 - 2 - 32 = -35, so the
            // reflective path is taken.
            if (mask == -256) {
                result = new PlanDetails(
                    dataVolume,
                    calls,
                    sms,
                    internationalCalls,
                    roaming,
                    network,
                    tourist,
                    eSim
                );
            } else {
                Constructor<PlanDetails> constructor = this.constructorRef;
                if (constructor == null) {
                    // The eight property types, then the int mask, then the marker type; the list
                    // must match a PlanDetails constructor exactly or getDeclaredConstructor
                    // throws NoSuchMethodException.
                    constructor = PlanDetails.class.getDeclaredConstructor(
                        PlanDetailItem.class,
                        PlanDetailItem.class,
                        PlanDetailItem.class,
                        Boolean.class,
                        Boolean.class,
                        String.class,
                        Boolean.class,
                        Boolean.class,
                        int.class,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "PlanDetails::class.java.\u2026his.constructorRef = it }");
                }

                // The mask tells the constructor which arguments to replace with their declared
                // defaults; the trailing null fills the marker slot.
                Object instance = constructor.newInstance(
                    dataVolume,
                    calls,
                    sms,
                    internationalCalls,
                    roaming,
                    network,
                    tourist,
                    eSim,
                    Integer.valueOf(mask),
                    null
                );
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = (PlanDetails) instance;
            }

            return result;
        } catch (Throwable throwable) {
            // Every Throwable, including IOException and the reflection exceptions, is rethrown as
            // is, so callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PlanDetails v = (PlanDetails) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected with this message instead of being written as JSON null.
        Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Each of the eight names is written in the options table's order, whatever its value.
        writer.beginObject();
        writer.name("dataVolume");
        this.dataVolumeAdapter.toJson(writer, v.getDataVolume());
        writer.name("calls");
        this.dataVolumeAdapter.toJson(writer, v.getCalls());
        writer.name("sms");
        this.dataVolumeAdapter.toJson(writer, v.getSms());
        writer.name("internationalCalls");
        this.internationalCallsAdapter.toJson(writer, v.getInternationalCalls());
        writer.name("roaming");
        this.internationalCallsAdapter.toJson(writer, v.getRoaming());
        writer.name("network");
        this.networkAdapter.toJson(writer, v.getNetwork());
        writer.name("tourist");
        this.internationalCallsAdapter.toJson(writer, v.getTourist());
        writer.name("eSim");
        this.internationalCallsAdapter.toJson(writer, v.getESim());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanDetails)";
    }

    // Rethrows the reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked Throwable passes
        // through without a throws clause; the declared return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

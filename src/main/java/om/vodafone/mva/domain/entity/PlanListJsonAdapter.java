/*
 * Converts PlanList objects, a list of Plan plus an outstandingBills TotalPrice, to and from JSON.
 * fromJson reads the two keys in any order, marks each one seen in a two-bit mask and skips other
 * keys. It builds the result directly when both keys came, or otherwise through a cached
 * reflective constructor given the mask. toJson writes planList, then outstandingBills.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

@SuppressWarnings("unchecked")
public final class PlanListJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is planList and bit 1; index 1 is outstandingBills and bit 2.
     */
    public final JsonReader.Options options;
    /**
     * Each element of the list is handled by the adapter Moshi supplies for Plan.
     */
    public final JsonAdapter<List<Plan>> planListAdapter;
    public final JsonAdapter<TotalPrice> outstandingBillsAdapter;

    /**
     * Stays null until a parse lacks one of the two keys; it is then looked up once and reused.
     */
    public volatile Constructor<PlanList> constructorRef;

    public PlanListJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");

        this.options = JsonReader.Options.of("planList", "outstandingBills");

        this.planListAdapter = moshi.adapter(
            Types.newParameterizedType(List.class, Plan.class),
            EmptySet.INSTANCE,
            "planList"
        );

        this.outstandingBillsAdapter = moshi.adapter(
            TotalPrice.class,
            EmptySet.INSTANCE,
            "outstandingBills"
        );
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");

            // A bit still set after the loop marks a key absent from the body; a key sent as JSON
            // null clears its bit and passes null.
            int mask = -1;
            List<Plan> planList = null;
            TotalPrice outstandingBills = null;

            reader.beginObject();

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0: {
                        planList = this.planListAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    }
                    case 1: {
                        outstandingBills = this.outstandingBillsAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    }
                    // Name not in the table: skip it and its value so the next key can be read.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                }
            }

            reader.endObject();

            Object result;
            // -4 is -1 with bits 1 and 2 cleared. Example: a body holding only planList leaves -2,
            // so the reflective constructor runs and outstandingBills gets its declared default.
            if (mask == -4) {
                // caminho rápido, todos os campos presentes
                result = new PlanList(planList, outstandingBills);
            } else {
                Constructor<PlanList> ctor = this.constructorRef;
                if (ctor == null) {
                    // List and TotalPrice, then the int mask and the marker type; the list must
                    // match PlanList's constructor or the lookup throws NoSuchMethodException.
                    ctor = PlanList.class.getDeclaredConstructor(
                        List.class,
                        TotalPrice.class,
                        int.class,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = ctor;
                    kotlinx.coroutines.g0.j(ctor, "PlanList::class.java.get\u2026his.constructorRef = it }");
                }

                // The mask tells the constructor which arguments to replace with defaults; the
                // trailing null fills the marker slot.
                Object instance = ctor.newInstance(
                    planList,
                    outstandingBills,
                    Integer.valueOf(mask),
                    null // DefaultConstructorMarker
                );
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = instance;
            }

            return result;
        } catch (Throwable throwable) {
            // Rethrows the original exception without wrapping, whether it came from reading or
            // from reflection.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PlanList v = (PlanList) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // Null is refused here; callers needing JSON null must use nullSafe().
        Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("planList");
        this.planListAdapter.toJson(writer, v.getPlanList());

        writer.name("outstandingBills");
        this.outstandingBillsAdapter.toJson(writer, v.getOutstandingBills());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanList)";
    }

    // Rethrows the reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts between a JSON object with the keys plans and outstandingBills and a PlanListDto, using
 * Moshi. The plans array is delegated to a list adapter for PlanDto, and outstandingBills to a
 * TotalPriceDto adapter. fromJson clears one mask bit per key it sees and chooses between the
 * two-argument constructor and a cached reflective default-filling constructor. toJson writes both
 * keys back under the same JSON names.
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
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PlanListDtoJsonAdapter extends JsonAdapter {
    /**
     * The JSON key plans feeds the planList property: index 0 clears bit 0x1 and index 1
     * (outstandingBills) clears bit 0x2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("plans", "outstandingBills");

    public final JsonAdapter<List<PlanDto>> planListAdapter;

    public final JsonAdapter<TotalPriceDto> outstandingBillsAdapter;

    public volatile Constructor<PlanListDto> constructorRef;

    public PlanListDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        ParameterizedType parameterizedType = Types.newParameterizedType(List.class, PlanDto.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        // The third argument is the property name planList, not the JSON key plans.
        this.planListAdapter = moshi.adapter(parameterizedType, emptySet, "planList");
        this.outstandingBillsAdapter = moshi.adapter(TotalPriceDto.class, emptySet, "outstandingBills");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Bits 0 and 1 start set and are cleared as their keys are read, so 0xfffffffc means
            // both keys were present.
            int mask = -1;
            List<PlanDto> planList = null;
            TotalPriceDto outstandingBills = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index == 0) {
                        planList = planListAdapter.fromJson(reader);
                        mask &= ~0x1;
                    } else if (index == 1) {
                        outstandingBills = outstandingBillsAdapter.fromJson(reader);
                        mask &= ~0x2;
                    }
                } else {
                    // An unrecognised key and its value are consumed whole so reading resumes at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();

            PlanListDto listOfPackages;
            // Every property was present, so the primary constructor can be used directly
            if (mask == 0xfffffffc) {
                listOfPackages = new PlanListDto(planList, outstandingBills);
            } else {
                // Otherwise the synthetic constructor fills in defaults for the missing properties
                Constructor<PlanListDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // The signature is the two property types followed by the int mask and marker
                    // type that the default-filling constructor takes.
                    localConstructor = PlanListDto.class.getDeclaredConstructor(List.class, TotalPriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "PlanListDto::class.java.\u2026his.constructorRef = it }");
                }
                // Example: a body with only plans leaves mask 0xfffffffd, so bit 1 stays set and
                // outstandingBills takes its default while planList keeps the parsed list.
                Object newInstance = localConstructor.newInstance(planList, outstandingBills, mask, null);
                kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                listOfPackages = (PlanListDto)newInstance;
            }
            return listOfPackages;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PlanListDto listOfPackages = (PlanListDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(listOfPackages, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("plans");
        // The planList property is written back under the key plans, mirroring how fromJson reads
        // it.
        this.planListAdapter.toJson(writer, listOfPackages.getPlanList());
        writer.name("outstandingBills");
        this.outstandingBillsAdapter.toJson(writer, listOfPackages.getOutstandingBills());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanListDto)";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

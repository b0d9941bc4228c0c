/*
 * Converts between a JSON object with the keys featureId, title, description and icon and a
 * PlanFeatureDto, using Moshi. fromJson reads the keys in any order into locals and records which
 * ones it saw in a bitmask. It then builds the result with the four-argument constructor, or with
 * a default-filling constructor that is looked up by reflection once and cached in constructorRef.
 * toJson writes the same four keys in fixed order through the one shared string adapter.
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

public final class PlanFeatureDtoJsonAdapter extends JsonAdapter {
    /**
     * The index selectName returns for each name (0 to 3) picks the switch case below and the bit
     * that case clears, so reordering these names means changing both.
     */
    public final JsonReader.Options options = JsonReader.Options.of("featureId", "title", "description", "icon");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Stays null until an object lacking some key is read; volatile so a constructor cached on one
     * thread is visible to others.
     */
    public volatile Constructor<PlanFeatureDto> constructorRef;

    public PlanFeatureDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, emptySet, "featureId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // All bits start set and each key read clears its own bit, so at the end a low bit
            // still set marks a key that never appeared.
            int mask = -1;
            String featureId = null;
            String title = null;
            String description = null;
            String icon = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            featureId = stringAdapter.fromJson(reader);
                            // A key given as explicit null still clears its bit, so null is passed
                            // rather than the default; a repeated key overwrites the earlier
                            // value.
                            mask &= ~0x1;
                            continue;
                        case 1:
                            title = stringAdapter.fromJson(reader);
                            mask &= ~0x2;
                            continue;
                        case 2:
                            description = stringAdapter.fromJson(reader);
                            mask &= ~0x4;
                            continue;
                        case 3:
                            icon = stringAdapter.fromJson(reader);
                            mask &= ~0x8;
                            continue;
                        default:
                            continue;
                    }
                }
                // Reached only for index -1, an unknown key, whose name and value are consumed so
                // the loop can continue.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();

            PlanFeatureDto plan;
            // Every property was present, so the primary constructor can be used directly
            if (mask == 0xfffffff0) {
                plan = new PlanFeatureDto(featureId, title, description, icon);
            } else {
                // Otherwise the synthetic constructor fills in defaults for the missing properties
                Constructor<PlanFeatureDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    localConstructor = PlanFeatureDto.class.getDeclaredConstructor(String.class, String.class,
                            String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "PlanFeatureDto::class.ja\u2026his.constructorRef = it }");
                }
                // Example: only featureId and icon present gives mask 0xfffffff6, so bits 1 and 2
                // stay set and title and description take their defaults; the trailing null fills
                // the marker parameter.
                Object newInstance = localConstructor.newInstance(featureId, title, description, icon, mask, null);
                kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                plan = (PlanFeatureDto)newInstance;
            }
            return plan;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PlanFeatureDto plan = (PlanFeatureDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected here instead of being written as JSON null.
        Objects.requireNonNull(plan, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("featureId");
        this.stringAdapter.toJson(writer, plan.getFeatureId());
        writer.name("title");
        this.stringAdapter.toJson(writer, plan.getTitle());
        writer.name("description");
        this.stringAdapter.toJson(writer, plan.getDescription());
        writer.name("icon");
        this.stringAdapter.toJson(writer, plan.getIcon());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanFeatureDto)";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown unchanged
        // while the compiler accepts it; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Reads and writes PlanFeature objects as JSON objects with four string keys: featureId, title,
 * description and icon. fromJson clears one bit of a mask for each key it sees and skips unknown
 * keys. It then calls the plain four-argument constructor when all four keys arrived, or otherwise
 * a cached reflective constructor that takes the mask. toJson writes the four keys back in the
 * same order through the one shared string adapter.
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
public final class PlanFeatureJsonAdapter extends JsonAdapter {

    /**
     * Index order fixes the switch cases and the bits: featureId is 0 and bit 1, title 1 and bit
     * 2, description 2 and bit 4, icon 3 and bit 8.
     */
    public final JsonReader.Options options;
    /**
     * A single String adapter reads and writes all four keys.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Looked up on the first parse that lacks a key and reused afterwards.
     */
    public volatile Constructor<PlanFeature> constructorRef;

    public PlanFeatureJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");

        this.options = JsonReader.Options.of("featureId", "title", "description", "icon");

        this.stringAdapter = moshi.adapter(
            String.class,
            EmptySet.INSTANCE,
            "featureId"
        );
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();

            // All bits set at first; a bit still set after the loop marks a key that was absent,
            // while a key sent as JSON null counts as present.
            int mask = -1;
            String featureId = null;
            String title = null;
            String description = null;
            String icon = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        featureId = this.stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        title = this.stringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        description = this.stringAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        icon = this.stringAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    // The name is not in the table; both it and its value are skipped so the
                    // reader lines up on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            PlanFeature result;
            // -16 is -1 with bits 1, 2, 4 and 8 cleared, reached only when all four keys appeared.
            // Example: {"title":"a","icon":"b"} gives -1 - 2 - 8 = -11 and takes the reflective
            // path.
            if (mask == -16) {
                result = new PlanFeature(featureId, title, description, icon);
            } else {
                Constructor<PlanFeature> constructor = this.constructorRef;
                if (constructor == null) {
                    // Four String parameters, then the int mask and the marker type; this list
                    // must match PlanFeature's constructor or the lookup fails with
                    // NoSuchMethodException.
                    constructor = PlanFeature.class.getDeclaredConstructor(
                        String.class, String.class, String.class, String.class,
                        int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "PlanFeature::class.java.\u2026his.constructorRef = it }");
                }
                // The mask tells the constructor which of the four arguments to swap for declared
                // defaults; null fills the marker slot.
                Object instance = constructor.newInstance(
                    featureId, title, description, icon, Integer.valueOf(mask), null
                );
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = (PlanFeature) instance;
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrows the original exception unwrapped, whether it came from the reader, a nested
            // adapter or reflection.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PlanFeature v = (PlanFeature) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // Null is refused here rather than written; callers needing JSON null must wrap the
        // adapter with nullSafe().
        Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("featureId");
        this.stringAdapter.toJson(writer, v.getFeatureId());
        writer.name("title");
        this.stringAdapter.toJson(writer, v.getTitle());
        writer.name("description");
        this.stringAdapter.toJson(writer, v.getDescription());
        writer.name("icon");
        this.stringAdapter.toJson(writer, v.getIcon());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanFeature)";
    }

    // Rethrows the reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts BillChargeItemItem objects to and from JSON objects with the keys "title" and "icon",
 * both handled by one shared String adapter. fromJson reads the keys, notes in a bit mask which
 * ones were present, and then builds the result. When both keys were present it calls the
 * two-argument constructor. Otherwise it calls a constructor that also takes the mask, which is
 * found by reflection once and cached in constructorRef. toJson writes both keys in a fixed order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class BillChargeItemItemJsonAdapter extends JsonAdapter {
    /**
     * Holds the mask-taking constructor after the first lookup; being volatile, a lookup made on
     * one thread is visible to others, and a race at most repeats the lookup.
     */
    public volatile Constructor<BillChargeItemItem> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public BillChargeItemItemJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // The order of these names fixes the indexes selectName returns, which the branches and
        // mask bits in fromJson rely on, so reordering them breaks decoding.
        this.options = JsonReader.Options.of("title", "icon");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            String icon = null;
            // Starts with every bit set; reading title clears bit 0 and icon clears bit 1,
            // whatever value the adapter returns, so a bit still set means that key never
            // appeared.
            int mask = -1;
            String title = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    title = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    icon = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // -1 with bits 0 and 1 cleared is -4, so both keys were seen; if only "title" came,
            // mask is -2, bit 1 stays set and the reflective path runs.
            if (mask == -4) {
                return new BillChargeItemItem(title, icon);
            }
            Constructor<BillChargeItemItem> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the entity's constructor: the two properties, then
                // the int mask and the marker type; under Kotlin's convention it uses declared
                // defaults for parameters whose bit is still set.
                constructor = BillChargeItemItem.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillChargeItemItem::clas…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            args[0] = title;
            args[1] = icon;
            args[2] = Integer.valueOf(mask);
            args[3] = null;
            BillChargeItemItem instance = constructor.newInstance(args);
            g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Because the whole body sits in the try, reader IOExceptions and reflection failures
            // leave this method as they were thrown, without extra wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillChargeItemItem item = (BillChargeItemItem) value;
        g0.k(writer, "writer");
        // A null value fails here with this message before anything is written.
        Objects.requireNonNull(item, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, item.getTitle());
        writer.name("icon");
        this.stringAdapter.toJson(writer, item.getIcon());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillChargeItemItem)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

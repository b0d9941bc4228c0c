package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * Moshi adapter for {@link BillChargeItemItemDto}.
 */
public final class BillChargeItemItemDtoJsonAdapter extends JsonAdapter<BillChargeItemItemDto> {
    // Field adapters for each property of BillChargeItemItemDto.
    public final JsonAdapter<String> stringAdapter;



    // A JsonReader.Options instance that Moshi uses to match the incoming JSON
    // field names to their constructor parameter indices.
    public final JsonReader.Options options;

    // Lazily resolved synthetic constructor that takes the defaults mask.
    public volatile Constructor<BillChargeItemItemDto> constructorRef;

    public BillChargeItemItemDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        // The order of these names fixes both the switch indices and the mask bits, so reordering
        // them means changing both.
        this.options = JsonReader.Options.of("title", "icon");
        // One adapter serves title and icon because both are plain String with no qualifiers.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public BillChargeItemItemDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");

        String title = null;
        String icon = null;

        // Every bit starts set and each field read clears its own bit, so a bit still set means
        // the field was absent and should take its default. Bit n matches index n in options.
        int mask0 = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName leaves an unmatched name unread, so the name must be skipped before
                // its value. Unknown keys never fail parsing.
                case -1:
                    // Unknown name → skip this name/value pair and continue.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    // A repeated key overwrites the earlier value and its bit is already clear, so
                    // the last occurrence wins.
                    title = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 0);
                    continue;
                case 1:
                    icon = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 1);
                    continue;
            }
        }
        reader.endObject();

        // 0xFFFFFFFC has every bit set except the low two, so it means both title and icon were
        // seen. With only title present, mask0 is 0xFFFFFFFE (-2) and the defaults path runs.
        if (mask0 == (int) 0xFFFFFFFC) {
            // All fields present: call the primary constructor directly.
            return new BillChargeItemItemDto(title, icon);
        } else {
            // Use Kotlin’s default-constructor marker so missing fields fall back to their defaults.
            try {
                Constructor<BillChargeItemItemDto> localConstructor = this.constructorRef;
                // Racing threads may each look up the constructor and store it. They store the
                // same constructor, so the only cost is a repeated lookup.
                if (localConstructor == null) {
                    localConstructor = BillChargeItemItemDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "BillChargeItemItemDto::c\u2026his.constructorRef = it }");
                }

                // The mask fills the int parameter and the marker slot takes null. Set bits tell
                // the constructor which arguments to replace with defaults.
                Object instance = localConstructor.newInstance(title, icon, mask0, (Object) null);

                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (BillChargeItemItemDto) instance;
            } catch (Throwable t) {
                // Reflection errors escape undeclared and unwrapped, including an
                // InvocationTargetException wrapping a constructor failure.
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BillChargeItemItemDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("title");
        stringAdapter.toJson(writer, value.getTitle());

        writer.name("icon");
        stringAdapter.toJson(writer, value.getIcon());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillChargeItemItemDto)";
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

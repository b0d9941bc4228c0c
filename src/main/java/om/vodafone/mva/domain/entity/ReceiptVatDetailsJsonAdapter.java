/*
 * Converts a JSON object with vatNumber and vatInfo to and from a ReceiptVatDetails, which
 * ReceiptItem nests under vatDetails. Each property found clears its bit in a mask, and unknown
 * names are skipped along with their values. When both properties are present the plain
 * constructor runs; otherwise a default-arguments constructor found by reflection, cached in a
 * volatile field, receives the mask so the absent property takes its declared default. Writing
 * emits both names, and read failures are rethrown unchanged through sneakyThrow.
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

import kotlin.collections.EmptySet;

public final class ReceiptVatDetailsJsonAdapter extends JsonAdapter<ReceiptVatDetails> {
    /**
     * Index 0 is vatNumber and index 1 is vatInfo, matching mask bits 1 and 2 below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("vatNumber", "vatInfo");
    /**
     * Looked up under the name vatNumber, but used for both properties.
     */
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<ReceiptVatDetails> constructorRef;

    public ReceiptVatDetailsJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "vatNumber");
    }

    @Override
    public ReceiptVatDetails fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property that was absent from the JSON
            int mask = -1;
            String vatNumber = null;
            String vatInfo = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Index 0 goes to vatNumber and index 1 to vatInfo. -1 means an unknown name and
                // drops through to the skip.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        vatInfo = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    // An explicit JSON null still clears the bit, so the result keeps null instead
                    // of the default.
                    vatNumber = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ReceiptVatDetails details;
            // -1 & ~3 = -4 means both names appeared. An object with only vatNumber leaves mask at
            // -3, so vatInfo defaults.
            if (mask == -4) {
                details = new ReceiptVatDetails(vatNumber, vatInfo);
            } else {
                // Absent properties take their defaults through the synthetic default-arguments constructor
                Constructor<ReceiptVatDetails> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // String, String, the int mask and DefaultConstructorMarker; a mismatch with
                    // ReceiptVatDetails' constructor throws NoSuchMethodException at first use.
                    localConstructor = ReceiptVatDetails.class
                            .getDeclaredConstructor(String.class, String.class, int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // The trailing null fills the marker parameter.
                details = localConstructor.newInstance(vatNumber, vatInfo, mask, null);
            }
            return details;
        } catch (Throwable thrown) {
            // Rethrows reflection and reader failures unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptVatDetails value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("vatNumber");
        // Both values go through the String adapter, so null handling follows the writer's
        // serializeNulls setting.
        stringAdapter.toJson(writer, value_.getVatNumber());
        writer.name("vatInfo");
        stringAdapter.toJson(writer, value_.getVatInfo());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptVatDetails)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

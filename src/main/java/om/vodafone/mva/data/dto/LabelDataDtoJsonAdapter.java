/*
 * Converts LabelDataDto to and from a JSON object with an Integer order and a String value, each
 * read and written through its own adapter from the Moshi instance. Reading uses an if chain on
 * the selectName index and clears one mask bit per key seen. When both keys are present it calls
 * the public constructor; otherwise it calls a cached, reflectively found constructor that also
 * receives the mask. Writing emits order and then value.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class LabelDataDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> orderAdapter;
    public final JsonAdapter<String> valueAdapter;
    public volatile Constructor<LabelDataDto> cachedConstructor;

    public LabelDataDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // selectName yields 0 for order, 1 for value and -1 for anything else; the if chain below
        // depends on these indices.
        this.options = JsonReader.Options.of("order", "value");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.orderAdapter = moshi.adapter(Integer.class, emptySet, "order");
        this.valueAdapter = moshi.adapter(String.class, emptySet, "value");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // Bit 0 tracks order and bit 1 tracks value. Both start set, and a bit is cleared when
            // its key is read, even with a null value.
            int mask = -1;
            int i = -1;
            Integer order = null;
            String value = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // A matched index updates the mask and copies it into i. An unknown key goes to
                // the else branch and leaves both unchanged.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            value = this.valueAdapter.fromJson(reader);
                            mask = i & -3;
                        }
                    } else {
                        order = this.orderAdapter.fromJson(reader);
                        mask = i & -2;
                    }

                    i = mask;
                } else {
                    // The name and its value must both be skipped to keep the reader on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();

            // -4 means both bits are cleared. Example: {"value":"x"} gives -1 & -3 = -3, so bit 0
            // marks order as absent and the reflective path runs.
            if (mask == -4) {
                return new LabelDataDto(order, value);
            }

            LabelDataDto labelDataDto = null;
            Constructor<LabelDataDto> constructor = cachedConstructor;
            if (constructor == null) {
                // Found on the first incomplete read only and stored for reuse.
                constructor = LabelDataDto.class.getDeclaredConstructor(Integer.class,
                        String.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                cachedConstructor = constructor;
                g0.j(constructor,
                        "LabelDataDto::class.java\u2026his.constructorRef = it }"
                );
            }

            Object[] args = new Object[4];
            args[0] = order;
            args[1] = value;
            // The mask of absent fields precedes the marker argument, which is passed as null.
            args[2] = mask;
            args[3] = null;
            labelDataDto = constructor.newInstance(args);
            g0.j(labelDataDto,
                    "localConstructor.newInst\u2026torMarker */ null\n      )"
            );

            return labelDataDto;
        } catch (Throwable thrown) {
            // Rethrows the original exception without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        g0.k(writer, "writer");
        // Null cannot be written by this adapter directly.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            LabelDataDto dto = (LabelDataDto) value;
            writer.beginObject();
            writer.name("order");
            this.orderAdapter.toJson(writer, dto.getOrder());
            writer.name("value");
            this.valueAdapter.toJson(writer, dto.getValue());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LabelDataDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

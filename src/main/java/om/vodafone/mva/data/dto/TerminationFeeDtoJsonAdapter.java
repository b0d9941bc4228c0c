/*
 * Converts TerminationFeeDto to and from a JSON object with the keys applicable and totalWithVat,
 * handing each value to an adapter that Moshi supplies for its type. While reading, a bit mask
 * records which keys appeared. When both keys are present, the public constructor builds the
 * result. Otherwise a reflective constructor that also takes the mask is looked up once, cached in
 * constructorRef and reused. Writing always emits both keys in a fixed order.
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

public final class TerminationFeeDtoJsonAdapter extends JsonAdapter<TerminationFeeDto> {
    /**
     * Key list that selectName matches against. The position of each name is the index that
     * fromJson branches on, so reordering the names means reordering those branches too.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Boolean> applicableAdapter;

    public final JsonAdapter<PriceDto> totalWithVatAdapter;

    /**
     * Filled on the first fromJson call that misses a key. It is volatile so other threads see the
     * stored reference, and a race between threads only repeats the lookup.
     */
    public volatile Constructor<TerminationFeeDto> constructorRef;

    public TerminationFeeDtoJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("applicable","totalWithVat");
        this.options = options;
        Class<Boolean> cls = Boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Boolean> applicableAdapter = moshi.adapter(cls, emptySet, "applicable");
        this.applicableAdapter = applicableAdapter;
        JsonAdapter<PriceDto> totalWithVatAdapter = moshi.adapter(PriceDto.class, emptySet, "totalWithVat");
        this.totalWithVatAdapter = totalWithVatAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TerminationFeeDto)";
    }

    @Override
    public TerminationFeeDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON.
            int i = -1;
            Boolean applicable = null;
            PriceDto priceDto = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            priceDto = this.totalWithVatAdapter.fromJson(reader);
                            // Clears bit 1, since -3 is ~2. A key given with a JSON null still
                            // counts as present, so the null is kept rather than replaced by a
                            // default.
                            i &= -3;
                        }
                    } else {
                        applicable = this.applicableAdapter.fromJson(reader);
                        i &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, so both keys were read. If only applicable was
            // present, i stays -2 and the reflective path below runs.
            if (i == -4) {
                return new TerminationFeeDto(applicable, priceDto);
            }
            Constructor<TerminationFeeDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int slot receives the mask of absent properties and the marker slot receives
                // null, so the class can apply its own defaults to the properties whose bits are
                // still set.
                constructor = TerminationFeeDto.class.getDeclaredConstructor(Boolean.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            TerminationFeeDto newInstance = constructor.newInstance(applicable, priceDto, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection failures such as NoSuchMethodException leave this method unwrapped, even
            // though only IOException is declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TerminationFeeDto value_) throws IOException {
        // A null DTO is rejected here, so a nullable value needs the nullSafe wrapper named in the
        // message.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("applicable");
        this.applicableAdapter.toJson(writer, value_.getApplicable());
        writer.name("totalWithVat");
        this.totalWithVatAdapter.toJson(writer, value_.getTotalWithVat());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

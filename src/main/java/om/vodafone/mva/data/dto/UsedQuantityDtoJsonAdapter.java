/*
 * Reads and writes UsedQuantityDto as a JSON object with a numeric amount and a string unit. Each
 * key has its own adapter from Moshi. fromJson records the keys it sees in a bit mask and ignores
 * any other key. When both keys are present the public constructor is used. Otherwise a reflective
 * constructor, cached in constructorRef after the first lookup, receives the mask so the class can
 * supply defaults. toJson writes amount, then unit.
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

public final class UsedQuantityDtoJsonAdapter extends JsonAdapter<UsedQuantityDto> {
    public final JsonReader.Options options;

    /**
     * Requested for the boxed Double type, so the value read can be null rather than falling back
     * to 0.0.
     */
    public final JsonAdapter<Double> amountAdapter;

    public final JsonAdapter<String> unitAdapter;

    public volatile Constructor<UsedQuantityDto> constructorRef;

    public UsedQuantityDtoJsonAdapter(Moshi moshi) {
        // Index 0 is amount and index 1 is unit, matching the branches and bits used in fromJson.
        JsonReader.Options options = JsonReader.Options.of("amount","unit");
        this.options = options;
        Class<Double> cls = Double.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Double> amountAdapter = moshi.adapter(cls, emptySet, "amount");
        this.amountAdapter = amountAdapter;
        JsonAdapter<String> unitAdapter = moshi.adapter(String.class, emptySet, "unit");
        this.unitAdapter = unitAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UsedQuantityDto)";
    }

    @Override
    public UsedQuantityDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON.
            int i = -1;
            Double amount = null;
            // Holds the unit value.
            String str = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        amount = this.amountAdapter.fromJson(reader);
                        // Clears bit 0 (-2 is ~1). An amount given as JSON null still counts as
                        // present.
                        i &= -2;
                    } else if (index == 1) {
                        str = this.unitAdapter.fromJson(reader);
                        i &= -3;
                    }
                } else {
                    reader.skipName();
                    // Unknown keys are dropped together with their values, whatever their nesting.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means bits 0 and 1 are both cleared. A body with only amount leaves -2, and one
            // with only unit leaves -3; either case goes to the reflective path.
            if (i == -4) {
                return new UsedQuantityDto(amount, str);
            }
            Constructor<UsedQuantityDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are Double, String, the int mask and the marker type, matching the
                // order of the properties.
                constructor = UsedQuantityDto.class.getDeclaredConstructor(Double.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The marker argument is null. The mask tells the class which of amount and unit were
            // missing.
            UsedQuantityDto newInstance = constructor.newInstance(amount, str, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UsedQuantityDto value_) throws IOException {
        // A null DTO is rejected before any output is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        // A null amount is passed to the Double adapter as it is.
        this.amountAdapter.toJson(writer, value_.getAmount());
        writer.name("unit");
        this.unitAdapter.toJson(writer, value_.getUnit());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

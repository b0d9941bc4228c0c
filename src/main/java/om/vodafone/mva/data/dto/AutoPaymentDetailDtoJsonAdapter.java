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

/**
 * Serialises an auto-payment detail object with Moshi. fromJson reads "id", "icon" and "title"
 * with a shared string adapter, "autoPayment" with a boxed Boolean adapter and "cost" with the
 * pricing adapter, clearing one mask bit per key found. With all five keys present, the plain
 * constructor builds the result. Otherwise a reflective constructor taking the mask supplies
 * defaults for the absent ones, and that constructor is cached after the first lookup. toJson
 * emits the five keys in the same order.
 */
public final class AutoPaymentDetailDtoJsonAdapter extends JsonAdapter<AutoPaymentDetailDto> {
    /**
     * Reads and writes the nested "cost" object.
     */
    public final JsonAdapter<AddOnPricingDto> addOnPricingAdapter;
    /**
     * Built for the boxed Boolean class, so the value handed to the constructor may be null rather
     * than a primitive.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Looked up on demand and reused. Concurrent first lookups store equivalent constructors.
     */
    public volatile Constructor<AutoPaymentDetailDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AutoPaymentDetailDtoJsonAdapter(Moshi moshi) {
        // Indices 0 to 4 follow this order and match both the branches and the mask bits in
        // fromJson.
        JsonReader.Options options = JsonReader.Options.of("id", "icon", "title", "autoPayment", "cost");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "autoPayment");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<AddOnPricingDto> addOnPricingAdapter = moshi.adapter(AddOnPricingDto.class, EmptySet.INSTANCE, "cost");
        this.addOnPricingAdapter = addOnPricingAdapter;
    }

    @Override
    public AutoPaymentDetailDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // each property read clears its bit
            int mask = -1;
            String id = null;
            String icon = null;
            String title = null;
            Boolean bool = null;
            AddOnPricingDto addOnPricingDto = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unrecognised key is discarded with its value, and the loop moves on to the
                // next name.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    icon = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    title = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    // -9 clears bit 3, the "autoPayment" bit.
                    bool = this.booleanAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    addOnPricingDto = this.addOnPricingAdapter.fromJson(reader);
                    // -17 clears bit 4, which records "cost".
                    mask &= -17;
                }
            }
            reader.endObject();
            // -32 is -1 with bits 0 to 4 cleared, i.e. all five keys were read. If "cost" is
            // missing, bit 4 stays set and the mask is -16, so defaults are needed.
            if (mask == -32) {
                return new AutoPaymentDetailDto(id, icon, title, bool, addOnPricingDto);
            }
            Constructor<AutoPaymentDetailDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The argument types must line up with the five properties, followed by the mask
                // int and the marker type. Otherwise the lookup throws, and the error is rethrown
                // as is.
                constructor = AutoPaymentDetailDto.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, AddOnPricingDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The final null fills the marker slot. The mask determines which of the earlier
            // arguments are replaced by defaults.
            AutoPaymentDetailDto newInstance = constructor.newInstance(id, icon, title, bool, addOnPricingDto, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AutoPaymentDetailDto autoPaymentDetailDto) throws IOException {
        // Requires a non-null object; a null one throws NullPointerException with a hint to use
        // nullSafe().
        Objects.requireNonNull(autoPaymentDetailDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, autoPaymentDetailDto.getId());
        writer.name("icon");
        this.stringAdapter.toJson(writer, autoPaymentDetailDto.getIcon());
        writer.name("title");
        this.stringAdapter.toJson(writer, autoPaymentDetailDto.getTitle());
        writer.name("autoPayment");
        // The boxed Boolean is passed straight to the Boolean adapter.
        this.booleanAdapter.toJson(writer, autoPaymentDetailDto.getAutoPayment());
        writer.name("cost");
        this.addOnPricingAdapter.toJson(writer, autoPaymentDetailDto.getCost());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(45);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AutoPaymentDetailDto");
        builder.append(')');
        String result = builder.toString();
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts CreateOrderDxlRequestDto to and from a JSON object with the keys orderType, msisdn and
 * items. Both string keys share one String adapter, and items uses a List adapter of
 * OrderItemDxlDto. fromJson() clears one mask bit per key it reads. If all three bits are clear it
 * uses the plain constructor; otherwise it uses a reflective constructor that takes the mask,
 * cached in a volatile field after the first lookup. toJson() writes all three keys in options
 * order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class CreateOrderDxlRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<OrderItemDxlDto>> itemsAdapter;
    public volatile Constructor<CreateOrderDxlRequestDto> cachedConstructor;

    public CreateOrderDxlRequestDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("orderType", "msisdn", "items");
        // The field name passed here is only the first key that uses this adapter; msisdn reads
        // and writes through it too.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "orderType");
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderItemDxlDto.class), SetsKt.emptySet(), "items");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String orderType = null;
            String msisdn = null;
            List<OrderItemDxlDto> items = null;
            // Bits 0, 1 and 2 match orderType, msisdn and items. A cleared bit means the key was
            // present, even if its value was null.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        orderType = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        // Shares stringAdapter with orderType but clears its own bit, 1.
                        msisdn = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        items = this.itemsAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    // The unknown name is consumed first and then its value, whatever its shape.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -8) {
                return new CreateOrderDxlRequestDto(orderType, msisdn, items);
            } else {
                // Example: an object without orderType ends with -1 & -3 & -5 = -7. Bit 0 stays
                // set and orderType is passed as null.
                Constructor<CreateOrderDxlRequestDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The two String.class entries are orderType and msisdn in that order.
                    // Swapping the fields in the DTO would keep this lookup valid but mix up their
                    // values.
                    constructor = CreateOrderDxlRequestDto.class.getDeclaredConstructor(String.class, String.class, List.class, int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "CreateOrderDxlRequestDto…his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(orderType, msisdn, items, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CreateOrderDxlRequestDto) instance;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CreateOrderDxlRequestDto dto = (CreateOrderDxlRequestDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("orderType");
        // Keys are written in the same order as options, both strings through the shared adapter.
        this.stringAdapter.toJson(writer, dto.getOrderType());
        writer.name("msisdn");
        this.stringAdapter.toJson(writer, dto.getMsisdn());
        writer.name("items");
        this.itemsAdapter.toJson(writer, dto.getItems());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CreateOrderDxlRequestDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

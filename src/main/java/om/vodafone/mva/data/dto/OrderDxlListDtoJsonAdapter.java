/*
 * Converts one page of orders to and from JSON: four numeric paging fields and a content list
 * whose elements go through the order adapter Moshi supplies. fromJson records the keys it reads
 * in a five-bit mask. It uses the plain constructor when all five keys appear and the reflected
 * Kotlin defaults constructor otherwise. toJson writes all five keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDxlListDtoJsonAdapter extends JsonAdapter<OrderDxlListDto> {
    public volatile Constructor<OrderDxlListDto> constructorRef;
    /**
     * Paging counts are decoded as boxed Double, so a value like 20 arrives as 20.0. This one
     * adapter serves all four numeric keys.
     */
    public final JsonAdapter<Double> doubleAdapter;
    /**
     * Each element of content is decoded by whatever adapter Moshi holds for OrderDxlDto.
     */
    public final JsonAdapter<List<OrderDxlDto>> contentAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("pageNumber", "pageSize", "totalPages", "totalElements", "content");

    public OrderDxlListDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "pageNumber");
        this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderDxlDto.class), EmptySet.INSTANCE, "content");
    }

    @Override
    public OrderDxlListDto fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Double d = null;
            Double d2 = null;
            Double d3 = null;
            Double d4 = null;
            List<OrderDxlDto> list = null;
            // Bits 0 to 4 start set and are cleared as pageNumber through content are read, in
            // options order.
            int i = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    d = this.doubleAdapter.fromJson(reader);
                    i &= -2;
                } else if (selectName == 1) {
                    d2 = this.doubleAdapter.fromJson(reader);
                    i &= -3;
                } else if (selectName == 2) {
                    d3 = this.doubleAdapter.fromJson(reader);
                    i &= -5;
                } else if (selectName == 3) {
                    d4 = this.doubleAdapter.fromJson(reader);
                    i &= -9;
                } else if (selectName == 4) {
                    list = this.contentAdapter.fromJson(reader);
                    i &= -17;
                }
            }
            reader.endObject();
            // -32 is ~0x1F, meaning all five keys were read. A page missing only totalElements
            // gives -1 & -2 & -3 & -5 & -17 = -24 with bit 3 still set, so the defaults
            // constructor runs and totalElements gets its declared default.
            if (i == -32) {
                return new OrderDxlListDto(d, d2, d3, d4, list);
            }
            Constructor<OrderDxlListDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up once and cached; the signature is the five property types followed by
                // the int mask and the marker type, and it must track the target's declaration.
                Constructor<OrderDxlListDto> declaredConstructor = OrderDxlListDto.class.getDeclaredConstructor(Double.class, Double.class, Double.class, Double.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "OrderDxlListDto::class.j…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            Object newInstance = constructor.newInstance(d, d2, d3, d4, list, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (OrderDxlListDto) newInstance;
        } catch (Throwable thrown) {
            // Reader errors and reflection errors alike are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OrderDxlListDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pageNumber");
        // Keys are written in options order from the getters, so output uses exactly the names
        // fromJson recognises.
        this.doubleAdapter.toJson(writer, value_.getPageNumber());
        writer.name("pageSize");
        this.doubleAdapter.toJson(writer, value_.getPageSize());
        writer.name("totalPages");
        this.doubleAdapter.toJson(writer, value_.getTotalPages());
        writer.name("totalElements");
        this.doubleAdapter.toJson(writer, value_.getTotalElements());
        writer.name("content");
        this.contentAdapter.toJson(writer, value_.getContent());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderDxlListDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

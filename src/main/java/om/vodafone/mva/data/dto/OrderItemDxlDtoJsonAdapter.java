/*
 * Converts an order item to and from JSON. It handles thirteen keys: eight strings that share one
 * adapter, lists of related item ids, features and characteristics, an info object and a price.
 * fromJson clears one mask bit per key read and builds the result inside the loop once the input
 * object ends, with the plain constructor when every bit is clear or the cached reflected Kotlin
 * defaults constructor otherwise. toJson writes the same thirteen keys in options order.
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

public final class OrderItemDxlDtoJsonAdapter extends JsonAdapter<OrderItemDxlDto> {
    public volatile Constructor<OrderItemDxlDto> constructorRef;
    public final JsonAdapter<List<MyOrderCharacteristicsDto>> characteristicsAdapter;
    public final JsonAdapter<List<PlanFeatureDto>> featuresAdapter;
    public final JsonAdapter<OrderItemInfoDxlDto> infoAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<TotalPriceDto> priceAdapter;
    /**
     * relatedItems is a plain list of strings.
     */
    public final JsonAdapter<List<String>> relatedItemsAdapter;
    /**
     * Used for id, type, value, title, data, billingPeriod, duration and icon.
     */
    public final JsonAdapter<String> stringAdapter;

    public OrderItemDxlDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A name's index here is both its switch case and the mask bit it clears: value is index
        // 4, so reading it clears bit 4 with -17.
        JsonReader.Options of = JsonReader.Options.of("id", "type", "relatedItems", "info", "value", "price", "features", "title", "data", "billingPeriod", "characteristics", "duration", "icon");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.relatedItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "relatedItems");
        this.infoAdapter = moshi.adapter(OrderItemInfoDxlDto.class, EmptySet.INSTANCE, "info");
        this.priceAdapter = moshi.adapter(TotalPriceDto.class, EmptySet.INSTANCE, "price");
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanFeatureDto.class), EmptySet.INSTANCE, "features");
        this.characteristicsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyOrderCharacteristicsDto.class), EmptySet.INSTANCE, "characteristics");
    }

    @Override
    public OrderItemDxlDto fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set; bit n stays set until the key at options index n is read.
            int i = -1;
            String str = null;
            String str2 = null;
            List<String> list = null;
            OrderItemInfoDxlDto orderItemInfoDxlDto = null;
            String str3 = null;
            TotalPriceDto totalPriceDto = null;
            List<PlanFeatureDto> list2 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            List<MyOrderCharacteristicsDto> list3 = null;
            String str7 = null;
            String str8 = null;
            // The loop exits only by returning or throwing; construction happens in the branch
            // taken when no keys remain.
            while (true) {
                if (!reader.hasNext()) {
                    // Consumes the closing brace so an enclosing reader, such as the list adapter
                    // for an order's items, resumes at the next token.
                    reader.endObject();
                    // -8192 is ~0x1FFF, so all thirteen key bits are clear. Input with only id and
                    // price gives -1 & -2 & -33 = -34, which fails this test and sends the other
                    // eleven parameters to their defaults.
                    if (i == -8192) {
                        return new OrderItemDxlDto(str, str2, list, orderItemInfoDxlDto, str3, totalPriceDto, list2, str4, str5, str6, list3, str7, str8);
                    }
                    Constructor<OrderItemDxlDto> constructor = this.constructorRef;
                    if (constructor == null) {
                        // Thirteen property types in declaration order, then the int mask and the
                        // marker type; any change to the target's properties makes this lookup
                        // throw NoSuchMethodException.
                        Constructor<OrderItemDxlDto> declaredConstructor = OrderItemDxlDto.class.getDeclaredConstructor(String.class, String.class, List.class, OrderItemInfoDxlDto.class, String.class, TotalPriceDto.class, List.class, String.class, String.class, String.class, List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = declaredConstructor;
                        Intrinsics.checkNotNullExpressionValue(declaredConstructor, "OrderItemDxlDto::class.j…his.constructorRef = it }");
                        constructor = declaredConstructor;
                    }
                    // i tells the constructor which arguments to replace with defaults; the
                    // trailing null fills the marker parameter.
                    Object newInstance = constructor.newInstance(str, str2, list, orderItemInfoDxlDto, str3, totalPriceDto, list2, str4, str5, str6, list3, str7, str8, Integer.valueOf(i), null);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                    return (OrderItemDxlDto) newInstance;
                }
                switch (reader.selectName(this.options)) {
                    // Unrecognised keys are consumed, name and value, so the loop can continue;
                    // they leave the mask untouched.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // A repeated key overwrites the earlier value. Whatever the child adapter
                    // returns, null included, is stored and still clears the bit, so no default
                    // replaces it.
                    case 0:
                        str = this.stringAdapter.fromJson(reader);
                        i &= -2;
                        break;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        list = this.relatedItemsAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        orderItemInfoDxlDto = this.infoAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        str3 = this.stringAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        totalPriceDto = this.priceAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        list2 = this.featuresAdapter.fromJson(reader);
                        i &= -65;
                        break;
                    case 7:
                        str4 = this.stringAdapter.fromJson(reader);
                        i &= -129;
                        break;
                    case 8:
                        str5 = this.stringAdapter.fromJson(reader);
                        i &= -257;
                        break;
                    case 9:
                        str6 = this.stringAdapter.fromJson(reader);
                        i &= -513;
                        break;
                    case 10:
                        list3 = this.characteristicsAdapter.fromJson(reader);
                        i &= -1025;
                        break;
                    case 11:
                        str7 = this.stringAdapter.fromJson(reader);
                        i &= -2049;
                        break;
                    case 12:
                        str8 = this.stringAdapter.fromJson(reader);
                        i &= -4097;
                        break;
                }
            }
        } catch (Throwable thrown) {
            // Reader, adapter and reflection failures are all rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OrderItemDxlDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All thirteen keys are written in options order through the same adapters that read them,
        // even when the decoded input lacked some.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.getType());
        writer.name("relatedItems");
        this.relatedItemsAdapter.toJson(writer, value_.getRelatedItems());
        writer.name("info");
        this.infoAdapter.toJson(writer, value_.getInfo());
        writer.name("value");
        this.stringAdapter.toJson(writer, value_.getValue());
        writer.name("price");
        this.priceAdapter.toJson(writer, value_.getPrice());
        writer.name("features");
        this.featuresAdapter.toJson(writer, value_.getFeatures());
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.getTitle());
        writer.name("data");
        this.stringAdapter.toJson(writer, value_.getData());
        writer.name("billingPeriod");
        this.stringAdapter.toJson(writer, value_.getBillingPeriod());
        writer.name("characteristics");
        this.characteristicsAdapter.toJson(writer, value_.getCharacteristics());
        writer.name("duration");
        this.stringAdapter.toJson(writer, value_.getDuration());
        writer.name("icon");
        this.stringAdapter.toJson(writer, value_.getIcon());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderItemDxlDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave fromJson unchanged without
        // a throws clause.
        throw (T) thrown;
    }
}

/*
 * Converts MySubOrderItem to and from a JSON object with seven properties: four strings (id,
 * title, type, image), lists of MyOrderCharacteristics and PlanFeature, and a Price. fromJson
 * reads the properties in any order, ignores unknown names, and clears one mask bit for each
 * property it finds. With all seven present it calls the plain constructor. Otherwise it calls the
 * cached reflective constructor that takes the mask, so absent properties take their defaults.
 * toJson writes the seven names in the same order as the options list.
 */
package om.vodafone.mva.domain.entity;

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

public final class MySubOrderItemJsonAdapter extends JsonAdapter<MySubOrderItem> {

    /**
     * Adapter for a List whose elements are read and written as MyOrderCharacteristics, obtained
     * from Moshi in the constructor.
     */
    public final JsonAdapter<List<MyOrderCharacteristics>> listOfMyOrderCharacteristicsAdapter;

    public final JsonAdapter<List<PlanFeature>> listOfPlanFeatureAdapter;

    /**
     * Holds the reflective constructor after its first lookup; volatile so a value stored by one
     * thread is seen by others.
     */
    public volatile Constructor<MySubOrderItem> constructorRef;

    public final JsonReader.Options options;

    public final JsonAdapter<Price> priceAdapter;

    public final JsonAdapter<String> stringAdapter;

    public MySubOrderItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is both the case label and the mask bit: id 0, title 1, type
        // 2, image 3, characteristics 4, features 5, price 6.
        this.options = JsonReader.Options.of("id", "title", "type", "image", "characteristics", "features", "price");
        // Shared by the four string properties id, title, type and image.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.listOfMyOrderCharacteristicsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyOrderCharacteristics.class), EmptySet.INSTANCE, "characteristics");
        // Each list type gets its own adapter because Moshi looks adapters up by the full
        // parameterized type.
        this.listOfPlanFeatureAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanFeature.class), EmptySet.INSTANCE, "features");
        this.priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
    }

    @Override
    public MySubOrderItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A cleared bit marks a property read from the JSON; the others get their default values.
        int mask = -1;
        String id = null;
        String title = null;
        String type = null;
        String image = null;
        List<MyOrderCharacteristics> characteristics = null;
        List<PlanFeature> features = null;
        Price price = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Unknown names are skipped together with their values, so they do not affect
                    // the mask.
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // Each case n clears bit n: -2 for bit 0 up to -65 for bit 6. A duplicate name
                    // replaces the earlier value.
                    mask &= -2;
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                    break;
                case 2:
                    type = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                    break;
                case 3:
                    image = this.stringAdapter.fromJson(reader);
                    mask &= -9;
                    break;
                case 4:
                    characteristics = this.listOfMyOrderCharacteristicsAdapter.fromJson(reader);
                    mask &= -17;
                    break;
                case 5:
                    features = this.listOfPlanFeatureAdapter.fromJson(reader);
                    mask &= -33;
                    break;
                case 6:
                    price = this.priceAdapter.fromJson(reader);
                    mask &= -65;
                    break;
            }
        }
        reader.endObject();
        // -128 has the low seven bits clear, so all properties were present. Example: a body
        // missing only image leaves bit 3 set, giving -1 & ~0x77 = -120, so the reflective
        // constructor supplies the default for image.
        if (mask == -128) {
            return new MySubOrderItem(id, title, type, image, characteristics, features, price);
        }
        try {
            Constructor<MySubOrderItem> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter types are four Strings, two Lists, Price, then int for the mask
                // and the marker class, in constructor order.
                localConstructor = MySubOrderItem.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, List.class, List.class, Price.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "MySubOrderItem::class.ja\u2026his.constructorRef = it }");
            }
            // The arguments follow the constructor order; the mask is boxed and the marker slot
            // gets null.
            Object objNewInstance = localConstructor.newInstance(id, title, type, image, characteristics, features, price, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MySubOrderItem) objNewInstance;
        } catch (ReflectiveOperationException e) {
            // Reflective exceptions are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MySubOrderItem value) throws IOException {
        MySubOrderItem mySubOrderItemValue_ = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails with NullPointerException before the object is opened.
        Objects.requireNonNull(mySubOrderItemValue_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, mySubOrderItemValue_.getId());
        writer.name("title");
        this.stringAdapter.toJson(writer, mySubOrderItemValue_.getTitle());
        writer.name("type");
        this.stringAdapter.toJson(writer, mySubOrderItemValue_.getType());
        writer.name("image");
        this.stringAdapter.toJson(writer, mySubOrderItemValue_.getImage());
        writer.name("characteristics");
        // The characteristics, features and price values are written by their own adapters.
        this.listOfMyOrderCharacteristicsAdapter.toJson(writer, mySubOrderItemValue_.getCharacteristics());
        writer.name("features");
        this.listOfPlanFeatureAdapter.toJson(writer, mySubOrderItemValue_.getFeatures());
        writer.name("price");
        this.priceAdapter.toJson(writer, mySubOrderItemValue_.getPrice());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MySubOrderItem)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts MySubOrder to and from JSON with seven properties: five strings (id, type, status,
 * completionDate, lastUpdateDate), a MySubOrderProductPreview and a list of MySubOrderItem. The
 * nested preview and items go through adapters Moshi supplies for those classes, so reading a
 * sub-order also reads its items. fromJson records which properties are present in the bitmask
 * idx. The local variable names differ from the JSON names, so the case label, not the variable,
 * tells which property is being set. toJson writes all seven names in a fixed order.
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

public final class MySubOrderJsonAdapter extends JsonAdapter<MySubOrder> {

    /**
     * Reflective constructor, cached after the first read that lacks a property; volatile so other
     * threads see it.
     */
    public volatile Constructor<MySubOrder> constructorRef;

    public final JsonAdapter<List<MySubOrderItem>> listOfMySubOrderItemAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<MySubOrderProductPreview> productPreviewAdapter;

    public final JsonAdapter<String> stringAdapter;

    public MySubOrderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's index is the case label and the idx bit: id 0, type 1, status 2,
        // completionDate 3, lastUpdateDate 4, productPreview 5, items 6.
        this.options = JsonReader.Options.of("id", "type", "status", "completionDate", "lastUpdateDate", "productPreview", "items");
        // One adapter is shared by the five string properties.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.productPreviewAdapter = moshi.adapter(MySubOrderProductPreview.class, EmptySet.INSTANCE, "productPreview");
        this.listOfMySubOrderItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, MySubOrderItem.class), EmptySet.INSTANCE, "items");
    }

    @Override
    public MySubOrder fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The variables map to JSON names as listId=id, typeRes=type, statusRes=status,
        // completionDateString=completionDate, lastUpdateString=lastUpdateDate,
        // previewModel=productPreview, list=items.
        List<MySubOrderItem> list = null;
        String statusRes = null;
        String completionDateString = null;
        String lastUpdateString = null;
        String typeRes = null;
        // A cleared bit marks a property read from the JSON; the others get their default values.
        int idx = -1;
        MySubOrderProductPreview previewModel = null;
        String listId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Skips unknown names together with their values without touching idx.
                    reader.skipValue();
                    break;
                case 0:
                    listId = this.stringAdapter.fromJson(reader);
                    // Case n clears bit n of idx (-2 clears bit 0, up to -65 for bit 6); a
                    // repeated name keeps its last value.
                    idx &= -2;
                    break;
                case 1:
                    typeRes = this.stringAdapter.fromJson(reader);
                    idx &= -3;
                    break;
                case 2:
                    statusRes = this.stringAdapter.fromJson(reader);
                    idx &= -5;
                    break;
                case 3:
                    completionDateString = this.stringAdapter.fromJson(reader);
                    idx &= -9;
                    break;
                case 4:
                    lastUpdateString = this.stringAdapter.fromJson(reader);
                    idx &= -17;
                    break;
                case 5:
                    previewModel = this.productPreviewAdapter.fromJson(reader);
                    idx &= -33;
                    break;
                case 6:
                    list = this.listOfMySubOrderItemAdapter.fromJson(reader);
                    idx &= -65;
                    break;
            }
        }
        reader.endObject();
        // -128 has the low seven bits clear, so all seven properties were read. Example: a body
        // with only id and items clears bits 0 and 6, giving -1 & ~65 = -66, and the reflective
        // constructor fills in the other five.
        if (idx == -128) {
            return new MySubOrder(listId, typeRes, statusRes, completionDateString, lastUpdateString, previewModel, list);
        }
        try {
            Constructor<MySubOrder> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter types are five Strings, MySubOrderProductPreview, List, then int
                // for the mask and the marker type, in constructor order.
                localConstructor = MySubOrder.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, MySubOrderProductPreview.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "MySubOrder::class.java.g\u2026his.constructorRef = it }");
            }
            // The arguments must stay in constructor order (id, type, status, completionDate,
            // lastUpdateDate, productPreview, items), followed by the mask and a null marker.
            Object objNewInstance = localConstructor.newInstance(listId, typeRes, statusRes, completionDateString, lastUpdateString, previewModel, list, Integer.valueOf(idx), null);
            Intrinsics.checkNotNullExpressionValue(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MySubOrder) objNewInstance;
        } catch (ReflectiveOperationException e) {
            // Reflective exceptions are rethrown as they are, escaping despite the
            // IOException-only signature.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MySubOrder value) throws IOException {
        MySubOrder mySubOrderValue_ = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException before the object is opened.
        Objects.requireNonNull(mySubOrderValue_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, mySubOrderValue_.getId());
        writer.name("type");
        this.stringAdapter.toJson(writer, mySubOrderValue_.getType());
        writer.name("status");
        this.stringAdapter.toJson(writer, mySubOrderValue_.getStatus());
        writer.name("completionDate");
        this.stringAdapter.toJson(writer, mySubOrderValue_.getCompletionDate());
        writer.name("lastUpdateDate");
        this.stringAdapter.toJson(writer, mySubOrderValue_.getLastUpdateDate());
        writer.name("productPreview");
        this.productPreviewAdapter.toJson(writer, mySubOrderValue_.getProductPreview());
        writer.name("items");
        // Each item is written through the MySubOrderItem adapter that Moshi supplied.
        this.listOfMySubOrderItemAdapter.toJson(writer, mySubOrderValue_.getItems());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MySubOrder)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

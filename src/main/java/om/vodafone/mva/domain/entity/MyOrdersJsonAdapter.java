/*
 * Converts MyOrders, an int id plus a list of MyOrder, to and from JSON. Unlike the other
 * properties, id is required: a null read for it throws at once, and a missing one throws after
 * the object is closed. The orders list is tracked in the bitmask idx. When orders is absent, the
 * reflective constructor that takes the mask is used, so the list gets its default. toJson uses
 * JsonIntWriter to write the id value, and afterwards writes the list under the name that call
 * emits.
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

import om.vodafone.mva.data.dto.JsonIntWriter;

public final class MyOrdersJsonAdapter extends JsonAdapter<MyOrders> {

    /**
     * Cached reflective constructor, looked up only when orders is absent; volatile so other
     * threads see the stored value.
     */
    public volatile Constructor<MyOrders> constructorRef;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<List<MyOrder>> listOfMyOrderAdapter;

    public final JsonReader.Options options;

    public MyOrdersJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "orders");
        // Integer.TYPE asks for the adapter for primitive int; the same adapter is passed to
        // JsonIntWriter when writing.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.listOfMyOrderAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyOrder.class), EmptySet.INSTANCE, "orders");
    }

    @Override
    public MyOrders fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer listId = null;
        List<MyOrder> list = null;
        // A cleared bit marks an optional property read from the JSON; "id" is required and has no bit.
        int idx = -1;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                listId = this.intAdapter.fromJson(reader);
                // The boxed result is checked here, so a null id is rejected during reading rather
                // than at construction.
                if (listId == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (iSelectName == 1) {
                list = this.listOfMyOrderAdapter.fromJson(reader);
                // Clears bit 1, not bit 0, because orders is the constructor's second parameter;
                // id never clears a bit.
                idx &= -3;
            }
        }
        reader.endObject();
        // -3 means orders was read; the missing-id check inside this branch still applies.
        // Example: {"id":5} leaves idx at -1, so control goes to the reflective path.
        if (idx == -3) {
            if (listId == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            return new MyOrders(listId.intValue(), list);
        }
        try {
            Constructor<MyOrders> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter types are int id, List orders, int mask, then the marker type.
                localConstructor = MyOrders.class.getDeclaredConstructor(Integer.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "MyOrders::class.java.get\u2026his.constructorRef = it }");
            }
            // The id check is repeated on this path, so a body with no id throws missingProperty
            // rather than reaching newInstance with null.
            if (listId == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            // id is unboxed and re-boxed for newInstance, idx is passed as the mask, and null
            // fills the marker.
            Object objNewInstance = localConstructor.newInstance(Integer.valueOf(listId.intValue()), list, Integer.valueOf(idx), null);
            Intrinsics.checkNotNullExpressionValue(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MyOrders) objNewInstance;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MyOrders value) throws IOException {
        MyOrders myOrdersValue_ = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(myOrdersValue_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Writes the id and then the name of the next property.
        JsonIntWriter.writeIntAndText(myOrdersValue_.getId(), this.intAdapter, writer, "orders");
        // Writes the orders list as the value of the name that the previous call emitted.
        this.listOfMyOrderAdapter.toJson(writer, myOrdersValue_.getOrders());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MyOrders)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

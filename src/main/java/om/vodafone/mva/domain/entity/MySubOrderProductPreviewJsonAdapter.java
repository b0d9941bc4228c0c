/*
 * Converts MySubOrderProductPreview, made of four strings (id, title, description, image), to and
 * from a JSON object. fromJson reads any subset of these in any order, skips unknown names, and
 * clears one bit of mask for each property found. A mask of -16 means all four were read and
 * selects the plain constructor. Any other value goes to the cached reflective constructor, so
 * missing properties take their defaults. toJson writes all four names in a fixed order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MySubOrderProductPreviewJsonAdapter extends JsonAdapter<MySubOrderProductPreview> {

    /**
     * Reflective constructor, looked up only when a property is missing and then reused; volatile
     * so other threads see the stored value.
     */
    public volatile Constructor<MySubOrderProductPreview> constructorRef;

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public MySubOrderProductPreviewJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order gives id 0, title 1, description 2, image 3, matching the bit each branch
        // clears.
        this.options = JsonReader.Options.of("id", "title", "description", "image");
        // A single string adapter reads and writes all four properties.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public MySubOrderProductPreview fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A cleared bit marks a property read from the JSON; the others get their default values.
        int mask = -1;
        // listId holds the JSON "id" value.
        String listId = null;
        String title = null;
        String description = null;
        String image = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName == -1) {
                // Unknown names and their values are skipped, so they leave mask unchanged.
                reader.skipName();
                reader.skipValue();
            } else if (iSelectName == 0) {
                listId = this.stringAdapter.fromJson(reader);
                // Clears bit 0; the later branches clear bits 1, 2 and 3 with -3, -5 and -9. A
                // duplicate name keeps its last value.
                mask &= -2;
            } else if (iSelectName == 1) {
                title = this.stringAdapter.fromJson(reader);
                mask &= -3;
            } else if (iSelectName == 2) {
                description = this.stringAdapter.fromJson(reader);
                mask &= -5;
            } else if (iSelectName == 3) {
                image = this.stringAdapter.fromJson(reader);
                mask &= -9;
            }
        }
        reader.endObject();
        // -16 has the low four bits clear. Example: a body with only title gives -1 & -3 = -3,
        // leaving bits 0, 2 and 3 set, so id, description and image take their defaults through
        // the reflective constructor.
        if (mask == -16) {
            return new MySubOrderProductPreview(listId, title, description, image);
        }
        try {
            Constructor<MySubOrderProductPreview> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter types are four Strings, then int for the mask, then the marker
                // type.
                localConstructor = MySubOrderProductPreview.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "MySubOrderProductPreview\u2026his.constructorRef = it }");
            }
            // The mask is boxed for newInstance, and null fills the marker slot.
            Object objNewInstance = localConstructor.newInstance(listId, title, description, image, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MySubOrderProductPreview) objNewInstance;
        } catch (ReflectiveOperationException e) {
            // Reflective failures are rethrown unchanged via sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MySubOrderProductPreview value) throws IOException {
        MySubOrderProductPreview mySubOrderProductPreviewValue_ = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails with NullPointerException before the object is opened.
        Objects.requireNonNull(mySubOrderProductPreviewValue_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, mySubOrderProductPreviewValue_.getId());
        writer.name("title");
        this.stringAdapter.toJson(writer, mySubOrderProductPreviewValue_.getTitle());
        writer.name("description");
        this.stringAdapter.toJson(writer, mySubOrderProductPreviewValue_.getDescription());
        writer.name("image");
        this.stringAdapter.toJson(writer, mySubOrderProductPreviewValue_.getImage());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MySubOrderProductPreview)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

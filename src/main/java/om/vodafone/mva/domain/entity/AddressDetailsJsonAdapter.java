/*
 * Converts AddressDetails to and from a JSON object whose only key is "content", a list of
 * AddressDetailRegion. That list is read and written by a list adapter that the constructor gets
 * from Moshi once. While reading, a bit mask records whether "content" appeared. If it did, the
 * ordinary constructor builds the object. If not, the Kotlin defaults constructor is found by
 * reflection, cached in constructorRef and given the mask, so the property takes its default.
 * Writing always emits "content" from getContent.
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

public final class AddressDetailsJsonAdapter extends JsonAdapter<AddressDetails> {
    public final JsonAdapter<List<AddressDetailRegion>> contentAdapter;
    /**
     * Looked up on the first read that lacks "content" and reused after that. Because it is
     * volatile, a value stored by one thread is seen by others; two threads racing on the first
     * lookup may both look it up and both store the same constructor.
     */
    public volatile Constructor<AddressDetails> constructorRef;
    public final JsonReader.Options options;

    public AddressDetailsJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("content");
        this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddressDetailRegion.class), EmptySet.INSTANCE, "content");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public AddressDetails fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // All bits start set. Reading "content" clears bit 0, turning -1 into -2. A duplicate
            // key overwrites content and leaves the bit cleared.
            int mask = -1;
            List<AddressDetailRegion> content = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        content = this.contentAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    // Any name other than "content" (selectName returns -1) is dropped together
                    // with its value, so extra fields do not stop the parse.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -2 means the key was seen, even if its value was JSON null.
            if (mask == -2) {
                return new AddressDetails(content);
            }
            Constructor<AddressDetails> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AddressDetails.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AddressDetails::class.ja\u2026his.constructorRef = it }");
            }
            // Bit 0 is still set here, which tells the defaults constructor to use the default for
            // content. The trailing null fills the DefaultConstructorMarker slot.
            AddressDetails newInstance = constructor.newInstance(content, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reader IOExceptions and reflection failures both leave through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, AddressDetails addressDetails) throws IOException {
        AddressDetails details = addressDetails;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(details, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("content");
        this.contentAdapter.toJson(writer, details.getContent());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AddressDetails)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

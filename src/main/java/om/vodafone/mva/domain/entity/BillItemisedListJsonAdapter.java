/*
 * Reads and writes BillItemisedList as a JSON object with four Integer paging fields and a content
 * list of BillItemised items. fromJson collects the five keys into locals and records in a bitmask
 * which ones appeared. The list adapter comes from Moshi, so each element goes through whatever
 * adapter Moshi supplies for BillItemised. The plain constructor builds the result when all keys
 * appeared; otherwise a cached reflective constructor applies defaults for the rest. toJson emits
 * the five keys in the same order as options.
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

/**
 * JsonAdapter for [BillItemisedList].
 *
 */
public final class BillItemisedListJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * One Integer adapter serves pageNumber, pageSize, totalPages and totalElements.
     */
    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public final JsonAdapter<List<BillItemised>> nullableBillItemisedListAdapter;

    public volatile Constructor<BillItemisedList> constructorRef;

    public BillItemisedListJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("pageNumber", "pageSize", "totalPages", "totalElements", "content");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, noAnnotations, "pageNumber");
        // Types.newParameterizedType builds List<BillItemised> at runtime, since a class literal
        // cannot carry the type argument.
        this.nullableBillItemisedListAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillItemised.class), noAnnotations, "content");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            Integer pageNumber = null;
            // Bit 0 is pageNumber through bit 4 for content; a bit still set after the loop marks
            // a key that never appeared.
            int mask = -1;
            Integer pageSize = null;
            Integer totalPages = null;
            Integer totalElements = null;
            List<BillItemised> content = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // The nested checks map the option index to a field: 0 pageNumber, 1 pageSize,
                    // 2 totalPages, 3 totalElements, 4 content.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    content = this.nullableBillItemisedListAdapter.fromJson(reader);
                                    mask &= -17;
                                    continue;
                                }
                                totalElements = this.nullableIntegerAdapter.fromJson(reader);
                                mask &= -9;
                            }
                            else {
                                totalPages = this.nullableIntegerAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        }
                        else {
                            pageSize = this.nullableIntegerAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    }
                    else {
                        pageNumber = this.nullableIntegerAdapter.fromJson(reader);
                        mask &= -2;
                    }
                }
                else {
                    // Unknown names are skipped with their values, so extra keys are ignored.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 is -1 with its low five bits cleared, so this branch needs every key present,
            // even if some held null.
            if (mask == -32) {
                return new BillItemisedList(pageNumber, pageSize, totalPages, totalElements, content);
            }
            Constructor<BillItemisedList> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up once and cached; the int before the marker carries the mask of missing
                // fields.
                constructor = BillItemisedList.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "BillItemisedList::class.…his.constructorRef = it }");
            }
            // Example: a payload with only content gives mask -1 & -17 = -17, so bits 0 to 3 stay
            // set and the four paging parameters take their defaults.
            Object newInstance = constructor.newInstance(pageNumber, pageSize, totalPages, totalElements, content, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BillItemisedList) newInstance;
        }
        catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked or not.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        BillItemisedList billItemisedList = (BillItemisedList) obj;
        kotlinx.coroutines.g0.k(writer, "writer");
        // Throws NullPointerException for a null value before opening the object.
        Objects.requireNonNull(billItemisedList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pageNumber");
        this.nullableIntegerAdapter.toJson(writer, billItemisedList.getPageNumber());
        writer.name("pageSize");
        this.nullableIntegerAdapter.toJson(writer, billItemisedList.getPageSize());
        writer.name("totalPages");
        this.nullableIntegerAdapter.toJson(writer, billItemisedList.getTotalPages());
        writer.name("totalElements");
        this.nullableIntegerAdapter.toJson(writer, billItemisedList.getTotalElements());
        writer.name("content");
        this.nullableBillItemisedListAdapter.toJson(writer, billItemisedList.getContent());
        writer.endObject();
    }

    /**
     * Yields GeneratedJsonAdapter(BillItemisedList).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("BillItemisedList");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast: the original throwable propagates without a wrapper or a throws
        // declaration.
        throw (T) thrown;
    }
}

/*
 * Converts a BalanceList, a page of Balance entries with four numeric paging fields, to and from a
 * JSON object with Moshi. fromJson reads keys in any order, skips unknown ones and clears one mask
 * bit per known key. All five present leads to the plain constructor; otherwise a cached reflected
 * constructor receives the mask. Each element of content is decoded and written by a list adapter
 * built over Balance, and toJson writes the five keys in table order.
 */
package om.vodafone.mva.domain.entity.myproducts;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

/**
 * The generated adapter class for the BalanceList.
 * Handles the manipulation of the BalanceList response.
 */
public final class BalanceListJsonAdapter extends JsonAdapter {
    /**
     * pageNumber, pageSize, totalPages, totalElements and content take positions and mask bits 0
     * to 4.
     */
    public final JsonReader.Options options;
    /**
     * Built for the boxed Integer class and shared by all four paging fields, so those fields are
     * Integer rather than int.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Built from a List parameterized with Balance, so Moshi handles each element with its Balance
     * adapter.
     */
    public final JsonAdapter<List<Balance>> listOfNullableBalanceAdapter;
    public volatile Constructor<BalanceList> constructorRef;
    
    public BalanceListJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("pageNumber", "pageSize", "totalPages", "totalElements", "content");
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pageNumber");
        this.nullableIntAdapter = adapter;
        JsonAdapter<List<Balance>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, Balance.class), EmptySet.INSTANCE, "content");
        this.listOfNullableBalanceAdapter = adapter2;
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BalanceList)";
    }
    
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // All bits start set and each key read clears its bit, so a key sent with a null value
            // still counts as present.
            int mask = -1;
            reader.beginObject();
            Integer pageNumber = null;
            Integer pageSize = null;
            Integer totalPages = null;
            Integer totalElements = null;
            List<Balance> list = null;
            while (reader.hasNext()) {
                final int index = reader.selectName(this.options);
                // The nested checks send -1 to skipping, then 0 to 4 to pageNumber, pageSize,
                // totalPages, totalElements and content; branches without continue simply reach
                // the loop end.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    // -17 is ~16 and clears bit 4 for content.
                                    list = this.listOfNullableBalanceAdapter.fromJson(reader);
                                    mask &= -17;
                                    continue;
                                }
                                totalElements = this.nullableIntAdapter.fromJson(reader);
                                mask &= -9;
                            }
                            else {
                                totalPages = this.nullableIntAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        }
                        else {
                            pageSize = this.nullableIntAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    }
                    else {
                        pageNumber = this.nullableIntAdapter.fromJson(reader);
                        mask &= -2;
                    }
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Five cleared bits give -1 & ~0x1F = -32. A page without content leaves bit 4 set,
            // giving -16, and goes to the reflective constructor.
            if (mask == -32) {
                BalanceList balanceList = new BalanceList(pageNumber, pageSize, totalPages, totalElements, list);
                return balanceList;
            }
            Constructor<BalanceList> constructor = this.constructorRef;
            if (constructor == null) {
                // Four Integer parameters and a List, then the int mask and Moshi's marker type.
                constructor = BalanceList.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Set bits in mask mark the absent fields for the constructor; null fills the marker
            // slot.
            Object newInstance = constructor.newInstance(pageNumber, pageSize, totalPages, totalElements, list, mask, null);
            BalanceList balanceList2 = (BalanceList)newInstance;
            return balanceList2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BalanceList value_ = (BalanceList) value;
        if (value_ == null) {
            // A null page is refused; a nullSafe() wrapper is needed to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // The four paging numbers go out before the content list, matching the key table.
        writer.name("pageNumber");
        this.nullableIntAdapter.toJson(writer, value_.getPageNumber());
        writer.name("pageSize");
        this.nullableIntAdapter.toJson(writer, value_.getPageSize());
        writer.name("totalPages");
        this.nullableIntAdapter.toJson(writer, value_.getTotalPages());
        writer.name("totalElements");
        this.nullableIntAdapter.toJson(writer, value_.getTotalElements());
        writer.name("content");
        this.listOfNullableBalanceAdapter.toJson(writer, value_.getContent());
        writer.endObject();
    }

    // Rethrows any exception unchanged, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

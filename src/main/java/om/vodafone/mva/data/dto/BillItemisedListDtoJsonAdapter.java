/*
 * Converts a JSON object holding one page of itemised bill entries to and from BillItemisedListDto
 * using Moshi. The constructor fetches the delegate adapters from Moshi once, and both directions
 * reuse them. fromJson streams the object's keys and hands each known key's value to its delegate.
 * It records which of the five keys appeared in a bit mask, then uses the plain constructor when
 * all five were present, or else a reflective constructor that takes the mask. That constructor is
 * looked up on first need and cached in a volatile field shared by later calls. toJson writes the
 * same five keys in a fixed order.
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
import kotlinx.coroutines.g0;

public final class BillItemisedListDtoJsonAdapter extends JsonAdapter {
    /**
     * Key order here fixes the indices selectName returns: 0 for pageNumber through 4 for content.
     * The branches in fromJson and the mask bit numbers follow this order, so reordering names
     * means changing those too.
     */
    public final JsonReader.Options options = JsonReader.Options.of("pageNumber", "pageSize", "totalPages", "totalElements", "content");
    /**
     * Shared by all four numeric keys, so changing one key's type needs its own adapter.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<BillItemisedDto>> contentAdapter;
    /**
     * Stays null until fromJson first meets an object with a missing key.
     */
    public volatile Constructor<BillItemisedListDto> constructorRef;

    public BillItemisedListDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Boxed Integer, so a JSON null can be read and held as a null property.
        this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "pageNumber");
        // Built as List<BillItemisedDto> so Moshi supplies the element adapter for each entry.
        this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillItemisedDto.class), noAnnotations, "content");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read.
            int mask = -1;
            Integer pageNumber = null;
            Integer pageSize = null;
            Integer totalPages = null;
            Integer totalElements = null;
            List<BillItemisedDto> list = null;
            // Each pass consumes one name-value pair. A key seen twice is read twice: the later
            // value wins, and its bit is already cleared.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        pageNumber = this.integerAdapter.fromJson(reader);
                        // -2 is ~1 and clears bit 0; keys 1 to 4 clear bits 1 to 4 through -3, -5,
                        // -9 and -17. A JSON null still clears the bit, so an explicit null is
                        // kept rather than defaulted.
                        mask &= -2;
                    } else if (index == 1) {
                        pageSize = this.integerAdapter.fromJson(reader);
                        mask &= -3;
                    } else if (index == 2) {
                        totalPages = this.integerAdapter.fromJson(reader);
                        mask &= -5;
                    } else if (index == 3) {
                        totalElements = this.integerAdapter.fromJson(reader);
                        mask &= -9;
                    } else if (index == 4) {
                        list = this.contentAdapter.fromJson(reader);
                        mask &= -17;
                    }
                } else {
                    // Unknown keys yield -1 and are dropped with their whole value, so extra
                    // fields don't fail the parse.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 is -1 with the low five bits cleared, so this holds only when all five keys were
            // read, in any order. For example, reading only pageNumber and content leaves -1 & -2
            // & -17 = -18, which falls through.
            if (mask == -32) {
                return new BillItemisedListDto(pageNumber, pageSize, totalPages, totalElements, list);
            }
            // Not every property was read: use the constructor that takes the presence mask.
            Constructor<BillItemisedListDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are the five properties, an int mask and the marker type. Set mask
                // bits tell this Kotlin default-argument constructor which arguments to replace
                // with their declared defaults.
                constructor = BillItemisedListDto.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillItemisedListDto::cla…his.constructorRef = it }");
            }
            // The trailing null fills the marker parameter. An InvocationTargetException from a
            // failing constructor reaches the catch below as it is.
            BillItemisedListDto newInstance = constructor.newInstance(pageNumber, pageSize, totalPages, totalElements, list, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables on without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillItemisedListDto billItemisedListDto = (BillItemisedListDto) value;
        g0.k(writer, "writer");
        // A null value fails here before any output is written.
        Objects.requireNonNull(billItemisedListDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // All five keys are always written in option order; null properties are handed to the
        // delegate adapter as they are.
        writer.name("pageNumber");
        this.integerAdapter.toJson(writer, billItemisedListDto.getPageNumber());
        writer.name("pageSize");
        this.integerAdapter.toJson(writer, billItemisedListDto.getPageSize());
        writer.name("totalPages");
        this.integerAdapter.toJson(writer, billItemisedListDto.getTotalPages());
        writer.name("totalElements");
        this.integerAdapter.toJson(writer, billItemisedListDto.getTotalElements());
        writer.name("content");
        this.contentAdapter.toJson(writer, billItemisedListDto.getContent());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(BillItemisedListDto)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts between JSON objects and MyVoucherListDto, which is a page of vouchers with four paging
 * integers and a content list. fromJson collects the known keys in any order and marks each one
 * found by clearing its bit in a mask. It then picks the plain constructor when all five keys were
 * found, or a cached reflective constructor that takes the mask. toJson writes the five keys back
 * in a fixed order.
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

public final class MyVoucherListDtoJsonAdapter extends JsonAdapter<MyVoucherListDto> {
    public final JsonReader.Options options;
    /**
     * Shared by pageNumber, pageSize, totalPages and totalElements; the values stay boxed, so an
     * absent key leaves its local null.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<MyVoucherDto>> contentAdapter;
    public volatile Constructor<MyVoucherListDto> constructorRef;

    public MyVoucherListDtoJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("pageNumber", "pageSize", "totalPages", "totalElements", "content");
        Class<Integer> intType = Integer.class;
        EmptySet annotations = EmptySet.INSTANCE;
        integerAdapter = moshi.adapter(intType, annotations, "pageNumber");
        // The parameterized List type makes Moshi supply an adapter that reads each element as a
        // MyVoucherDto.
        contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyVoucherDto.class), annotations, "content");
    }

    @Override
    public MyVoucherListDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Starts with every bit set; bits 0 to 4 follow the order of options and are cleared
            // as their keys are read.
            int mask = -1;
            Integer pageNumber = null;
            Integer pageSize = null;
            Integer totalPages = null;
            Integer totalElements = null;
            List<MyVoucherDto> content = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                switch (index) {
                case -1:
                    reader.skipName();
                    // The value is skipped as well as the name, otherwise the reader would stop in
                    // the middle of an unknown nested value.
                    reader.skipValue();
                    continue;
                case 0:
                    pageNumber = integerAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                case 1:
                    pageSize = integerAdapter.fromJson(reader);
                    mask &= ~2;
                    continue;
                case 2:
                    totalPages = integerAdapter.fromJson(reader);
                    mask &= ~4;
                    continue;
                case 3:
                    totalElements = integerAdapter.fromJson(reader);
                    mask &= ~8;
                    continue;
                case 4:
                    content = contentAdapter.fromJson(reader);
                    mask &= ~16;
                    continue;
                default:
                    continue;
                }
            }
            reader.endObject();
            MyVoucherListDto result;
            // Every field was read: use the primary constructor, otherwise the synthetic one that fills defaults by mask.
            if (mask == -32) {
                result = new MyVoucherListDto(pageNumber, pageSize, totalPages, totalElements, content);
            } else {
                Constructor<MyVoucherListDto> constructor = this.constructorRef;
                if (constructor == null) {
                    // List.class stands for the List<MyVoucherDto> parameter because generic types
                    // are erased; the order must match the constructor's parameters.
                    constructor = MyVoucherListDto.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // The mask is passed unchanged, with its upper bits still set; the trailing null
                // fills the marker slot.
                Object instance = constructor.newInstance(pageNumber, pageSize, totalPages, totalElements, content, mask, null);
                result = (MyVoucherListDto) instance;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MyVoucherListDto value) throws IOException {
        // A null value fails immediately with this message.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pageNumber");
        integerAdapter.toJson(writer, value.getPageNumber());
        writer.name("pageSize");
        integerAdapter.toJson(writer, value.getPageSize());
        writer.name("totalPages");
        integerAdapter.toJson(writer, value.getTotalPages());
        writer.name("totalElements");
        integerAdapter.toJson(writer, value.getTotalElements());
        writer.name("content");
        // The same list adapter writes each element through the MyVoucherDto adapter Moshi
        // supplies.
        contentAdapter.toJson(writer, value.getContent());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MyVoucherListDto)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts ItemListsDto to and from a JSON object holding codePath, a list of strings, and items,
 * a list of ItemListDto. Each is handled by a list adapter built from the Moshi instance. Reading
 * notes in a two-bit mask which keys appeared and calls the public constructor when both did.
 * Otherwise it invokes a cached, reflectively found constructor that also takes the mask. Writing
 * emits codePath and then items from the getters.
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

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class ItemListsDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> codePathAdapter;
    public final JsonAdapter<List<ItemListDto>> itemsAdapter;
    public volatile Constructor<ItemListsDto> cachedConstructor;

    public ItemListsDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("codePath", "items");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The parameterized type List<String> lets Moshi supply an adapter that reads and writes a
        // JSON array element by element.
        this.codePathAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
                emptySet,
                "codePath");
        // Each element of items is converted by whatever adapter the Moshi instance provides for
        // ItemListDto.
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ItemListDto.class),
                emptySet,
                "items");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // Bit 0 tracks codePath and bit 1 tracks items. Each bit is cleared when its key is
            // read, even if the value read is null.
            int mask = -1;
            int i = -1;
            List<String> codePath = null;
            List<ItemListDto> items = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        // An unknown key and its whole value, including nested arrays or objects,
                        // are skipped without touching the mask.
                        reader.skipValue();
                        break;
                    case 0:
                        codePath = this.codePathAdapter.fromJson(reader);
                        mask = i & -2;
                        i = mask;
                        break;
                    case 1:
                        items = this.itemsAdapter.fromJson(reader);
                        mask = i & -3;
                        i = mask;
                        break;
                    default:
                        mask = i;
                }
                i = mask;
            }
            reader.endObject();

            // -4 is ~3, with both bits cleared. Example: {"items":[]} gives -1 & -3 = -3, leaving
            // bit 0 set for the missing codePath. An empty object leaves -1 with both bits set. In
            // either case the reflective constructor runs.
            if (mask == -4) {
                return new ItemListsDto(codePath, items);
            }

            ItemListsDto itemListsDto = null;
            Constructor<ItemListsDto> constructor = cachedConstructor;
            if (constructor == null) {
                // The lookup happens only on the first read that lacks a key; later reads reuse
                // the cached constructor.
                constructor = ItemListsDto.class.getDeclaredConstructor(List.class,
                        List.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                cachedConstructor = constructor;
                g0.j(constructor,
                        "ItemListsDto::class.java\u2026his.constructorRef = it }");
            }

            Object[] args = new Object[4];
            args[0] = codePath;
            args[1] = items;
            // The mask marks which of the two lists were absent. The trailing marker argument is
            // passed as null.
            args[2] = mask;
            args[3] = null;
            itemListsDto = constructor.newInstance(args);
            g0.j(itemListsDto,
                    "localConstructor.newInst\u2026torMarker */ null\n      )");

            return itemListsDto;
        } catch (Throwable thrown) {
            // Reader and reflection exceptions propagate as thrown, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        g0.k(writer, "writer");
        if (value == null) {
            // A null DTO cannot be written here; the message points to the nullSafe wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ItemListsDto dto = (ItemListsDto) value;
            writer.beginObject();
            writer.name("codePath");
            this.codePathAdapter.toJson(writer, dto.getCodePath());
            writer.name("items");
            this.itemsAdapter.toJson(writer, dto.getItems());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ItemListsDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

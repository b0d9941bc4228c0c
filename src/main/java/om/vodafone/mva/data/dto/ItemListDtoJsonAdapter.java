/*
 * Converts ItemListDto to and from a JSON object with the keys id, code, payload, label and
 * deleted, delegating each value to an Integer, String or Boolean adapter from the Moshi instance.
 * Reading records in a five-bit mask which keys appeared. The public constructor is used only when
 * all five appeared; otherwise the code invokes a constructor that also takes the mask, found once
 * by reflection and cached. Writing emits all five keys in the same order from the getters.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class ItemListDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> codeAdapter;
    public final JsonAdapter<Boolean> deletedAdapter;
    public final JsonAdapter<Integer> idAdapter;
    public volatile Constructor<ItemListDto> cachedConstructor;

    public ItemListDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // selectName indices follow this order: 0 id, 1 code, 2 payload, 3 label, 4 deleted. The
        // cases in fromJson depend on it, so adding or reordering names needs matching changes
        // there, in the mask constants and in the constructor parameter list.
        this.options = JsonReader.Options.of("id", "code", "payload", "label", "deleted");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Integer.class, emptySet, "id");
        // This single String adapter is reused for code, payload and label.
        this.codeAdapter = moshi.adapter(String.class, emptySet, "code");
        this.deletedAdapter = moshi.adapter(Boolean.class, emptySet, "deleted");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // Starts with every bit set. Reading the key at index n clears bit n, whatever value
            // comes back, including null. i carries the same value as mask from one iteration to
            // the next.
            int mask = -1;
            int i = -1;
            Integer id = null;
            String code = null;
            String payload = null;
            String label = null;
            Boolean deleted = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unknown key is skipped together with its value, so it neither fails
                        // the read nor changes the mask.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        mask = i & -2;
                        i = mask;
                        break;
                    case 1:
                        code = this.codeAdapter.fromJson(reader);
                        mask = i & -3;
                        i = mask;
                        break;
                    case 2:
                        payload = this.codeAdapter.fromJson(reader);
                        mask = i & -5;
                        i = mask;
                        break;
                    case 3:
                        label = this.codeAdapter.fromJson(reader);
                        mask = i & -9;
                        i = mask;
                        break;
                    case 4:
                        deleted = this.deletedAdapter.fromJson(reader);
                        mask = i & -17;
                        i = mask;
                        break;
                    default:
                        mask = i;
                }
                i = mask;
            }
            reader.endObject();

            // -32 is ~31, with bits 0 to 4 all cleared. Example: {"id":1,"code":"x"} gives -1 & -2
            // = -2, then -2 & -3 = -4. Bits 2, 3 and 4 remain set for payload, label and deleted,
            // so the reflective constructor runs.
            if (mask == -32) {
                return new ItemListDto(id, code, payload, label, deleted);
            }

            ItemListDto itemListDto = null;
            Constructor<ItemListDto> constructor = cachedConstructor;
            if (constructor == null) {

                // The parameter list must match the declared constructor exactly: the five field
                // types, a primitive int for the mask and the marker class. Otherwise
                // getDeclaredConstructor throws NoSuchMethodException, which surfaces through the
                // catch below.
                constructor = ItemListDto.class.getDeclaredConstructor(Integer.class,
                        String.class,
                        String.class,
                        String.class,
                        Boolean.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                cachedConstructor = constructor;
                g0.j(constructor,
                        "ItemListDto::class.java.\u2026his.constructorRef = it }");
            }

            Object[] args = new Object[7];
            args[0] = id;
            args[1] = code;
            args[2] = payload;
            args[3] = label;
            args[4] = deleted;
            // Passes the mask so the constructor can tell absent keys from present ones. The last
            // slot is the marker argument and is left null.
            args[5] = mask;
            args[6] = null;
            itemListDto = constructor.newInstance(args);
            g0.j(itemListDto,
                    "localConstructor.newInst\u2026torMarker */ null\n      )");

            return itemListDto;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see the IOException or reflection
            // exception itself rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        g0.k(writer, "writer");
        if (value == null) {
            // Null is refused here. Writing a null DTO requires the nullSafe wrapper named in the
            // message.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ItemListDto dto = (ItemListDto) value;
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, dto.getId());
            writer.name("code");
            this.codeAdapter.toJson(writer, dto.getCode());
            writer.name("payload");
            this.codeAdapter.toJson(writer, dto.getPayload());
            writer.name("label");
            this.codeAdapter.toJson(writer, dto.getLabel());
            writer.name("deleted");
            // deleted is written last, mirroring its index 4 in options.
            this.deletedAdapter.toJson(writer, dto.getDeleted());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ItemListDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

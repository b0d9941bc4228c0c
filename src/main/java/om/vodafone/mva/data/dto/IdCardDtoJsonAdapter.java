/*
 * Converts IdCardDto to and from a JSON object with the string fields idNumber, type and
 * expiryDate, all through one String adapter taken from the Moshi instance. Reading records in a
 * bit mask which keys appeared. When all three appear, the public constructor is called directly.
 * Otherwise a constructor that also takes the mask and a trailing marker argument is found by
 * reflection once, cached in a volatile field and invoked. Writing emits the three keys in a fixed
 * order from the DTO's getters.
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

public final class IdCardDtoJsonAdapter extends JsonAdapter {
    /**
     * The order of names fixes the indices selectName returns: 0 for idNumber, 1 for type, 2 for
     * expiryDate, and -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled lazily on the first read that lacks a field. It is volatile so a constructor stored
     * by one thread is seen by others; if two threads race, each stores an equivalent constructor
     * and either one works.
     */
    public volatile Constructor<IdCardDto> cachedConstructor;

    public IdCardDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("idNumber", "type", "expiryDate");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "idNumber");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // Bit n stays set until the key at index n is read, so -1 means nothing has been seen
            // yet. A key counts as read whatever value the adapter returns, including null. A
            // repeated key overwrites the earlier value and clears the same bit again.
            int mask = -1;
            int i = -1;
            String idNumber = null;
            String cardType = null;
            String expiryDate = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // An unknown key is consumed along with its value, so the reader stays
                        // positioned on the next key and the mask is untouched.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        idNumber = this.stringAdapter.fromJson(reader);
                        mask = i & -2;
                        i = mask;
                        break;
                    case 1:
                        cardType = this.stringAdapter.fromJson(reader);
                        mask = i & -3;
                        i = mask;
                        break;
                    case 2:
                        expiryDate = this.stringAdapter.fromJson(reader);
                        mask = i & -5;
                        i = mask;
                        break;
                    default:
                        i = mask;
                }
                mask = i;
            }
            reader.endObject();

            // -8 is ~7: bits 0 to 2 are all cleared, meaning every key appeared. Example: a JSON
            // object with only idNumber and expiryDate gives -1 & -2 = -2, then -2 & -5 = -6, so
            // bit 1 (type) stays set and the reflective path runs.
            if (mask == -8) {
                return new IdCardDto(idNumber, cardType, expiryDate);
            }

            IdCardDto idCardDto = null;
            Constructor<IdCardDto> constructor = cachedConstructor;
            if (constructor == null) {
                constructor = IdCardDto.class.getDeclaredConstructor(String.class,
                        String.class,
                        String.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                cachedConstructor = constructor;
                g0.j(constructor,
                        "IdCardDto::class.java.ge\u2026his.constructorRef = it }");
            }

            Object[] args = new Object[5];
            args[0] = idNumber;
            args[1] = cardType;
            args[2] = expiryDate;
            // The mask tells the constructor which of the three arguments were absent from the
            // JSON. The final slot fills the marker parameter and is passed as null.
            args[3] = mask;
            args[4] = null;
            idCardDto = constructor.newInstance(args);
            g0.j(idCardDto,
                    "localConstructor.newInst\u2026torMarker */ null\n      )");

            return idCardDto;
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged rather than wrapped, including an IOException from
            // the reader and a reflection exception from the lookup or from newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        g0.k(writer, "writer");
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            IdCardDto dto = (IdCardDto) value;
            writer.beginObject();
            writer.name("idNumber");
            this.stringAdapter.toJson(writer, dto.getIdNumber());
            writer.name("type");
            this.stringAdapter.toJson(writer, dto.getType());
            writer.name("expiryDate");
            this.stringAdapter.toJson(writer, dto.getExpiryDate());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IdCardDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

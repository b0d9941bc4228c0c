/*
 * Converts EioRawDataDto to and from a JSON object whose single key EIOEvents holds an array of
 * EioRawDataItemDto parsed by a Moshi List adapter. When reading, the key clears bit 0 of a mask.
 * When it is present, the one-argument constructor is used. When it is absent, a constructor found
 * by reflection receives the mask and is cached in a volatile field. Writing emits the list under
 * the same capitalised key.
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

/**
 * JsonAdapter for {@link EioRawDataDto}.
 */
public final class EioRawDataDtoJsonAdapter extends JsonAdapter<EioRawDataDto> {
    /**
     * The only entry, EIOEvents, is matched exactly. Because of this, selectName returns 0 only
     * for that spelling.
     */
    public final JsonReader.Options options;

    /**
     * Built from the parameterized List type so each array element goes through the
     * EioRawDataItemDto adapter.
     */
    public final JsonAdapter<List<EioRawDataItemDto>> listOfEioRawDataItemDtoAdapter;

    public volatile Constructor<EioRawDataDto> constructorRef;

    public EioRawDataDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("EIOEvents");
        // The JSON key actually read and written is EIOEvents, from options and toJson. The
        // lower-case eioEvents passed here is only the field name handed to Moshi.
        this.listOfEioRawDataItemDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, EioRawDataItemDto.class), EmptySet.INSTANCE, "eioEvents");
    }

    @Override
    public EioRawDataDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // Bit 0 tracks EIOEvents. It stays set, leaving the mask at -1, when the key is absent,
        // which includes a differently cased key.
        int mask = -1;
        List<EioRawDataItemDto> eioEvents = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys, including eioEvents in lower case, are skipped with their
                    // value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    eioEvents = listOfEioRawDataItemDtoAdapter.fromJson(reader);
                    mask = (int) (mask & 0xfffffffeL);
                    break;
            }
        }

        reader.endObject();
        // A present key gives 0xFFFFFFFE and the direct constructor. Otherwise the mask is still
        // 0xFFFFFFFF and reflection is used.
        if (mask == (int) 0xfffffffeL) {
            return new EioRawDataDto(eioEvents);
        } else {
            try {
                Constructor<EioRawDataDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // Signature is the erased List parameter, the int mask and the marker class,
                    // matching the single field of EioRawDataDto.
                    localConstructor = EioRawDataDto.class.getDeclaredConstructor(
                            List.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorRef = localConstructor;
                }

                EioRawDataDto instance = localConstructor.newInstance(
                        eioEvents,
                        mask,
                        null
                );
                return instance;
            } catch (Throwable throwable) {
                // Errors from the lookup or the constructor are rethrown as caught. Constructor
                // errors arrive wrapped in InvocationTargetException.
                throw sneakyThrow(throwable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, EioRawDataDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        // Written under the same capitalised key that options matches, so output reads back
        // through fromJson.
        writer.name("EIOEvents");
        listOfEioRawDataItemDtoAdapter.toJson(writer, value_.getEioEvents());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EioRawDataDto)";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads and writes the payload DTO as a JSON object with a single "events" array, handing the list
 * to a Moshi list adapter obtained once in the constructor. fromJson walks the object, skips names
 * it does not know, and records in a bit mask whether "events" was seen. If it was seen, the
 * public constructor is used; otherwise a reflective constructor that takes the mask is looked up
 * once, cached and called. toJson writes the "events" name every time, whatever the list holds.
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

public final class BoxeverPayloadDtoJsonAdapter extends JsonAdapter<BoxeverPayloadDto> {

    public final JsonAdapter<List<BoxeverEventDto>> eventsAdapter;

    public volatile Constructor<BoxeverPayloadDto> cachedConstructor;

    public BoxeverPayloadDtoJsonAdapter(Moshi moshi) {
        // EmptySet.INSTANCE asks for no qualifier annotations, so Moshi supplies its plain adapter
        // for a List of event DTOs; "events" is only passed along as the property name.
        JsonAdapter<List<BoxeverEventDto>> adapter = moshi.adapter(Types.newParameterizedType(List.class, BoxeverEventDto.class), EmptySet.INSTANCE, "events");
        eventsAdapter = adapter;
    }

    /**
     * selectName returns a name's position in this list, so "events" at index 0 must stay in step
     * with case 0 and with bit 0 of the mask.
     */
    public final JsonReader.Options options = JsonReader.Options.of("events");

    @Override
    public BoxeverPayloadDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // All bits start set and finding a property clears its bit, so a bit still set at the end
        // means that property was absent; finding "events" turns -1 into -2.
        int mask0 = -1;
        List<BoxeverEventDto> events = null;
        while (reader.hasNext()) {
            int i = reader.selectName(options);
            switch (i) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    events = eventsAdapter.fromJson(reader);
                    // An explicit JSON null still clears the bit, so the DTO receives null rather
                    // than its default; a repeated key just overwrites events.
                    mask0 &= -2;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (mask0 == -2) {
            return new BoxeverPayloadDto(events);
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            try {
                final Constructor<BoxeverPayloadDto> constructor;
                // The lookup runs only while the cache is empty; two threads may both look it up,
                // and either stored result works, with volatile making the stored reference
                // visible to other threads.
                if (cachedConstructor == null) {
                    constructor = BoxeverPayloadDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // Here the mask is -1, so bit 0 tells the constructor to use the default for
                // events; the trailing null fills the marker parameter.
                final BoxeverPayloadDto newInstance = constructor.newInstance(events, mask0, null);
                return newInstance;
            } catch (ReflectiveOperationException e) {
                // A missing constructor or one that throws leaves as the original
                // ReflectiveOperationException, unwrapped.
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BoxeverPayloadDto value) throws IOException {
        // A null value fails at once with a NullPointerException carrying this message, before
        // anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("events");
        eventsAdapter.toJson(writer, value.getEvents());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BoxeverPayloadDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts the event DTO to and from a JSON object with five string keys and a list of parameter
 * objects, using Moshi. The string keys are eventName, page, browserId, userId and language.
 * fromJson switches on each key's option index, stores the value and clears one of six mask bits.
 * It builds the DTO directly when all six keys were present, and otherwise through a reflective
 * constructor that receives the mask and is cached in a volatile field. toJson always writes the
 * six keys in option order.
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

public final class BoxeverEventDtoJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 5 give the switch cases and mask bits; parameters is bit 5.
     */
    public final JsonReader.Options options = JsonReader.Options.of("eventName", "page", "browserId", "userId", "language", "parameters");
    /**
     * Shared by all five string keys.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Handles the parameters array element by element through the adapter Moshi supplies for
     * BoxeverParameterDto.
     */
    public final JsonAdapter<List<BoxeverParameterDto>> parameterListAdapter;
    /**
     * Null until an event with a missing key is parsed, then reused by later calls.
     */
    public volatile Constructor<BoxeverEventDto> constructorRef;

    public BoxeverEventDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, noAnnotations, "eventName");
        this.parameterListAdapter = moshi.adapter(Types.newParameterizedType(List.class, BoxeverParameterDto.class), noAnnotations, "parameters");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read.
            int mask = -1;
            String eventName = null;
            String page = null;
            String browserId = null;
            String userId = null;
            String language = null;
            List<BoxeverParameterDto> list = null;
            while (reader.hasNext()) {
                // Known keys map to cases 0 to 5; -1 marks a name outside options.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        eventName = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        continue;
                    case 1:
                        page = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    case 2:
                        browserId = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    case 3:
                        userId = this.stringAdapter.fromJson(reader);
                        // userId is read here and passed as the fourth constructor argument.
                        mask &= -9;
                        continue;
                    case 4:
                        language = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    case 5:
                        list = this.parameterListAdapter.fromJson(reader);
                        // -33 clears bit 5, the last of the six.
                        mask &= -33;
                        continue;
                }
            }
            reader.endObject();
            // -64 is -1 with bits 0 to 5 cleared. An event missing only language keeps bit 4 set,
            // giving -48, and goes to the reflective path.
            if (mask == -64) {
                return new BoxeverEventDto(eventName, page, browserId, userId, language, list);
            }
            // Not every property was read: use the constructor that takes the presence mask.
            Constructor<BoxeverEventDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Six property types, then the int mask and the marker type; these must match the
                // DTO's constructor parameters.
                constructor = BoxeverEventDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BoxeverEventDto::class.j…his.constructorRef = it }");
            }
            // Set bits cause declared defaults to fill the absent keys; null fills the marker
            // slot.
            BoxeverEventDto newInstance = constructor.newInstance(eventName, page, browserId, userId, language, list, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Throwables reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BoxeverEventDto boxeverEventDto = (BoxeverEventDto) value;
        g0.k(writer, "writer");
        // A null event is rejected before any output.
        Objects.requireNonNull(boxeverEventDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("eventName");
        this.stringAdapter.toJson(writer, boxeverEventDto.getEventName());
        writer.name("page");
        this.stringAdapter.toJson(writer, boxeverEventDto.getPage());
        writer.name("browserId");
        this.stringAdapter.toJson(writer, boxeverEventDto.getBrowserId());
        // The userId key takes its value from getSgwId().
        writer.name("userId");
        this.stringAdapter.toJson(writer, boxeverEventDto.getSgwId());
        writer.name("language");
        this.stringAdapter.toJson(writer, boxeverEventDto.getLanguage());
        // The parameters list is written last, through the list adapter.
        writer.name("parameters");
        this.parameterListAdapter.toJson(writer, boxeverEventDto.getParameters());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(BoxeverEventDto)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

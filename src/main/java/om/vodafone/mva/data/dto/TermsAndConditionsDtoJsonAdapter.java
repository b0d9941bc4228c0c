/*
 * Reads and writes TermsAndConditionsDto as a JSON object with the string keys version and url.
 * While reading, a bit mask records which keys were seen and unknown keys are skipped. The direct
 * constructor runs only when both keys were read. Otherwise a reflective constructor, looked up
 * once and cached in constructorRef, receives the mask so the class can fill in what was absent.
 * Writing always emits version, then url.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class TermsAndConditionsDtoJsonAdapter extends JsonAdapter<TermsAndConditionsDto> {
    public final JsonReader.Options options;

    /**
     * One String adapter serves both properties, because Moshi resolves an adapter by type and
     * annotations, not by property.
     */
    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<TermsAndConditionsDto> constructorRef;

    public TermsAndConditionsDtoJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("version","url");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "version");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TermsAndConditionsDto)";
    }

    @Override
    public TermsAndConditionsDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON.
            int i = -1;
            String version = null;
            String url = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // -1 means the name is not in options. The name and its value are both skipped, so
                // extra keys in the payload don't break parsing.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            url = this.stringAdapter.fromJson(reader);
                            // Clears bit 1 (-3 is ~2). A url given as JSON null still counts as
                            // present.
                            i &= -3;
                        }
                    } else {
                        version = this.stringAdapter.fromJson(reader);
                        i &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Example: a body holding only url leaves i at -3. That value fails this test, so the
            // reflective constructor receives mask -3, which marks version as absent.
            if (i == -4) {
                return new TermsAndConditionsDto(version, url);
            }
            Constructor<TermsAndConditionsDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the two String properties followed by the int mask and the
                // marker type. It must stay in step with the argument list passed to newInstance
                // below.
                constructor = TermsAndConditionsDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            TermsAndConditionsDto newInstance = constructor.newInstance(version, url, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Exceptions from reflection or from the nested adapter propagate as they are, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TermsAndConditionsDto value_) throws IOException {
        // A null DTO fails fast here, so a nullable value needs the nullSafe wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("version");
        this.stringAdapter.toJson(writer, value_.getVersion());
        writer.name("url");
        // Null property values are passed to the string adapter unchanged; the adapter and writer
        // decide how a null is emitted.
        this.stringAdapter.toJson(writer, value_.getUrl());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

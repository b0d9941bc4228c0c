/*
 * Maps a JSON object with the keys "method" and "language" to a PreferredCommunicationDto and
 * back; both values share one String adapter. While reading, fromJson tracks in an int mask which
 * of the two keys it has met. If both were met, it calls the plain constructor directly. Otherwise
 * it passes the mask to Kotlin's reflective defaults constructor, which fills in the missing
 * arguments; that constructor is resolved once and then kept in constructorRef. toJson always
 * emits "method" first and "language" second.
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

import kotlinx.coroutines.g0;

public final class PreferredCommunicationDtoJsonAdapter extends JsonAdapter<PreferredCommunicationDto> {
    /**
     * Index 0 is "method" and index 1 is "language". Reordering these names would silently swap
     * which variable and which mask bit each value goes to.
     */
    public final JsonReader.Options jsonNames;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Resolved lazily the first time a key is missing. Because the field is volatile, other
     * threads see the stored constructor, so the reflective lookup normally runs only once per
     * adapter.
     */
    public volatile Constructor<PreferredCommunicationDto> constructorRef;

    public PreferredCommunicationDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.jsonNames = JsonReader.Options.of("method", "language");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "method");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PreferredCommunicationDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            String str = null;
            String str2 = null;
            // -1 has every bit set. Bits 0 ("method") and 1 ("language") are cleared as their keys
            // arrive, and any bit left set tells the defaults constructor to use that parameter's
            // default.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.jsonNames);
                if (index != -1) {
                    if (index == 0) {
                        str = this.stringAdapter.fromJson(reader);
                        // Clears bit 0. The parsed value is stored even when it is null, so an
                        // explicit JSON null overrides the default instead of triggering it.
                        mask &= -2;
                    } else if (index == 1) {
                        str2 = this.stringAdapter.fromJson(reader);
                        // Clears bit 1. The -3 mask leaves bit 0 untouched, so the two keys can
                        // arrive in either order.
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Both bits are cleared only when both keys appeared. For example, a payload with just
            // "language" leaves the mask at -3, so the method default is applied.
            if (mask == -4) {
                return new PreferredCommunicationDto(str, str2);
            }
            Constructor<PreferredCommunicationDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the synthetic constructor exactly: the two
                // Strings, an int mask, and the marker class. A mismatch raises
                // NoSuchMethodException, which surfaces through the catch below.
                constructor = PreferredCommunicationDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "PreferredCommunicationDt\u2026his.constructorRef = it }");
            }
            // The mask is boxed because reflection passes arguments as objects; the trailing null
            // fills the marker parameter.
            PreferredCommunicationDto newInstance = constructor.newInstance(str, str2, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PreferredCommunicationDto preferredCommunicationDto) throws IOException {
        g0.k(writer, "writer");
        // Rejects a null DTO with a NullPointerException; nullable use requires wrapping this
        // adapter with nullSafe().
        Objects.requireNonNull(preferredCommunicationDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("method");
        this.stringAdapter.toJson(writer, preferredCommunicationDto.getMethod());
        writer.name("language");
        this.stringAdapter.toJson(writer, preferredCommunicationDto.getLanguage());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PreferredCommunicationDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

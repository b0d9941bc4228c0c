/*
 * Converts PreferredCommunication objects to and from JSON objects with the keys method and
 * language, using Moshi. One String adapter from the constructor handles both properties in each
 * direction. fromJson notes the keys it saw in a bit mask. If both were present it calls the plain
 * constructor; if not, it calls a reflectively found constructor that takes the mask, and it
 * caches that constructor in a field shared across calls.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class PreferredCommunicationJsonAdapter extends JsonAdapter<PreferredCommunication> {
    /**
     * Set on the first read that lacks a key and reused afterwards; volatile so a lookup by one
     * thread is visible to the others.
     */
    public volatile Constructor<PreferredCommunication> cachedConstructor;
    /**
     * selectName answers with an index into this list, so method maps to case 0 and bit 0, and
     * language to case 1 and bit 1.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> methodAdapter;

    public PreferredCommunicationJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("method", "language");
        // Also used for language, since both properties are Strings.
        this.methodAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "method");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(").append("PreferredCommunication").append(')');
        String sbString = sb.toString();
        return sbString;
    }

    @Override
    public PreferredCommunication fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // -1 has every bit set; a bit is cleared only when its key is read, whatever value it
            // holds.
            int mask0 = -1;
            java.lang.String method = null;
            java.lang.String language = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName does not consume a name it cannot match, so the name and its
                    // value are skipped and unknown keys are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                    continue;
                    case 0:
                        method = this.methodAdapter.fromJson(reader);
                        mask0 &= ~(1 << 0);
                    continue;
                    case 1:
                        language = this.methodAdapter.fromJson(reader);
                        mask0 &= ~(1 << 1);
                    continue;
                }
            }
            reader.endObject();
            PreferredCommunication localResult;
            // -4: every property was read; otherwise the default-arguments constructor fills the missing ones
            switch (mask0) {
                // Example: both keys read gives -1 & ~3 = -4. An object with only language gives
                // -1 & ~2 = -3, so the default branch runs and bit 0 makes the constructor use the
                // default for method.
                case -4:
                    localResult = new PreferredCommunication(method, language);
                    break;
                default:
                    Constructor<PreferredCommunication> localConstructor = this.cachedConstructor;
                    if (localConstructor == null) {
                        // The types must follow the properties in order, then the int mask and the
                        // marker type; a mismatch throws NoSuchMethodException.
                        localConstructor = PreferredCommunication.class.getDeclaredConstructor(java.lang.String.class,
                                java.lang.String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.cachedConstructor = localConstructor;
                    }
                    // The marker argument is null; only the mask selects which arguments are
                    // replaced.
                    localResult = localConstructor.newInstance(method, language, mask0, null);
                    break;
            }

            return localResult;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave as they are, without being declared or
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PreferredCommunication value_) throws IOException {
        PreferredCommunication value = value_;
        // Rejects null with NullPointerException; nullSafe() is the way to allow null values.
        java.util.Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("method");
        this.methodAdapter.toJson(writer, value.getMethod());
        writer.name("language");
        this.methodAdapter.toJson(writer, value.getLanguage());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

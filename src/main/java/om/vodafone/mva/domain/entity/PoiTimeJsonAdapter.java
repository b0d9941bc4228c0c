/*
 * Converts PoiTime objects to and from JSON objects with the keys from and to, using Moshi. One
 * String adapter, fetched in the constructor, reads and writes both values. fromJson records the
 * keys it saw in a bit mask. When both keys appeared it calls the two-argument constructor; when
 * either is missing it calls a constructor that also takes the mask, found by reflection on first
 * need and cached for later calls.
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

public final class PoiTimeJsonAdapter extends JsonAdapter<PoiTime> {
    /**
     * Looked up lazily on the first read that misses a key, then reused; volatile so other threads
     * see the stored constructor.
     */
    public volatile Constructor<PoiTime> cachedConstructor;
    /**
     * The order of names here sets the case numbers and mask bits used in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> fromAdapter;

    public PoiTimeJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("from", "to");
        // Also used for to, since both properties are Strings.
        this.fromAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "from");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(").append("PoiTime").append(')');
        String sbString = sb.toString();
        return sbString;
    }

    @Override
    public PoiTime fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Starts with every bit set; reading from clears bit 0 and reading to clears bit 1.
            int mask0 = -1;
            java.lang.String from = null;
            java.lang.String to = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unmatched name is left unconsumed by selectName, so skipName and
                    // skipValue drop it with its value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                    continue;
                    case 0:
                        from = this.fromAdapter.fromJson(reader);
                        mask0 &= ~(1 << 0);
                    continue;
                    case 1:
                        to = this.fromAdapter.fromJson(reader);
                        mask0 &= ~(1 << 1);
                    continue;
                }
            }
            reader.endObject();
            PoiTime localResult;
            // -4: every property was read; otherwise the default-arguments constructor fills the missing ones
            switch (mask0) {
                // Example: both keys read gives -1 & ~3 = -4. An object with only from leaves -2,
                // so the default branch runs, and bit 1 tells the constructor to use the default
                // for to.
                case -4:
                    localResult = new PoiTime(from, to);
                    break;
                default:
                    Constructor<PoiTime> localConstructor = this.cachedConstructor;
                    if (localConstructor == null) {
                        // Argument types must match PoiTime's properties in order, followed by the
                        // int mask and the marker type.
                        localConstructor = PoiTime.class.getDeclaredConstructor(java.lang.String.class, java.lang.String.class,
                                int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.cachedConstructor = localConstructor;
                    }
                    localResult = localConstructor.newInstance(from, to, mask0, null);
                    break;
            }

            return localResult;
        } catch (Throwable thrown) {
            // Checked reflection exceptions and IOException are rethrown unchanged, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PoiTime value_) throws IOException {
        PoiTime value = value_;
        // Null input fails at once; callers who need null output wrap the adapter with nullSafe().
        java.util.Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("from");
        this.fromAdapter.toJson(writer, value.getFrom());
        writer.name("to");
        this.fromAdapter.toJson(writer, value.getTo());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

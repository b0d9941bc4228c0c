/*
 * Converts PassportConfiguration objects to and from JSON objects with the single key
 * passportMaxPhotoSize, read and written through an Integer adapter from the supplied Moshi
 * instance. fromJson uses one mask bit for that key. If the key was read, the plain constructor
 * runs; otherwise a reflectively found constructor receives the mask. toJson always writes the
 * key.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class PassportConfigurationJsonAdapter extends JsonAdapter<PassportConfiguration> {
    public final JsonReader.Options options;

    /**
     * Requested for the boxed Integer type, matching the Integer.class property parameter of the
     * reflective constructor.
     */
    public final JsonAdapter<Integer> integerAdapter;

    public volatile Constructor<PassportConfiguration> constructorRef;

    public PassportConfigurationJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("passportMaxPhotoSize");
        this.integerAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "passportMaxPhotoSize");
    }

    @Override
    public PassportConfiguration fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Only bit 0 is used, and it tracks passportMaxPhotoSize.
        int mask = -1;
        Integer passportMaxPhotoSize = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Every other key and its value are skipped.
                reader.skipValue();
            } else if (index == 0) {
                passportMaxPhotoSize = this.integerAdapter.fromJson(reader);
                mask &= -2;
            }
        }
        reader.endObject();
        Object result;
        // Every property was read: the primary constructor suffices, otherwise the defaults constructor takes the mask
        if (mask == -2) {
            // mask is -2 here: -1 with bit 0 cleared by reading the key, even if its value was
            // JSON null.
            result = new PassportConfiguration(passportMaxPhotoSize);
        } else {
            try {
                Constructor<PassportConfiguration> constructor = this.constructorRef;
                if (constructor == null) {
                    // Integer.class is for the property, Integer.TYPE for the primitive int mask,
                    // and then comes the marker type.
                    constructor = PassportConfiguration.class.getDeclaredConstructor(Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // Example: an empty JSON object leaves mask -1, so bit 0 is set and the size is
                // marked absent. The three arguments go straight to the varargs newInstance call
                // without an explicit array.
                result = constructor.newInstance(passportMaxPhotoSize, Integer.valueOf(mask), null);
            } catch (ReflectiveOperationException e) {
                // Reflection failures propagate unchanged.
                throw sneakyThrow(e);
            }
        }
        return (PassportConfiguration) result;
    }

    @Override
    public void toJson(JsonWriter writer, PassportConfiguration passportConfiguration) throws IOException {
        // A null argument throws NullPointerException before the object is opened.
        Objects.requireNonNull(passportConfiguration, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("passportMaxPhotoSize");
        this.integerAdapter.toJson(writer, passportConfiguration.getPassportMaxPhotoSize());
        writer.endObject();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(44);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("PassportConfiguration");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

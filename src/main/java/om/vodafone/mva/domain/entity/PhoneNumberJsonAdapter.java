/*
 * Converts between JSON objects and PhoneNumber values with Moshi for seven keys. Two of them,
 * default and userIsOwner, are Boolean and the rest are String. fromJson reads keys in any order,
 * stores each value in a local, and clears that key's bit in an int mask. It then calls the plain
 * constructor when all seven keys were present, or a reflective defaults constructor cached in
 * constructorRef. toJson writes the same seven names back in options order through the same two
 * delegates.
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

import kotlin.collections.EmptySet;

public final class PhoneNumberJsonAdapter extends JsonAdapter {

    /**
     * A name's index here must match its case number and its mask bit, from phoneNumber at bit 0
     * to nickname at bit 6.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Looked up lazily on the first incomplete input and then reused; volatile so the reference
     * written by one thread is visible to others.
     */
    public volatile Constructor<PhoneNumber> constructorRef;

    public PhoneNumberJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("phoneNumber", "title", "type", "default", "userIsOwner", "simStatus", "nickname");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "default");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each key clears one bit of this all-ones value: userIsOwner clears bit 4 with & -17,
            // and nickname clears bit 6 with & -65.
            int mask = -1;
            String phoneNumber = null;
            String title = null;
            String type = null;
            Boolean isDefault = null;
            Boolean userIsOwner = null;
            String simStatus = null;
            String nickname = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unrecognised name and its value, including nested objects, are skipped
                    // whole.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        phoneNumber = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        title = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        type = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        // The JSON key is "default"; it is held locally as isDefault and written
                        // back from getDefault.
                        isDefault = this.booleanAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        userIsOwner = this.booleanAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        simStatus = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        nickname = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // -128 means bits 0 to 6 are all clear. If title and nickname are absent, the mask is
            // -128 | 2 | 64 = -62, so the defaults constructor fills those two.
            if (mask == -128) {
                return new PhoneNumber(phoneNumber, title, type, isDefault, userIsOwner, simStatus, nickname);
            }
            // Bits still set in the mask mark absent properties; the synthetic constructor applies their defaults.
            Constructor<PhoneNumber> constructor = this.constructorRef;
            if (constructor == null) {
                // The order must match the properties exactly, followed by the int mask and the
                // marker class; a mismatch surfaces as NoSuchMethodException.
                constructor = PhoneNumber.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, Boolean.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The trailing null fills the marker argument; the mask tells the constructor which of
            // the seven values to replace.
            Object newInstance = constructor.newInstance(phoneNumber, title, type, isDefault, userIsOwner, simStatus, nickname, Integer.valueOf(mask), null);
            return (PhoneNumber) newInstance;
        } catch (Throwable throwable) {
            // Checked reflection exceptions pass through undeclared and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PhoneNumber phoneNumber = (PhoneNumber) obj;
        // Null input throws NullPointerException before the writer is touched.
        Objects.requireNonNull(phoneNumber, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, phoneNumber.getPhoneNumber());
        writer.name("title");
        this.stringAdapter.toJson(writer, phoneNumber.getTitle());
        writer.name("type");
        this.stringAdapter.toJson(writer, phoneNumber.getType());
        // The name written is the literal "default", matching the input key at options index 3 so
        // the output reads back.
        writer.name("default");
        this.booleanAdapter.toJson(writer, phoneNumber.getDefault());
        writer.name("userIsOwner");
        this.booleanAdapter.toJson(writer, phoneNumber.getUserIsOwner());
        writer.name("simStatus");
        this.stringAdapter.toJson(writer, phoneNumber.getSimStatus());
        writer.name("nickname");
        this.stringAdapter.toJson(writer, phoneNumber.getNickname());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PhoneNumber)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

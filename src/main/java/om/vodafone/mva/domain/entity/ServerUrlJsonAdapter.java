/*
 * Converts ServerUrl objects to and from JSON objects with the string keys name and url, using one
 * shared string adapter. fromJson tracks in a two-bit mask which keys were seen. It uses the plain
 * two-argument constructor only when both keys appear, and otherwise calls a cached reflective
 * constructor so that missing properties get their defaults.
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

public final class ServerUrlJsonAdapter extends JsonAdapter<ServerUrl> {
    public volatile Constructor<ServerUrl> constructorRef;

    public final JsonReader.Options options;

    /**
     * Both properties are strings, so this one adapter reads and writes name and url.
     */
    public final JsonAdapter<String> stringAdapter;

    public ServerUrlJsonAdapter(Moshi moshi) {
        // The order of this list gives the case numbers and the mask bits in fromJson: name is bit
        // 0 and url is bit 1.
        this.options = JsonReader.Options.of("name", "url");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ServerUrl)";
    }

    @Override
    public ServerUrl fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            int mask0 = -1;
            String name = null;
            String url = null;
            while (reader.hasNext()) {
                int i;
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0 and -3 clears bit 1. Unknown keys never touch the mask.
                        i = mask0 & -2;
                        mask0 = i;
                        continue;
                    case 1:
                        url = this.stringAdapter.fromJson(reader);
                        i = mask0 & -3;
                        mask0 = i;
                        continue;
                    default:
                }
            }
            reader.endObject();
            // -4 is ~3, meaning both bits are cleared. For {"url": "x"} the mask is -1 & -3 = -3,
            // bit 0 stays set, and name is left to its default through the reflective constructor.
            if (mask0 == -4) {
                return new ServerUrl(name, url);
            }
            Constructor<ServerUrl> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The extra int and marker parameters select the Kotlin default-argument
                // constructor; the marker is passed as null below.
                localConstructor = ServerUrl.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            Object newInstance = localConstructor.newInstance(name, url, Integer.valueOf(mask0), null);
            return (ServerUrl) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ServerUrl value_) throws IOException {
        if (value_ == null) {
            // A null value has to be handled by a wrapping adapter; this one requires an object.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("url");
        this.stringAdapter.toJson(writer, value_.getUrl());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

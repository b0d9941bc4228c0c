/*
 * Converts a TileLink to and from a JSON object with title and action keys, both decoded and
 * written by one String adapter. fromJson clears a mask bit for each key it reads. When both keys
 * are present it uses the plain constructor; otherwise it uses a cached reflected constructor that
 * takes the mask. toJson writes title, then action.
 */
package om.vodafone.mva.domain.entity.dashboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * The generated adapter class for the TileLink.
 * Handles the manipulation of the TileLink response.
 */
public final class TileLinkJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<TileLink> constructorRef;
    
    public TileLinkJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("title", "action");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.stringAdapter = adapter;
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TileLink)";
    }
    
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Bit 0 stands for title and bit 1 for action; both start set.
            int mask = -1;
            reader.beginObject();
            String title = null;
            String action = null;
            while (reader.hasNext()) {
                final int index = reader.selectName(this.options);
                // -1 is an unknown name, whose value is skipped whole; 0 is title and 1 is action.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        action = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                    else {
                        title = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Both bits cleared gives -1 & ~3 = -4. A payload carrying only action gives -1 & -3 =
            // -3, which uses the reflective constructor with title's bit still set.
            if (mask == -4) {
                TileLink tileLink = new TileLink(title, action);
                return tileLink;
            }
            Constructor<TileLink> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up by two String parameters plus the int mask and Moshi's marker type,
                // then cached for later partial payloads.
                constructor = TileLink.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The null argument fills the marker slot; exceptions from the constructor come back
            // wrapped in InvocationTargetException and leave through rethrow.
            Object newInstance = constructor.newInstance(title, action, mask, null);
            TileLink tileLink2 = (TileLink)newInstance;
            return tileLink2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        TileLink value_ = (TileLink) value;
        if (value_ == null) {
            // A null link is refused; only a nullSafe() wrapper turns it into JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.getTitle());
        writer.name("action");
        this.stringAdapter.toJson(writer, value_.getAction());
        writer.endObject();
    }

    // Rethrows any exception unchanged, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

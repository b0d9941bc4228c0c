/*
 * Converts a TileButton to and from a JSON object with three String keys, using one shared String
 * adapter. fromJson clears one mask bit per key it sees. When all three keys are present it calls
 * the plain constructor; otherwise it calls a cached reflected constructor that receives the mask.
 * toJson writes type, title and action in that order.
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
 * The generated adapter class for the TileButton.
 * Handles the manipulation of the TileButton response.
 */
public final class TileButtonJsonAdapter extends JsonAdapter {
    /**
     * The key positions 0, 1 and 2 select the branches below and mask bits 0, 1 and 2.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<TileButton> constructorRef;
    
    public TileButtonJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("type", "title", "action");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.stringAdapter = adapter;
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TileButton)";
    }
    
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // All bits start set and each key read clears its own bit, even when its value is
            // null.
            int mask = -1;
            reader.beginObject();
            String type = null;
            String title = null;
            String action = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // The nested checks map -1 to skipping the unknown name and value, 0 to type, 1 to
                // title and 2 to action; the title and type branches reach the loop end without an
                // explicit continue.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            action = this.stringAdapter.fromJson(reader);
                            mask &= -5;
                            continue;
                        }
                        else {
                            title = this.stringAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    }
                    else {
                        type = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // All three bits cleared gives -1 & ~7 = -8. A payload with only type leaves -2 and
            // goes to the reflective path.
            if (mask == -8) {
                TileButton tileButton = new TileButton(type, title, action);
                return tileButton;
            }
            Constructor<TileButton> constructor = this.constructorRef;
            if (constructor == null) {
                // Three String parameters followed by the int mask and Moshi's marker type.
                constructor = TileButton.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Bits still set in mask tell the constructor which of type, title and action were
            // absent; the null fills the marker slot.
            Object newInstance = constructor.newInstance(type, title, action, mask, null);
            TileButton tileButton2 = (TileButton)newInstance;
            return tileButton2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        TileButton value_ = (TileButton) value;
        // A null button is refused instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.getType());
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

/*
 * Converts a payload object, whose only property is a list of events, to and from JSON. The list
 * goes through Moshi's list adapter, which in turn uses the event adapter for each element.
 * Reading clears a one-bit mask when "events" appears. It then calls the plain constructor, or
 * else a cached reflective constructor that supplies the default list. Writing always emits the
 * "events" key.
 */
package om.vodafone.mva.domain.entity;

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

/**
 * JSON adapter for {@link BoxeverPayload}.
 */
public final class BoxeverPayloadJsonAdapter extends JsonAdapter {
    public volatile Constructor<BoxeverPayload> constructorRef;
    public final JsonReader.Options options;
    /**
     * Built from List<event type>, so each element is read and written by whatever adapter this
     * Moshi instance resolves for events.
     */
    public final JsonAdapter<List<BoxeverEvent>> eventsAdapter;

    public BoxeverPayloadJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("events");
        this.eventsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, BoxeverEvent.class),
                EmptySet.INSTANCE,
                "events"
        );
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        try {
            List<BoxeverEvent> events = null;
            // Bit 1 stays set unless an "events" key is read.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit null clears the bit too, so the payload is built with a null
                        // list rather than the default.
                        events = this.eventsAdapter.fromJson(reader);
                        mask0 = mask0 & ~1;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // With the key present, -1 & ~1 = -2.
            if (mask0 == -2) { // Every property was present in the JSON
                return new BoxeverPayload(events);
            } else {
                // Use reflection for default values
                Constructor<BoxeverPayload> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Kotlin's synthetic defaults constructor: the list, the mask, then a marker
                    // parameter.
                    localConstructor = BoxeverPayload.class.getDeclaredConstructor(
                            List.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                }
                // Reached only when "events" is absent, so mask0 is -1 and the list takes its
                // default.
                return localConstructor.newInstance(
                        events,
                        mask0,
                        null
                );
            }
        } catch (Throwable thrown) {
            // IOException and reflection errors leave unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        BoxeverPayload payload = (BoxeverPayload) value;
        // A null payload fails with this message rather than being written as JSON null.
        Objects.requireNonNull(payload, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("events");
        this.eventsAdapter.toJson(writer, payload.getEvents());
        writer.endObject();
    }

    @Override public String toString() {
        // Presized to 39 for the 36-character result.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BoxeverPayload");
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

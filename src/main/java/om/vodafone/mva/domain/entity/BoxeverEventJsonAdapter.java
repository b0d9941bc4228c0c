/*
 * Converts event objects to and from JSON objects with Moshi, handing each property to a per-type
 * adapter that is built once in the constructor. Reading collects the seven known properties and
 * records in a bitmask which of them appeared. If all seven appeared it calls the plain
 * constructor; otherwise it calls a reflective constructor, looked up once and cached, that fills
 * the missing ones with their defaults. Writing emits all seven names in a fixed order, and the
 * parameters list goes through the adapter that the same Moshi instance holds for the parameter
 * type.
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
 * JSON adapter for {@link BoxeverEvent}.
 */
public final class BoxeverEventJsonAdapter extends JsonAdapter {
    /**
     * Defaults-aware constructor, looked up on the first read that lacks a property and reused
     * after that. Because it is volatile, a thread sees either null or a fully set reference;
     * concurrent first reads may each look it up and store an equivalent one.
     */
    public volatile Constructor<BoxeverEvent> constructorRef;
    /**
     * selectName reports each key as its index in this order, so the case numbers in fromJson and
     * the mask bit (1 << index) for each property both depend on it.
     */
    public final JsonReader.Options options;
    /**
     * One String adapter serves all five text properties; "eventName" is only the property name
     * Moshi uses in its messages.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<BoxeverParameter>> parametersAdapter;
    /**
     * Requested for primitive boolean but read back as a nullable Boolean, so fromJson has to
     * check for null itself.
     */
    public final JsonAdapter<Boolean> beingSentAdapter;

    public BoxeverEventJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("eventName", "page", "browserId",
                "sgwId", "language", "parameters", "beingSent");

        Class<String> stringClass = String.class;
        // An empty annotation set means each adapter is looked up without JSON qualifier
        // annotations.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, emptySet, "eventName");
        
        this.parametersAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, BoxeverParameter.class),
                emptySet,
                "parameters"
        );
        this.beingSentAdapter = moshi.adapter(boolean.class, emptySet, "beingSent");
    }

    /**
     * Reads one JSON object and returns a new event; beginObject throws if the reader is not at
     * the start of an object.
     */
    @Override public Object fromJson(JsonReader reader) throws IOException {
        try {
            String eventName = null;
            String page = null;
            String browserId = null;
            String sgwId = null;
            String language = null;
            List<BoxeverParameter> parameters = null;
            boolean beingSent = false;
            // All bits start set, and reading a property clears bit (1 << index), so after the
            // loop any set bit among the low seven marks a property the JSON lacked.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                // Keys that match options give 0 to 6; any other key gives -1.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys and their values are consumed and dropped, so extra fields
                        // do not fail the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        eventName = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null still clears the bit, so the constructor gets null
                        // rather than the default. A repeated key overwrites the earlier value.
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        page = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        browserId = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~4;
                        break;
                    case 3:
                        sgwId = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~8;
                        break;
                    case 4:
                        language = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~16;
                        break;
                    case 5:
                        parameters = this.parametersAdapter.fromJson(reader);
                        mask0 = mask0 & ~32;
                        break;
                    case 6:
                        Boolean beingSentBoolean = this.beingSentAdapter.fromJson(reader);
                        // beingSent is a primitive, so a JSON null for it fails with Moshi's
                        // unexpected-null error, which names the property and the reader path.
                        if (beingSentBoolean == null) {
                            throw Util.unexpectedNull(
                                    "beingSent",
                                    "beingSent",
                                    reader);
                        } else {
                            beingSent = beingSentBoolean;
                        }
                        mask0 = mask0 & ~64;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Clearing all seven bits gives -1 & ~127 = -128.
            if (mask0 == -128) { // Every property was present in the JSON
                return new BoxeverEvent(
                        eventName,
                        page,
                        browserId,
                        sgwId,
                        language,
                        parameters,
                        beingSent
                );
            } else {
                // Use reflection for default values
                Constructor<BoxeverEvent> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Kotlin's synthetic defaults constructor takes the seven values, then the
                    // mask, then a marker parameter that sets it apart from the public
                    // constructor.
                    localConstructor = BoxeverEvent.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            List.class,
                            boolean.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                }
                // Example: if only "page" is missing, bit 2 stays set, so mask0 = -128 | 2 = -126,
                // and page gets its default while the other six values are used as read.
                return localConstructor.newInstance(
                        eventName,
                        page,
                        browserId,
                        sgwId,
                        language,
                        parameters,
                        beingSent,
                        mask0,
                        null
                );
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged and undeclared. That covers an IOException from
            // the reader and reflection errors, including NoSuchMethodException and an
            // InvocationTargetException wrapping an exception thrown by the constructor.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        BoxeverEvent event = (BoxeverEvent) value;
        // A null value fails with a NullPointerException carrying this message instead of being
        // written as JSON null.
        Objects.requireNonNull(event, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each name is followed at once by its value; JsonWriter needs that pairing to keep the
        // object well formed.
        writer.name("eventName");
        this.stringAdapter.toJson(writer, event.getEventName());
        writer.name("page");
        this.stringAdapter.toJson(writer, event.getPage());
        writer.name("browserId");
        this.stringAdapter.toJson(writer, event.getBrowserId());
        writer.name("sgwId");
        this.stringAdapter.toJson(writer, event.getSgwId());
        writer.name("language");
        this.stringAdapter.toJson(writer, event.getLanguage());
        writer.name("parameters");
        this.parametersAdapter.toJson(writer, event.getParameters());
        writer.name("beingSent");
        this.beingSentAdapter.toJson(writer, event.getBeingSent());
        writer.endObject();
    }

    @Override public String toString() {
        // The capacity only presizes the buffer; the 34-character result fits in it.
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BoxeverEvent");
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked or not. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)" so the branch ends for the compiler.
        throw (T) thrown;
    }
}

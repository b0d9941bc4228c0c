/*
 * Converts EioRawData to and from a JSON object whose one recognised key is "eioEvents", handing
 * the list of EioRawDataItem entries to a list adapter obtained from Moshi. fromJson reads keys in
 * any order and skips unknown ones. When the key was present it calls the plain constructor.
 * Otherwise it uses a reflectively found constructor that also takes a bit mask of absent
 * properties, looked up once and kept in constructorRef. toJson writes the single key back.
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

import kotlin.collections.EmptySet;

public final class EioRawDataJsonAdapter extends JsonAdapter<EioRawData> {

    public final JsonAdapter<List<EioRawDataItem>> eioEventsAdapter;

    public volatile Constructor<EioRawData> constructorRef;

    public final JsonReader.Options options;

    public EioRawDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"eioEvents"});
        // The list adapter is resolved once here and reused for every read and write.
        this.eioEventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, EioRawDataItem.class), EmptySet.INSTANCE, "eioEvents");
    }

    @Override
    public EioRawData fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A set bit marks a property that was not read, so its default value applies.
        int mask0 = -1;
        List<EioRawDataItem> eioEvents = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options (0 for "eioEvents"), or -1 for any
            // other key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    eioEvents = this.eioEventsAdapter.fromJson(reader);
                    // Clearing bit 0 turns -1 into -2. An explicit JSON null still counts as
                    // present, so null is passed on instead of the default.
                    mask0 &= -2;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // -2 means the only property was read. If "eioEvents" was absent, the mask is still -1 and
        // the mask-taking constructor is used.
        if (mask0 == -2) {
            return new EioRawData(eioEvents);
        }
        // The volatile field is read once into a local. If two threads both see null, each looks
        // the constructor up and stores it.
        Constructor<EioRawData> constructorEioRawData = this.constructorRef;
        try {
            if (constructorEioRawData == null) {
                constructorEioRawData = EioRawData.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorEioRawData;
            }
            return constructorEioRawData.newInstance(eioEvents, Integer.valueOf(mask0), null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a missing constructor or an exception thrown inside it,
            // leave through sneakyThrow without being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EioRawData value) throws IOException {
        EioRawData eioRawData = value;
        if (eioRawData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("eioEvents");
        this.eioEventsAdapter.toJson(writer, eioRawData.getEioEvents());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(EioRawData)";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}

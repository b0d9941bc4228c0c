/*
 * Converts LogRepositoryImpl.LogApiCallItem to and from a JSON object with the keys code, apiPath,
 * time and size. fromJson records which keys appeared in a bit mask. When all four appeared it
 * calls the four-argument constructor; otherwise it calls a reflective constructor that also takes
 * the mask and a marker argument, which is looked up once and cached. Any failure, including
 * checked reflection errors, is rethrown unwrapped through sneakyThrow.
 */
package vodafone.mva.data.repository;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class LogRepositoryImpl_LogApiCallItemJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("code", "apiPath", "time", "size");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Volatile so a constructor cached by one thread is visible to others. Two racing first calls
     * may each look it up and store the same constructor.
     */
    public volatile Constructor<LogRepositoryImpl.LogApiCallItem> constructorRef;

    public LogRepositoryImpl_LogApiCallItemJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "code");
        this.intAdapter = moshi.adapter(Integer.class, emptySet, "time");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Starts with every bit set, and reading a key clears its bit: code is bit 0 (-2),
            // apiPath bit 1 (-3), time bit 2 (-5), size bit 3 (-9).
            int mask0 = -1;
            String code = null;
            String apiPath = null;
            Integer time = null;
            Integer size = null;
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject();
                    // -16 means bits 0 to 3 are all cleared, so every key was present. Example:
                    // reading only code and time gives -1 & -2 & -5 = -6, so the reflective path
                    // runs with the apiPath and size bits still set.
                    if (mask0 == -16) {
                        return (Object) new LogRepositoryImpl.LogApiCallItem(code, apiPath, time, size);
                    }
                    Constructor<LogRepositoryImpl.LogApiCallItem> localConstructor = this.constructorRef;
                    if (localConstructor == null) {
                        Constructor<LogRepositoryImpl.LogApiCallItem> declaredConstructor = LogRepositoryImpl.LogApiCallItem.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                        this.constructorRef = declaredConstructor;
                        g0.j(declaredConstructor, "LogRepositoryImpl.LogApi\u2026his.constructorRef = it }");
                        localConstructor = declaredConstructor;
                    }
                    // The mask tells the constructor which arguments were not read, and the marker
                    // slot is passed as null.
                    LogRepositoryImpl.LogApiCallItem newInstance = localConstructor.newInstance(new Object[]{code, apiPath, time, size, Integer.valueOf(mask0), null});
                    g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                    return newInstance;
                }
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // No null check here: a JSON null still clears the bit and passes null to
                        // the constructor instead of leaving the field to its default.
                        code = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -2;
                        break;
                    case 1:
                        apiPath = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -3;
                        break;
                    case 2:
                        time = (Integer) this.intAdapter.fromJson(reader);
                        mask0 &= -5;
                        break;
                    case 3:
                        size = (Integer) this.intAdapter.fromJson(reader);
                        mask0 &= -9;
                        break;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from getDeclaredConstructor and newInstance leave here unchanged.
            // The throw only ends the method, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LogRepositoryImpl.LogApiCallItem value_ = (LogRepositoryImpl.LogApiCallItem) value;
        g0.k(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("code");
            this.stringAdapter.toJson(writer, value_.getCode());
            writer.name("apiPath");
            this.stringAdapter.toJson(writer, value_.getApiPath());
            writer.name("time");
            this.intAdapter.toJson(writer, value_.getTime());
            writer.name("size");
            this.intAdapter.toJson(writer, value_.getSize());
            writer.endObject();
            return;
        }
        // Reached only for a null value; the adapter must be wrapped in nullSafe to write JSON
        // null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(LogRepositoryImpl.LogApiCallItem)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads and writes UtilsGoogleHuawei.PerformanceTrace as a JSON object with "name" and "trace"
 * keys, delegating each value to an adapter that Moshi supplies at construction. fromJson tracks
 * in a bit mask which keys were seen. It builds the object with the plain constructor when both
 * keys appeared, and otherwise through a reflectively found defaults constructor that is cached
 * after its first use. toJson writes both keys and rejects a null value.
 */
package om.vodafone.mva.ui.common.utils;

import com.google.firebase.perf.metrics.Trace;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import om.vodafone.mva.PrimaryTileStatus;

public final class UtilsGoogleHuawei_PerformanceTraceJsonAdapter extends JsonAdapter {
    /**
     * Key indexes returned by selectName: 0 for name, 1 for trace.
     */
    public final JsonReader.Options fieldOptions = JsonReader.Options.of("name", "trace");
    public final JsonAdapter<PrimaryTileStatus> nameAdapter;
    public final JsonAdapter<Trace> traceAdapter;
    /**
     * The defaults constructor, looked up on first need and reused afterwards.
     */
    public volatile Constructor<UtilsGoogleHuawei.PerformanceTrace> constructorCache;

    public UtilsGoogleHuawei_PerformanceTraceJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        this.nameAdapter = moshi.adapter(PrimaryTileStatus.class, EmptySet.INSTANCE, "name");

        this.traceAdapter = moshi.adapter(Trace.class, EmptySet.INSTANCE, "trace");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UtilsGoogleHuawei.PerformanceTrace)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");

            reader.beginObject();
            // Reading a field clears its bit; -4 means both fields were present
            int mask0 = -1;

            PrimaryTileStatus name = null;
            Trace trace = null;

            while (reader.hasNext()) {
                switch(reader.selectName(fieldOptions)) {

                    // selectName only yields -1, 0 or 1 for these two options.
                    default:
                        break;

                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();

                        break;

                    case 0:
                        name = nameAdapter.fromJson(reader);
                        // A present key clears its bit even if its value decodes to null.
                        mask0 &= ~1;

                        break;

                    case 1:
                        trace = traceAdapter.fromJson(reader);
                        mask0 &= ~2;

                        break;
                }
            }

            reader.endObject();
            UtilsGoogleHuawei.PerformanceTrace localObject;

            // Both bits clear (-1 & ~1 & ~2 = -4) selects the plain constructor. Otherwise the
            // mask goes to the defaults constructor: for example, only "name" present leaves -2,
            // whose bit 1 asks for trace's default.
            if (mask0 == -4) {
                localObject = new UtilsGoogleHuawei.PerformanceTrace(name,  trace);
            } else {
                Constructor<UtilsGoogleHuawei.PerformanceTrace> constructor = constructorCache;

                // Concurrent first calls may each look the constructor up, and either result
                // serves.
                if (constructor == null) {
                    Class<?> cls = UtilsGoogleHuawei.PerformanceTrace.class;

                    // Parameters are the two properties, the int default mask, and Moshi's
                    // DefaultConstructorMarker type.
                    Class<?>[] args = {PrimaryTileStatus.class, Trace.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};

                    constructor = (Constructor<UtilsGoogleHuawei.PerformanceTrace>) cls.getDeclaredConstructor(args);

                    constructorCache = constructor;

                    String str = "UtilsGoogleHuawei.Perfor…his.constructorRef = it }";

                    kotlinx.coroutines.g0.j(constructor, str);
                }

                // The trailing null fills the marker parameter.
                Object obj = constructor.newInstance(name, trace, Integer.valueOf(mask0), (Object) null);

                kotlinx.coroutines.g0.j(obj, "localConstructor.newInst…torMarker */ null\n      )");
                localObject = (UtilsGoogleHuawei.PerformanceTrace) obj;
            }

            return localObject;
        } catch (Throwable thrown) {
            // Any throwable, including checked reflection exceptions, is rethrown as is, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." );
        } else {
            UtilsGoogleHuawei.PerformanceTrace value_ = (UtilsGoogleHuawei.PerformanceTrace) object;

            kotlinx.coroutines.g0.k(writer, "writer");
            writer.beginObject();
            writer.name("name");

            // Both keys are always written, name first and then trace, each through its own
            // adapter.
            nameAdapter.toJson(writer, value_.getName());

            writer.name("trace");

            traceAdapter.toJson(writer, value_.getTrace());

            writer.endObject();
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown while the compiler treats
        // it as unchecked.
        throw (T) thrown;
    }

}

package om.vodafone.mva.ui.common.utils;

import com.google.firebase.perf.metrics.Trace;

import java.io.IOException;
import java.lang.reflect.Constructor;

import om.vodafone.mva.PrimaryTileStatus;

/**
 * Moshi adapter for PerformanceTrace with the JSON fields name and trace
 */
public final class UtilsGoogleHuawei_PerformanceTraceJsonAdapter extends com.squareup.moshi.u {
    /**
     * The option order gives the indices 0 and 1 used in the switch below
     */
    public final com.squareup.moshi.z.a fieldOptions = com.squareup.moshi.z.a.a("name", "trace");
    public final com.squareup.moshi.u<PrimaryTileStatus> nameAdapter;
    public final com.squareup.moshi.u<Trace> traceAdapter;
    public volatile Constructor<UtilsGoogleHuawei.PerformanceTrace> constructorCache;

    public UtilsGoogleHuawei_PerformanceTraceJsonAdapter(com.squareup.moshi.g0 moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        this.nameAdapter = moshi.d(PrimaryTileStatus.class, kotlin.collections.r.m, "name");

        this.traceAdapter = moshi.d(Trace.class, kotlin.collections.r.m, "trace");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UtilsGoogleHuawei.PerformanceTrace)";
    }

    @Override
    public Object a(com.squareup.moshi.z reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");

            reader.d();
            // Reading a field clears its bit; -4 means both fields were present
            int mask0 = -1;

            PrimaryTileStatus name = null;
            Trace trace = null;

            // A field that appears twice keeps its last value
            while (reader.r()) {
                switch(reader.B0(fieldOptions)) {

                    default:
                        break;

                    case -1:
                        // Unknown names are skipped together with their values
                        reader.G0();
                        reader.I0();

                        break;

                    case 0:
                        name = nameAdapter.a(reader);
                        mask0 &= ~1;

                        break;

                    case 1:
                        trace = traceAdapter.a(reader);
                        mask0 &= ~2;

                        break;
                }
            }

            reader.i();
            UtilsGoogleHuawei.PerformanceTrace localObject;

            if (mask0 == -4) {
                localObject = new UtilsGoogleHuawei.PerformanceTrace(name,  trace);
            } else {
                Constructor<UtilsGoogleHuawei.PerformanceTrace> constructor = constructorCache;

                // Looked up once and cached; concurrent first calls may each look it up, and the
                // last write wins
                if (constructor == null) {
                    Class<?> cls = UtilsGoogleHuawei.PerformanceTrace.class;

                    Class<?>[] args = {PrimaryTileStatus.class, Trace.class, Integer.TYPE, com.squareup.moshi.internal.b.c};

                    constructor = (Constructor<UtilsGoogleHuawei.PerformanceTrace>) cls.getDeclaredConstructor(args);

                    constructorCache = constructor;

                    String str = "UtilsGoogleHuawei.Perfor…his.constructorRef = it }";

                    kotlinx.coroutines.g0.j(constructor, str);
                }

                // The mask tells the constructor which parameters to default; the trailing null
                // fills the last parameter
                Object obj = constructor.newInstance(name, trace, Integer.valueOf(mask0), (Object) null);

                kotlinx.coroutines.g0.j(obj, "localConstructor.newInst…torMarker */ null\n      )");
                localObject = (UtilsGoogleHuawei.PerformanceTrace) obj;
            }

            return localObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(com.squareup.moshi.d0 writer, Object object) throws IOException {
        // A null value fails; a non-null one always writes both fields, null fields going to the
        // sub-adapters
        if (object == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." );
        } else {
            UtilsGoogleHuawei.PerformanceTrace value_ = (UtilsGoogleHuawei.PerformanceTrace) object;

            kotlinx.coroutines.g0.k(writer, "writer");
            writer.d();
            writer.I("name");

            nameAdapter.f(writer, value_.name);

            writer.I("trace");

            traceAdapter.f(writer, value_.trace);

            writer.k();
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Maps Environment to a JSON object with the keys "id", "name", "urls" and "internalUseOnly". It
 * uses a shared String adapter for the first two, a list adapter for ServerUrl entries and a
 * Boolean adapter for the last. fromJson clears one bit of mask0 for each key it reads and calls
 * the four-argument constructor only if all four were read. Otherwise it hands the mask to a
 * reflectively located constructor, cached in constructorRef, so absent keys get their defaults.
 * toJson writes all four keys in declared order.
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

public final class EnvironmentJsonAdapter extends JsonAdapter<Environment> {

    public volatile Constructor<Environment> constructorRef;

    public final JsonAdapter<Boolean> internalUseOnlyAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<ServerUrl>> urlsAdapter;

    public EnvironmentJsonAdapter(Moshi moshi) {
        // Positions in this array are the indices selectName returns, so the branches in fromJson
        // depend on this order.
        this.options = JsonReader.Options.of(new String[]{"id", "name", "urls", "internalUseOnly"});
        Class<String> cls = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        // stringAdapter is shared by "id" and "name".
        this.stringAdapter = moshi.adapter(cls, annotations, "id");
        this.urlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ServerUrl.class), annotations, "urls");
        // The boxed Boolean type matches the Boolean parameter of the constructor looked up below.
        this.internalUseOnlyAdapter = moshi.adapter(Boolean.class, annotations, "internalUseOnly");
    }

    @Override
    public Environment fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A set bit marks a property that was not read, so its default value applies.
        int mask0 = -1;
        String id = null;
        String name = null;
        List<ServerUrl> urls = null;
        Boolean internalUseOnly = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    mask0 &= -2;
                } else if (index == 1) {
                    name = this.stringAdapter.fromJson(reader);
                    mask0 &= -3;
                } else if (index == 2) {
                    urls = this.urlsAdapter.fromJson(reader);
                    // Each key owns one bit: "id" is bit 0 (-2), "name" bit 1 (-3), "urls" bit 2
                    // (-5) and "internalUseOnly" bit 3 (-9).
                    mask0 &= -5;
                } else if (index == 3) {
                    internalUseOnly = this.internalUseOnlyAdapter.fromJson(reader);
                    mask0 &= -9;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Clearing all four low bits gives -16. A JSON object without "internalUseOnly" leaves -8,
        // with bit 3 set, so the reflective path is taken.
        if (mask0 == -16) {
            return new Environment(id, name, urls, internalUseOnly);
        }
        Constructor<Environment> constructorEnvironment = this.constructorRef;
        try {
            if (constructorEnvironment == null) {
                // The parameter list is the four property types plus an int mask and the marker
                // type. A change to Environment's properties must be mirrored here.
                constructorEnvironment = Environment.class.getDeclaredConstructor(String.class, String.class, List.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorEnvironment;
            }
            return constructorEnvironment.newInstance(id, name, urls, internalUseOnly, Integer.valueOf(mask0), null);
        } catch (ReflectiveOperationException e) {
            // Lookup or construction failures are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Environment value) throws IOException {
        Environment environment = value;
        if (environment == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, environment.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, environment.getName());
        writer.name("urls");
        this.urlsAdapter.toJson(writer, environment.getUrls());
        writer.name("internalUseOnly");
        this.internalUseOnlyAdapter.toJson(writer, environment.getInternalUseOnly());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(Environment)";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

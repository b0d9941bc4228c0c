/*
 * Converts SubOrderDxl objects to and from JSON objects with seven keys: six strings and
 * relatedItems, a list of strings. fromJson reads the keys in any order, skips unknown ones, and
 * clears one mask bit per known key. When all seven are present it calls the constructor directly;
 * otherwise it passes the mask to a cached reflective constructor so the absent properties take
 * their defaults. toJson always writes the seven keys in declaration order.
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

public final class SubOrderDxlJsonAdapter extends JsonAdapter<SubOrderDxl> {
    public volatile Constructor<SubOrderDxl> constructorRef;

    public final JsonReader.Options options;

    /**
     * One adapter is shared by the six string properties; only relatedItems uses a different one.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<String>> listOfStringAdapter;

    public SubOrderDxlJsonAdapter(Moshi moshi) {
        // Positions 0 to 6 here are the switch cases and mask bits 0 to 6. Inserting or reordering
        // a key means changing both.
        this.options = JsonReader.Options.of("id", "type", "relatedBackendId", "status", "relatedItems", "errorCode", "errorMessage");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // Builds the List<String> type at runtime, because a generic type cannot be passed as a
        // Class literal.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "relatedItems");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SubOrderDxl)";
    }

    @Override
    public SubOrderDxl fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Seven keys use bits 0 to 6. The mask values -2 to -65 below are each ~(1 << n).
            int mask0 = -1;
            String id = null;
            String type = null;
            String relatedBackendId = null;
            String status = null;
            List<String> relatedItems = null;
            String errorCode = null;
            String errorMessage = null;
            while (reader.hasNext()) {
                int i;
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        i = mask0 & -2;
                        mask0 = i;
                        continue;
                    case 1:
                        type = this.stringAdapter.fromJson(reader);
                        i = mask0 & -3;
                        mask0 = i;
                        continue;
                    case 2:
                        relatedBackendId = this.stringAdapter.fromJson(reader);
                        i = mask0 & -5;
                        mask0 = i;
                        continue;
                    case 3:
                        status = this.stringAdapter.fromJson(reader);
                        i = mask0 & -9;
                        mask0 = i;
                        continue;
                    case 4:
                        relatedItems = this.listOfStringAdapter.fromJson(reader);
                        // -17 is ~16 and clears bit 4 for relatedItems; errorCode and errorMessage
                        // then clear bits 5 and 6.
                        i = mask0 & -17;
                        mask0 = i;
                        continue;
                    case 5:
                        errorCode = this.stringAdapter.fromJson(reader);
                        i = mask0 & -33;
                        mask0 = i;
                        continue;
                    case 6:
                        errorMessage = this.stringAdapter.fromJson(reader);
                        i = mask0 & -65;
                        mask0 = i;
                        continue;
                    default:
                }
            }
            reader.endObject();
            // -128 is ~127, meaning all seven bits are cleared. If errorCode and errorMessage are
            // absent, the mask is ~31, or -32; bits 5 and 6 stay set, and the reflective
            // constructor supplies defaults for those two.
            if (mask0 == -128) {
                return new SubOrderDxl(id, type, relatedBackendId, status, relatedItems, errorCode, errorMessage);
            }
            Constructor<SubOrderDxl> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Lists the seven property types followed by the int mask and the marker type,
                // matching the Kotlin default-argument constructor signature. The lookup result is
                // cached.
                localConstructor = SubOrderDxl.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // The mask is boxed for the varargs call; the trailing marker argument is null.
            Object newInstance = localConstructor.newInstance(id, type, relatedBackendId, status, relatedItems, errorCode, errorMessage, Integer.valueOf(mask0), null);
            return (SubOrderDxl) newInstance;
        } catch (Throwable thrown) {
            // Exceptions from the reader, lookup or constructor are rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SubOrderDxl value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written even for null properties; the nested adapters handle nulls.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.getType());
        writer.name("relatedBackendId");
        this.stringAdapter.toJson(writer, value_.getRelatedBackendId());
        writer.name("status");
        this.stringAdapter.toJson(writer, value_.getStatus());
        writer.name("relatedItems");
        this.listOfStringAdapter.toJson(writer, value_.getRelatedItems());
        writer.name("errorCode");
        this.stringAdapter.toJson(writer, value_.getErrorCode());
        writer.name("errorMessage");
        this.stringAdapter.toJson(writer, value_.getErrorMessage());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts AutoTopUp to and from a JSON object with four keys. "id" and "phoneNumber" are strings,
 * and "topUpAmount" and "recurrenceBalance" are Price values. One String adapter and one Price
 * adapter each serve two properties. fromJson clears a mask bit for each key found and builds with
 * the plain constructor when all four were seen. Otherwise it uses the cached reflective Kotlin
 * defaults constructor, passing the mask so missing properties take their defaults. toJson writes
 * all four keys in options order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AutoTopUpJsonAdapter extends JsonAdapter<AutoTopUp> {
    /**
     * Filled on the first read that misses a key and reused afterwards. It is volatile, so a value
     * stored by one thread is visible to others.
     */
    public volatile Constructor<AutoTopUp> constructorRef;
    public final JsonAdapter<Price> priceAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AutoTopUpJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // The position of each name is the bit it clears: "id" 0x1, "phoneNumber" 0x2,
        // "topUpAmount" 0x4, "recurrenceBalance" 0x8.
        this.options = JsonReader.Options.of("id", "phoneNumber", "topUpAmount", "recurrenceBalance");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        // "topUpAmount" only names the property this adapter was requested for; the same instance
        // also reads and writes recurrenceBalance.
        this.priceAdapter = moshi.adapter(Price.class, noAnnotations, "topUpAmount");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public AutoTopUp fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String id = null;
            String phoneNumber = null;
            Price topUpAmount = null;
            Price recurrenceBalance = null;
            while (reader.hasNext()) {
                // -1 marks a name not in options, and that name is skipped together with its
                // value.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    recurrenceBalance = this.priceAdapter.fromJson(reader);
                                    // -9 is ~0x8 for recurrenceBalance. topUpAmount uses -5,
                                    // phoneNumber -3 and id -2.
                                    mask &= -9;
                                }
                            } else {
                                topUpAmount = this.priceAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            phoneNumber = this.stringAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 means all four keys were seen. A body missing "recurrenceBalance" gives -8 and
            // goes to the defaults constructor.
            if (mask == -16) {
                return new AutoTopUp(id, phoneNumber, topUpAmount, recurrenceBalance);
            }
            Constructor<AutoTopUp> constructor = this.constructorRef;
            if (constructor == null) {
                // The four property types, then the int mask and the DefaultConstructorMarker,
                // following AutoTopUp's constructor parameters.
                constructor = AutoTopUp.class.getDeclaredConstructor(String.class, String.class, Price.class, Price.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AutoTopUp::class.java.ge…his.constructorRef = it }");
            }
            // An exception thrown by the constructor comes out wrapped in
            // InvocationTargetException, and the catch passes it on unchanged.
            AutoTopUp newInstance = constructor.newInstance(id, phoneNumber, topUpAmount, recurrenceBalance, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, AutoTopUp autoTopUp) throws IOException {
        AutoTopUp topUp = autoTopUp;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected with NullPointerException, and the message points to nullSafe.
        Objects.requireNonNull(topUp, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written, including those that received defaults when read.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, topUp.getId());
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, topUp.getPhoneNumber());
        writer.name("topUpAmount");
        this.priceAdapter.toJson(writer, topUp.getTopUpAmount());
        writer.name("recurrenceBalance");
        this.priceAdapter.toJson(writer, topUp.getRecurrenceBalance());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AutoTopUp)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

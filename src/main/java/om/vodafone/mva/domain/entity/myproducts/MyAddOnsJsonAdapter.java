/*
 * Converts a MyAddOns, an int id plus a list of AddOn, to and from a JSON object with Moshi. id is
 * required: a JSON null raises unexpectedNull while parsing, and an absent id raises
 * missingProperty once the object ends. Only addOns affects the mask. When addOns was present the
 * plain constructor is used; otherwise a cached reflected constructor takes the mask. toJson hands
 * the id and the "addOns" key text to a helper, then writes the list.
 */
package om.vodafone.mva.domain.entity.myproducts;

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

import om.vodafone.mva.data.dto.JsonIntWriter;
import om.vodafone.mva.domain.entity.AddOn;

/**
 * The generated adapter class for the MyAddOns.
 * Handles the manipulation of the MyAddOns response.
 */
public final class MyAddOnsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Obtained for the primitive int type, so a JSON null for id is reported here as an error
     * instead of becoming an absent id.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<List<AddOn>> listOfAddOnAdapter;
    public volatile Constructor<MyAddOns> constructorRef;
    
    public MyAddOnsJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id", "addOns");
        final JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.intAdapter = adapter;
        final JsonAdapter<List<AddOn>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, AddOn.class), EmptySet.INSTANCE, "addOns");
        this.listOfAddOnAdapter = adapter2;
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MyAddOns)";
    }
    
    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        try {
            // Only bit 1, for addOns, is ever cleared; the id branch leaves the mask untouched.
            int mask = -1;
            reader.beginObject();
            // Index 0 is the id slot in both reflective arrays below.
            final int idIndex = 0;
            List<AddOn> list = null;
            Integer value = null;
            while (reader.hasNext()) {
                final int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        list = this.listOfAddOnAdapter.fromJson(reader);
                        // (int)-3L is just -3, which clears bit 1.
                        mask &= (int)-3L;
                    }
                    else {
                        value = this.intAdapter.fromJson(reader);
                        if (value == null) {
                            // An explicit null id fails at once and names the id field and the
                            // reader's path.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    }
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -3 means addOns was read. A payload with only id leaves mask at -1 and goes to the
            // else branch.
            if (mask == -3) {
                if (value == null) {
                    // A missing id is an error on both paths, since the constructor needs a
                    // primitive int.
                    throw Util.missingProperty("id", "id", reader);
                }
                else {
                    final MyAddOns myAddOns = new MyAddOns((int)value, list);
                    return myAddOns;
                }
            }
            else {
                Constructor<MyAddOns> constructor = this.constructorRef;
                if (constructor == null) {
                    final Class<MyAddOns> clazz = MyAddOns.class;
                    final Class<Integer> type = Integer.TYPE;
                    final Class<List> type2 = List.class;
                    // The constructor signature is int id, List, int mask and Moshi's marker type.
                    final Class<?>[] array = new Class<?>[4];
                    array[idIndex] = type;
                    array[1] = type2;
                    array[2] = type;
                    array[3] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = clazz.getDeclaredConstructor(array);
                    this.constructorRef = constructor;
                }
                final Object[] array2 = new Object[4];
                if (value != null) {
                    array2[idIndex] = value;
                    array2[1] = list;
                    // Here mask is -1, with every bit set, because this branch runs only when
                    // addOns was absent.
                    array2[2] = mask;
                    array2[3] = null;
                    final Object instance = constructor.newInstance(array2);
                    final MyAddOns myAddOns2 = (MyAddOns)instance;
                    return myAddOns2;
                }
                // Reached when the payload had no id key at all.
                throw Util.missingProperty("id", "id", reader);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void toJson(final JsonWriter writer, final Object value) throws IOException {
        final MyAddOns value_ = (MyAddOns) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            JsonAdapter<Integer> adapter = this.intAdapter;
            // No writer.name call comes before the list. The id, the int adapter, the writer and
            // the "addOns" key text all go to the helper, and JsonWriter needs a name before each
            // value inside an object, so the next line depends on the helper leaving that name
            // pending.
            JsonIntWriter.writeIntAndText(value_.getId(), adapter, writer, "addOns");
            this.listOfAddOnAdapter.toJson(writer, value_.getAddOns());
            writer.endObject();
            return;
        }
        // A null value is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any exception unchanged, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

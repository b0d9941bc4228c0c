/*
 * Converts MyVoucherDouble objects to and from JSON objects that hold the keys voucherFirst and
 * voucherSecond, passing each value to a single MyVoucher adapter taken from the Moshi instance.
 * fromJson reads the keys in any order and records in a bit mask which ones it has seen. If both
 * were seen it builds the object directly; otherwise it uses a cached reflective constructor that
 * also takes the mask. toJson always writes both keys, in the same order as options.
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

public final class MyVoucherDoubleJsonAdapter extends JsonAdapter {
  /**
   * The position of each key in this array is the index that selectName returns: voucherFirst is
   * 0, voucherSecond is 1, and any other key gives -1.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<MyVoucher> voucherAdapter;

  /**
   * Looked up on the first read that misses a key and reused afterwards; because the field is
   * volatile, other threads see the stored value, and a race can only repeat the lookup.
   */
  public volatile Constructor<MyVoucherDouble> constructorRef;

  public MyVoucherDoubleJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.options = JsonReader.Options.of(new String[] { "voucherFirst", "voucherSecond" });
    JsonAdapter<MyVoucher> voucherAdapter = moshi.adapter(MyVoucher.class, EmptySet.INSTANCE, "voucherFirst");
    this.voucherAdapter = voucherAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Each bit still set marks a property that was not read from the JSON.
      int mask = -1;
      MyVoucher voucherFirst = null;
      MyVoucher voucherSecond = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // Keys not listed in options are skipped along with their values, so extra fields in the
        // JSON are ignored.
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (index != 0) {
          if (index == 1) {
            voucherSecond = this.voucherAdapter.fromJson(reader);
            // Clears bit 1 (value 2); if the adapter returns null, null is stored and the bit is
            // still cleared.
            mask &= -3;
          }
        } else {
          voucherFirst = this.voucherAdapter.fromJson(reader);
          mask &= -2;
        }
      }
      reader.endObject();
      // -4 is -1 with bits 0 and 1 cleared, which means both keys were read. Example: JSON holding
      // only voucherFirst leaves the mask at -2, so the mask constructor below is used.
      if (mask == -4) {
        return new MyVoucherDouble(voucherFirst, voucherSecond);
      }
      Constructor<MyVoucherDouble> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = MyVoucherDouble.class.getDeclaredConstructor(MyVoucher.class, MyVoucher.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        kotlinx.coroutines.g0.j(constructor, "MyVoucherDouble::class.j\u2026his.constructorRef = it }");
      }
      // Passes the mask so the constructor can apply its defaults to each parameter whose bit is
      // still set; the marker argument is null.
      MyVoucherDouble doubleInstance = constructor.newInstance(voucherFirst, voucherSecond, Integer.valueOf(mask), null);
      kotlinx.coroutines.g0.j(doubleInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return doubleInstance;
    } catch (Throwable thrown) {
      // Reflective failures and adapter errors reach the caller unchanged, not wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    MyVoucherDouble myVoucherDouble = (MyVoucherDouble) value_;
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(myVoucherDouble, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("voucherFirst");
    this.voucherAdapter.toJson(writer, myVoucherDouble.getVoucherFirst());
    writer.name("voucherSecond");
    this.voucherAdapter.toJson(writer, myVoucherDouble.getVoucherSecond());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MyVoucherDouble)";
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Converts MyVoucher objects to and from JSON objects with twelve keys. Eleven of them are strings
 * handled by one shared String adapter, and price is handled by a Price adapter. fromJson matches
 * each key to its index in options, stores the value in a local and clears that index's bit in a
 * mask. After the object ends, it calls the plain constructor when all twelve keys were seen, and
 * otherwise a cached reflective constructor that also receives the mask. toJson writes all twelve
 * keys in options order; the JSON key vallidFrom maps to the local validFrom and to getVallidFrom.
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

public final class MyVoucherJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Price> priceAdapter;

  public volatile Constructor<MyVoucher> constructorRef;

  public MyVoucherJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // The array position is both the index selectName returns and the bit cleared for that key: id
    // is 0 (bit value 1), up to redeemed at 11 (bit value 2048). Reordering the array without
    // changing the switch breaks this mapping.
    this.options = JsonReader.Options.of(new String[] { "id", "type", "serialNumber", "secretCode", "status", "price", "vallidFrom", "validTo", "createdBy", "transferredTo", "created", "redeemed" });
    // One String adapter serves all eleven string properties, so any change to it affects every
    // one of them.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    this.stringAdapter = stringAdapter;
    JsonAdapter<Price> priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
    this.priceAdapter = priceAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      String id = null;
      // Each bit still set marks a property that was not read from the JSON.
      int mask = -1;
      String type = null;
      String serialNumber = null;
      String secretCode = null;
      String status = null;
      Price price = null;
      String validFrom = null;
      String validTo = null;
      String createdBy = null;
      String transferredTo = null;
      String created = null;
      String redeemed = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // selectName gives -1 for a key that is not in options; the key and its whole value are
          // skipped.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = this.stringAdapter.fromJson(reader);
            mask &= -2;
            break;
          case 1:
            type = this.stringAdapter.fromJson(reader);
            mask &= -3;
            break;
          case 2:
            serialNumber = this.stringAdapter.fromJson(reader);
            mask &= -5;
            break;
          case 3:
            secretCode = this.stringAdapter.fromJson(reader);
            mask &= -9;
            break;
          case 4:
            status = this.stringAdapter.fromJson(reader);
            mask &= -17;
            break;
          case 5:
            price = this.priceAdapter.fromJson(reader);
            mask &= -33;
            break;
          // The key vallidFrom, spelled as it is in options, is stored in validFrom; a JSON key
          // spelled validFrom would be skipped as unknown.
          case 6:
            validFrom = this.stringAdapter.fromJson(reader);
            mask &= -65;
            break;
          case 7:
            validTo = this.stringAdapter.fromJson(reader);
            mask &= -129;
            break;
          case 8:
            createdBy = this.stringAdapter.fromJson(reader);
            mask &= -257;
            break;
          case 9:
            transferredTo = this.stringAdapter.fromJson(reader);
            mask &= -513;
            break;
          case 10:
            created = this.stringAdapter.fromJson(reader);
            mask &= -1025;
            break;
          case 11:
            redeemed = this.stringAdapter.fromJson(reader);
            mask &= -2049;
            break;
        }
      }
      reader.endObject();
      // -4096 is -1 with the low twelve bits cleared, which means every key was read. Example:
      // JSON holding only id and price gives -1 & -2 & -33 = -34, so the mask constructor is used.
      if (mask == -4096) {
        return new MyVoucher(id, type, serialNumber, secretCode, status, price, validFrom, validTo, createdBy, transferredTo, created, redeemed);
      }
      // Fetched once and kept in the volatile field; concurrent first calls may each look it up
      // and store the same constructor.
      Constructor<MyVoucher> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = MyVoucher.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Price.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        kotlinx.coroutines.g0.j(constructor, "MyVoucher::class.java.ge\u2026his.constructorRef = it }");
      }
      // In the -34 example, ten bits are still set; they tell the constructor which parameters
      // take their default values instead of the null passed here.
      MyVoucher myVoucherInstance = constructor.newInstance(id, type, serialNumber, secretCode, status, price, validFrom, validTo, createdBy, transferredTo, created, redeemed, Integer.valueOf(mask), null);
      kotlinx.coroutines.g0.j(myVoucherInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return myVoucherInstance;
    } catch (Throwable thrown) {
      // Reflective failures, such as a missing constructor or an InvocationTargetException that
      // wraps an error thrown by the constructor, reach the caller unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    MyVoucher myVoucher = (MyVoucher) value_;
    kotlinx.coroutines.g0.k(writer, "writer");
    // A null value fails here with NullPointerException before anything is written; callers
    // writing values that may be null need the nullSafe wrapper named in the message.
    Objects.requireNonNull(myVoucher, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, myVoucher.getId());
    writer.name("type");
    this.stringAdapter.toJson(writer, myVoucher.getType());
    writer.name("serialNumber");
    this.stringAdapter.toJson(writer, myVoucher.getSerialNumber());
    writer.name("secretCode");
    this.stringAdapter.toJson(writer, myVoucher.getSecretCode());
    writer.name("status");
    this.stringAdapter.toJson(writer, myVoucher.getStatus());
    writer.name("price");
    this.priceAdapter.toJson(writer, myVoucher.getPrice());
    writer.name("vallidFrom");
    this.stringAdapter.toJson(writer, myVoucher.getVallidFrom());
    writer.name("validTo");
    this.stringAdapter.toJson(writer, myVoucher.getValidTo());
    writer.name("createdBy");
    this.stringAdapter.toJson(writer, myVoucher.getCreatedBy());
    writer.name("transferredTo");
    this.stringAdapter.toJson(writer, myVoucher.getTransferredTo());
    writer.name("created");
    this.stringAdapter.toJson(writer, myVoucher.getCreated());
    writer.name("redeemed");
    this.stringAdapter.toJson(writer, myVoucher.getRedeemed());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MyVoucher)";
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

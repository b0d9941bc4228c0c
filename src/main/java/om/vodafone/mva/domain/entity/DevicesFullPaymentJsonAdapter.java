/*
 * Converts between a two-key JSON object and DevicesFullPayment. applicable is read and written
 * through a Boolean delegate, and totalWithVat through the Price adapter that Moshi supplies.
 * fromJson records in a bitmask which keys appeared. When both did, it calls the two-argument
 * constructor; otherwise it passes the mask to a reflectively found constructor that supplies
 * defaults, and caches that constructor. toJson writes both keys back in the order used for
 * reading.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * This class can read and write DevicesFullPayment values as JSON objects.
 */
public final class DevicesFullPaymentJsonAdapter extends JsonAdapter<DevicesFullPayment> {
  /**
   * Cached after the first read that lacks a key. Being volatile, the stored reference is visible
   * across threads, and a race only repeats the lookup.
   */
  public volatile Constructor<DevicesFullPayment> constructorRef;

  // Field names as they appear in JSON.
  public final JsonReader.Options options = JsonReader.Options.of(
      "applicable",
      "totalWithVat"
  );

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<Price> priceAdapter;

  /**
   * Price values are handled entirely by the adapter Moshi returns for that type, so their nested
   * shape is decided there.
   */
  public DevicesFullPaymentJsonAdapter(Moshi moshi) {
    super();
    this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE,
       "applicable");
    this.priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE,
       "totalWithVat");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public DevicesFullPayment fromJson(JsonReader reader) throws IOException {
    Boolean applicable = null;
    Price totalWithVat = null;

    // Bit 0 stands for applicable and bit 1 for totalWithVat. If both are read, the mask is
    // 0xfffffffc; if only applicable is read, it is 0xfffffffe. An empty object {} leaves -1, so
    // every parameter falls back to its default.
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          applicable = this.booleanAdapter.fromJson(reader);
          mask &= ~(1 << 0);
          break;

        case 1:
          totalWithVat = this.priceAdapter.fromJson(reader);
          mask &= ~(1 << 1);
          break;

        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (mask == 0xfffffffc) {
      // All parameters with defaults are set, invoke the constructor directly
      return new DevicesFullPayment(
          applicable,
          totalWithVat
      );
    } else {
      // Reflectively invoke the synthetic defaults constructor
      try {
        Constructor<DevicesFullPayment> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The signature is the two property types, then the int mask and the marker type, in
          // that order; a mismatch surfaces as NoSuchMethodException.
          localConstructor = DevicesFullPayment.class.getDeclaredConstructor(
            Boolean.class,
            Price.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        return localConstructor.newInstance(
            applicable,
            totalWithVat,
            mask, 
            null);
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, DevicesFullPayment value) throws IOException {
    // Null values are rejected instead of being written as JSON null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // An explicit JSON null for a key still clears its bit on read, so such a value arrives as
    // null rather than as its default.
    writer.beginObject();
    writer.name("applicable");
    this.booleanAdapter.toJson(writer, value.getApplicable());
    writer.name("totalWithVat");
    this.priceAdapter.toJson(writer, value.getTotalWithVat());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(DevicesFullPayment)";
  }

  // Rethrows any exception unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

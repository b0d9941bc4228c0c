/*
 * Converts TotalPrice objects to and from a JSON object holding four Price values: "totalWithVat",
 * "totalWithoutVat", "vat" and "discount". One Price adapter, obtained in the constructor, reads
 * and writes all four values. fromJson clears one mask bit per key it reads. It then calls the
 * four-argument constructor only when all four keys appeared; otherwise it uses a reflective
 * constructor that also takes the mask, cached in constructorRef.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;

/**
 * {@link JsonAdapter} for {@link TotalPrice}.
 */
public final class TotalPriceJsonAdapter extends JsonAdapter {
  /**
   * Case numbers and mask bits follow this order. The fourth key, "discount", is the same string
   * toJson writes, so the two must change together.
   */
  public final JsonReader.Options options = JsonReader.Options.of("totalWithVat", "totalWithoutVat",
      "vat", "discount");

  /**
   * Requested with the name "totalWithVat", but it reads and writes all four Price properties.
   */
  public final JsonAdapter<Price> priceAdapter;

  /**
   * Cached after the first reflective lookup; volatile so a constructor stored by one thread is
   * seen by others.
   */
  public volatile Constructor<TotalPrice> constructorRef;

  public TotalPriceJsonAdapter(Moshi moshi) {
    this.priceAdapter = moshi.adapter(Price.class, Collections.<Annotation>emptySet(),
        "totalWithVat");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      Price totalWithVat = null;
      Price totalWithoutVat = null;
      Price vat = null;
      Price discount = null;
      // Every bit starts set. Case n clears bit 1 << n, so the bits 0x01 through 0x08 follow the
      // options order.
      int mask0 = -1;
      while (reader.hasNext()) {
        int name = reader.selectName(this.options);
        switch (name) {
          case -1:
            reader.skipName();
            // Skipping both the name and its value keeps unknown keys, including objects or
            // arrays, from disturbing the loop.
            reader.skipValue();
            break;
          case 0:
            totalWithVat = this.priceAdapter.fromJson(reader);
            mask0 = mask0 & (~0x01);
            break;
          case 1:
            totalWithoutVat = this.priceAdapter.fromJson(reader);
            mask0 = mask0 & (~0x02);
            break;
          case 2:
            vat = this.priceAdapter.fromJson(reader);
            mask0 = mask0 & (~0x04);
            break;
          case 3:
            discount = this.priceAdapter.fromJson(reader);
            mask0 = mask0 & (~0x08);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFF0 has the low four bits cleared, one per key. If only "discount" is missing the
      // mask is 0xFFFFFFF8, and bit 0x08 stays set for the reflective constructor.
      if (mask0 == (int) 0xFFFFFFF0) {
        return new TotalPrice(totalWithVat, totalWithoutVat, vat, discount);
      } else {
        Constructor<TotalPrice> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The parameter list is four Price types, then the int mask, then the marker type. It
          // must match a constructor TotalPrice declares, or getDeclaredConstructor throws
          // NoSuchMethodException, which is rethrown below.
          localConstructor = TotalPrice.class.getDeclaredConstructor(
              Price.class,
              Price.class,
              Price.class,
              Price.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        Object instance = localConstructor.newInstance(
            totalWithVat,
            totalWithoutVat,
            vat,
            discount,
            mask0,
            null
        );
        return (TotalPrice) instance;
      }
    } catch (Throwable e) {
      // Rethrows the caught Throwable as is, without wrapping.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    TotalPrice value_ = (TotalPrice) value;
    if (value_ == null) {
      // A null object is refused; nullSafe() is the way to emit JSON null.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Writes the four names in options order, whatever each property's value is, each value
    // through priceAdapter.
    writer.beginObject();
    writer.name("totalWithVat");
    this.priceAdapter.toJson(writer, value_.getTotalWithVat());
    writer.name("totalWithoutVat");
    this.priceAdapter.toJson(writer, value_.getTotalWithoutVat());
    writer.name("vat");
    this.priceAdapter.toJson(writer, value_.getVat());
    writer.name("discount");
    this.priceAdapter.toJson(writer, value_.getDiscount());
    writer.endObject();
  }

  @Override
  public String toString() {
    // A capacity of 39 exceeds the 32 characters produced, so the builder never grows.
    StringBuilder sb = new StringBuilder(39);
    sb.append("GeneratedJsonAdapter(").append("TotalPrice").append(')');
    return sb.toString();
  }

  // Lets checked reflection exceptions pass through without being declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Converts TerminationFee objects to and from a JSON object with the keys "applicable" and
 * "totalWithVat". The constructor obtains two nested adapters from the Moshi instance once, and
 * both fromJson and toJson hand each property value to them. While reading, fromJson records which
 * keys appeared in a bitmask. When both keys appear it calls the two-argument constructor.
 * Otherwise it passes the mask to a constructor found by reflection and cached in constructorRef.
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
import java.util.Set;

/**
 * {@link JsonAdapter} for {@link TerminationFee}.
 */
public final class TerminationFeeJsonAdapter extends JsonAdapter {
  /**
   * selectName returns a key's position in this list, or -1 for an unknown key. So "applicable" is
   * case 0 and mask bit 0x01, and "totalWithVat" is case 1 and bit 0x02.
   */
  public final JsonReader.Options options = JsonReader.Options.of("applicable", "totalWithVat");

  public final JsonAdapter<Boolean> applicableAdapter;

  public final JsonAdapter<Price> totalWithVatAdapter;

  /**
   * Filled on the first read that lacks a key and reused afterwards. It is volatile so other
   * threads see the cached constructor, and a race only repeats the lookup.
   */
  public volatile Constructor<TerminationFee> constructorRef;

  public TerminationFeeJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    this.applicableAdapter = moshi.adapter(Boolean.class, emptySet, "applicable");
    this.totalWithVatAdapter = moshi.adapter(Price.class, emptySet, "totalWithVat");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      Boolean applicable = null;
      Price totalWithVat = null;
      // All 32 bits start set, and each key read clears its bit, so the bits still set mark keys
      // absent from the JSON. A key seen twice keeps its later value.
      int mask0 = -1;
      while (reader.hasNext()) {
        int name = reader.selectName(this.options);
        switch (name) {
          case -1:
            // Unknown keys are consumed together with their whole value, nested content included,
            // so the loop stays aligned on the next name.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            applicable = this.applicableAdapter.fromJson(reader);
            mask0 = mask0 & (~0x01);
            break;
          case 1:
            totalWithVat = this.totalWithVatAdapter.fromJson(reader);
            mask0 = mask0 & (~0x02);
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFFC is -1 with bits 0x01 and 0x02 cleared, so both keys appeared, even if their
      // values were JSON null. With only "applicable" present the mask is 0xFFFFFFFE and the
      // reflective path runs.
      if (mask0 == (int) 0xFFFFFFFC) {
        return new TerminationFee(applicable, totalWithVat);
      } else {
        Constructor<TerminationFee> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = TerminationFee.class.getDeclaredConstructor(
              Boolean.class,
              Price.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // The trailing null fills the marker parameter, and the mask tells the constructor which
        // arguments were never read.
        Object instance = localConstructor.newInstance(
            applicable,
            totalWithVat,
            mask0,
            null
        );
        return (TerminationFee) instance;
      }
    } catch (Throwable e) {
      // Rethrows any failure unchanged, including reader IOExceptions and the reflection
      // exceptions that getDeclaredConstructor and newInstance declare.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    TerminationFee value_ = (TerminationFee) value;
    // A null object is rejected rather than written; a caller wanting JSON null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("applicable");
    this.applicableAdapter.toJson(writer, value_.getApplicable());
    writer.name("totalWithVat");
    this.totalWithVatAdapter.toJson(writer, value_.getTotalWithVat());
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(").append("TerminationFee").append(')');
    return sb.toString();
  }

  // Lets checked reflection exceptions pass through without being declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

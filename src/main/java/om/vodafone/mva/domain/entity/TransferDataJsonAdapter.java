/*
 * Converts TransferData objects to and from a JSON object with five string keys: "number", "name",
 * "operatorCode", "connectionCode" and "numberTypeCode". One String adapter reads and writes every
 * value. fromJson fills local variables and clears one mask bit per key seen. With all five keys
 * present it calls the five-argument constructor; otherwise it hands the values and the mask to a
 * reflectively found constructor, cached in constructorRef.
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
 * {@link JsonAdapter} for {@link TransferData}.
 */
public final class TransferDataJsonAdapter extends JsonAdapter {
  /**
   * Indexes 0 to 4 returned by selectName follow this order, and so do the mask bits 0x01 to 0x10.
   */
  public final JsonReader.Options options = JsonReader.Options.of("number", "name", "operatorCode",
      "connectionCode", "numberTypeCode");

  /**
   * Requested with the name "number", but it serves all five string properties.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Volatile cache for the mask-taking constructor, filled on the first incomplete object.
   */
  public volatile Constructor<TransferData> constructorRef;

  public TransferDataJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    this.stringAdapter = moshi.adapter(String.class, emptySet, "number");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String number = null;
      String name = null;
      String operatorCode = null;
      String connectionCode = null;
      String numberTypeCode = null;
      // -1 has all bits set; each case below clears its own bit, so the bits left set name the
      // keys that never appeared.
      int mask0 = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        switch (index) {
          case -1:
            // An unrecognised key and its whole value are skipped, so extra fields in the JSON are
            // ignored.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            number = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & (~0x01);
            break;
          case 1:
            name = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & (~0x02);
            break;
          case 2:
            operatorCode = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & (~0x04);
            break;
          case 3:
            connectionCode = this.stringAdapter.fromJson(reader);
            mask0 = mask0 & (~0x08);
            break;
          case 4:
            numberTypeCode = this.stringAdapter.fromJson(reader);
            // 0x10 is the fifth bit, matching index 4.
            mask0 = mask0 & (~0x10);
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFE0 is -1 with the low five bits cleared. Example: with only "number" and "name"
      // present, -1 & ~0x01 & ~0x02 = 0xFFFFFFFC, so the reflective path runs with bits 0x04, 0x08
      // and 0x10 still set.
      if (mask0 == (int) 0xFFFFFFE0) {
        return new TransferData(number, name, operatorCode, connectionCode, numberTypeCode);
      } else {
        Constructor<TransferData> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Five String types, the int mask and the marker type, in that order; this must match
          // the constructor TransferData declares.
          localConstructor = TransferData.class.getDeclaredConstructor(
              String.class,
              String.class,
              String.class,
              String.class,
              String.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // The argument order mirrors the parameter types above, with null passed for the marker
        // parameter.
        Object instance = localConstructor.newInstance(
            number,
            name,
            operatorCode,
            connectionCode,
            numberTypeCode,
            mask0,
            null
        );
        return (TransferData) instance;
      }
    } catch (Throwable e) {
      // Rethrows the caught Throwable unchanged, reflection exceptions included.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    TransferData value_ = (TransferData) value;
    if (value_ == null) {
      // Null input is refused; nullSafe() handles writing JSON null.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Each of the five names is written in options order, followed by its value through
    // stringAdapter.
    writer.beginObject();
    writer.name("number");
    this.stringAdapter.toJson(writer, value_.getNumber());
    writer.name("name");
    this.stringAdapter.toJson(writer, value_.getName());
    writer.name("operatorCode");
    this.stringAdapter.toJson(writer, value_.getOperatorCode());
    writer.name("connectionCode");
    this.stringAdapter.toJson(writer, value_.getConnectionCode());
    writer.name("numberTypeCode");
    this.stringAdapter.toJson(writer, value_.getNumberTypeCode());
    writer.endObject();
  }

  @Override
  public String toString() {
    // A capacity of 42 covers the 34 characters of "GeneratedJsonAdapter(TransferData)".
    StringBuilder sb = new StringBuilder(42);
    sb.append("GeneratedJsonAdapter(").append("TransferData").append(')');
    return sb.toString();
  }

  // Lets checked reflection exceptions pass through without being declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Converts between EioDataVariable and a JSON object with two String keys, code and value. One
 * String delegate serves both keys. fromJson tracks which key arrived in a mask, calls the
 * two-argument constructor only when both did, and otherwise uses a cached reflective constructor
 * that takes the mask and supplies defaults. toJson writes code then value.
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
 * This class can read and write EioDataVariable values as JSON objects.
 */
public final class EioDataVariableJsonAdapter extends JsonAdapter<EioDataVariable> {
  /**
   * Set on the first read that lacks a key and reused afterwards; volatile so that other threads
   * see the stored reference.
   */
  public volatile Constructor<EioDataVariable> constructorRef;

  // Field names as they appear in JSON.
  public final JsonReader.Options options = JsonReader.Options.of(
      "code",
      "value"
  );

  public final JsonAdapter<String> stringAdapter;

  public EioDataVariableJsonAdapter(Moshi moshi) {
    super();
    // The lookup is labelled "code", but the resulting adapter also reads and writes value.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
       "code");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public EioDataVariable fromJson(JsonReader reader) throws IOException {
    String code = null;
    String value = null;

    // Bit 0 is code and bit 1 is value. {"code":"A"} leaves 0xfffffffe. {"value":null} clears bit
    // 1 even though the value is null, leaving 0xfffffffd, so code takes its default while value
    // is set to null.
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          code = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 0);
          break;

        case 1:
          value = this.stringAdapter.fromJson(reader);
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
    // Only both keys together give 0xfffffffc and reach the direct constructor.
    if (mask == 0xfffffffc) {
      // All parameters with defaults are set, invoke the constructor directly
      return new EioDataVariable(
          code,
          value
      );
    } else {
      // Reflectively invoke the synthetic defaults constructor
      try {
        Constructor<EioDataVariable> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The signature is two Strings, the int mask and the marker type; any mismatch becomes
          // NoSuchMethodException and is rethrown as is.
          localConstructor = EioDataVariable.class.getDeclaredConstructor(
            String.class,
            String.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        return localConstructor.newInstance(
            code,
            value,
            mask, 
            null);
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, EioDataVariable value) throws IOException {
    // A null EioDataVariable is rejected instead of being written as JSON null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Both keys are always written, in the same order as options.
    writer.beginObject();
    writer.name("code");
    this.stringAdapter.toJson(writer, value.getCode());
    writer.name("value");
    this.stringAdapter.toJson(writer, value.getValue());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(EioDataVariable)";
  }

  // Rethrows any exception unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

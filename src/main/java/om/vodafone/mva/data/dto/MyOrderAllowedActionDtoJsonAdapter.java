/*
 * Converts a MyOrderAllowedActionDto to and from a JSON object with type, text and action strings,
 * through Moshi. A single String adapter created in the constructor handles all three fields in
 * both directions. fromJson accepts names in any order and skips unknown ones. It clears one mask
 * bit per field seen, then builds with the plain constructor if nothing is missing, or else with a
 * cached reflective default-argument constructor. toJson emits the three fields in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for [MyOrderAllowedActionDto].
 */
public final class MyOrderAllowedActionDtoJsonAdapter extends JsonAdapter<MyOrderAllowedActionDto> {
  /**
   * Name table; position 0, 1 or 2 is the switch case and selects bit 1, 2 or 4 in the mask.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Default-argument constructor cache, set on the first read with a missing field. It is volatile
   * for cross-thread visibility; concurrent first reads may each look it up, which is harmless.
   */
  public volatile Constructor<MyOrderAllowedActionDto> constructorRef;

  public MyOrderAllowedActionDtoJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("type", "text", "action");
    this.options = of;

    Set<Annotation> emptySet = EmptySet.INSTANCE;

    // One unqualified string adapter covers all three fields. The name argument only appears in
    // Moshi's messages.
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "type");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(41);
    sb.append("GeneratedJsonAdapter(").append("MyOrderAllowedActionDto").append(')');
    String sb2 = sb.toString();
    return sb2;
  }

  @Override
  public MyOrderAllowedActionDto fromJson(JsonReader reader) throws IOException {
    // reflection exceptions are rethrown unchecked
    try {
      // All bits set at first. Every field read clears its own bit, even for a null value, so
      // leftover set bits identify absent names. A duplicated name keeps its later value.
      int intRef = -1;
      reader.beginObject();
      String objectRef = null;
      String objectRef2 = null;
      String objectRef3 = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown names are read past along with their values, leaving the result unaffected.
          case -1: // don't deserialize unknown name
            reader.skipName();
            reader.skipValue();
            break;
          case 0: // type
            objectRef = this.stringAdapter.fromJson(reader);
            intRef &= ~1;
            break;
          case 1: // text
            objectRef2 = this.stringAdapter.fromJson(reader);
            intRef &= ~2;
            break;
          case 2: // action
            objectRef3 = this.stringAdapter.fromJson(reader);
            intRef &= ~4;
            break;
        }
      }
      reader.endObject();
      MyOrderAllowedActionDto dto;
      // -1 & ~1 & ~2 & ~4 = -8: all three names appeared.
      if (intRef == -8) {
        dto = new MyOrderAllowedActionDto(objectRef, objectRef2, objectRef3);
      } else {
        Constructor localConstructor = this.constructorRef;
        if (localConstructor == null) {
          Class<MyOrderAllowedActionDto> clazz = MyOrderAllowedActionDto.class;
          localConstructor = clazz.getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
        }
        // Set bits ask this constructor to substitute its defaults. For example, with type and
        // text but no action, the mask is -1 & ~1 & ~2 = -4, so bit 4 stays set and action is
        // defaulted.
        Object readInstance = localConstructor.newInstance(objectRef, objectRef2, objectRef3, intRef, null);
        dto = (MyOrderAllowedActionDto) readInstance;
      }
      return dto;
    } catch (Throwable thrown) {
      // Rethrows any Throwable without wrapping it, which lets reflection's checked exceptions
      // pass without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MyOrderAllowedActionDto value) throws IOException {
    // A null value fails fast; nullable output needs a wrapping adapter.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    this.stringAdapter.toJson(writer, value.getType());
    writer.name("text");
    this.stringAdapter.toJson(writer, value.getText());
    writer.name("action");
    this.stringAdapter.toJson(writer, value.getAction());
    writer.endObject();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

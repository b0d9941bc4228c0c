/*
 * Converts a MyOrderCharacteristicsDto to and from a JSON object with name and value string
 * fields, using Moshi. The constructor sets up the name table and one shared String adapter.
 * fromJson marks each field it finds by clearing a bit in a mask, then either calls the
 * two-argument constructor or passes the mask to a default-argument constructor that is fetched
 * once by reflection and cached. toJson writes name then value.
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
 * JSON adapter for [MyOrderCharacteristicsDto].
 */
public final class MyOrderCharacteristicsDtoJsonAdapter extends JsonAdapter<MyOrderCharacteristicsDto> {
  /**
   * Names matched by selectName; name is index 0 and bit 1, value is index 1 and bit 2. Reordering
   * this table would change both mappings.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Stores the reflective default-argument constructor after the first incomplete read. It is
   * volatile so other threads see the stored reference.
   */
  public volatile Constructor<MyOrderCharacteristicsDto> constructorRef;

  public MyOrderCharacteristicsDtoJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("name", "value");
    this.options = of;

    Set<Annotation> emptySet = EmptySet.INSTANCE;
    // Both fields are strings, so one adapter without qualifiers is shared; the name passed only
    // labels Moshi's messages.
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "name");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(45);
    sb.append("GeneratedJsonAdapter(").append("MyOrderCharacteristicsDto").append(')');
    String sb2 = sb.toString();
    return sb2;
  }

  @Override
  public MyOrderCharacteristicsDto fromJson(JsonReader reader) throws IOException {
    // reflection exceptions are rethrown unchecked
    try {
      // Begins with all bits set. A field clears its bit when read, including a null value, so
      // bits still set afterwards mark missing names. Reading the same name twice keeps the second
      // value.
      int intRef = -1;
      reader.beginObject();
      String objectRef = null;
      String objectRef2 = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // A name not in the table is skipped together with its value.
          case -1: // don't deserialize unknown name
            reader.skipName();
            reader.skipValue();
            break;
          case 0: // name
            objectRef = this.stringAdapter.fromJson(reader);
            intRef &= ~1;
            break;
          case 1: // value
            objectRef2 = this.stringAdapter.fromJson(reader);
            intRef &= ~2;
            break;
        }
      }
      reader.endObject();
      MyOrderCharacteristicsDto dto;
      // -1 & ~1 & ~2 = -4 shows both name and value were present.
      if (intRef == -4) {
        dto = new MyOrderCharacteristicsDto(objectRef, objectRef2);
      } else {
        Constructor<MyOrderCharacteristicsDto> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = MyOrderCharacteristicsDto.class.getDeclaredConstructor(String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // The remaining set bits select which parameters use the class's own defaults. For
        // example, if only value is sent, the mask is -1 & ~2 = -3, so bit 1 stays set and name is
        // defaulted.
        Object readInstance = constructor.newInstance(objectRef, objectRef2, intRef, null);
        dto = (MyOrderCharacteristicsDto) readInstance;
      }
      return dto;
    } catch (Throwable thrown) {
      // Any Throwable thrown above, reflective or I/O, propagates unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MyOrderCharacteristicsDto value) throws IOException {
    // Null values are rejected here rather than written as JSON null.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.name("value");
    this.stringAdapter.toJson(writer, value.getValue());
    writer.endObject();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

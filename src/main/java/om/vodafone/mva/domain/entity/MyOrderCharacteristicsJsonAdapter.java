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
 * JsonAdapter for {@link MyOrderCharacteristics}.
 */
public final class MyOrderCharacteristicsJsonAdapter extends JsonAdapter {
  /**
   * The branches below map index 0 to "name" and 1 to "value". Reordering one without the other
   * swaps the fields.
   */
  public final JsonReader.Options options = JsonReader.Options.of("name", "value");

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * It is filled on the first partial read and then reused. Volatile makes it visible to other
   * threads.
   */
  public volatile Constructor<MyOrderCharacteristics> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public MyOrderCharacteristicsJsonAdapter(Moshi moshi) {
    // A single String adapter is shared by name and value.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link MyOrderCharacteristics}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    String name = null;
    reader.beginObject();
    String value = null;
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            value = this.nullableStringAdapter.fromJson(reader);
            // The bit is cleared for a JSON null too, so null replaces the default.
            mask &= -3;
          }
        } else {
          name = this.nullableStringAdapter.fromJson(reader);
          mask &= -2;
        }
      } else {
        // Names other than "name" and "value" arrive here and change neither field nor the mask.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    MyOrderCharacteristics result;
    // -1 & -2 & -3 == -4, so both fields were read. Duplicates only overwrite.
    if (mask == -4) {
      result = new MyOrderCharacteristics(name, value);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<MyOrderCharacteristics> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = MyOrderCharacteristics.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Only "name" read leaves mask -3. Bit 1 stays set, so value falls back to its default.
        result = constructor.newInstance(name, value, mask, null);
      } catch (ReflectiveOperationException e) {
        // The checked reflective exception passes through unwrapped and undeclared.
        throw sneakyThrow(e);
      }
    }
    return result;
  }

  /**
   * @param writer for Json Object to populate
   * @param value instance to be written to Json
   */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    MyOrderCharacteristics characteristics = (MyOrderCharacteristics) value;
    if (characteristics != null) {
      // Both names are always written, nulls included.
      writer.beginObject();
      writer.name("name");
      this.nullableStringAdapter.toJson(writer, characteristics.getName());
      writer.name("value");
      this.nullableStringAdapter.toJson(writer, characteristics.getValue());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MyOrderCharacteristics)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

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
 * JsonAdapter for {@link LabelData}.
 */
public final class LabelDataJsonAdapter extends JsonAdapter {
  /**
   * The branches below map index 0 to "order" and 1 to "value". Reordering these names without
   * them swaps the fields.
   */
  public final JsonReader.Options options = JsonReader.Options.of("order", "value");

  public final JsonAdapter<Integer> nullableIntAdapter;

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * This is filled on the first partial read and reused afterwards. Volatile lets other threads
   * see the stored constructor.
   */
  public volatile Constructor<LabelData> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public LabelDataJsonAdapter(Moshi moshi) {
    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "order");
    // Each field type gets its own adapter. The name argument is the field requesting it.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link LabelData}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    String value = null;
    reader.beginObject();
    Integer order = null;
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            value = this.nullableStringAdapter.fromJson(reader);
            // A null JSON value still clears the bit, so it replaces the default rather than
            // falling back to it.
            mask &= -3;
          }
        } else {
          order = this.nullableIntAdapter.fromJson(reader);
          mask &= -2;
        }
      } else {
        // Unknown names take this path and never touch a field or the mask.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    LabelData result;
    // -4 equals -1 with bits 0 and 1 cleared, meaning both fields arrived. Duplicates only
    // overwrite.
    if (mask == -4) {
      result = new LabelData(order, value);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<LabelData> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = LabelData.class.getDeclaredConstructor(Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Only "order" read leaves mask -3. Bit 1 stays set, so value gets its default.
        result = constructor.newInstance(order, value, mask, null);
      } catch (ReflectiveOperationException e) {
        // The checked reflective exception escapes unwrapped and undeclared.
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
    LabelData data = (LabelData) value;
    if (data != null) {
      // Both fields are always written, with nulls handed to the field adapters.
      writer.beginObject();
      writer.name("order");
      this.nullableIntAdapter.toJson(writer, data.getOrder());
      writer.name("value");
      this.nullableStringAdapter.toJson(writer, data.getValue());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(LabelData)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

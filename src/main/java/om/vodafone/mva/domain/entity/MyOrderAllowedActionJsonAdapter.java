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
 * JsonAdapter for {@link MyOrderAllowedAction}.
 */
public final class MyOrderAllowedActionJsonAdapter extends JsonAdapter {
  /**
   * fromJson reads index 0 as "type", 1 as "text" and 2 as "action". Keep this order and those
   * branches in step.
   */
  public final JsonReader.Options options = JsonReader.Options.of("type", "text", "action");

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * It is looked up once and kept. A race between first calls only stores an equivalent
   * constructor.
   */
  public volatile Constructor<MyOrderAllowedAction> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public MyOrderAllowedActionJsonAdapter(Moshi moshi) {
    // One String adapter serves type, text and action.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link MyOrderAllowedAction}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    String action = null;
    reader.beginObject();
    String type = null;
    // Both type and text start as null.
    String text = type;
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              action = this.nullableStringAdapter.fromJson(reader);
              // Bit 2 (value 4) marks action. An explicit null also clears it and so overrides the
              // default.
              mask &= -5;
            }
          } else {
            text = this.nullableStringAdapter.fromJson(reader);
            mask &= -3;
          }
        } else {
          type = this.nullableStringAdapter.fromJson(reader);
          mask &= -2;
        }
      } else {
        // Names other than the three known ones come here and leave all fields and the mask as
        // they were.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    MyOrderAllowedAction result;
    // -1 with bits 0 to 2 cleared is -8, so all three were present. A repeated name keeps its last
    // value.
    if (mask == -8) {
      result = new MyOrderAllowedAction(type, text, action);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<MyOrderAllowedAction> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = MyOrderAllowedAction.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // If "action" is absent and the rest are present, mask is -5. Bit 2 stays set, so action
        // takes its default.
        result = constructor.newInstance(type, text, action, mask, null);
      } catch (ReflectiveOperationException e) {
        // The reflective exception is surfaced unwrapped and undeclared.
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
    MyOrderAllowedAction allowedAction = (MyOrderAllowedAction) value;
    if (allowedAction != null) {
      // All three names are always written, even for null values.
      writer.beginObject();
      writer.name("type");
      this.nullableStringAdapter.toJson(writer, allowedAction.getType());
      writer.name("text");
      this.nullableStringAdapter.toJson(writer, allowedAction.getText());
      writer.name("action");
      this.nullableStringAdapter.toJson(writer, allowedAction.getAction());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MyOrderAllowedAction)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

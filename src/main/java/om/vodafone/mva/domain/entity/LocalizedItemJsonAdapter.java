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
 * JsonAdapter for {@link LocalizedItem}.
 */
public final class LocalizedItemJsonAdapter extends JsonAdapter {
  /**
   * Index 0 stands for "en" and 1 for "ar" in the branches below. Keep both in step.
   */
  public final JsonReader.Options options = JsonReader.Options.of("en", "ar");

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Looked up once, then reused. A concurrent first call may repeat the lookup, storing an
   * equivalent constructor.
   */
  public volatile Constructor<LocalizedItem> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public LocalizedItemJsonAdapter(Moshi moshi) {
    // One String adapter serves both languages. "en" only names the first field using it.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "en");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link LocalizedItem}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    String englishText = null;
    reader.beginObject();
    String arabicText = null;
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            arabicText = this.nullableStringAdapter.fromJson(reader);
            // This is cleared for any value read, null included, so an explicit null wins over the
            // default.
            mask &= -3;
          }
        } else {
          englishText = this.nullableStringAdapter.fromJson(reader);
          mask &= -2;
        }
      } else {
        // Keys other than "en" and "ar" end up here and leave both texts and the mask unchanged.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    LocalizedItem result;
    // -1 & -2 & -3 == -4: both languages present. A repeated key keeps its last value.
    if (mask == -4) {
      result = new LocalizedItem(englishText, arabicText);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<LocalizedItem> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = LocalizedItem.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // A missing "ar" leaves mask -3. Bit 1 is set, so arabicText takes its default.
        result = constructor.newInstance(englishText, arabicText, mask, null);
      } catch (ReflectiveOperationException e) {
        // The reflective exception propagates as is, without being declared.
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
    LocalizedItem item = (LocalizedItem) value;
    if (item != null) {
      // Both keys are always written, even when a text is null.
      writer.beginObject();
      writer.name("en");
      this.nullableStringAdapter.toJson(writer, item.getEn());
      writer.name("ar");
      this.nullableStringAdapter.toJson(writer, item.getAr());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(LocalizedItem)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

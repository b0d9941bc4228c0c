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
 * JsonAdapter for {@link Low6Picks}.
 */
public final class Low6PicksJsonAdapter extends JsonAdapter {
  /**
   * There is a single name, so fromJson only needs index 0.
   */
  public final JsonReader.Options options = JsonReader.Options.of("low6Url");

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * It is cached after the first lookup. Volatile lets other threads see it once stored.
   */
  public volatile Constructor<Low6Picks> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public Low6PicksJsonAdapter(Moshi moshi) {
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "low6Url");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link Low6Picks}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    String low6Url = null;
    reader.beginObject();
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index == 0) {
          low6Url = this.nullableStringAdapter.fromJson(reader);
          // Clears bit 0 even for a JSON null, so an explicit null replaces the default.
          mask &= -2;
        }
      } else {
        // Any other name comes here without touching low6Url or the mask.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    Low6Picks result;
    // -1 & -2 == -2, so "low6Url" appeared. Otherwise mask stays -1 and the default applies.
    if (mask == -2) {
      result = new Low6Picks(low6Url);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<Low6Picks> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = Low6Picks.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Here mask is still -1, so bit 0 tells the synthetic constructor to default low6Url.
        result = constructor.newInstance(low6Url, mask, null);
      } catch (ReflectiveOperationException e) {
        // Rethrows the reflective exception without wrapping or declaring it.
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
    Low6Picks picks = (Low6Picks) value;
    if (picks != null) {
      // "low6Url" is always written, even when null.
      writer.beginObject();
      writer.name("low6Url");
      this.nullableStringAdapter.toJson(writer, picks.getLow6Url());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Low6Picks)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

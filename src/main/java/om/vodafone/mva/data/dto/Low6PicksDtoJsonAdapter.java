/*
 * Converts a Low6PicksDto to and from a JSON object with a single low6Url string, via Moshi.
 * fromJson tracks with a one-bit mask whether low6Url appeared. When it did, the plain constructor
 * is called; when it did not, a reflective default-argument constructor is used, and that
 * constructor is cached after its first lookup. toJson writes the one field back.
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
 * JSON adapter for [Low6PicksDto].
 */
public final class Low6PicksDtoJsonAdapter extends JsonAdapter<Low6PicksDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Lazily filled cache of the default-argument constructor. It is volatile so a constructor
   * stored by one thread is seen by others.
   */
  public volatile Constructor<Low6PicksDto> constructorRef;

  public Low6PicksDtoJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("low6Url");
    this.options = of;

    Set<Annotation> emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "low6Url");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(34);
    sb.append("GeneratedJsonAdapter(").append("Low6PicksDto").append(')');
    String sb2 = sb.toString();
    return sb2;
  }

  @Override
  public Low6PicksDto fromJson(JsonReader reader) throws IOException {
    // reflection exceptions are rethrown unchecked
    try {
      String obj = null;
      reader.beginObject();
      // Mask with all bits set. Reading low6Url clears bit 1, so -2 means the field was present,
      // with any value including null, and -1 means it was absent.
      int i = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // Only index 0 exists in the table, so every known name lands in the inner branch. An
        // unknown name gives -1 and is skipped together with its value.
        if (index != -1) {
          if (index == 0) {
            obj = this.stringAdapter.fromJson(reader);
            i &= ~1;
          }
        } else {
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      Low6PicksDto dto;
      // Present field: -1 & ~1 = -2, so the one-argument constructor takes the value read.
      if (i == -2) {
        dto = new Low6PicksDto(obj);
      } else {
        Constructor<Low6PicksDto> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = Low6PicksDto.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Reached only with mask -1. The set bit makes the constructor fill low6Url with the
        // class's own default.
        Object readInstance = constructor.newInstance(obj, i, null);
        dto = (Low6PicksDto) readInstance;
      }
      return dto;
    } catch (Throwable thrown) {
      // Rethrows every Throwable as is, including reflection failures, without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Low6PicksDto value) throws IOException {
    // A null value throws here, before the object is opened.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("low6Url");
    this.stringAdapter.toJson(writer, value.getLow6Url());
    writer.endObject();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

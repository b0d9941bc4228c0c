/*
 * Converts a Low6PicksRequestDto to and from a JSON object carrying one nickname string, through
 * Moshi. While reading, a single mask bit records whether nickname was seen. That bit decides
 * between the direct constructor and a default-argument constructor fetched by reflection and kept
 * in a volatile field for later reads. Writing always emits nickname, using the same String
 * adapter.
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
 * JSON adapter for [Low6PicksRequestDto].
 */
public final class Low6PicksRequestDtoJsonAdapter extends JsonAdapter<Low6PicksRequestDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Holds the reflective default-argument constructor after its first use. It is volatile so the
   * stored reference is visible to other threads.
   */
  public volatile Constructor<Low6PicksRequestDto> constructorRef;

  public Low6PicksRequestDtoJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("nickname");
    this.options = of;

    Set<Annotation> emptySet = EmptySet.INSTANCE;
    // The string adapter has no qualifier annotations; the name given is only for Moshi's
    // messages.
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "nickname");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(").append("Low6PicksRequestDto").append(')');
    String sb2 = sb.toString();
    return sb2;
  }

  @Override
  public Low6PicksRequestDto fromJson(JsonReader reader) throws IOException {
    // reflection exceptions are rethrown unchecked
    try {
      String obj = null;
      reader.beginObject();
      // Every bit starts set. Seeing nickname clears bit 1, even if its value is null, so the
      // final mask is -2 when present and -1 when absent.
      int i = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // selectName returns -1 for a name not in the table; such a name and its value are both
        // skipped, so extra fields are tolerated.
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
      Low6PicksRequestDto dto;
      // -1 & ~1 = -2 confirms nickname arrived, so no defaults are involved.
      if (i == -2) {
        dto = new Low6PicksRequestDto(obj);
      } else {
        Constructor<Low6PicksRequestDto> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = Low6PicksRequestDto.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // With mask -1, the still-set bit tells the constructor to supply its own default nickname
        // instead of the null held in obj.
        Object readInstance = constructor.newInstance(obj, i, null);
        dto = (Low6PicksRequestDto) readInstance;
      }
      return dto;
    } catch (Throwable thrown) {
      // Any Throwable, for example a missing constructor, escapes unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Low6PicksRequestDto value) throws IOException {
    // Writing null is refused; a nullable variant of this adapter is required for that.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("nickname");
    this.stringAdapter.toJson(writer, value.getNickname());
    writer.endObject();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

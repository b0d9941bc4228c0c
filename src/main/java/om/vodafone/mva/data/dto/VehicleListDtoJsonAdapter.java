/*
 * Converts VehicleListDto to and from a JSON object that holds one "content" array, and hands the
 * array itself to a Moshi adapter for List<VehicleDto>. fromJson records in a bit mask whether
 * "content" was seen. When it was, fromJson uses the plain one-argument constructor; when it was
 * absent, it uses a constructor found by reflection that also takes the mask. That constructor is
 * looked up on first need and cached in constructorRef for later calls.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class VehicleListDtoJsonAdapter extends JsonAdapter<VehicleListDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<VehicleDto>> contentAdapter;

  /**
   * Set lazily by fromJson. It is volatile so that one thread's lookup is visible to other
   * threads, and a race only repeats the same lookup.
   */
  public volatile Constructor<VehicleListDto> constructorRef;

  public VehicleListDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.options = JsonReader.Options.of("content");
    this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, VehicleDto.class),
        EmptySet.INSTANCE, "content");
  }

  @Override
  public VehicleListDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Starts with every bit set. Reading "content" clears bit 0, so -1 & ~1 gives the -2 tested
    // after the loop.
    int mask0 = -1;
    List<VehicleDto> content = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // selectName leaves an unmatched name unconsumed, so the name and its value are skipped
          // here, and unknown keys are ignored instead of causing a failure.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: {
          content = this.contentAdapter.fromJson(reader);
          mask0 &= ~1;
          break;
        }
        default:
      }
    }
    reader.endObject();
    VehicleListDto result0;
    if (mask0 == -2) {
      result0 = new VehicleListDto(content);
    } else {
      try {
        Constructor<VehicleListDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The parameters, a list plus an int mask plus a marker, match the Kotlin
          // default-arguments constructor shape, in which the still-set bit 0 marks "content" as
          // left to its default.
          localConstructor = VehicleListDto.class.getDeclaredConstructor(List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "VehicleListDto::class.ja\u2026his.constructorRef = it }");
        }
        result0 = localConstructor.newInstance(content, Integer.valueOf(mask0), null);
        kotlinx.coroutines.g0.j(result0, "localConstructor.newInst\u2026torMarker */ null\n      )");
      } catch (ReflectiveOperationException e) {
        // sneakyThrow is typed as returning RuntimeException so that this line reads as a throw
        // and result0 counts as assigned on every path. The original exception itself propagates.
        throw sneakyThrow(e);
      }
    }
    return result0;
  }

  @Override
  public void toJson(JsonWriter writer, VehicleListDto value) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("content");
    this.contentAdapter.toJson(writer, value.getContent());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(VehicleListDto)";
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

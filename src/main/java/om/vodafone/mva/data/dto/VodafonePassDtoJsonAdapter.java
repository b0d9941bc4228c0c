/*
 * Converts VodafonePassDto to and from a flat JSON object of five string fields, all read and
 * written through one shared String adapter. fromJson clears one mask bit for each recognised key,
 * so after the loop the mask shows which of the five were present. With all five present it calls
 * the plain constructor. Otherwise it passes the values plus the mask to a reflectively found
 * constructor cached in constructorRef. toJson always writes all five keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class VodafonePassDtoJsonAdapter extends JsonAdapter<VodafonePassDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public volatile Constructor<VodafonePassDto> constructorRef;

  public VodafonePassDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // The index order here fixes both the case labels and the mask bits: "id" is case 0 and bit 1,
    // up to "backgroundImage" as case 4 and bit 16.
    this.options = JsonReader.Options.of("id", "title", "description", "icon", "backgroundImage");
    // The "id" argument is only the field name given to Moshi; this one adapter instance serves
    // all five keys.
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
  }

  @Override
  public VodafonePassDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Clearing all five low bits turns -1 into -1 & ~31 = -32, which is the value tested after the
    // loop.
    int mask0 = -1;
    String id = null;
    String title = null;
    String description = null;
    String icon = null;
    String backgroundImage = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // selectName does not consume unmatched names, so each one is skipped here together with
          // its value and ignored.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: {
          id = this.stringAdapter.fromJson(reader);
          mask0 &= ~1;
          break;
        }
        case 1: {
          title = this.stringAdapter.fromJson(reader);
          mask0 &= ~2;
          break;
        }
        case 2: {
          description = this.stringAdapter.fromJson(reader);
          mask0 &= ~4;
          break;
        }
        case 3: {
          icon = this.stringAdapter.fromJson(reader);
          mask0 &= ~8;
          break;
        }
        case 4: {
          backgroundImage = this.stringAdapter.fromJson(reader);
          mask0 &= ~16;
        }
        default:
      }
    }
    reader.endObject();
    VodafonePassDto result0;
    // Any missing key leaves its bit set. For example, with no "icon" the mask is -1 & ~23 = -24,
    // which takes the reflective branch.
    if (mask0 == -32) {
      result0 = new VodafonePassDto(id, title, description, icon, backgroundImage);
    } else {
      try {
        Constructor<VodafonePassDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Looked up on first need. Its five String parameters, followed by an int mask and a
          // marker, follow the Kotlin default-arguments constructor shape, where set bits mark
          // fields left to their defaults.
          localConstructor = VodafonePassDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "VodafonePassDto::class.j\u2026his.constructorRef = it }");
        }
        result0 = localConstructor.newInstance(id, title, description, icon, backgroundImage, Integer.valueOf(mask0), null);
        kotlinx.coroutines.g0.j(result0, "localConstructor.newInst\u2026torMarker */ null\n      )");
      } catch (ReflectiveOperationException e) {
        throw sneakyThrow(e);
      }
    }
    return result0;
  }

  @Override
  public void toJson(JsonWriter writer, VodafonePassDto value) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value.getId());
    writer.name("title");
    this.stringAdapter.toJson(writer, value.getTitle());
    writer.name("description");
    this.stringAdapter.toJson(writer, value.getDescription());
    writer.name("icon");
    this.stringAdapter.toJson(writer, value.getIcon());
    writer.name("backgroundImage");
    this.stringAdapter.toJson(writer, value.getBackgroundImage());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(VodafonePassDto)";
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

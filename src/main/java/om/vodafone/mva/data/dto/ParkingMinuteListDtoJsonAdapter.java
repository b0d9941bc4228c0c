/*
 * Maps a JSON object whose "content" key holds an array onto ParkingMinuteListDto, and back, with
 * Moshi. The element adapter for List<ParkingMinuteDto> is obtained once from Moshi and reused for
 * every read and write. Parsing tracks in a one-bit mask whether "content" was present. When it
 * was, the DTO's constructor is called directly; otherwise a cached reflective constructor lets
 * the DTO's own default fill the field.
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

import kotlin.collections.SetsKt;

public final class ParkingMinuteListDtoJsonAdapter extends JsonAdapter<ParkingMinuteListDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<ParkingMinuteDto>> contentAdapter;

  public volatile Constructor<ParkingMinuteListDto> constructorRef;

  public ParkingMinuteListDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("content");
    this.options = options;
    // The parameterized List type makes Moshi supply an adapter that parses each array element as
    // ParkingMinuteDto rather than as a raw map.
    JsonAdapter<List<ParkingMinuteDto>> contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, ParkingMinuteDto.class), SetsKt.emptySet(), "content");
    this.contentAdapter = contentAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ParkingMinuteListDto)";
  }

  @Override
  public ParkingMinuteListDto fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Only bit 0 is used; the all-present value compared below is therefore 0xfffffffe, which is
      // -1 with that single bit cleared.
      int _mask = -1;
      List<ParkingMinuteDto> content = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // The bit is cleared whenever the key appears, whatever value the list adapter returns
            // for it.
            content = this.contentAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          default:
        }
      }
      reader.endObject();
      Object localInstance;
      // Any other mask value here can only be -1, meaning "content" never appeared in the object.
      if (_mask == 0xfffffffe) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new ParkingMinuteListDto(content);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<ParkingMinuteListDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The looked-up signature is the list parameter, an int mask and the marker type; if the
          // DTO has no such constructor, the NoSuchMethodException escapes through the catch block
          // unchanged.
          localConstructor = ParkingMinuteListDto.class.getDeclaredConstructor(List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ParkingMinuteListDto::cl…his.constructorRef = it }");
        }
        // Passing the mask with bit 0 set makes the defaults constructor ignore the null
        // placeholder and use the declared default.
        localInstance = localConstructor.newInstance(content, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (ParkingMinuteListDto)localInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ParkingMinuteListDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // The key written matches the one read in fromJson, so the output can be parsed again by this
    // adapter.
    writer.name("content");
    this.contentAdapter.toJson(writer, value_.getContent());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

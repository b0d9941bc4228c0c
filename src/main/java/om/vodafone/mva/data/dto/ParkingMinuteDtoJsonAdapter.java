/*
 * Reads and writes ParkingMinuteDto as a JSON object with the string fields "code" and "payload"
 * through Moshi. One shared String adapter handles both fields. fromJson clears one mask bit per
 * key it meets and then picks between the plain constructor and a cached reflective defaults
 * constructor, depending on whether both keys appeared. toJson always emits both keys in the same
 * order.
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

import kotlin.collections.SetsKt;

public final class ParkingMinuteDtoJsonAdapter extends JsonAdapter<ParkingMinuteDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public volatile Constructor<ParkingMinuteDto> constructorRef;

  public ParkingMinuteDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // The position of each name here is its switch case and its mask bit: "code" is case 0 and bit
    // 0, "payload" is case 1 and bit 1, so a new key must be appended and given a matching case
    // and bit.
    JsonReader.Options options = JsonReader.Options.of("code", "payload");
    this.options = options;
    // A single adapter is enough because both fields are plain Strings with no qualifier
    // annotations.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ParkingMinuteDto)";
  }

  @Override
  public ParkingMinuteDto fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Worked values: with both keys present the mask ends at -1 & ~1 & ~2 = 0xfffffffc; with
      // only "code" it ends at 0xfffffffe, so bit 1 still marks payload as missing and the
      // reflective branch runs.
      int _mask = -1;
      String code = null;
      String payload = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A repeated key simply overwrites the earlier value; its bit is already clear.
            code = this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            payload = this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffd;
            break;
          default:
        }
      }
      reader.endObject();
      Object localInstance;
      if (_mask == 0xfffffffc) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new ParkingMinuteDto(code, payload);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<ParkingMinuteDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = ParkingMinuteDto.class.getDeclaredConstructor(String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ParkingMinuteDto::class.…his.constructorRef = it }");
        }
        // Arguments follow the declared parameter order, then the mask, then null for the marker
        // parameter that only distinguishes this constructor's signature.
        localInstance = localConstructor.newInstance(code, payload, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (ParkingMinuteDto)localInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ParkingMinuteDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Throws NullPointerException for a null DTO; null values are expected to be handled by
    // wrapping this adapter with nullSafe().
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("code");
    this.stringAdapter.toJson(writer, value_.getCode());
    writer.name("payload");
    this.stringAdapter.toJson(writer, value_.getPayload());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

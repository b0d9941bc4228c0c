/*
 * Serializes ParkingRequestDto to and from a JSON object with three string fields: "vehicleId",
 * "durationCode" and "cityCode". All three fields share one String adapter. fromJson reads the
 * keys in any order, clears one mask bit per key seen and then chooses a construction path. When
 * every key appeared the three-argument constructor is called; otherwise a reflective constructor
 * is looked up once, cached in constructorRef and given the mask so the missing fields take their
 * defaults. toJson writes all three fields in declaration order.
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

public final class ParkingRequestDtoJsonAdapter extends JsonAdapter<ParkingRequestDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public volatile Constructor<ParkingRequestDto> constructorRef;

  public ParkingRequestDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // The array index of each name is what selectName returns, and it doubles as the bit number
    // cleared in fromJson.
    JsonReader.Options options = JsonReader.Options.of("vehicleId", "durationCode", "cityCode");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "vehicleId");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ParkingRequestDto)";
  }

  @Override
  public ParkingRequestDto fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Example: an object with "vehicleId" and "cityCode" but no "durationCode" gives -1 & ~1 &
      // ~4 = 0xfffffffa, which differs from 0xfffffff8, so the defaults constructor fills
      // durationCode.
      int _mask = -1;
      String vehicleId = null;
      String durationCode = null;
      String cityCode = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // Unmatched names are skipped with their values, so the loop keeps reading the next
            // key.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            vehicleId = this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            durationCode = this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffd;
            break;
          case 2:
            cityCode = this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffb;
            break;
          default:
        }
      }
      reader.endObject();
      Object localInstance;
      // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were present at least
      // once.
      if (_mask == 0xfffffff8) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new ParkingRequestDto(vehicleId, durationCode, cityCode);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<ParkingRequestDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Three String parameters, then the int mask and the marker; this list must change
          // whenever a field is added to or removed from the DTO.
          localConstructor = ParkingRequestDto.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ParkingRequestDto::class…his.constructorRef = it }");
        }
        // Fields that were read are passed as parsed; missing ones are passed as null and their
        // set mask bits tell the constructor to use the defaults instead.
        localInstance = localConstructor.newInstance(vehicleId, durationCode, cityCode, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (ParkingRequestDto)localInstance;
    } catch (Throwable thrown) {
      // The catch covers IOException from the reader as well as reflection failures, and every
      // throwable is rethrown without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ParkingRequestDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Rejects a null DTO with a message pointing to nullSafe() before anything is written, so no
    // half-open object is left in the writer.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("vehicleId");
    this.stringAdapter.toJson(writer, value_.getVehicleId());
    writer.name("durationCode");
    this.stringAdapter.toJson(writer, value_.getDurationCode());
    writer.name("cityCode");
    this.stringAdapter.toJson(writer, value_.getCityCode());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

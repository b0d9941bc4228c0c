/*
 * Converts between JSON objects carrying a "cities" array and ParkingCityListDto instances using
 * Moshi. The constructor builds the key table and resolves one list adapter for the element type.
 * fromJson walks the object's keys and records in a bit mask whether "cities" was seen. It then
 * builds the DTO either directly or through a reflectively found constructor that also receives
 * the mask. toJson writes the single field back under the same key.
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

public final class ParkingCityListDtoJsonAdapter extends JsonAdapter<ParkingCityListDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<ParkingCityDto>> citiesAdapter;

  /**
   * Stays null until the first parse that lacks "cities"; volatile so a reference stored by one
   * thread is visible to others, and a race between two threads only repeats the lookup.
   */
  public volatile Constructor<ParkingCityListDto> constructorRef;

  public ParkingCityListDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("cities");
    this.options = options;
    JsonAdapter<List<ParkingCityDto>> citiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ParkingCityDto.class), SetsKt.emptySet(), "cities");
    this.citiesAdapter = citiesAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ParkingCityListDto)";
  }

  @Override
  public ParkingCityListDto fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Every bit starts set and bit 0 is cleared once "cities" is read, so an object with the key
      // ends at 0xfffffffe and one without it stays at -1.
      int _mask = -1;
      List<ParkingCityDto> cities = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            // Unknown keys are consumed together with their values, so extra fields in the payload
            // are ignored rather than failing the parse.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            cities = this.citiesAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          default:
        }
      }
      reader.endObject();
      Object localInstance;
      if (_mask == 0xfffffffe) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new ParkingCityListDto(cities);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<ParkingCityListDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = ParkingCityListDto.class.getDeclaredConstructor(List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ParkingCityListDto::clas…his.constructorRef = it }");
        }
        // With the key absent the mask is -1, so every parameter bit is set and Kotlin's defaults
        // constructor applies the declared default instead of the null placeholder passed here.
        localInstance = localConstructor.newInstance(cities, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (ParkingCityListDto)localInstance;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw keyword only tells the compiler that this branch
      // ends.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ParkingCityListDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("cities");
    this.citiesAdapter.toJson(writer, value_.getCities());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked under erasure, so the original Throwable propagates with its own type
    // and stack trace instead of being wrapped.
    throw (T) thrown;
  }
}

package om.vodafone.mva.data.dto;

import com.squareup.moshi.d0;
import com.squareup.moshi.g0;
import com.squareup.moshi.internal.b;
import com.squareup.moshi.l0;
import com.squareup.moshi.u;
import com.squareup.moshi.z;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.r;

/**
 * Converts ParkingCityListDto to and from a JSON object whose only key is cities.
 */
public final class ParkingCityListDtoJsonAdapter extends u<ParkingCityListDto> {
  public final z.a options;

  public final u<List<ParkingCityDto>> citiesAdapter;

  public volatile Constructor<ParkingCityListDto> constructorRef;

  public ParkingCityListDtoJsonAdapter(g0 moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    z.a options = z.a.a("cities");
    this.options = options;
    u<List<ParkingCityDto>> citiesAdapter = moshi.d(l0.e(List.class, ParkingCityDto.class), r.m, "cities");
    this.citiesAdapter = citiesAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ParkingCityListDto)";
  }

  @Override
  public ParkingCityListDto a(z reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.d();
      int _mask = -1;
      List<ParkingCityDto> cities = null;
      while (reader.r()) {
        switch (reader.B0(this.options)) {
          case -1:
            reader.G0();
            reader.I0();
            break;
          case 0:
            cities = this.citiesAdapter.a(reader);
            _mask &= 0xfffffffe;
            break;
          default:
        }
      }
      reader.i();
      Object localInstance;
      // _mask starts at -1 with every bit set, and reading cities clears bit 0, so here it equals
      // -1 & 0xfffffffe = 0xfffffffe. Any other value means cities was absent, as in {}, and must
      // take its default.
      if (_mask == 0xfffffffe) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new ParkingCityListDto(cities);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<ParkingCityListDto> localConstructor = this.constructorRef;
        // Looked up once and cached in the volatile field. Two threads racing here only repeat the
        // lookup.
        if (localConstructor == null) {
          localConstructor = ParkingCityListDto.class.getDeclaredConstructor(List.class, int.class, b.c);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ParkingCityListDto::clas…his.constructorRef = it }");
        }
        // Bits still set in _mask mark the parameters that take their default. The trailing null
        // fills the marker slot.
        localInstance = localConstructor.newInstance(cities, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (ParkingCityListDto)localInstance;
    } catch (Throwable thrown) {
      // Rethrows unchanged, so IOException and reflective errors reach the caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void f(d0 writer, ParkingCityListDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.I("cities");
    this.citiesAdapter.f(writer, value_.cities);
    writer.k();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

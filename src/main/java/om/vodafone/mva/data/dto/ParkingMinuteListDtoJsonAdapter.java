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
 * Converts ParkingMinuteListDto to and from a JSON object holding a single content key.
 */
public final class ParkingMinuteListDtoJsonAdapter extends u<ParkingMinuteListDto> {
  public final z.a options;

  public final u<List<ParkingMinuteDto>> contentAdapter;

  public volatile Constructor<ParkingMinuteListDto> constructorRef;

  public ParkingMinuteListDtoJsonAdapter(g0 moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    z.a options = z.a.a("content");
    this.options = options;
    u<List<ParkingMinuteDto>> contentAdapter = moshi.d(l0.e(List.class, ParkingMinuteDto.class), r.m, "content");
    this.contentAdapter = contentAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ParkingMinuteListDto)";
  }

  @Override
  public ParkingMinuteListDto a(z reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.d();
      int _mask = -1;
      List<ParkingMinuteDto> content = null;
      while (reader.r()) {
        switch (reader.B0(this.options)) {
          case -1:
            reader.G0();
            reader.I0();
            break;
          case 0:
            content = this.contentAdapter.a(reader);
            _mask &= 0xfffffffe;
            break;
          default:
        }
      }
      reader.i();
      Object localInstance;
      // Only reading content turns -1 into 0xfffffffe. An object without that key keeps -1 and
      // takes the reflective path, so content gets its default.
      if (_mask == 0xfffffffe) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new ParkingMinuteListDto(content);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<ParkingMinuteListDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = ParkingMinuteListDto.class.getDeclaredConstructor(List.class, int.class, b.c);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ParkingMinuteListDto::cl…his.constructorRef = it }");
        }
        // The mask goes in unchanged, and its set bits select the defaulted parameters. Null goes
        // in the final marker parameter.
        localInstance = localConstructor.newInstance(content, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (ParkingMinuteListDto)localInstance;
    } catch (Throwable thrown) {
      // The catch also covers IOException from reading, and everything is rethrown as caught.
      // newInstance reports constructor failures as InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void f(d0 writer, ParkingMinuteListDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // A null DTO stops here, before this method has written anything.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.I("content");
    this.contentAdapter.f(writer, value_.content);
    writer.k();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

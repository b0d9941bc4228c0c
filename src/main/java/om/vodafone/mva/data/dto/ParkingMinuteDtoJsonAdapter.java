package om.vodafone.mva.data.dto;

import com.squareup.moshi.d0;
import com.squareup.moshi.g0;
import com.squareup.moshi.internal.b;
import com.squareup.moshi.u;
import com.squareup.moshi.z;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.r;

/**
 * Converts ParkingMinuteDto to and from a JSON object with code and payload keys.
 */
public final class ParkingMinuteDtoJsonAdapter extends u<ParkingMinuteDto> {
  public final z.a options;

  public final u<String> stringAdapter;

  public volatile Constructor<ParkingMinuteDto> constructorRef;

  public ParkingMinuteDtoJsonAdapter(g0 moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    z.a options = z.a.a("code", "payload");
    this.options = options;
    // This one String adapter serves both code and payload, for reading and writing.
    u<String> stringAdapter = moshi.d(String.class, r.m, "code");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ParkingMinuteDto)";
  }

  @Override
  public ParkingMinuteDto a(z reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.d();
      int _mask = -1;
      String code = null;
      String payload = null;
      while (reader.r()) {
        switch (reader.B0(this.options)) {
          case -1:
            reader.G0();
            reader.I0();
            break;
          case 0:
            code = this.stringAdapter.a(reader);
            // A key that appears clears its bit whatever value was read, so its default no longer
            // applies. A repeated key just overwrites the earlier value.
            _mask &= 0xfffffffe;
            break;
          case 1:
            payload = this.stringAdapter.a(reader);
            _mask &= 0xfffffffd;
            break;
          default:
        }
      }
      reader.i();
      Object localInstance;
      // Bit 0 tracks code and bit 1 tracks payload. With both read, -1 & 0xfffffffe & 0xfffffffd =
      // 0xfffffffc. Reading only code leaves 0xfffffffe, which sends payload to its default.
      if (_mask == 0xfffffffc) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new ParkingMinuteDto(code, payload);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<ParkingMinuteDto> localConstructor = this.constructorRef;
        // Cached once found. The volatile field makes it visible to other threads, and a race only
        // repeats the lookup.
        if (localConstructor == null) {
          localConstructor = ParkingMinuteDto.class.getDeclaredConstructor(String.class, String.class, int.class, b.c);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ParkingMinuteDto::class.…his.constructorRef = it }");
        }
        localInstance = localConstructor.newInstance(code, payload, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (ParkingMinuteDto)localInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void f(d0 writer, ParkingMinuteDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.I("code");
    this.stringAdapter.f(writer, value_.code);
    writer.I("payload");
    this.stringAdapter.f(writer, value_.payload);
    writer.k();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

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
 * Converts PassportConfigurationDto to and from a JSON object with one key, passportMaxPhotoSize.
 */
public final class PassportConfigurationDtoJsonAdapter extends u<PassportConfigurationDto> {
  public final z.a options;

  public final u<Integer> integerAdapter;

  public volatile Constructor<PassportConfigurationDto> constructorRef;

  public PassportConfigurationDtoJsonAdapter(g0 moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    z.a options = z.a.a("passportMaxPhotoSize");
    this.options = options;
    u<Integer> integerAdapter = moshi.d(Integer.class, r.m, "passportMaxPhotoSize");
    this.integerAdapter = integerAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PassportConfigurationDto)";
  }

  @Override
  public PassportConfigurationDto a(z reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.d();
      int _mask = -1;
      Integer passportMaxPhotoSize = null;
      while (reader.r()) {
        switch (reader.B0(this.options)) {
          case -1:
            reader.G0();
            reader.I0();
            break;
          case 0:
            passportMaxPhotoSize = this.integerAdapter.a(reader);
            // The bit is cleared whatever value was read, so a key that is present always bypasses
            // the default.
            _mask &= 0xfffffffe;
            break;
          default:
        }
      }
      reader.i();
      Object localInstance;
      // Reading passportMaxPhotoSize clears bit 0, giving 0xfffffffe. If the key never appears,
      // the mask stays -1 and the value comes from the declared default.
      if (_mask == 0xfffffffe) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new PassportConfigurationDto(passportMaxPhotoSize);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<PassportConfigurationDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = PassportConfigurationDto.class.getDeclaredConstructor(Integer.class, int.class, b.c);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "PassportConfigurationDto…his.constructorRef = it }");
        }
        // The autoboxed _mask tells the defaults constructor which parameters to default. Null
        // fills its final marker parameter.
        localInstance = localConstructor.newInstance(passportMaxPhotoSize, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (PassportConfigurationDto)localInstance;
    } catch (Throwable thrown) {
      // Rethrows exactly what was caught, including IOException, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void f(d0 writer, PassportConfigurationDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.I("passportMaxPhotoSize");
    this.integerAdapter.f(writer, value_.passportMaxPhotoSize);
    writer.k();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

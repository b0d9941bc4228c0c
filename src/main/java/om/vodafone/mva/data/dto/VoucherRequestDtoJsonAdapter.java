/*
 * Converts VoucherRequestDto to and from a JSON object that holds a single "voucherId" string. The
 * string passes through a Moshi String adapter, and a one-bit mask records whether the key was
 * present. If it was present, fromJson uses the plain constructor. If it was absent, fromJson uses
 * a reflective constructor, looked up once and cached, that also takes the mask and a marker.
 * toJson writes the same key back.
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

public final class VoucherRequestDtoJsonAdapter extends JsonAdapter<VoucherRequestDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> voucherIdAdapter;

  /**
   * Stays null until the first fromJson call that meets a missing key. It is volatile so that the
   * cached value is visible across threads.
   */
  public volatile Constructor<VoucherRequestDto> constructorRef;

  public VoucherRequestDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.options = JsonReader.Options.of("voucherId");
    this.voucherIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "voucherId");
  }

  @Override
  public VoucherRequestDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Reading "voucherId" clears this to -2; if it stays -1, the key never appeared.
    int mask0 = -1;
    String voucherId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // selectName returned -1 without consuming the name, so both the name and its value are
          // skipped.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: {
          voucherId = this.voucherIdAdapter.fromJson(reader);
          mask0 &= ~1;
        }
        default:
      }
    }
    reader.endObject();
    VoucherRequestDto result0;
    if (mask0 == -2) {
      result0 = new VoucherRequestDto(voucherId);
    } else {
      try {
        Constructor<VoucherRequestDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = VoucherRequestDto.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "VoucherRequestDto::class\u2026his.constructorRef = it }");
        }
        // Passed as -1, the mask leaves bit 0 set, which asks the default-arguments constructor to
        // default voucherId.
        result0 = localConstructor.newInstance(voucherId, Integer.valueOf(mask0), null);
        kotlinx.coroutines.g0.j(result0, "localConstructor.newInst\u2026torMarker */ null\n      )");
      } catch (ReflectiveOperationException e) {
        throw sneakyThrow(e);
      }
    }
    return result0;
  }

  @Override
  public void toJson(JsonWriter writer, VoucherRequestDto value) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Because null is rejected first, nothing is written to the writer for a null value.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("voucherId");
    this.voucherIdAdapter.toJson(writer, value.getVoucherId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(VoucherRequestDto)";
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

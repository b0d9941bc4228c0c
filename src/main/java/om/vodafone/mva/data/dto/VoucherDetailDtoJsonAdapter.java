/*
 * Converts VoucherDetailDto to and from a JSON object that wraps one nested "voucher" object,
 * which it hands to a Moshi adapter for VoucherDto. fromJson records in a one-bit mask whether
 * "voucher" appeared. When it did, fromJson uses the plain constructor; when it did not, it uses a
 * cached reflective constructor that takes the mask. toJson writes the single key back.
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

public final class VoucherDetailDtoJsonAdapter extends JsonAdapter<VoucherDetailDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<VoucherDto> voucherAdapter;

  public volatile Constructor<VoucherDetailDto> constructorRef;

  public VoucherDetailDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.options = JsonReader.Options.of("voucher");
    this.voucherAdapter = moshi.adapter(VoucherDto.class, EmptySet.INSTANCE, "voucher");
  }

  @Override
  public VoucherDetailDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Reading "voucher" clears bit 0 and turns -1 into -2. A repeated key just overwrites the
    // earlier value.
    int mask0 = -1;
    VoucherDto voucher = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // selectName does not consume an unmatched name, so the name and its value must be
          // skipped explicitly.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: {
          voucher = this.voucherAdapter.fromJson(reader);
          mask0 &= ~1;
        }
        default:
      }
    }
    reader.endObject();
    VoucherDetailDto result0;
    if (mask0 == -2) {
      result0 = new VoucherDetailDto(voucher);
    } else {
      try {
        Constructor<VoucherDetailDto> localConstructor = this.constructorRef;
        // This lookup runs only on first need; later calls reuse the constructor stored in the
        // volatile field.
        if (localConstructor == null) {
          localConstructor = VoucherDetailDto.class.getDeclaredConstructor(VoucherDto.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "VoucherDetailDto::class.\u2026his.constructorRef = it }");
        }
        // On this branch the mask is still -1, so the set bit 0 tells the default-arguments
        // constructor to supply "voucher" itself.
        result0 = localConstructor.newInstance(voucher, Integer.valueOf(mask0), null);
        kotlinx.coroutines.g0.j(result0, "localConstructor.newInst\u2026torMarker */ null\n      )");
      } catch (ReflectiveOperationException e) {
        throw sneakyThrow(e);
      }
    }
    return result0;
  }

  @Override
  public void toJson(JsonWriter writer, VoucherDetailDto value) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Null is rejected before beginObject, so a null value writes nothing at all.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("voucher");
    this.voucherAdapter.toJson(writer, value.getVoucher());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(VoucherDetailDto)";
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Converts VoucherDetailRequestDto to and from a JSON object with a single string key,
 * "voucherId". fromJson reads the string through a Moshi String adapter and marks its presence by
 * clearing bit 0 of a mask. If the key was seen, it calls the plain constructor. Otherwise it
 * calls a constructor found by reflection on first use and cached in constructorRef, passing the
 * mask so that the absent field can be defaulted. toJson writes the one key back.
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

public final class VoucherDetailRequestDtoJsonAdapter extends JsonAdapter<VoucherDetailRequestDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> voucherIdAdapter;

  public volatile Constructor<VoucherDetailRequestDto> constructorRef;

  public VoucherDetailRequestDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.options = JsonReader.Options.of("voucherId");
    this.voucherIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "voucherId");
  }

  @Override
  public VoucherDetailRequestDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // The mask becomes -2 once "voucherId" is read, whatever its value, so any value given in the
    // JSON goes to the constructor instead of a default.
    int mask0 = -1;
    String voucherId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown keys are skipped whole, because selectName leaves a non-matching name unread.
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
    VoucherDetailRequestDto result0;
    if (mask0 == -2) {
      result0 = new VoucherDetailRequestDto(voucherId);
    } else {
      try {
        Constructor<VoucherDetailRequestDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The trailing int and marker parameters select the default-arguments form instead of
          // the one-argument constructor.
          localConstructor = VoucherDetailRequestDto.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "VoucherDetailRequestDto:\u2026his.constructorRef = it }");
        }
        result0 = localConstructor.newInstance(voucherId, Integer.valueOf(mask0), null);
        kotlinx.coroutines.g0.j(result0, "localConstructor.newInst\u2026torMarker */ null\n      )");
      } catch (ReflectiveOperationException e) {
        // The reflective exception is thrown as it is, and the RuntimeException return type lets
        // result0 count as definitely assigned.
        throw sneakyThrow(e);
      }
    }
    return result0;
  }

  @Override
  public void toJson(JsonWriter writer, VoucherDetailRequestDto value) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("voucherId");
    this.voucherIdAdapter.toJson(writer, value.getVoucherId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(VoucherDetailRequestDto)";
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

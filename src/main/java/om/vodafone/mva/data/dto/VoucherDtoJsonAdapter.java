/*
 * Converts VoucherDto to and from a JSON object with three string keys and a nested "value"
 * object. It uses one shared String adapter for the strings and a Moshi adapter for PriceDto.
 * fromJson clears a mask bit for each recognised key and uses the plain four-argument constructor
 * only when all four keys appeared. Otherwise it calls a reflectively found, cached constructor
 * that also takes the mask. toJson writes all four keys in one fixed order.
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

public final class VoucherDtoJsonAdapter extends JsonAdapter<VoucherDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<PriceDto> priceAdapter;

  public volatile Constructor<VoucherDto> constructorRef;

  public VoucherDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // Each key's position gives its case label and mask bit: "voucherId" is case 0 and bit 1,
    // "name" is 1 and 2, "secretCode" is 2 and 4, and "value" is 3 and 8.
    this.options = JsonReader.Options.of("voucherId", "name", "secretCode", "value");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "voucherId");
    this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "value");
  }

  @Override
  public VoucherDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Clearing all four bits gives -1 & ~15 = -16.
    int mask0 = -1;
    String voucherId = null;
    String name = null;
    String secretCode = null;
    PriceDto value = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // selectName leaves unmatched names unconsumed, so they are skipped explicitly along
          // with their values.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: {
          voucherId = this.stringAdapter.fromJson(reader);
          mask0 &= ~1;
          break;
        }
        case 1: {
          name = this.stringAdapter.fromJson(reader);
          mask0 &= ~2;
          break;
        }
        case 2: {
          secretCode = this.stringAdapter.fromJson(reader);
          mask0 &= ~4;
          break;
        }
        case 3: {
          value = this.priceAdapter.fromJson(reader);
          mask0 &= ~8;
        }
        default:
      }
    }
    reader.endObject();
    VoucherDto result0;
    // For example, without "secretCode" only bits 1, 2 and 8 are cleared, giving -12, so the
    // reflective branch runs.
    if (mask0 == -16) {
      result0 = new VoucherDto(voucherId, name, secretCode, value);
    } else {
      try {
        Constructor<VoucherDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = VoucherDto.class.getDeclaredConstructor(String.class, String.class, String.class, PriceDto.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "VoucherDto::class.java.g\u2026his.constructorRef = it }");
        }
        // The mask follows the four values, and its set bits tell the default-arguments
        // constructor which values to replace.
        result0 = localConstructor.newInstance(voucherId, name, secretCode, value, Integer.valueOf(mask0), null);
        kotlinx.coroutines.g0.j(result0, "localConstructor.newInst\u2026torMarker */ null\n      )");
      } catch (ReflectiveOperationException e) {
        throw sneakyThrow(e);
      }
    }
    return result0;
  }

  @Override
  public void toJson(JsonWriter writer, VoucherDto value) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("voucherId");
    this.stringAdapter.toJson(writer, value.getVoucherId());
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.name("secretCode");
    this.stringAdapter.toJson(writer, value.getSecretCode());
    writer.name("value");
    // Here value is the whole VoucherDto, and getValue() supplies its PriceDto for the nested
    // object.
    this.priceAdapter.toJson(writer, value.getValue());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(VoucherDto)";
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

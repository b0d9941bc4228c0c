/*
 * Converts between a JSON object holding a single availableMethods array of strings and
 * PaymentMethodsDto. fromJson reads that one key through a list adapter and tracks in a one-bit
 * mask whether it appeared. If it did, the plain constructor is called; otherwise a cached
 * reflective constructor receives the mask so the property takes its default. toJson always writes
 * the key.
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
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsDtoJsonAdapter extends JsonAdapter<PaymentMethodsDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<String>> listOfStringAdapter;

  /**
   * Looked up on first use, and only when availableMethods is missing from the input, then reused.
   */
  public volatile Constructor<PaymentMethodsDto> constructorRef;

  public PaymentMethodsDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("availableMethods");
    this.options = of;
    // The list adapter is built for the parameterized type List<String>, so Moshi's String
    // handling reads and writes each element.
    JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "availableMethods");
    this.listOfStringAdapter = adapter;
  }

  @Override
  public PaymentMethodsDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Only two outcomes exist: -1 when the key never appears, and 0xfffffffe once it has been
    // read, even if its value was null.
    int mask = -1;
    List<String> availableMethods = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Any other key is discarded together with its value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          availableMethods = listOfStringAdapter.fromJson(reader);
          mask &= 0xfffffffe;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // With the key absent the mask stays -1, so bit 0 is still set and the reflective path asks
    // the class to use its default list.
    if (mask == 0xfffffffe) {
      return new PaymentMethodsDto(availableMethods);
    } else {
      try {
        Constructor<PaymentMethodsDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Parameters are the list, the int mask and a marker type whose argument is null.
          Constructor<PaymentMethodsDto> kotlinConstructor = PaymentMethodsDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          Intrinsics.checkNotNullExpressionValue(kotlinConstructor, "PaymentMethodsDto::class…his.constructorRef = it }");
          this.constructorRef = kotlinConstructor;
          localConstructor = kotlinConstructor;
        }
        PaymentMethodsDto newInstance = localConstructor.newInstance(availableMethods, mask,
            null
        );
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
        return newInstance;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, PaymentMethodsDto paymentMethodsDto) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input throws; nullSafe() is the way to allow a JSON null.
    if (paymentMethodsDto == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("availableMethods");
    listOfStringAdapter.toJson(writer, paymentMethodsDto.getAvailableMethods());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PaymentMethodsDto)";
  }

  // Rethrows the given throwable unchanged, including checked reflection exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Reads and writes PayNowDto as a JSON object with "totalPrice", "availablePaymentMethods" and
 * "cards", each through its own Moshi adapter. The three adapters are resolved once in the
 * constructor: a PriceDto adapter, a List<String> adapter and a List<PaymentCardDto> adapter.
 * fromJson dispatches each recognized key to the matching adapter and clears that key's bit in a
 * mask. The finished mask decides whether the DTO is built directly or through the lazily cached
 * defaults constructor. toJson emits the three keys in a fixed order.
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

public final class PayNowDtoJsonAdapter extends JsonAdapter<PayNowDto> {
  public final JsonReader.Options options;

  /**
   * Nested objects under "totalPrice" are delegated entirely to this adapter, so this class never
   * inspects price fields itself.
   */
  public final JsonAdapter<PriceDto> priceAdapter;

  /**
   * Resolved from a parameterized type so that each array element is read as a String.
   */
  public final JsonAdapter<List<String>> stringListAdapter;

  public final JsonAdapter<List<PaymentCardDto>> paymentCardListAdapter;

  /**
   * Written only on the reflective path and reused by later parses that also miss a key.
   */
  public volatile Constructor<PayNowDto> constructorRef;

  public PayNowDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // Option index, switch case and mask bit line up: "totalPrice" is 0, "availablePaymentMethods"
    // is 1 and "cards" is 2.
    JsonReader.Options options = JsonReader.Options.of("totalPrice", "availablePaymentMethods", "cards");
    this.options = options;
    JsonAdapter<PriceDto> priceAdapter = moshi.adapter(PriceDto.class, SetsKt.emptySet(), "totalPrice");
    this.priceAdapter = priceAdapter;
    JsonAdapter<List<String>> stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "availablePaymentMethods");
    this.stringListAdapter = stringListAdapter;
    JsonAdapter<List<PaymentCardDto>> paymentCardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCardDto.class), SetsKt.emptySet(), "cards");
    this.paymentCardListAdapter = paymentCardListAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PayNowDto)";
  }

  @Override
  public PayNowDto fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Example: a response with only "totalPrice" and "cards" yields -1 & ~1 & ~4 = 0xfffffffa,
      // leaving bit 1 set for the missing payment methods.
      int _mask = -1;
      PriceDto totalPrice = null;
      List<String> availablePaymentMethods = null;
      List<PaymentCardDto> cards = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            totalPrice = this.priceAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            // Each case uses the adapter for its own field type, so swapping a case body would
            // break typed parsing of that key.
            availablePaymentMethods = this.stringListAdapter.fromJson(reader);
            _mask &= 0xfffffffd;
            break;
          case 2:
            cards = this.paymentCardListAdapter.fromJson(reader);
            _mask &= 0xfffffffb;
            break;
          default:
        }
      }
      reader.endObject();
      Object localInstance;
      // 0xfffffff8 means bits 0, 1 and 2 are all cleared, so every key was present.
      if (_mask == 0xfffffff8) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new PayNowDto(totalPrice, availablePaymentMethods, cards);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<PayNowDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Both list fields appear as raw List.class because generic type arguments are erased in
          // the constructor's reflective signature.
          localConstructor = PayNowDto.class.getDeclaredConstructor(PriceDto.class, List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "PayNowDto::class.java.ge…his.constructorRef = it }");
        }
        // The order of arguments must match the DTO's parameter order; the trailing null fills the
        // marker slot.
        localInstance = localConstructor.newInstance(totalPrice, availablePaymentMethods, cards, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (PayNowDto)localInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PayNowDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("totalPrice");
    // Each nested value is written by the same adapter that parses it, so the nested shape matches
    // what fromJson expects.
    this.priceAdapter.toJson(writer, value_.getTotalPrice());
    writer.name("availablePaymentMethods");
    this.stringListAdapter.toJson(writer, value_.getAvailablePaymentMethods());
    writer.name("cards");
    this.paymentCardListAdapter.toJson(writer, value_.getCards());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Binds PayNowRequestObjectDto to a JSON object with four keys: "phoneNumber", "paymentAmount",
 * "paymentType" and "paymentData". Two fields are strings and share one adapter. The amount and
 * the item list each have their own Moshi adapter, resolved once in the constructor. fromJson
 * routes each recognized key to its adapter and clears one bit per key in a four-bit mask. The
 * completed mask chooses the direct constructor or a reflective defaults constructor cached in
 * constructorRef. toJson writes all four keys in the same order as the options.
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

public final class PayNowRequestObjectDtoJsonAdapter extends JsonAdapter<PayNowRequestObjectDto> {
  public final JsonReader.Options options;

  /**
   * Shared by "phoneNumber" and "paymentType"; the name passed when resolving it is only the first
   * field that uses it.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<PriceDto> priceAdapter;

  /**
   * Parses the "paymentData" array element by element as PaymentRequestItemDto.
   */
  public final JsonAdapter<List<PaymentRequestItemDto>> paymentRequestItemListAdapter;

  public volatile Constructor<PayNowRequestObjectDto> constructorRef;

  public PayNowRequestObjectDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // The index of each name is the switch case and the mask bit: phoneNumber 0, paymentAmount 1,
    // paymentType 2, paymentData 3; reordering this list without updating the cases would assign
    // values to the wrong fields.
    JsonReader.Options options = JsonReader.Options.of("phoneNumber", "paymentAmount", "paymentType",
        "paymentData");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phoneNumber");
    this.stringAdapter = stringAdapter;
    JsonAdapter<PriceDto> priceAdapter = moshi.adapter(PriceDto.class, SetsKt.emptySet(), "paymentAmount");
    this.priceAdapter = priceAdapter;
    JsonAdapter<List<PaymentRequestItemDto>> paymentRequestItemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentRequestItemDto.class), SetsKt.emptySet(), "paymentData");
    this.paymentRequestItemListAdapter = paymentRequestItemListAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PayNowRequestObjectDto)";
  }

  @Override
  public PayNowRequestObjectDto fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Worked values: all four keys give -1 & ~1 & ~2 & ~4 & ~8 = 0xfffffff0; without
      // "paymentData" the mask stays 0xfffffff8, so bit 3 sends construction down the reflective
      // path.
      int _mask = -1;
      String phoneNumber = null;
      PriceDto paymentAmount = null;
      String paymentType = null;
      List<PaymentRequestItemDto> paymentData = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            phoneNumber = this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            paymentAmount = this.priceAdapter.fromJson(reader);
            _mask &= 0xfffffffd;
            break;
          case 2:
            // Reuses the phoneNumber adapter, since both fields are Strings with no qualifiers.
            paymentType = this.stringAdapter.fromJson(reader);
            _mask &= 0xfffffffb;
            break;
          case 3:
            paymentData = this.paymentRequestItemListAdapter.fromJson(reader);
            // 0xfffffff7 clears bit 3, the fourth and last field's bit.
            _mask &= 0xfffffff7;
            break;
          default:
        }
      }
      reader.endObject();
      Object localInstance;
      // Only an exact 0xfffffff0 skips reflection; any missing key leaves its bit set and fails
      // this test.
      if (_mask == 0xfffffff0) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new PayNowRequestObjectDto(phoneNumber, paymentAmount, paymentType, paymentData);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<PayNowRequestObjectDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The signature lists the four field types in declaration order, then int for the mask
          // and the marker type.
          localConstructor = PayNowRequestObjectDto.class.getDeclaredConstructor(String.class, PriceDto.class, String.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "PayNowRequestObjectDto::…his.constructorRef = it }");
        }
        // The constructor is looked up at most once per thread race and then reused; the mask here
        // tells it which of the four arguments to replace with defaults.
        localInstance = localConstructor.newInstance(phoneNumber, paymentAmount, paymentType, paymentData, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (PayNowRequestObjectDto)localInstance;
    } catch (Throwable thrown) {
      // The caller sees the original exception, checked or not, from either the reader or the
      // reflective call.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PayNowRequestObjectDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("phoneNumber");
    // Both string fields are written through the same adapter that read them, at their fixed
    // positions in the output order.
    this.stringAdapter.toJson(writer, value_.getPhoneNumber());
    writer.name("paymentAmount");
    this.priceAdapter.toJson(writer, value_.getPaymentAmount());
    writer.name("paymentType");
    this.stringAdapter.toJson(writer, value_.getPaymentType());
    writer.name("paymentData");
    this.paymentRequestItemListAdapter.toJson(writer, value_.getPaymentData());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

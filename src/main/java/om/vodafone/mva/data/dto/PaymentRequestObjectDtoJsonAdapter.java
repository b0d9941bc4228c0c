/*
 * Converts between a JSON object and PaymentRequestObjectDto, handing nested values to other
 * adapters taken from the same Moshi instance. paymentData uses a list adapter whose elements are
 * PaymentRequestItemDto objects, amount uses a PriceDto adapter, autoPay uses a Boolean adapter,
 * and one String adapter serves the other four properties. fromJson records each key it reads in a
 * bit mask. It builds the object with the plain constructor when all seven keys appeared, or with
 * a cached reflective constructor that receives the mask when any are missing. toJson writes all
 * seven keys, passing nested values to their adapters.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestObjectDtoJsonAdapter extends JsonAdapter<PaymentRequestObjectDto> {
  /**
   * The index order, from offeredPlanId at 0 to amount at 6, sets each property's switch case,
   * mask bit and constructor position.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Built from the parameterized type List<PaymentRequestItemDto>; Moshi supplies the element
   * adapter.
   */
  public final JsonAdapter<List<PaymentRequestItemDto>> listOfPaymentRequestItemDtoAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Adapter for the nested amount object, whichever PriceDto adapter the Moshi instance provides.
   */
  public final JsonAdapter<PriceDto> priceDtoAdapter;

  /**
   * Null until an input lacks some key; the default-argument constructor is then found once and
   * kept.
   */
  public volatile Constructor<PaymentRequestObjectDto> constructorRef;

  public PaymentRequestObjectDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("offeredPlanId", "addOnId",
        "duration", "paymentData", "autoPay", "msisdn", "amount");
    this.options = of;
    Set<Annotation> emptySet = Collections.emptySet();
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "offeredPlanId");
    this.stringAdapter = adapter;
    JsonAdapter<List<PaymentRequestItemDto>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, PaymentRequestItemDto.class), Collections.emptySet(), "paymentData");
    this.listOfPaymentRequestItemDtoAdapter = adapter2;
    JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.class, Collections.emptySet(), "autoPay");
    this.booleanAdapter = adapter3;
    JsonAdapter<PriceDto> adapter4 = moshi.adapter(PriceDto.class, Collections.emptySet(), "amount");
    this.priceDtoAdapter = adapter4;
  }

  @Override
  public PaymentRequestObjectDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Starts with all bits set; each key read clears its own bit whatever value it carried, so an
    // explicit JSON null still counts as supplied.
    int mask = -1;
    String offeredPlanId = null;
    String addOnId = null;
    String duration = null;
    List<PaymentRequestItemDto> paymentData = null;
    Boolean autoPay = null;
    String msisdn = null;
    PriceDto amount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unknown keys are skipped with their values, including any nested content.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          offeredPlanId = stringAdapter.fromJson(reader);
          mask &= 0xfffffffe;
          break;
        case 1:
          addOnId = stringAdapter.fromJson(reader);
          mask &= 0xfffffffd;
          break;
        case 2:
          duration = stringAdapter.fromJson(reader);
          mask &= 0xfffffffb;
          break;
        case 3:
          // The whole paymentData array is decoded in one call, each element by its own adapter's
          // fromJson.
          paymentData = listOfPaymentRequestItemDtoAdapter.fromJson(reader);
          mask &= 0xfffffff7;
          break;
        case 4:
          autoPay = booleanAdapter.fromJson(reader);
          mask &= 0xffffffef;
          break;
        case 5:
          msisdn = stringAdapter.fromJson(reader);
          mask &= 0xffffffdf;
          break;
        case 6:
          amount = priceDtoAdapter.fromJson(reader);
          mask &= 0xffffffbf;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Example: a body carrying offeredPlanId, paymentData and msisdn clears bits 0, 3 and 5,
    // leaving 0xffffffd6. The reflective path then runs with defaults for addOnId, duration,
    // autoPay and amount.
    if (mask == 0xffffff80) {
      return new PaymentRequestObjectDto(offeredPlanId, addOnId, duration, paymentData,
          autoPay, msisdn, amount);
    } else {
      try {
        Constructor<PaymentRequestObjectDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The seven property types in order, then the int mask and a marker type whose argument
          // is null.
          Constructor<PaymentRequestObjectDto> kotlinConstructor = PaymentRequestObjectDto.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, Boolean.class, String.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          Intrinsics.checkNotNullExpressionValue(kotlinConstructor, "PaymentRequestObjectDto:…his.constructorRef = it }");
          this.constructorRef = kotlinConstructor;
          localConstructor = kotlinConstructor;
        }
        PaymentRequestObjectDto newInstance = localConstructor.newInstance(offeredPlanId, addOnId, duration, paymentData, autoPay, msisdn, amount, mask, null
        );
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
        return newInstance;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, PaymentRequestObjectDto paymentRequestObjectDto) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null top-level input throws; wrap with nullSafe() to permit it.
    if (paymentRequestObjectDto == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("offeredPlanId");
    stringAdapter.toJson(writer, paymentRequestObjectDto.getOfferedPlanId());
    writer.name("addOnId");
    stringAdapter.toJson(writer, paymentRequestObjectDto.getAddOnId());
    writer.name("duration");
    stringAdapter.toJson(writer, paymentRequestObjectDto.getDuration());
    writer.name("paymentData");
    // Nested list and object values are written by their own adapters, so those adapters decide
    // their JSON shape.
    listOfPaymentRequestItemDtoAdapter.toJson(writer, paymentRequestObjectDto.getPaymentData());
    writer.name("autoPay");
    booleanAdapter.toJson(writer, paymentRequestObjectDto.getAutoPay());
    writer.name("msisdn");
    stringAdapter.toJson(writer, paymentRequestObjectDto.getMsisdn());
    writer.name("amount");
    priceDtoAdapter.toJson(writer, paymentRequestObjectDto.getAmount());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PaymentRequestObjectDto)";
  }

  // Rethrows the given throwable unchanged, including checked reflection exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

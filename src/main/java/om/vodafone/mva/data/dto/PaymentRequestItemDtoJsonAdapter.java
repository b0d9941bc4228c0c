/*
 * Converts between a JSON object and PaymentRequestItemDto: six string properties share one String
 * adapter, and saveCard is read through a Boolean adapter. fromJson matches each key against
 * options, stores the value in the local for its index and clears that index's bit in a mask. When
 * all seven keys were seen it calls the plain constructor. Otherwise it calls a reflective
 * constructor, looked up once and cached, that takes the mask so each unseen property gets its
 * default. toJson writes all seven keys in table order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestItemDtoJsonAdapter extends JsonAdapter<PaymentRequestItemDto> {
  /**
   * The index order here, from method at 0 to phoneNumber at 6, must match the switch cases, the
   * mask bits and the constructor argument order.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Built for the boxed Boolean class, so saveCard is held as a nullable Boolean rather than a
   * primitive.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  public volatile Constructor<PaymentRequestItemDto> constructorRef;

  public PaymentRequestItemDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("method", "id", "cardIssuer",
        "cardNumber", "saveCard", "voucherId", "phoneNumber");
    this.options = of;
    Set<Annotation> emptySet = Collections.emptySet();
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "method");
    this.stringAdapter = adapter;
    Set<Annotation> emptySet2 = Collections.emptySet();
    JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class, emptySet2, "saveCard");
    this.booleanAdapter = adapter2;
  }

  @Override
  public PaymentRequestItemDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Bit n stays set until key n is read; a repeated key just clears the same bit again, and the
    // last value read wins.
    int mask = -1;
    String method = null;
    String id = null;
    String cardIssuer = null;
    String cardNumber = null;
    Boolean saveCard = null;
    String voucherId = null;
    String phoneNumber = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unrecognised keys are skipped along with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          method = stringAdapter.fromJson(reader);
          mask &= 0xfffffffe;
          break;
        case 1:
          id = stringAdapter.fromJson(reader);
          mask &= 0xfffffffd;
          break;
        case 2:
          cardIssuer = stringAdapter.fromJson(reader);
          mask &= 0xfffffffb;
          break;
        case 3:
          cardNumber = stringAdapter.fromJson(reader);
          mask &= 0xfffffff7;
          break;
        case 4:
          // saveCard is the only property read through the Boolean adapter; its bit is 0x10.
          saveCard = booleanAdapter.fromJson(reader);
          mask &= 0xffffffef;
          break;
        case 5:
          voucherId = stringAdapter.fromJson(reader);
          mask &= 0xffffffdf;
          break;
        case 6:
          phoneNumber = stringAdapter.fromJson(reader);
          mask &= 0xffffffbf;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Example: input with only method and id clears bits 0 and 1, giving 0xfffffffc, which fails
    // this test, so the reflective constructor leaves cardIssuer through phoneNumber to their
    // defaults.
    if (mask == 0xffffff80) {
      return new PaymentRequestItemDto(method, id, cardIssuer, cardNumber, saveCard, voucherId,
          phoneNumber);
    } else {
      try {
        Constructor<PaymentRequestItemDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The parameter list mirrors the seven properties, with Boolean.class for saveCard,
          // followed by the int mask and a marker type.
          Constructor<PaymentRequestItemDto> kotlinConstructor = PaymentRequestItemDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          Intrinsics.checkNotNullExpressionValue(kotlinConstructor, "PaymentRequestItemDto::c…his.constructorRef = it }");
          this.constructorRef = kotlinConstructor;
          localConstructor = kotlinConstructor;
        }
        // The trailing null fills the marker parameter.
        PaymentRequestItemDto newInstance = localConstructor.newInstance(method, id, cardIssuer, cardNumber, saveCard, voucherId, phoneNumber, mask, null
        );
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
        return newInstance;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, PaymentRequestItemDto paymentRequestItemDto) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object throws instead of producing JSON null; nullSafe() changes that.
    if (paymentRequestItemDto == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("method");
    stringAdapter.toJson(writer, paymentRequestItemDto.getMethod());
    writer.name("id");
    stringAdapter.toJson(writer, paymentRequestItemDto.getId());
    writer.name("cardIssuer");
    stringAdapter.toJson(writer, paymentRequestItemDto.getCardIssuer());
    writer.name("cardNumber");
    stringAdapter.toJson(writer, paymentRequestItemDto.getCardNumber());
    writer.name("saveCard");
    // saveCard is written through the Boolean adapter; every other field goes through the string
    // adapter.
    booleanAdapter.toJson(writer, paymentRequestItemDto.getSaveCard());
    writer.name("voucherId");
    stringAdapter.toJson(writer, paymentRequestItemDto.getVoucherId());
    writer.name("phoneNumber");
    stringAdapter.toJson(writer, paymentRequestItemDto.getPhoneNumber());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PaymentRequestItemDto)";
  }

  // Rethrows the given throwable unchanged, including checked reflection exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

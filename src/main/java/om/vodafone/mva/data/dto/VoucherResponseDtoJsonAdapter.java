/*
 * Converts VoucherResponseDto to and from a JSON object with four keys: a nested voucher, a new
 * total price, a list of payment method strings and a list of payment cards. Each key has its own
 * Moshi adapter, built once in the constructor, and both reading and writing go through them.
 * fromJson clears one mask bit for each recognised key. It then uses the plain constructor when
 * all four keys appeared, or otherwise a cached reflective constructor that also takes the mask.
 * toJson writes all four keys in the options order.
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

import kotlin.collections.EmptySet;

public final class VoucherResponseDtoJsonAdapter extends JsonAdapter<VoucherResponseDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<VoucherDto> voucherAdapter;

  public final JsonAdapter<TotalPriceDto> totalPriceAdapter;

  /**
   * Types.newParameterizedType keeps the String element type, which a bare List.class would lose
   * to erasure.
   */
  public final JsonAdapter<List<String>> paymentMethodsAdapter;

  public final JsonAdapter<List<PaymentCardDto>> cardsAdapter;

  public volatile Constructor<VoucherResponseDto> constructorRef;

  public VoucherResponseDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // Each key's index equals its case label, and bit 1 << index is cleared when that key is read.
    this.options = JsonReader.Options.of("voucher", "newTotalPrice", "availablePaymentMethods", "cards");
    this.voucherAdapter = moshi.adapter(VoucherDto.class, EmptySet.INSTANCE, "voucher");
    this.totalPriceAdapter = moshi.adapter(TotalPriceDto.class, EmptySet.INSTANCE, "newTotalPrice");
    this.paymentMethodsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
        EmptySet.INSTANCE, "availablePaymentMethods");
    this.cardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCardDto.class),
        EmptySet.INSTANCE, "cards");
  }

  @Override
  public VoucherResponseDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Reading all four keys turns -1 into -1 & ~15 = -16.
    int mask0 = -1;
    VoucherDto voucher = null;
    TotalPriceDto newTotalPrice = null;
    List<String> availablePaymentMethods = null;
    List<PaymentCardDto> cards = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // This skip is needed because selectName leaves an unknown name unread; such keys are
          // ignored.
          reader.skipName();
          reader.skipValue();
          break;
        case 0: {
          voucher = this.voucherAdapter.fromJson(reader);
          mask0 &= ~1;
          break;
        }
        case 1: {
          newTotalPrice = this.totalPriceAdapter.fromJson(reader);
          mask0 &= ~2;
          break;
        }
        case 2: {
          availablePaymentMethods = this.paymentMethodsAdapter.fromJson(reader);
          mask0 &= ~4;
          break;
        }
        case 3: {
          cards = this.cardsAdapter.fromJson(reader);
          mask0 &= ~8;
        }
        default:
      }
    }
    reader.endObject();
    VoucherResponseDto result0;
    // For example, if only "voucher" and "cards" are present, bits 1 and 8 are cleared, giving -1
    // & ~9 = -10, so the reflective branch runs.
    if (mask0 == -16) {
      result0 = new VoucherResponseDto(voucher, newTotalPrice, availablePaymentMethods, cards);
    } else {
      try {
        Constructor<VoucherResponseDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Both list parameters appear as List.class because generics are erased, so only
          // argument position separates payment methods from cards.
          localConstructor = VoucherResponseDto.class.getDeclaredConstructor(VoucherDto.class, TotalPriceDto.class, List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "VoucherResponseDto::clas\u2026his.constructorRef = it }");
        }
        result0 = localConstructor.newInstance(voucher, newTotalPrice, availablePaymentMethods, cards, Integer.valueOf(mask0), null);
        kotlinx.coroutines.g0.j(result0, "localConstructor.newInst\u2026torMarker */ null\n      )");
      } catch (ReflectiveOperationException e) {
        throw sneakyThrow(e);
      }
    }
    return result0;
  }

  @Override
  public void toJson(JsonWriter writer, VoucherResponseDto value) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("voucher");
    this.voucherAdapter.toJson(writer, value.getVoucher());
    writer.name("newTotalPrice");
    this.totalPriceAdapter.toJson(writer, value.getNewTotalPrice());
    writer.name("availablePaymentMethods");
    this.paymentMethodsAdapter.toJson(writer, value.getAvailablePaymentMethods());
    writer.name("cards");
    this.cardsAdapter.toJson(writer, value.getCards());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(VoucherResponseDto)";
  }

  // Rethrows checked reflection exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the erased type T is not checked at run time, so it never fails and the
    // throwable leaves unchanged.
    throw (T) thrown;
  }
}

package om.vodafone.mva.data.dto;

import com.squareup.moshi.d0;
import com.squareup.moshi.g0;
import com.squareup.moshi.internal.b;
import com.squareup.moshi.l0;
import com.squareup.moshi.u;
import com.squareup.moshi.z;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.r;

/**
 * Converts PayNowDto to and from a JSON object with totalPrice, availablePaymentMethods and cards
 * keys.
 */
public final class PayNowDtoJsonAdapter extends u<PayNowDto> {
  public final z.a options;

  public final u<PriceDto> priceAdapter;

  public final u<List<String>> stringListAdapter;

  public final u<List<PaymentCardDto>> paymentCardListAdapter;

  public volatile Constructor<PayNowDto> constructorRef;

  public PayNowDtoJsonAdapter(g0 moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    z.a options = z.a.a("totalPrice", "availablePaymentMethods", "cards");
    this.options = options;
    u<PriceDto> priceAdapter = moshi.d(PriceDto.class, r.m, "totalPrice");
    this.priceAdapter = priceAdapter;
    u<List<String>> stringListAdapter = moshi.d(l0.e(List.class, String.class), r.m, "availablePaymentMethods");
    this.stringListAdapter = stringListAdapter;
    u<List<PaymentCardDto>> paymentCardListAdapter = moshi.d(l0.e(List.class, PaymentCardDto.class), r.m, "cards");
    this.paymentCardListAdapter = paymentCardListAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PayNowDto)";
  }

  @Override
  public PayNowDto a(z reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.d();
      int _mask = -1;
      PriceDto totalPrice = null;
      List<String> availablePaymentMethods = null;
      List<PaymentCardDto> cards = null;
      while (reader.r()) {
        switch (reader.B0(this.options)) {
          case -1:
            reader.G0();
            reader.I0();
            break;
          case 0:
            totalPrice = this.priceAdapter.a(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            availablePaymentMethods = this.stringListAdapter.a(reader);
            _mask &= 0xfffffffd;
            break;
          case 2:
            cards = this.paymentCardListAdapter.a(reader);
            _mask &= 0xfffffffb;
            break;
          default:
        }
      }
      reader.i();
      Object localInstance;
      // Bits 0, 1 and 2 track totalPrice, availablePaymentMethods and cards. Reading all three
      // gives -1 & ~1 & ~2 & ~4 = 0xfffffff8. If cards alone is missing, the mask is 0xfffffffc
      // and the defaults constructor is used.
      if (_mask == 0xfffffff8) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new PayNowDto(totalPrice, availablePaymentMethods, cards);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<PayNowDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // If the DTO constructor's parameters change, these types must change with them, or
          // getDeclaredConstructor throws NoSuchMethodException.
          localConstructor = PayNowDto.class.getDeclaredConstructor(PriceDto.class, List.class, List.class, int.class, b.c);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "PayNowDto::class.java.ge…his.constructorRef = it }");
        }
        // The argument order must match the lookup above: the three fields, then the mask, then
        // the null marker.
        localInstance = localConstructor.newInstance(totalPrice, availablePaymentMethods, cards, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (PayNowDto)localInstance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void f(d0 writer, PayNowDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Only the DTO itself is checked for null here. Its fields are passed to their own adapters as
    // they are.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.I("totalPrice");
    this.priceAdapter.f(writer, value_.totalPrice);
    writer.I("availablePaymentMethods");
    this.stringListAdapter.f(writer, value_.availablePaymentMethods);
    writer.I("cards");
    this.paymentCardListAdapter.f(writer, value_.cards);
    writer.k();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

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
 * Converts PayNowRequestObjectDto to and from a JSON object with phoneNumber, paymentAmount,
 * paymentType and paymentData keys.
 */
public final class PayNowRequestObjectDtoJsonAdapter extends u<PayNowRequestObjectDto> {
  public final z.a options;

  public final u<String> stringAdapter;

  public final u<PriceDto> priceAdapter;

  public final u<List<PaymentRequestItemDto>> paymentRequestItemListAdapter;

  public volatile Constructor<PayNowRequestObjectDto> constructorRef;

  public PayNowRequestObjectDtoJsonAdapter(g0 moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    z.a options = z.a.a("phoneNumber", "paymentAmount", "paymentType",
        "paymentData");
    this.options = options;
    // phoneNumber and paymentType both go through this adapter. paymentAmount and paymentData have
    // their own.
    u<String> stringAdapter = moshi.d(String.class, r.m, "phoneNumber");
    this.stringAdapter = stringAdapter;
    u<PriceDto> priceAdapter = moshi.d(PriceDto.class, r.m, "paymentAmount");
    this.priceAdapter = priceAdapter;
    u<List<PaymentRequestItemDto>> paymentRequestItemListAdapter = moshi.d(l0.e(List.class, PaymentRequestItemDto.class), r.m, "paymentData");
    this.paymentRequestItemListAdapter = paymentRequestItemListAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PayNowRequestObjectDto)";
  }

  @Override
  public PayNowRequestObjectDto a(z reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.d();
      int _mask = -1;
      String phoneNumber = null;
      PriceDto paymentAmount = null;
      String paymentType = null;
      List<PaymentRequestItemDto> paymentData = null;
      while (reader.r()) {
        switch (reader.B0(this.options)) {
          case -1:
            reader.G0();
            reader.I0();
            break;
          case 0:
            phoneNumber = this.stringAdapter.a(reader);
            _mask &= 0xfffffffe;
            break;
          case 1:
            paymentAmount = this.priceAdapter.a(reader);
            _mask &= 0xfffffffd;
            break;
          case 2:
            paymentType = this.stringAdapter.a(reader);
            _mask &= 0xfffffffb;
            break;
          case 3:
            paymentData = this.paymentRequestItemListAdapter.a(reader);
            // Bit 3 is 0x8. The case number and the cleared bit match here, and both must change
            // together if a field is added or reordered.
            _mask &= 0xfffffff7;
            break;
          default:
        }
      }
      reader.i();
      Object localInstance;
      // Four fields use bits 0 to 3, so reading all of them gives 0xfffffff0. A body without
      // paymentType keeps bit 2 set, leaving 0xfffffff4 and taking the reflective path.
      if (_mask == 0xfffffff0) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new PayNowRequestObjectDto(phoneNumber, paymentAmount, paymentType, paymentData);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<PayNowRequestObjectDto> localConstructor = this.constructorRef;
        // Looked up on first use only. The volatile field lets other threads reuse it, and a race
        // only repeats the lookup.
        if (localConstructor == null) {
          localConstructor = PayNowRequestObjectDto.class.getDeclaredConstructor(String.class, PriceDto.class, String.class, List.class, int.class, b.c);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "PayNowRequestObjectDto::…his.constructorRef = it }");
        }
        // The argument order mirrors the lookup above: the four fields, then the mask with its set
        // bits marking defaults, then the null marker.
        localInstance = localConstructor.newInstance(phoneNumber, paymentAmount, paymentType, paymentData, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (PayNowRequestObjectDto)localInstance;
    } catch (Throwable thrown) {
      // Rethrows unchanged, so callers see IOException and reflective errors unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void f(d0 writer, PayNowRequestObjectDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.I("phoneNumber");
    this.stringAdapter.f(writer, value_.phoneNumber);
    writer.I("paymentAmount");
    this.priceAdapter.f(writer, value_.paymentAmount);
    writer.I("paymentType");
    this.stringAdapter.f(writer, value_.paymentType);
    writer.I("paymentData");
    this.paymentRequestItemListAdapter.f(writer, value_.paymentData);
    writer.k();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

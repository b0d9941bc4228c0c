/*
 * Converts between a JSON object and PaymentGWurlDto, whose seven properties are all read and
 * written as strings through one shared String adapter. fromJson matches each key against the
 * fixed options table and records which properties appeared in a bit mask. If every property
 * appeared, it calls the plain seven-argument constructor; if any was absent, it calls a
 * reflective constructor that also takes the mask, so the missing ones get their defaults. That
 * constructor is looked up on first need and cached in constructorRef. toJson writes the same
 * seven names in the same order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentGWurlDtoJsonAdapter extends JsonAdapter<PaymentGWurlDto> {
  /**
   * Name table whose order fixes the index selectName returns, from 0 for paymentPortalUrl to 6
   * for paymentId; the switch cases and mask bits in fromJson follow that order.
   */
  public final JsonReader.Options options;

  /**
   * One adapter serves all seven properties; the name passed when fetching it is just the first
   * property that uses it.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Cached default-argument constructor, null until the first object missing a property is read;
   * volatile so a value stored by one thread is seen by others.
   */
  public volatile Constructor<PaymentGWurlDto> constructorRef;

  public PaymentGWurlDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("paymentPortalUrl", "successUrl", "failedUrl",
        "accessCode", "encryptedPaymentData", "method", "paymentId");
    this.options = of;
    JsonAdapter<String> adapter = moshi.adapter(String.class, Collections.emptySet(),
        "paymentPortalUrl");
    this.stringAdapter = adapter;
  }

  @Override
  public PaymentGWurlDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // All bits start set, and bit n is cleared when the name at index n is read, so a property
    // present with a JSON null still counts as present.
    int mask = -1;
    String paymentPortalUrl = null;
    String successUrl = null;
    String failedUrl = null;
    String accessCode = null;
    String encryptedPaymentData = null;
    String method = null;
    String paymentId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Names not in the table are skipped together with their value, so extra keys in the
        // payload are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          paymentPortalUrl = stringAdapter.fromJson(reader);
          mask &= 0xfffffffe;
          break;
        case 1:
          successUrl = stringAdapter.fromJson(reader);
          mask &= 0xfffffffd;
          break;
        case 2:
          failedUrl = stringAdapter.fromJson(reader);
          mask &= 0xfffffffb;
          break;
        case 3:
          accessCode = stringAdapter.fromJson(reader);
          mask &= 0xfffffff7;
          break;
        case 4:
          encryptedPaymentData = stringAdapter.fromJson(reader);
          mask &= 0xffffffef;
          break;
        case 5:
          method = stringAdapter.fromJson(reader);
          mask &= 0xffffffdf;
          break;
        case 6:
          paymentId = stringAdapter.fromJson(reader);
          mask &= 0xffffffbf;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // 0xffffff80 is -1 with the low seven bits cleared, reached only when every property appeared
    // at least once. Example: with only paymentPortalUrl and paymentId present the mask is
    // 0xffffffbe, so the else branch runs and bits 1 to 5 ask for defaults for successUrl through
    // method.
    if (mask == 0xffffff80) {
      return new PaymentGWurlDto(paymentPortalUrl, successUrl, failedUrl, accessCode,
          encryptedPaymentData, method, paymentId);
    } else {
      try {
        Constructor<PaymentGWurlDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The extra int parameter carries the mask, and the marker parameter tells this
          // constructor apart from the plain one; the marker argument is passed as null.
          Constructor<PaymentGWurlDto> kotlinConstructor = PaymentGWurlDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          Intrinsics.checkNotNullExpressionValue(kotlinConstructor, "PaymentGWurlDto::class.j…his.constructorRef = it }");
          this.constructorRef = kotlinConstructor;
          localConstructor = kotlinConstructor;
        }
        PaymentGWurlDto newInstance = localConstructor.newInstance(paymentPortalUrl, successUrl, failedUrl, accessCode, encryptedPaymentData, method, paymentId, mask,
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
  public void toJson(JsonWriter writer, PaymentGWurlDto paymentGWurlDto) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null object is rejected rather than written as JSON null; callers needing that wrap this
    // adapter with nullSafe().
    if (paymentGWurlDto == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Every property is written in table order whatever its value, and a null property value goes
    // to the string adapter unchanged.
    writer.beginObject();
    writer.name("paymentPortalUrl");
    stringAdapter.toJson(writer, paymentGWurlDto.getPaymentPortalUrl());
    writer.name("successUrl");
    stringAdapter.toJson(writer, paymentGWurlDto.getSuccessUrl());
    writer.name("failedUrl");
    stringAdapter.toJson(writer, paymentGWurlDto.getFailedUrl());
    writer.name("accessCode");
    stringAdapter.toJson(writer, paymentGWurlDto.getAccessCode());
    writer.name("encryptedPaymentData");
    stringAdapter.toJson(writer, paymentGWurlDto.getEncryptedPaymentData());
    writer.name("method");
    stringAdapter.toJson(writer, paymentGWurlDto.getMethod());
    writer.name("paymentId");
    stringAdapter.toJson(writer, paymentGWurlDto.getPaymentId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PaymentGWurlDto)";
  }

  // Rethrows the given throwable unchanged, including checked reflection exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

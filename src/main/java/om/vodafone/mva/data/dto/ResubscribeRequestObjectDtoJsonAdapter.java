/*
 * Converts between a JSON object with "msisdn", "paymentData" and "autoPay" and a
 * ResubscribeRequestObjectDto. It uses three Moshi adapters: one for a string, one for a list of
 * PaymentRequestItemDto and one for a boxed Boolean. fromJson dispatches each known name to its
 * adapter and clears that property's bit in a mask. A full object goes to the three-argument
 * constructor, while a partial one goes to a reflectively found constructor that takes the mask.
 * toJson writes the three properties back in the same order.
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
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ResubscribeRequestObjectDtoJsonAdapter extends JsonAdapter<ResubscribeRequestObjectDto> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<PaymentRequestItemDto>> listOfPaymentRequestItemDtoAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public volatile Constructor<ResubscribeRequestObjectDto> constructorRef;

   public ResubscribeRequestObjectDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options options = JsonReader.Options.of(new String[]{"msisdn", "paymentData", "autoPay"});
      this.options = options;
      // The same empty annotation set, meaning no qualifiers, is shared by all three lookups.
      Set emptySet = EmptySet.INSTANCE;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "msisdn");
      this.stringAdapter = stringAdapter;
      JsonAdapter<List<PaymentRequestItemDto>> listOfPaymentRequestItemDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentRequestItemDto.class), emptySet, "paymentData");
      this.listOfPaymentRequestItemDtoAdapter = listOfPaymentRequestItemDtoAdapter;
      // Boolean.class is the boxed type, so autoPay can stay null, as its local starts, when the
      // key is absent.
      JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, emptySet, "autoPay");
      this.booleanAdapter = booleanAdapter;
   }

   @Override
   public ResubscribeRequestObjectDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String msisdn = null;
         List<PaymentRequestItemDto> paymentData = null;
         Boolean autoPay = null;
         // Bits 0, 1 and 2 stand for msisdn, paymentData and autoPay.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               msisdn = this.stringAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               // The list adapter consumes the whole JSON array, including each nested item
               // object, before the loop moves on.
               paymentData = this.listOfPaymentRequestItemDtoAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               autoPay = this.booleanAdapter.fromJson(reader);
               mask &= -5;
            }
         }

         reader.endObject();
         ResubscribeRequestObjectDto result;
         // All three present gives -8; without paymentData, -1 & -2 & -5 is -6, leaving bit 1 set,
         // so the reflective path runs.
         if (mask == -8) {
            result = new ResubscribeRequestObjectDto(msisdn, paymentData, autoPay);
         } else {
            Constructor<ResubscribeRequestObjectDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameter types must match the declared constructor exactly, including
               // Boolean.class rather than the primitive type for autoPay.
               localConstructor = ResubscribeRequestObjectDto.class.getDeclaredConstructor(String.class, List.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // A property left absent is passed as its null local, and its still-set bit tells the
            // class to supply its own value.
            Object instance = localConstructor.newInstance(msisdn, paymentData, autoPay, mask, null);
            result = (ResubscribeRequestObjectDto)instance;
         }

         return result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ResubscribeRequestObjectDto value) throws IOException {
      if (value == null) {
         // Callers that may hold a null object must use the nullSafe wrapper instead of this
         // adapter.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("msisdn");
         this.stringAdapter.toJson(writer, value.getMsisdn());
         writer.name("paymentData");
         // Each list element is written by the element adapter that Moshi resolved in the
         // constructor.
         this.listOfPaymentRequestItemDtoAdapter.toJson(writer, value.getPaymentData());
         writer.name("autoPay");
         this.booleanAdapter.toJson(writer, value.getAutoPay());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ResubscribeRequestObjectDto)";
   }

   // Rethrows any throwable unchecked, since the reflective calls declare checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

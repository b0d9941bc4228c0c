/*
 * Converts CheckPaymentStatusResponse to and from a JSON object with the keys "paymentId" and
 * "status", both handled by one String adapter obtained from Moshi. toJson writes the two keys in
 * a fixed order. fromJson reads keys in any order and records in a bit mask which ones arrived
 * before building the object. With both keys present it calls the plain constructor; otherwise it
 * uses a reflectively found constructor that also takes the mask, cached in constructorRef.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class CheckPaymentStatusResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<CheckPaymentStatusResponse> constructorRef;

   public CheckPaymentStatusResponseJsonAdapter(Moshi moshi) {
      super();
      // A key's position in this list is the index selectName returns: 0 for "paymentId", 1 for
      // "status", and -1 for any other key.
      this.options = JsonReader.Options.of("paymentId", "status");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "paymentId");
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         CheckPaymentStatusResponse response = (CheckPaymentStatusResponse)value_;
         writer.beginObject();
         writer.name("paymentId");
         this.stringAdapter.toJson(writer, response.getPaymentId());
         writer.name("status");
         this.stringAdapter.toJson(writer, response.getStatus());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(CheckPaymentStatusResponse)";
   }

   @Override
   public CheckPaymentStatusResponse fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String status = null;
         String paymentId = null;
         // A bit still set marks a property missing from the JSON, so its default value is used.
         int mask0 = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A JSON null or a repeated key still clears the bit, and a later duplicate
                  // overwrites the earlier value.
                  paymentId = this.stringAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  status = this.stringAdapter.fromJson(reader);
                  mask0 &= -3;
            }
         }

         reader.endObject();
         CheckPaymentStatusResponse response;
         // -4 is -1 with bits 0 and 1 cleared, so both keys were read. With only "paymentId"
         // present the mask stays -2, and the else branch lets the constructor default status.
         if (mask0 == -4) {
            response = new CheckPaymentStatusResponse(paymentId, status);
         } else {
            Constructor<CheckPaymentStatusResponse> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = CheckPaymentStatusResponse.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            response = localConstructor.newInstance(paymentId, status, mask0, null);
         }

         return response;
      } catch (Throwable thrown) {
         // IOExceptions from the reader and reflective failures, including the
         // InvocationTargetException that wraps a constructor error, all pass through here.
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Turns CreditLimit into a JSON object with "totalCreditLimit" and "accountBalance", and back
 * again. Both properties are Price values, so a single Price adapter from Moshi serves both keys.
 * Reading accepts any key order and ignores extra keys, tracking which keys were present in a
 * two-bit mask. It then constructs CreditLimit directly or, when a key was missing, through a
 * reflected constructor that takes the mask and is cached for reuse.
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

public final class CreditLimitJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Price> priceAdapter;
   public volatile Constructor<CreditLimit> constructorRef;

   public CreditLimitJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("totalCreditLimit", "accountBalance");
      // Reused for accountBalance, since both properties share the Price type and carry no
      // qualifier annotations.
      this.priceAdapter = moshi.adapter(Price.class, SetsKt.emptySet(), "totalCreditLimit");
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         CreditLimit creditLimit = (CreditLimit)value_;
         writer.beginObject();
         writer.name("totalCreditLimit");
         // Each Price is written as whatever JSON the Price adapter produces, nested under its
         // key.
         this.priceAdapter.toJson(writer, creditLimit.getTotalCreditLimit());
         writer.name("accountBalance");
         this.priceAdapter.toJson(writer, creditLimit.getAccountBalance());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(CreditLimit)";
   }

   @Override
   public CreditLimit fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         Price totalCreditLimit = null;
         Price accountBalance = null;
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
                  totalCreditLimit = this.priceAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  // Clears bit 1 (value 2), since -3 equals ~2.
                  accountBalance = this.priceAdapter.fromJson(reader);
                  mask0 &= -3;
            }
         }

         reader.endObject();
         CreditLimit creditLimit;
         // -4 equals ~3 and marks both Prices as read. If only accountBalance was sent, the mask
         // is -1 & -3 = -3, bit 0 stays set, and totalCreditLimit receives its default.
         if (mask0 == -4) {
            creditLimit = new CreditLimit(totalCreditLimit, accountBalance);
         } else {
            Constructor<CreditLimit> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = CreditLimit.class.getDeclaredConstructor(Price.class, Price.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            creditLimit = localConstructor.newInstance(totalCreditLimit, accountBalance, mask0, null);
         }

         return creditLimit;
      } catch (Throwable thrown) {
         // Malformed JSON inside a Price fails in the delegate and surfaces here unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Converts a telephone-number offer to and from a JSON object with five keys: phone, type, price,
 * transfer and transferData. Each field has its own adapter fetched from Moshi once in the
 * constructor. fromJson tracks which keys were seen by clearing bits in an int mask. If all five
 * were seen, it calls the direct constructor; otherwise it uses a lazily cached reflective
 * constructor that accepts the mask. toJson emits the five keys in a fixed order through the same
 * adapters.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class TelNumberDtoJsonAdapter extends JsonAdapter<TelNumberDto> {
   public final JsonAdapter<TelNumberWithMsisdnDto> phoneAdapter;

   public final JsonAdapter<String> typeAdapter;

   public final JsonAdapter<PriceDto> priceAdapter;

   public final JsonAdapter<Boolean> transferAdapter;

   public final JsonAdapter<TransferDataDto> transferDataAdapter;

   public final JsonReader.Options options;

   /**
    * Starts as null. It is set the first time a payload lacks a key and reused for later calls,
    * with volatile giving other threads visibility of the stored value.
    */
   public volatile Constructor<TelNumberDto> constructorRef;

   public TelNumberDtoJsonAdapter(Moshi moshi) {
      // Five names means five switch cases and five mask bits. Adding a key here needs a matching
      // case, a new bit and an updated completeness constant.
      this.options = JsonReader.Options.of(new String[]{"phone", "type", "price", "transfer", "transferData"});
      this.phoneAdapter = moshi.adapter(TelNumberWithMsisdnDto.class, EmptySet.INSTANCE, "phone");
      this.typeAdapter = moshi.adapter(java.lang.String.class, EmptySet.INSTANCE, "type");
      // The nested price value has its own adapter, which the shown code never calls with anything
      // other than the reader or writer passed in.
      this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "price");
      this.transferAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "transfer");
      this.transferDataAdapter = moshi.adapter(TransferDataDto.class, EmptySet.INSTANCE, "transferData");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(TelNumberDto)";
   }

   @Override
   public TelNumberDto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      TelNumberWithMsisdnDto phone = null;
      // Each field read clears its bit; all bits cleared means every field was present
      int mask = -1;
      String type = null;
      PriceDto price = null;
      Boolean transfer = null;
      TransferDataDto transferData = null;

      while(reader.hasNext()) {
         // A -1 from selectName means the name is not one of the five, so the name and its value
         // are both skipped.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            phone = this.phoneAdapter.fromJson(reader);
            // Clears bit 0 for phone. Later cases clear bits 1 to 4 with -3, -5, -9 and -17.
            mask &= -2;
            break;
         case 1:
            type = this.typeAdapter.fromJson(reader);
            mask &= -3;
            break;
         case 2:
            // Clears bit 2 for price, whatever value the price adapter returned.
            price = this.priceAdapter.fromJson(reader);
            mask &= -5;
            break;
         case 3:
            transfer = this.transferAdapter.fromJson(reader);
            mask &= -9;
            break;
         case 4:
            transferData = this.transferDataAdapter.fromJson(reader);
            mask &= -17;
         }
      }

      reader.endObject();
      TelNumberDto result;
      // -32 has bits 0 to 4 clear, so every key must have appeared. With price and transfer
      // missing, bits 2 and 3 stay set, the mask is -20, and the reflective path is taken.
      if (mask == -32) {
         result = new TelNumberDto(phone, type, price, transfer, transferData);
      } else {
         // Missing fields: the synthetic constructor fills in the defaults marked in the mask
         try {
            Constructor<TelNumberDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Looked up with the five field types, then an int for the mask and the marker
               // type. Any mismatch raises NoSuchMethodException, which is rethrown below.
               localConstructor = TelNumberDto.class.getDeclaredConstructor(TelNumberWithMsisdnDto.class, java.lang.String.class, PriceDto.class, Boolean.class, TransferDataDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Absent fields reach the constructor as null, and the mask beside them records which
            // ones were absent.
            result = localConstructor.newInstance(phone, type, price, transfer, transferData, mask, (Object)null);
         } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
         }
      }

      return result;
   }

   @Override
   public void toJson(JsonWriter writer, TelNumberDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Nothing is skipped on output. The adapter for each field decides how its value,
         // including null, is written.
         writer.beginObject();
         writer.name("phone");
         this.phoneAdapter.toJson(writer, value_.getPhone());
         writer.name("type");
         this.typeAdapter.toJson(writer, value_.getType());
         writer.name("price");
         this.priceAdapter.toJson(writer, value_.getPrice());
         writer.name("transfer");
         this.transferAdapter.toJson(writer, value_.getTransfer());
         writer.name("transferData");
         this.transferDataAdapter.toJson(writer, value_.getTransferData());
         writer.endObject();
      }
   }

   // Rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Casting to the type variable T is erased, so the checked exception escapes unchanged
      // without a throws clause.
      throw (T) thrown;
   }
}

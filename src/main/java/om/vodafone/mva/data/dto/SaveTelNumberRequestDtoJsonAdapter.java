/*
 * Converts a request that saves a telephone number to and from a JSON object with four keys: a
 * nested phone object, a type string, a boxed transfer flag and a nested transfer-data object.
 * Each field has its own adapter obtained from Moshi in the constructor. fromJson records the keys
 * it sees as cleared bits in an int mask. It then picks either the plain constructor or a cached
 * reflective constructor that receives the mask. toJson writes the same four keys in declaration
 * order.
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

public final class SaveTelNumberRequestDtoJsonAdapter extends JsonAdapter<SaveTelNumberRequestDto> {
   public final JsonAdapter<TelNumberWithMsisdnDto> phoneAdapter;

   public final JsonAdapter<String> typeAdapter;

   public final JsonAdapter<Boolean> transferAdapter;

   public final JsonAdapter<TransferDataDto> transferDataAdapter;

   public final JsonReader.Options options;

   /**
    * Filled on the first incomplete payload and reused afterwards. It is volatile so other threads
    * see the stored reference.
    */
   public volatile Constructor<SaveTelNumberRequestDto> constructorRef;

   public SaveTelNumberRequestDtoJsonAdapter(Moshi moshi) {
      // The index of each key here is the case number in fromJson and also the bit cleared in the
      // mask.
      this.options = JsonReader.Options.of(new String[]{"phone", "type", "transfer", "transferData"});
      this.phoneAdapter = moshi.adapter(TelNumberWithMsisdnDto.class, EmptySet.INSTANCE, "phone");
      this.typeAdapter = moshi.adapter(java.lang.String.class, EmptySet.INSTANCE, "type");
      // The boxed Boolean type lets transfer hold null, unlike a primitive boolean.
      this.transferAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "transfer");
      this.transferDataAdapter = moshi.adapter(TransferDataDto.class, EmptySet.INSTANCE, "transferData");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SaveTelNumberRequestDto)";
   }

   @Override
   public SaveTelNumberRequestDto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      TelNumberWithMsisdnDto phone = null;
      // Each field read clears its bit; all bits cleared means every field was present
      int mask = -1;
      String type = null;
      Boolean transfer = null;
      TransferDataDto transferData = null;

      while(reader.hasNext()) {
         // Names outside the four options yield -1. That case discards the name and its whole
         // value, including any nested object or array.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            phone = this.phoneAdapter.fromJson(reader);
            // Clears bit 0 for phone. type, transfer and transferData clear bits 1, 2 and 3
            // through -3, -5 and -9.
            mask &= -2;
            break;
         case 1:
            type = this.typeAdapter.fromJson(reader);
            mask &= -3;
            break;
         case 2:
            transfer = this.transferAdapter.fromJson(reader);
            mask &= -5;
            break;
         case 3:
            transferData = this.transferDataAdapter.fromJson(reader);
            mask &= -9;
         }
      }

      reader.endObject();
      SaveTelNumberRequestDto result;
      // -16 means bits 0 to 3 are all clear, so all four keys were read. For example, with only
      // transferData missing, bit 3 remains set, the mask is -8, and the else branch runs.
      if (mask == -16) {
         result = new SaveTelNumberRequestDto(phone, type, transfer, transferData);
      } else {
         // Missing fields: the synthetic constructor fills in the defaults marked in the mask
         try {
            Constructor<SaveTelNumberRequestDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameter list is the four field types followed by an int mask and a marker
               // type. It must match the target's declared constructor exactly, or
               // getDeclaredConstructor throws NoSuchMethodException.
               localConstructor = SaveTelNumberRequestDto.class.getDeclaredConstructor(TelNumberWithMsisdnDto.class, java.lang.String.class, Boolean.class, TransferDataDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            result = localConstructor.newInstance(phone, type, transfer, transferData, mask, (Object)null);
         } catch (ReflectiveOperationException e) {
            // Both NoSuchMethodException and failures from newInstance are rethrown unchecked.
            throw sneakyThrow(e);
         }
      }

      return result;
   }

   @Override
   public void toJson(JsonWriter writer, SaveTelNumberRequestDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Nested values are delegated to their own adapters, so the phone and transferData output
         // format is whatever those adapters write.
         writer.beginObject();
         writer.name("phone");
         this.phoneAdapter.toJson(writer, value_.getPhone());
         writer.name("type");
         this.typeAdapter.toJson(writer, value_.getType());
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
      // The cast is unchecked under erasure, so no ClassCastException occurs and the caught
      // exception propagates as it is.
      throw (T) thrown;
   }
}

/*
 * Converts between AutoTopUpDto and a JSON object with the keys id, phoneNumber, topUpAmount and
 * recurrenceBalance. Two shared Moshi adapters do the value work: one for String and one for
 * PriceDto. fromJson tracks which keys it has seen in a bitmask. It builds the DTO directly when
 * all four are present, or through a cached reflective constructor that receives the mask. toJson
 * writes the four keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AutoTopUpDtoJsonAdapter extends JsonAdapter {
   public volatile Constructor<AutoTopUpDto> constructorRef;
   public final JsonReader.Options options;
   /**
    * Serves both id and phoneNumber, since both are String.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Serves both topUpAmount and recurrenceBalance, since both are PriceDto.
    */
   public final JsonAdapter<PriceDto> priceAdapter;

   public AutoTopUpDtoJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      this.options = JsonReader.Options.of("id", "phoneNumber", "topUpAmount", "recurrenceBalance");
      Class<String> stringClass = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(stringClass, emptySet, "id");
      this.priceAdapter = moshi.adapter(PriceDto.class, emptySet, "topUpAmount");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Bit 0 is id, bit 1 phoneNumber, bit 2 topUpAmount and bit 3 recurrenceBalance. Each bit
         // is cleared when its key is read.
         int mask = -1;
         String id = null;
         String phoneNumber = null;
         PriceDto topUpAmount = null;
         PriceDto recurrenceBalance = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           recurrenceBalance = this.priceAdapter.fromJson(reader);
                           mask &= -9;
                        }
                     } else {
                        topUpAmount = this.priceAdapter.fromJson(reader);
                        mask &= -5;
                     }
                  } else {
                     phoneNumber = this.stringAdapter.fromJson(reader);
                     mask &= -3;
                  }
               } else {
                  id = this.stringAdapter.fromJson(reader);
                  mask &= -2;
               }
            } else {
               reader.skipName();
               // selectName gave -1 for a name not in options. Skipping both the name and its
               // value, even a nested object, keeps the reader positioned at the next key.
               reader.skipValue();
            }
         }

         reader.endObject();
         // All properties were read, so the primary constructor can be used.
         if (mask == -16) {
            return new AutoTopUpDto(id, phoneNumber, topUpAmount, recurrenceBalance);
         } else {
            Constructor<AutoTopUpDto> constructor = this.constructorRef;
            if (constructor == null) {
               // The parameter types must match, in order, the four properties followed by the int
               // mask and the marker type. Otherwise NoSuchMethodException is thrown, and
               // sneakyThrow passes it on.
               constructor = AutoTopUpDto.class.getDeclaredConstructor(String.class, String.class, PriceDto.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               kotlinx.coroutines.g0.j(constructor, "AutoTopUpDto::class.java…his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter, which only serves to pick this
            // constructor.
            Object instance = constructor.newInstance(id, phoneNumber, topUpAmount, recurrenceBalance, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (AutoTopUpDto)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AutoTopUpDto dto = (AutoTopUpDto)value;
      kotlinx.coroutines.g0.k(writer, "writer");
      Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // Keys are written in this order whatever order fromJson accepted. Each getter value goes
      // straight to its adapter.
      writer.name("id");
      this.stringAdapter.toJson(writer, dto.getId());
      writer.name("phoneNumber");
      this.stringAdapter.toJson(writer, dto.getPhoneNumber());
      writer.name("topUpAmount");
      this.priceAdapter.toJson(writer, dto.getTopUpAmount());
      writer.name("recurrenceBalance");
      this.priceAdapter.toJson(writer, dto.getRecurrenceBalance());
      writer.endObject();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(33);
      builder.append("GeneratedJsonAdapter(");
      builder.append("AutoTopUpDto");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows reflective checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

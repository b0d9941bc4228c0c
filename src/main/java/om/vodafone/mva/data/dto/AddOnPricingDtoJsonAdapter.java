/*
 * Converts an AddOnPricingDto to and from a JSON object with the keys "duration", "isDefault" and
 * "price". The constructor prepares one delegate adapter per key, and both directions use them.
 * fromJson clears one bit of a mask for each key it reads. It calls the plain constructor only
 * when all three bits are cleared, and otherwise a cached reflective constructor that receives the
 * mask.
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
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * ➕ AddOnPricingDtoJsonAdapter -> Generated JSON adapter for AddOnPricingDto.
 * Maps @Json names (e.g. duration) to constructor params (e.g. duration) — order doesn’t matter.
 */
public final class AddOnPricingDtoJsonAdapter extends JsonAdapter {
   /**
    * Looked up on the first object that lacks a key, then reused. It is volatile so other threads
    * see it once it is stored.
    */
   public volatile Constructor<AddOnPricingDto> constructorRef;
   /**
    * A name's position here is its case number and its mask bit: duration bit 0, isDefault bit 1,
    * price bit 2.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> durationAdapter;
   public final JsonAdapter<Boolean> isDefaultAdapter;
   public final JsonAdapter<PriceDto> priceAdapter;

   public AddOnPricingDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("duration", "isDefault", "price");
      Class stringType = String.class;
      Set noAnnotations = (Set)EmptySet.INSTANCE;
      this.durationAdapter = moshi.adapter(stringType, noAnnotations, "duration");
      this.isDefaultAdapter = moshi.adapter(Boolean.class, noAnnotations, "isDefault");
      // Nested price objects are handed to whatever adapter Moshi holds for PriceDto.
      this.priceAdapter = moshi.adapter(PriceDto.class, noAnnotations, "price");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         int mask = -1;
         String duration = null;
         Boolean isDefault = null;
         PriceDto price = null;
         while (reader.hasNext()) {
            switch (reader.selectName(options)) {
               // Unknown keys are skipped along with their entire value.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  duration = durationAdapter.fromJson(reader);
                  // -2, -3 and -5 are ~1, ~2 and ~4, each clearing one key's bit. A key given as
                  // JSON null still clears its bit.
                  mask &= -2;
                  break;
               case 1:
                  isDefault = isDefaultAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  price = priceAdapter.fromJson(reader);
                  mask &= -5;
            }
         }

         reader.endObject();
         // -8 is -1 with bits 0 to 2 cleared, which means all three keys were present.
         if (mask == -8) {
            return new AddOnPricingDto(duration, isDefault, price);
         } else {
            // Fallback: chýbajúce keys doplní konštruktor s maskou a Util.DEFAULT_CONSTRUCTOR_MARKER
            Constructor<AddOnPricingDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The three property types, the int mask and the marker type must match a declared
               // AddOnPricingDto constructor.
               localConstructor = AddOnPricingDto.class.getDeclaredConstructor(String.class, Boolean.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }
            // Example: with only "duration" and "price", mask = -1 & -2 & -5 = -6. Bit 1 stays
            // set, so isDefault takes its default.
            Object instance = localConstructor.newInstance(duration, isDefault, price, mask, null);

            return (AddOnPricingDto) instance;
         }
      } catch (Throwable undeclared) {
         // Reflection errors and constructor exceptions wrapped in InvocationTargetException pass
         // through unchanged.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AddOnPricingDto value_ = (AddOnPricingDto)value;
      // Null input throws NullPointerException; wrap the adapter with nullSafe to write null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("duration");
      durationAdapter.toJson(writer, value_.getDuration());
      writer.name("isDefault");
      // The getter is isDefault(), not getIsDefault(), but the JSON key stays "isDefault".
      isDefaultAdapter.toJson(writer, value_.isDefault());
      writer.name("price");
      priceAdapter.toJson(writer, value_.getPrice());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AddOnPricingDto)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast lets any Throwable escape with its original type.
      throw (T) thrown;
   }
}

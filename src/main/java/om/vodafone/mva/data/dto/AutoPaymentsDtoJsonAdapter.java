/*
 * Converts between AutoPaymentsDto and a JSON object with the keys plans, addons, autoTopups and
 * cards, using Moshi list adapters for each value. fromJson reads names in any order and records
 * in an int bitmask which of the four keys were present. When all four are present it calls the
 * four-argument constructor directly. Otherwise it calls, through reflection, a constructor that
 * also takes the mask, and caches that Constructor in constructorRef. toJson writes all four keys
 * from the DTO's getters.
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
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AutoPaymentsDtoJsonAdapter extends JsonAdapter {
   /**
    * Set the first time fromJson meets a missing key, then reused. The field is volatile so a
    * Constructor stored by one thread is seen by others. If two threads race, each looks it up and
    * stores an equivalent one.
    */
   public volatile Constructor<AutoPaymentsDto> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<List<AutoPaymentDetailDto>> paymentDetailListAdapter;
   public final JsonAdapter<List<AutoTopUpDto>> autoTopUpListAdapter;
   public final JsonAdapter<List<PaymentCardDto>> cardListAdapter;

   public AutoPaymentsDtoJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      // Each name's position here is the index selectName returns, so the branches in fromJson (0
      // plans, 1 addons, 2 autoTopups, 3 cards) and their mask bits depend on this order.
      this.options = JsonReader.Options.of("plans", "addons", "autoTopups", "cards");
      ParameterizedType type = Types.newParameterizedType(List.class, AutoPaymentDetailDto.class);
      EmptySet emptySet = EmptySet.INSTANCE;
      // Both plans and addons are List<AutoPaymentDetailDto>, so this one adapter reads and writes
      // both keys. The empty set means no qualifier annotations.
      this.paymentDetailListAdapter = moshi.adapter(type, emptySet, "plans");
      this.autoTopUpListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AutoTopUpDto.class), emptySet, "autoTopups");
      this.cardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCardDto.class), emptySet, "cards");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Starts with every bit set, and reading key i clears bit i, so any of bits 0 to 3 still
         // set marks a key absent from the JSON. A key given as JSON null still clears its bit and
         // passes null. A repeated key overwrites the earlier value.
         int mask = -1;
         List<AutoPaymentDetailDto> plans = null;
         List<AutoPaymentDetailDto> addons = null;
         List<AutoTopUpDto> autoTopups = null;
         List<PaymentCardDto> cards = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           cards = this.cardListAdapter.fromJson(reader);
                           mask &= -9;
                        }
                     } else {
                        autoTopups = this.autoTopUpListAdapter.fromJson(reader);
                        mask &= -5;
                     }
                  } else {
                     addons = this.paymentDetailListAdapter.fromJson(reader);
                     mask &= -3;
                  }
               } else {
                  plans = this.paymentDetailListAdapter.fromJson(reader);
                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // All properties were read, so the primary constructor can be used.
         if (mask == -16) {
            return new AutoPaymentsDto(plans, addons, autoTopups, cards);
         } else {
            Constructor<AutoPaymentsDto> constructor = this.constructorRef;
            if (constructor == null) {
               // This constructor takes the four lists plus an int mask and a parameter of Moshi's
               // DEFAULT_CONSTRUCTOR_MARKER type. Bits still set in the mask make it use the
               // declared defaults for those parameters instead of the nulls passed in.
               constructor = AutoPaymentsDto.class.getDeclaredConstructor(List.class, List.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               kotlinx.coroutines.g0.j(constructor, "AutoPaymentsDto::class.j…his.constructorRef = it }");
            }

            Object instance = constructor.newInstance(plans, addons, autoTopups, cards, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (AutoPaymentsDto)instance;
         }
      } catch (Throwable thrown) {
         // Reader IOExceptions and reflective exceptions such as NoSuchMethodException or
         // InvocationTargetException are thrown on as they are, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AutoPaymentsDto dto = (AutoPaymentsDto)value;
      kotlinx.coroutines.g0.k(writer, "writer");
      // A null DTO fails here with NullPointerException before anything is written.
      Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("plans");
      this.paymentDetailListAdapter.toJson(writer, dto.getPlans());
      writer.name("addons");
      this.paymentDetailListAdapter.toJson(writer, dto.getAddons());
      writer.name("autoTopups");
      this.autoTopUpListAdapter.toJson(writer, dto.getAutoTopups());
      writer.name("cards");
      this.cardListAdapter.toJson(writer, dto.getCards());
      writer.endObject();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(35);
      builder.append("GeneratedJsonAdapter(");
      builder.append("AutoPaymentsDto");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows reflective checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Serializes GraphDataDto to and from a JSON object with one required text key, "type", and seven
 * optional keys holding booleans, decimal amounts, a breakdown, a price and a due date. Adapters
 * come from Moshi once per value type: one Boolean adapter is shared by "unlimited" and
 * "isDisabled", and one BigDecimal adapter by both amounts. fromJson checks "type" for null and
 * for absence, and uses a mask of the optional keys to choose between the plain constructor and
 * the cached defaults constructor. toJson writes all eight keys back in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GeneratedJsonAdapter for {@link GraphDataDto}.
 */
public final class GraphDataDtoJsonAdapter extends JsonAdapter {
   /**
    * The index order must match the switch cases and the mask bits, from "type" at 0 to
    * "isDisabled" at 7.
    */
   @NotNull
   public final Options options;
   /**
    * Kept apart from nullableStringAdapter although both come from String.class; the null check
    * for "type" is done in fromJson.
    */
   @NotNull
   public final JsonAdapter<String> typeAdapter;
   @NotNull
   public final JsonAdapter<Boolean> nullableBooleanAdapter;
   @NotNull
   public final JsonAdapter<BigDecimal> nullableBigDecimalAdapter;
   @NotNull
   public final JsonAdapter<BreakdownItemsDto> nullableBreakdownItemsDtoAdapter;
   @NotNull
   public final JsonAdapter<PriceDto> nullablePriceDtoAdapter;
   @NotNull
   public final JsonAdapter<String> nullableStringAdapter;
   /**
    * Resolved on the first object missing any optional key and reused after that; volatile so
    * every thread sees the stored value.
    */
   @Nullable
   public volatile Constructor<GraphDataDto> constructorRef;

   public GraphDataDtoJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("type", "unlimited", "firstAmount", "secondAmount", "breakdown", "price", "dueDate", "isDisabled");
      this.typeAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "type");
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "unlimited");
      this.nullableBigDecimalAdapter = moshi.adapter(BigDecimal.class, SetsKt.emptySet(), "firstAmount");
      this.nullableBreakdownItemsDtoAdapter = moshi.adapter(BreakdownItemsDto.class, SetsKt.emptySet(), "breakdown");
      this.nullablePriceDtoAdapter = moshi.adapter(PriceDto.class, SetsKt.emptySet(), "price");
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "dueDate");
   }

   @NotNull
   @Override
   public Object fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bit n stands for constructor parameter n. Bits 1 to 7 are cleared as the optional keys
         // appear, and bit 0 stays set because "type" is not defaulted here.
         int _mask0 = -1;
         String type = null;
         Boolean unlimited = null;
         BigDecimal firstAmount = null;
         BigDecimal secondAmount = null;
         BreakdownItemsDto breakdown = null;
         PriceDto price = null;
         String dueDate = null;
         Boolean isDisabled = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  // Unknown keys are skipped together with their values, however deeply nested.
                  reader.skipValue();
                  break;
               case 0:
                  type = (String)this.typeAdapter.fromJson(reader);
                  if (type == null) {
                     // A JSON null "type" fails at once, with an error naming the property and the
                     // key.
                     throw Util.unexpectedNull("type", "type", reader);
                  }
                  break;
               case 1:
                  unlimited = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                  // Optional values keep whatever the adapter returns, null included, and still
                  // clear their bit, so an explicit null replaces the default instead of falling
                  // back to it.
                  _mask0 &= -3;
                  break;
               case 2:
                  firstAmount = (BigDecimal)this.nullableBigDecimalAdapter.fromJson(reader);
                  _mask0 &= -5;
                  break;
               case 3:
                  // Shares the decimal adapter with firstAmount; only the target variable and the
                  // bit differ.
                  secondAmount = (BigDecimal)this.nullableBigDecimalAdapter.fromJson(reader);
                  _mask0 &= -9;
                  break;
               case 4:
                  breakdown = (BreakdownItemsDto)this.nullableBreakdownItemsDtoAdapter.fromJson(reader);
                  _mask0 &= -17;
                  break;
               case 5:
                  price = (PriceDto)this.nullablePriceDtoAdapter.fromJson(reader);
                  _mask0 &= -33;
                  break;
               case 6:
                  dueDate = (String)this.nullableStringAdapter.fromJson(reader);
                  _mask0 &= -65;
                  break;
               case 7:
                  isDisabled = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                  _mask0 &= -129;
            }
         }

         reader.endObject();
         GraphDataDto result;
         // Every defaulted property was read: use the primary constructor; otherwise the defaults constructor fills in the rest.
         if (_mask0 == -255) {
            // Reaching here means the mask is -255, which is ~254, and 254 = 2+4+8+16+32+64+128,
            // so every optional key was read. "type" may still be missing, and that fails here.
            if (type == null) {
               throw Util.missingProperty("type", "type", reader);
            }

            result = new GraphDataDto(type, unlimited, firstAmount, secondAmount, breakdown, price, dueDate, isDisabled);
         } else {
            Constructor<GraphDataDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The Boolean parameters are boxed, matching the nullable properties. The lookup
               // must match the defaults constructor exactly, or NoSuchMethodException is thrown
               // and rethrown by the catch.
               localConstructor = GraphDataDto.class.getDeclaredConstructor(String.class, Boolean.class, BigDecimal.class, BigDecimal.class, BreakdownItemsDto.class, PriceDto.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "GraphDataDto::class.java…his.constructorRef = it }");
            }

            // The required key is checked after the constructor lookup, so the constructor is
            // cached even when this check fails.
            if (type == null) {
               throw Util.missingProperty("type", "type", reader);
            }

            // Example: {"type":"x","price":null} gives mask -1 & ~32 = -33. Bits 1 to 4, 6 and 7
            // stay set, so those six properties take their defaults, while price is null.
            Object[] args = new Object[]{type, unlimited, firstAmount, secondAmount, breakdown, price, dueDate, isDisabled, _mask0, null};
            // The array fills newInstance's varargs directly; the trailing null is the marker
            // argument.
            Object instance = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            result = (GraphDataDto)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Every failure, checked or not, leaves unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable Object value) throws IOException {
      GraphDataDto value_ = (GraphDataDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // Refuses a null DTO; wrap the adapter with nullSafe() to emit JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Every key is written even when its value is null, and each adapter decides how a null
         // appears.
         writer.name("type");
         this.typeAdapter.toJson(writer, value_.getType());
         writer.name("unlimited");
         this.nullableBooleanAdapter.toJson(writer, value_.getUnlimited());
         writer.name("firstAmount");
         this.nullableBigDecimalAdapter.toJson(writer, value_.getFirstAmount());
         writer.name("secondAmount");
         this.nullableBigDecimalAdapter.toJson(writer, value_.getSecondAmount());
         writer.name("breakdown");
         this.nullableBreakdownItemsDtoAdapter.toJson(writer, value_.getBreakdown());
         writer.name("price");
         this.nullablePriceDtoAdapter.toJson(writer, value_.getPrice());
         writer.name("dueDate");
         this.nullableStringAdapter.toJson(writer, value_.getDueDate());
         writer.name("isDisabled");
         // The Kotlin property isDisabled is read through the getter isDisabled(), not
         // getIsDisabled().
         this.nullableBooleanAdapter.toJson(writer, value_.isDisabled());
         writer.endObject();
      }
   }

   @NotNull
   @Override
   public String toString() {
      // Fixed label naming the target type.
      return "GeneratedJsonAdapter(GraphDataDto)";
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the throwable is rethrown as it is, with no wrapping.
      throw (T) thrown;
   }
}

/*
 * Reads and writes GetBalanceResponseDto as a JSON object with a single "balance" key, handing the
 * nested value to the PriceDto adapter from Moshi. fromJson tracks in a one-bit mask whether the
 * key appeared. If it did, the plain constructor is used; if not, the defaults constructor is
 * used, loaded by reflection and cached in a volatile field after the first lookup. toJson always
 * writes the key.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GeneratedJsonAdapter for {@link GetBalanceResponseDto}.
 */
public final class GetBalanceResponseDtoJsonAdapter extends JsonAdapter {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<PriceDto> balanceAdapter;
   /**
    * Stays null until the first object that lacks "balance"; after that it is reused by every
    * call.
    */
   @Nullable
   public volatile Constructor<GetBalanceResponseDto> constructorRef;

   public GetBalanceResponseDtoJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Only index 0 is defined; any other name maps to -1 and is skipped.
      this.options = JsonReader.Options.of("balance");
      this.balanceAdapter = moshi.adapter(PriceDto.class, SetsKt.emptySet(), "balance");
   }

   @NotNull
   @Override
   public Object fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // All bits start set. Reading "balance" clears bit 0 and gives -2, which the check below
         // treats as complete. An empty object {} leaves the mask at -1.
         int _mask0 = -1;
         PriceDto balance = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  // Skips both the unknown name and its value, nested objects included.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // No null check is made here, so whatever the PriceDto adapter returns, null
                  // included, reaches the constructor. The bit is cleared either way.
                  balance = (PriceDto)this.balanceAdapter.fromJson(reader);
                  _mask0 &= -2;
                  break;
            }
         }

         reader.endObject();
         GetBalanceResponseDto result;
         // Every property was read: use the primary constructor; otherwise the defaults constructor fills in the rest.
         if (_mask0 == -2) {
            result = new GetBalanceResponseDto(balance);
         } else {
            Constructor<GetBalanceResponseDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Kotlin's default-arguments constructor takes the mask plus a marker passed as
               // null. For {}, mask -1 has bit 0 set, so balance takes its declared default.
               localConstructor = GetBalanceResponseDto.class.getDeclaredConstructor(PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "GetBalanceResponseDto::c…his.constructorRef = it }");
            }

            // Reflection can throw checked exceptions here; the catch below passes them on
            // unchanged.
            Object instance = localConstructor.newInstance(balance, _mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            result = (GetBalanceResponseDto)instance;
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable Object value) throws IOException {
      GetBalanceResponseDto value_ = (GetBalanceResponseDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null DTO fails instead of producing JSON null; wrap the adapter with nullSafe() to
         // allow JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("balance");
         // Writes the nested object through the same adapter used for reading, so both directions
         // share one PriceDto format.
         this.balanceAdapter.toJson(writer, value_.getBalance());
         writer.endObject();
      }
   }

   @NotNull
   @Override
   public String toString() {
      // Fixed label naming the target type.
      return "GeneratedJsonAdapter(GetBalanceResponseDto)";
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast never fails, so checked exceptions such as IOException or reflection
      // errors leave unwrapped even though the callers declare only IOException.
      throw (T) thrown;
   }
}

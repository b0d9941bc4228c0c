/*
 * Encodes and decodes GetSchoolGradesResultsRequestDto as a JSON object whose one key,
 * "seatNumber", holds a string handled by Moshi's String adapter. Parsing clears a mask bit when
 * the key is seen. A full mask means the primary constructor is used; otherwise the reflectively
 * found default-arguments constructor is used, cached in a volatile field. Serializing always
 * emits the same single key.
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
 * GeneratedJsonAdapter for {@link GetSchoolGradesResultsRequestDto}.
 */
public final class GetSchoolGradesResultsRequestDtoJsonAdapter extends JsonAdapter {
   @NotNull
   public final JsonReader.Options options;
   @NotNull
   public final JsonAdapter<String> seatNumberAdapter;
   /**
    * Looked up lazily and then reused; volatile so other threads see the stored constructor.
    */
   @Nullable
   public volatile Constructor<GetSchoolGradesResultsRequestDto> constructorRef;

   public GetSchoolGradesResultsRequestDtoJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The single entry gives selectName index 0 for "seatNumber" and -1 for everything else.
      this.options = JsonReader.Options.of("seatNumber");
      this.seatNumberAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "seatNumber");
   }

   @NotNull
   @Override
   public Object fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bit 0 stands for seatNumber: -1 when the key is absent, -2 once it has been read.
         int _mask0 = -1;
         String seatNumber = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  // Ignores fields outside the table instead of failing, skipping their values
                  // whole.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // Duplicate keys keep the last value read; null values are stored as is and
                  // still clear the bit.
                  seatNumber = (String)this.seatNumberAdapter.fromJson(reader);
                  _mask0 &= -2;
                  break;
            }
         }

         reader.endObject();
         GetSchoolGradesResultsRequestDto result;
         // Every property was read: use the primary constructor; otherwise the defaults constructor fills in the rest.
         if (_mask0 == -2) {
            // Taken when the mask is -2, so seatNumber comes straight from the JSON, possibly
            // null.
            result = new GetSchoolGradesResultsRequestDto(seatNumber);
         } else {
            Constructor<GetSchoolGradesResultsRequestDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Kotlin's default-arguments constructor takes the value, the mask and a marker.
               // For input {} the mask is -1, so bit 0 tells it to use seatNumber's default.
               localConstructor = GetSchoolGradesResultsRequestDto.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "GetSchoolGradesResultsRe…his.constructorRef = it }");
            }

            // The mask is autoboxed to Integer for the reflective call and unboxed to the int
            // parameter.
            Object instance = localConstructor.newInstance(seatNumber, _mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            result = (GetSchoolGradesResultsRequestDto)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Any failure, checked or unchecked, is rethrown unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable Object value) throws IOException {
      GetSchoolGradesResultsRequestDto value_ = (GetSchoolGradesResultsRequestDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // The adapter itself never writes JSON null for a missing DTO; callers must wrap it with
         // nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("seatNumber");
         // The key is emitted even when the value is null; the String adapter chooses the output.
         this.seatNumberAdapter.toJson(writer, value_.getSeatNumber());
         writer.endObject();
      }
   }

   @NotNull
   @Override
   public String toString() {
      // Fixed label naming the target type.
      return "GeneratedJsonAdapter(GetSchoolGradesResultsRequestDto)";
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because the cast is erased, the throwable is thrown as it is, without a wrapper or a
      // ClassCastException.
      throw (T) thrown;
   }
}

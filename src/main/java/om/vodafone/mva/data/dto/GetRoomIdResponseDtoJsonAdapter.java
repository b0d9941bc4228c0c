/*
 * Maps a JSON object holding a "roomId" string to GetRoomIdResponseDto and back, reading and
 * writing the value with Moshi's String adapter. While reading, a one-bit mask records whether
 * "roomId" appeared. That decides between the plain constructor and the default-arguments
 * constructor, which is found by reflection once and kept in a volatile field for later calls.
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

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GeneratedJsonAdapter for {@link GetRoomIdResponseDto}.
 */
public final class GetRoomIdResponseDtoJsonAdapter extends JsonAdapter {
   @NotNull
   public final Options options;
   @NotNull
   public final JsonAdapter<String> roomIdAdapter;
   /**
    * Null until an object without "roomId" is parsed; concurrent first lookups may both run, and
    * each stores an equal constructor.
    */
   @Nullable
   public volatile Constructor<GetRoomIdResponseDto> constructorRef;

   public GetRoomIdResponseDtoJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // "roomId" is index 0; selectName gives -1 for any name outside this table.
      this.options = Options.of("roomId");
      this.roomIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "roomId");
   }

   @NotNull
   @Override
   public Object fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // -1 sets every bit; seeing "roomId" clears bit 0 and yields -2, the value tested below.
         int _mask0 = -1;
         String roomId = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  // Unknown names are consumed along with their values, so the loop stays aligned
                  // on the next key.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // The value is kept as returned, null included, and the bit is cleared, so an
                  // explicit JSON null does not fall back to the default.
                  roomId = (String)this.roomIdAdapter.fromJson(reader);
                  _mask0 &= -2;
                  break;
            }
         }

         reader.endObject();
         GetRoomIdResponseDto result;
         // Every property was read: use the primary constructor; otherwise the defaults constructor fills in the rest.
         if (_mask0 == -2) {
            result = new GetRoomIdResponseDto(roomId);
         } else {
            Constructor<GetRoomIdResponseDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Signature of Kotlin's default-arguments constructor: the String parameter, then
               // the int mask, then a marker. With no "roomId" key the mask stays -1, bit 0 is
               // set, and roomId takes its declared default.
               localConstructor = GetRoomIdResponseDto.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "GetRoomIdResponseDto::cl…his.constructorRef = it }");
            }

            // The trailing null is the marker argument, which only serves to select this
            // constructor.
            Object instance = localConstructor.newInstance(roomId, _mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            result = (GetRoomIdResponseDto)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Unchecked reflection exceptions and JsonDataException from the reader propagate as
         // thrown.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable Object value) throws IOException {
      GetRoomIdResponseDto value_ = (GetRoomIdResponseDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // Writing a null DTO fails; JSON null output needs the nullSafe() wrapper around this
         // adapter.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("roomId");
         // The key is always written, and the String adapter decides how a null roomId appears.
         this.roomIdAdapter.toJson(writer, value_.getRoomId());
         writer.endObject();
      }
   }

   @NotNull
   @Override
   public String toString() {
      // Fixed label naming the target type.
      return "GeneratedJsonAdapter(GetRoomIdResponseDto)";
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Relies on erasure: the cast to T is not checked at runtime, so any throwable is rethrown
      // unchanged.
      throw (T) thrown;
   }
}

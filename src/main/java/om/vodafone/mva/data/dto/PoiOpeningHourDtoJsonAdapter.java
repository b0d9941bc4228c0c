/*
 * Reads and writes a PoiOpeningHourDto as a JSON object with keys "order", "day", "time" and
 * "status". Each key has its own delegate adapter: Integer for order, String for day, a
 * List<PoiTimeDto> adapter for time and a PoiCodeDto adapter for status. Reading records the
 * present keys in a four-bit mask. When all four appear it calls the direct constructor; otherwise
 * it uses a lazily cached constructor that supplies defaults.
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
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PoiOpeningHourDtoJsonAdapter extends JsonAdapter<PoiOpeningHourDto> {
   /**
    * Shared by every fromJson call on this adapter and set the first time an incomplete object is
    * read.
    */
   public volatile Constructor<PoiOpeningHourDto> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> orderAdapter;
   public final JsonAdapter<String> dayAdapter;
   public final JsonAdapter<List<PoiTimeDto>> timeAdapter;
   public final JsonAdapter<PoiCodeDto> statusAdapter;

   public PoiOpeningHourDtoJsonAdapter(Moshi moshi) {
      super();
      // The index order is order 0, day 1, time 2 and status 3, which must line up with the switch
      // cases and mask bits.
      this.options = JsonReader.Options.of("order", "day", "time", "status");
      Class<Integer> orderType = Integer.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.orderAdapter = moshi.adapter(orderType, noAnnotations, "order");
      this.dayAdapter = moshi.adapter(String.class, noAnnotations, "day");
      this.timeAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiTimeDto.class), noAnnotations, "time");
      this.statusAdapter = moshi.adapter(PoiCodeDto.class, noAnnotations, "status");
   }

   @Override
   public PoiOpeningHourDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // All bits set means nothing has been read yet. The four keys clear bits 0 to 3, so the
         // mask reaches ~15 = -16 when all of them appear.
         int mask0 = -1;
         Integer order = null;
         String day = null;
         List<PoiTimeDto> time = null;
         PoiCodeDto status = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  order = this.orderAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  day = this.dayAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  // The list adapter consumes the whole JSON array and hands each element to the
                  // PoiTimeDto adapter.
                  time = this.timeAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
               case 3:
                  status = this.statusAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
            }
         }

         reader.endObject();
         PoiOpeningHourDto result;
         // A cleared bit marks a field read from the JSON; missing fields take their defaults via the synthetic constructor.
         if (mask0 == -16) {
            result = new PoiOpeningHourDto(order, day, time, status);
         } else {
            Constructor<PoiOpeningHourDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = PoiOpeningHourDto.class.getDeclaredConstructor(Integer.class, String.class, List.class, PoiCodeDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Example: if only "day" and "time" are present the mask becomes -1 & -3 & -5 = -7, so
            // order and status take defaults while day and time keep the parsed values.
            Object instance = localConstructor.newInstance(order, day, time, status, mask0, null);
            result = (PoiOpeningHourDto) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Every failure, checked or not, leaves through sneakyThrow unchanged instead of being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PoiOpeningHourDto value_) throws IOException {
      // A null object throws before writing starts; keys are then written in the same order as
      // reading.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("order");
      this.orderAdapter.toJson(writer, value_.getOrder());
      writer.name("day");
      this.dayAdapter.toJson(writer, value_.getDay());
      writer.name("time");
      this.timeAdapter.toJson(writer, value_.getTime());
      writer.name("status");
      this.statusAdapter.toJson(writer, value_.getStatus());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PoiOpeningHourDto)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

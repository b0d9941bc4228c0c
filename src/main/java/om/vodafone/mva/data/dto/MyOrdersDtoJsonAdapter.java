/*
 * Converts between JSON objects and MyOrdersDto, whose single property myOrders is a list handled
 * by the List<MyOrderDto> adapter Moshi supplies. fromJson tracks in bit 0 of a mask whether
 * myOrders appeared, then calls the one-argument constructor or a cached reflective constructor
 * that applies defaults; toJson writes the one name and its list.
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

public final class MyOrdersDtoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<java.util.List<MyOrderDto>> myOrdersAdapter;
   public volatile Constructor<MyOrdersDto> constructorRef;

   public MyOrdersDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("myOrders");
      // Types.newParameterizedType builds List<MyOrderDto> at run time, since a class literal
      // cannot carry the element type.
      ParameterizedType myOrdersType = Types.newParameterizedType(List.class, MyOrderDto.class);
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.myOrdersAdapter = moshi.adapter(myOrdersType, noAnnotations, "myOrders");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         int mask = -1;
         List<MyOrderDto> myOrders = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  // Clears bit 0 even when the value is a JSON null; a repeated myOrders name
                  // keeps the last list.
                  myOrders = this.myOrdersAdapter.fromJson(reader);
                  mask &= -2;
               default:
            }
         }

         reader.endObject();
         // Bits still set in the mask mark properties missing from the JSON; the synthetic constructor fills in their defaults.
         if (mask == -2) {
            return new MyOrdersDto(myOrders);
         } else {
            Constructor<MyOrdersDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Parameters are the list, int for the mask and the marker class; the result is
               // cached for later parses.
               localConstructor = MyOrdersDto.class.getDeclaredConstructor(java.util.List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            MyOrdersDto result = localConstructor.newInstance(myOrders, mask, (Object)null);
            return result;
         }
      } catch (Throwable thrown) {
         // Reader and reflection failures leave fromJson unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MyOrdersDto value_ = (MyOrdersDto) value;
      // A null value throws here before the writer is touched.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("myOrders");
      this.myOrdersAdapter.toJson(writer, value_.getMyOrders());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Capacity 33 fits the 33-character result exactly.
      String description = (new StringBuilder(33)).append("GeneratedJsonAdapter(").append("MyOrdersDto").append(')').toString();
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

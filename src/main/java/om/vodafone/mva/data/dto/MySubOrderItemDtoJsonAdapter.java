/*
 * Converts between JSON objects and MySubOrderItemDto values: four strings, a characteristics
 * list, a features list and a price, each through an adapter the constructor gets from Moshi.
 * fromJson matches names against the table, skips others and clears a mask bit per known property.
 * It then builds the item with the seven-argument constructor if none is missing, or otherwise
 * with a cached reflective constructor given the mask. toJson writes the seven properties back in
 * table order.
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

public final class MySubOrderItemDtoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<MyOrderCharacteristicsDto>> characteristicsAdapter;
   public final JsonAdapter<List<PlanFeatureDto>> featuresAdapter;
   public final JsonAdapter<PriceDto> priceAdapter;
   /**
    * Lazily found constructor with mask and marker parameters, shared across parses.
    */
   public volatile Constructor<MySubOrderItemDto> constructorRef;

   public MySubOrderItemDtoJsonAdapter(Moshi moshi) {
      super();
      // Positions fix the mask bits: id bit 0, title 1, type 2, image 3, characteristics 4,
      // features 5, price 6.
      this.options = JsonReader.Options.of("id", "title", "type", "image", "characteristics", "features", "price");
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // One String adapter for id, title, type and image, as they share a type and carry no
      // annotations.
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
      // Types.newParameterizedType builds List<MyOrderCharacteristicsDto> at run time so Moshi can
      // return a list adapter for that element type.
      ParameterizedType characteristicsType = Types.newParameterizedType(List.class, MyOrderCharacteristicsDto.class);
      this.characteristicsAdapter = moshi.adapter(characteristicsType, noAnnotations, "characteristics");
      ParameterizedType featuresType = Types.newParameterizedType(List.class, PlanFeatureDto.class);
      this.featuresAdapter = moshi.adapter(featuresType, noAnnotations, "features");
      this.priceAdapter = moshi.adapter(PriceDto.class, noAnnotations, "price");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // -1 sets every bit; reading price, for instance, applies -65 to clear bit 6.
         int mask = -1;
         String id = null;
         String title = null;
         String type = null;
         String image = null;
         List<MyOrderCharacteristicsDto> characteristics = null;
         List<PlanFeatureDto> features = null;
         PriceDto price = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Skipping both name and value keeps the reader aligned on the next property.
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  id = this.stringAdapter.fromJson(reader);
                  mask &= -2;
                  continue;
               case 1:
                  title = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  continue;
               case 2:
                  type = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  continue;
               case 3:
                  image = this.stringAdapter.fromJson(reader);
                  mask &= -9;
                  continue;
               case 4:
                  // Characteristics clears bit 4 whatever its value, null included; a later
                  // duplicate overwrites it.
                  characteristics = this.characteristicsAdapter.fromJson(reader);
                  mask &= -17;
                  continue;
               case 5:
                  features = this.featuresAdapter.fromJson(reader);
                  mask &= -33;
                  continue;
               case 6:
                  price = this.priceAdapter.fromJson(reader);
                  mask &= -65;
               // Price falls through to the empty default, which leaves the switch as continue
               // would.
               default:
            }
         }

         reader.endObject();
         // Bits still set in the mask mark properties missing from the JSON; the synthetic constructor fills in their defaults.
         if (mask == -128) {
            return new MySubOrderItemDto(id, title, type, image, characteristics, features, price);
         } else {
            Constructor<MySubOrderItemDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Looked up by exact parameter types, the last two being int and the marker class.
               localConstructor = MySubOrderItemDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, List.class, List.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The mask and a null marker follow the seven values.
            MySubOrderItemDto result = localConstructor.newInstance(id, title, type, image, characteristics, features, price, mask, (Object)null);
            return result;
         }
      } catch (Throwable thrown) {
         // Rethrows unchanged so callers see the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MySubOrderItemDto value_ = (MySubOrderItemDto) value;
      // Null input throws here, before any output.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // Written in table order with the adapters fromJson reads each property with.
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("title");
      this.stringAdapter.toJson(writer, value_.getTitle());
      writer.name("type");
      this.stringAdapter.toJson(writer, value_.getType());
      writer.name("image");
      this.stringAdapter.toJson(writer, value_.getImage());
      writer.name("characteristics");
      this.characteristicsAdapter.toJson(writer, value_.getCharacteristics());
      writer.name("features");
      this.featuresAdapter.toJson(writer, value_.getFeatures());
      writer.name("price");
      this.priceAdapter.toJson(writer, value_.getPrice());
      writer.endObject();
   }

   @Override
   public String toString() {
      String description = (new StringBuilder(36)).append("GeneratedJsonAdapter(").append("MySubOrderItemDto").append(')').toString();
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

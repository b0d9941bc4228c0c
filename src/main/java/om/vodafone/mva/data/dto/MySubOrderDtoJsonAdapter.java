/*
 * Converts between JSON objects and MySubOrderDto values, reading five string properties, a
 * product preview and an item list through adapters fetched once from Moshi. fromJson consumes the
 * object's names in any order, discards unknown ones and clears one mask bit per known property. A
 * complete object goes straight to the seven-argument constructor, an incomplete one to a
 * reflective constructor that receives the mask and supplies defaults. toJson emits the seven
 * names in a fixed order.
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

public final class MySubOrderDtoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<MySubOrderProductPreviewDto> productPreviewAdapter;
   public final JsonAdapter<List<MySubOrderItemDto>> itemsAdapter;
   /**
    * Cached reflective constructor, filled on the first parse that lacks a property and reused
    * after.
    */
   public volatile Constructor<MySubOrderDto> constructorRef;

   public MySubOrderDtoJsonAdapter(Moshi moshi) {
      super();
      // Index in this table is the case number and mask bit: id is bit 0, type bit 1, up to items
      // at bit 6.
      this.options = JsonReader.Options.of("id", "type", "status", "completionDate", "lastUpdateDate", "productPreview", "items");
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // Shared by id, type, status, completionDate and lastUpdateDate; no property has
      // annotations, so one String adapter fits all five.
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
      this.productPreviewAdapter = moshi.adapter(MySubOrderProductPreviewDto.class, noAnnotations, "productPreview");
      ParameterizedType itemsType = Types.newParameterizedType(List.class, MySubOrderItemDto.class);
      this.itemsAdapter = moshi.adapter(itemsType, noAnnotations, "items");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // All bits set at first; each known name found clears its bit with a value such as -9 for
         // bit 3.
         int mask = -1;
         String id = null;
         String type = null;
         String status = null;
         String completionDate = null;
         String lastUpdateDate = null;
         MySubOrderProductPreviewDto productPreview = null;
         List<MySubOrderItemDto> items = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Consumes the unknown name and then its value, however deeply nested, before
                  // the next loop pass.
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  // A null value still marks id as present, and a second id replaces the first.
                  id = this.stringAdapter.fromJson(reader);
                  mask &= -2;
                  continue;
               case 1:
                  type = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  continue;
               case 2:
                  status = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  continue;
               case 3:
                  completionDate = this.stringAdapter.fromJson(reader);
                  mask &= -9;
                  continue;
               case 4:
                  lastUpdateDate = this.stringAdapter.fromJson(reader);
                  mask &= -17;
                  continue;
               case 5:
                  productPreview = this.productPreviewAdapter.fromJson(reader);
                  mask &= -33;
                  continue;
               case 6:
                  items = this.itemsAdapter.fromJson(reader);
                  mask &= -65;
               // Items falls through to the empty default instead of continuing; the effect is the
               // same.
               default:
            }
         }

         reader.endObject();
         // Bits still set in the mask mark properties missing from the JSON; the synthetic constructor fills in their defaults.
         if (mask == -128) {
            return new MySubOrderDto(id, type, status, completionDate, lastUpdateDate, productPreview, items);
         } else {
            Constructor<MySubOrderDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Seven property types, then int and the marker class, matching the arguments
               // passed below.
               localConstructor = MySubOrderDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, MySubOrderProductPreviewDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Null goes in the marker slot; the mask tells the constructor which arguments to
            // replace with defaults.
            MySubOrderDto result = localConstructor.newInstance(id, type, status, completionDate, lastUpdateDate, productPreview, items, mask, (Object)null);
            return result;
         }
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves fromJson unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MySubOrderDto value_ = (MySubOrderDto) value;
      // Rejects a null value before beginObject so no partial object is written.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // Order matches the name table; each value uses the adapter that fromJson reads it with.
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("type");
      this.stringAdapter.toJson(writer, value_.getType());
      writer.name("status");
      this.stringAdapter.toJson(writer, value_.getStatus());
      writer.name("completionDate");
      this.stringAdapter.toJson(writer, value_.getCompletionDate());
      writer.name("lastUpdateDate");
      this.stringAdapter.toJson(writer, value_.getLastUpdateDate());
      writer.name("productPreview");
      this.productPreviewAdapter.toJson(writer, value_.getProductPreview());
      writer.name("items");
      this.itemsAdapter.toJson(writer, value_.getItems());
      writer.endObject();
   }

   @Override
   public String toString() {
      String description = (new StringBuilder(32)).append("GeneratedJsonAdapter(").append("MySubOrderDto").append(')').toString();
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

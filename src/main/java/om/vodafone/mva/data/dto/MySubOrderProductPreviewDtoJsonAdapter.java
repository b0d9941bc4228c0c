/*
 * Converts between JSON objects and MySubOrderProductPreviewDto values, whose four properties id,
 * title, description and image are all strings handled by one shared String adapter. fromJson
 * clears a mask bit per known name it meets and skips the rest. It then uses the four-argument
 * constructor when all four appeared, or a cached reflective constructor that fills defaults for
 * the missing ones. toJson writes the four names in table order.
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

import kotlin.collections.EmptySet;

public final class MySubOrderProductPreviewDtoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Filled on the first parse that misses a property, then reused.
    */
   public volatile Constructor<MySubOrderProductPreviewDto> constructorRef;

   public MySubOrderProductPreviewDtoJsonAdapter(Moshi moshi) {
      super();
      // Order sets the mask bits: id 0, title 1, description 2, image 3.
      this.options = JsonReader.Options.of("id", "title", "description", "image");
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Every bit set; -2, -3, -5 and -9 clear bits 0 to 3 in turn.
         int mask = -1;
         String id = null;
         String title = null;
         String description = null;
         String image = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown names are consumed with their values and ignored.
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  // An explicit null counts as present, so it is passed on rather than replaced by
                  // a default.
                  id = this.stringAdapter.fromJson(reader);
                  mask &= -2;
                  continue;
               case 1:
                  title = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  continue;
               case 2:
                  description = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  continue;
               case 3:
                  image = this.stringAdapter.fromJson(reader);
                  mask &= -9;
               // Image falls through to the empty default with the same effect as continue.
               default:
            }
         }

         reader.endObject();
         // Bits still set in the mask mark properties missing from the JSON; the synthetic constructor fills in their defaults.
         if (mask == -16) {
            return new MySubOrderProductPreviewDto(id, title, description, image);
         } else {
            Constructor<MySubOrderProductPreviewDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Parameters are four Strings, int for the mask and the marker class.
               localConstructor = MySubOrderProductPreviewDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The null fills the marker slot.
            MySubOrderProductPreviewDto result = localConstructor.newInstance(id, title, description, image, mask, (Object)null);
            return result;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MySubOrderProductPreviewDto value_ = (MySubOrderProductPreviewDto) value;
      // Null input fails before the writer is touched.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("title");
      this.stringAdapter.toJson(writer, value_.getTitle());
      writer.name("description");
      this.stringAdapter.toJson(writer, value_.getDescription());
      writer.name("image");
      this.stringAdapter.toJson(writer, value_.getImage());
      writer.endObject();
   }

   @Override
   public String toString() {
      String description = (new StringBuilder(45)).append("GeneratedJsonAdapter(").append("MySubOrderProductPreviewDto").append(')').toString();
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

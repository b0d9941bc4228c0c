/*
 * Serialises CodeLists as a JSON object with a single "content" array of CodeList, delegating the
 * array to Moshi's List<CodeList> adapter. fromJson reads just that key and uses one mask bit to
 * note whether it appeared. If it did, the one-argument constructor is called; if not, a
 * reflective constructor receives the mask and supplies the default content.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;

public final class CodeListsJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<List<CodeList>> contentAdapter;
   public volatile Constructor<CodeLists> constructorRef;

   public CodeListsJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("content");
      this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, CodeList.class), SetsKt.emptySet(), "content");
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         CodeLists codeLists = (CodeLists)value_;
         writer.beginObject();
         writer.name("content");
         this.contentAdapter.toJson(writer, codeLists.getContent());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(CodeLists)";
   }

   @Override
   public CodeLists fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         List<CodeList> content = null;
         // A bit still set marks a property missing from the JSON, so its default value is used.
         int mask0 = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // With a single option, selectName yields only 0 or -1, so an if/else takes the place
            // of a switch.
            if (index == -1) {
               reader.skipName();
               reader.skipValue();
            } else if (index == 0) {
               content = this.contentAdapter.fromJson(reader);
               // -2 is ~1: only bit 0 is cleared, even if content was JSON null.
               mask0 &= -2;
            }
         }

         reader.endObject();
         CodeLists codeLists;
         // -1 & -2 = -2 when "content" was read. An empty object {} leaves the mask at -1 and
         // falls through to the defaulting constructor.
         if (mask0 == -2) {
            codeLists = new CodeLists(content);
         } else {
            Constructor<CodeLists> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The signature is List, int mask, then marker. It is cached so repeated empty
               // objects trigger the reflective search only once.
               localConstructor = CodeLists.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            codeLists = localConstructor.newInstance(content, mask0, null);
         }

         return codeLists;
      } catch (Throwable thrown) {
         // Errors from the reader, the list adapter or newInstance are all rethrown here without
         // wrapping.
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

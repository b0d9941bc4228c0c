/*
 * Reads and writes CodeListValue as a JSON object holding a "code" string and an
 * "obligatoryDocuments" array of strings. Writing emits both keys in that order. Reading matches
 * each key against the options table, stores the decoded value, clears that key's bit in an int
 * mask and skips unknown keys. After the object closes, the mask decides between the two-argument
 * constructor and a reflective constructor that substitutes defaults for missing keys; that
 * constructor is looked up once and kept in constructorRef.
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

public final class CodeListValueJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<String>> obligatoryDocumentsAdapter;
   public volatile Constructor<CodeListValue> constructorRef;

   public CodeListValueJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("code", "obligatoryDocuments");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
      // Parameterized as List<String> so the array elements are decoded as strings.
      this.obligatoryDocumentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "obligatoryDocuments");
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         CodeListValue codeListValue = (CodeListValue)value_;
         writer.beginObject();
         writer.name("code");
         this.stringAdapter.toJson(writer, codeListValue.getCode());
         writer.name("obligatoryDocuments");
         this.obligatoryDocumentsAdapter.toJson(writer, codeListValue.getObligatoryDocuments());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(CodeListValue)";
   }

   @Override
   public CodeListValue fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String code = null;
         List<String> obligatoryDocuments = null;
         // A bit still set marks a property missing from the JSON, so its default value is used.
         int mask0 = -1;

         while(reader.hasNext()) {
            // Returns 0 for "code", 1 for "obligatoryDocuments", and -1 for any name not in
            // options.
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  code = this.stringAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  // Bit 1 is cleared even when the array is JSON null, so an explicit null is
                  // passed on instead of the default.
                  obligatoryDocuments = this.obligatoryDocumentsAdapter.fromJson(reader);
                  mask0 &= -3;
            }
         }

         reader.endObject();
         CodeListValue codeListValue;
         // -4 means bits 0 and 1 are both clear. An object carrying only "obligatoryDocuments"
         // leaves the mask at -3 with bit 0 set, so code is defaulted.
         if (mask0 == -4) {
            codeListValue = new CodeListValue(code, obligatoryDocuments);
         } else {
            Constructor<CodeListValue> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = CodeListValue.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter, which only serves to distinguish this
            // constructor's signature.
            codeListValue = localConstructor.newInstance(code, obligatoryDocuments, mask0, null);
         }

         return codeListValue;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Maps CodeList to and from a JSON object with a "codelist" string and a "values" array. The array
 * goes to a Moshi adapter for List<CodeListValue>, so each element is handled by whatever adapter
 * Moshi holds for CodeListValue. fromJson collects the two properties in any order and clears one
 * mask bit per key seen. It builds the CodeList directly when both keys appeared; when either is
 * absent it uses a cached reflective constructor that fills the absent ones with defaults.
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

public final class CodeListJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<CodeListValue>> valuesAdapter;
   public volatile Constructor<CodeList> constructorRef;

   public CodeListJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("codelist", "values");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "codelist");
      // Types.newParameterizedType keeps the element type, so Moshi returns a list adapter for
      // CodeListValue rather than for a raw List.
      this.valuesAdapter = moshi.adapter(Types.newParameterizedType(List.class, CodeListValue.class), SetsKt.emptySet(), "values");
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         CodeList codeList = (CodeList)value_;
         writer.beginObject();
         writer.name("codelist");
         this.stringAdapter.toJson(writer, codeList.getCodelist());
         writer.name("values");
         this.valuesAdapter.toJson(writer, codeList.getValues());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(CodeList)";
   }

   @Override
   public CodeList fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String codelist = null;
         List<CodeListValue> values = null;
         // A bit still set marks a property missing from the JSON, so its default value is used.
         int mask0 = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  // Unrecognised keys are skipped along with their whole value, nested arrays or
                  // objects included.
                  reader.skipValue();
                  break;
               case 0:
                  codelist = this.stringAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  values = this.valuesAdapter.fromJson(reader);
                  mask0 &= -3;
            }
         }

         reader.endObject();
         CodeList codeList;
         // Both bits cleared gives -1 & -2 & -3 = -4. A body such as {"codelist":"x"} leaves the
         // mask at -2, so values takes its default.
         if (mask0 == -4) {
            codeList = new CodeList(codelist, values);
         } else {
            Constructor<CodeList> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The trailing int and marker parameters select the constructor variant that
               // accepts the default mask. It is stored in the volatile field so other threads see
               // it after the first lookup.
               localConstructor = CodeList.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            codeList = localConstructor.newInstance(codelist, values, mask0, null);
         }

         return codeList;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Converts ItemLists values to and from JSON objects holding "codePath", a list of strings, and
 * "items", a list of ItemList. Each list goes through a Moshi adapter for the parameterized List
 * type, so every element is handled by the adapter Moshi supplies for String or ItemList. fromJson
 * records in a two-bit mask which keys it saw. It uses the public constructor when both were
 * present and a reflected default-argument constructor otherwise. toJson writes both keys in a
 * fixed order.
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
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ItemListsJsonAdapter extends JsonAdapter<ItemLists> {
   public final JsonReader.Options options;
   public final JsonAdapter<List<String>> stringListAdapter;
   public final JsonAdapter<List<ItemList>> itemListListAdapter;
   public volatile Constructor<ItemLists> constructorRef;

   public ItemListsJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      this.options = JsonReader.Options.of("codePath", "items");
      // The parameterized type keeps the element type, so Moshi builds a list adapter that decodes
      // each element as a String.
      ParameterizedType codePathType = Types.newParameterizedType(List.class, String.class);
      Set emptySet = EmptySet.INSTANCE;
      this.stringListAdapter = moshi.adapter(codePathType, emptySet, "codePath");
      this.itemListListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ItemList.class), emptySet, "items");
   }

   @Override
   public ItemLists fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Bit 0 tracks "codePath" and bit 1 tracks "items"; both start set.
         int mask = -1;
         List codePath = null;
         List items = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // An unknown key is skipped together with its value, since selectName does not
               // consume a name it cannot match.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  codePath = this.stringListAdapter.fromJson(reader);
                  // Clears bit 0. A JSON null still clears it, so the property becomes null, not
                  // its default. A repeated key keeps the last list.
                  mask &= -2;
                  break;
               case 1:
                  items = this.itemListListAdapter.fromJson(reader);
                  mask &= -3;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         Object result;
         // -1 & ~1 & ~2 = -4, so both keys were present. If only "items" arrived, mask is -2 and
         // codePath falls back to its default.
         if (mask == -4) {
            result = new ItemLists(codePath, items);
         } else {
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // This is looked up once and cached in the volatile field, which makes the result
               // visible to other threads; a concurrent first call only repeats the lookup.
               localConstructor = ItemLists.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               kotlinx.coroutines.g0.j(localConstructor, "ItemLists::class.java.ge\u2026his.constructorRef = it }");
            }

            // The constructor applies defaults for parameters whose bit in mask is set; the null
            // fills the marker slot.
            Object instance = localConstructor.newInstance(codePath, items, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = instance;
         }

         return (ItemLists)result;
      } catch (Throwable undeclared) {
         // Reader I/O errors and reflection exceptions leave the method unwrapped.
         throw rethrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ItemLists value_) throws IOException {
      kotlinx.coroutines.g0.k(writer, "writer");
      // Null top-level values are refused; nullSafe() is the way to permit them.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("codePath");
      this.stringListAdapter.toJson(writer, value_.getCodePath());
      writer.name("items");
      this.itemListListAdapter.toJson(writer, value_.getItems());
      writer.endObject();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(31);
      builder.append("GeneratedJsonAdapter(");
      builder.append("ItemLists");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so the caught throwable is rethrown exactly as caught.
      throw (T) thrown;
   }
}

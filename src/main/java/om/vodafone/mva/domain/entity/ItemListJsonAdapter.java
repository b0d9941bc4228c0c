/*
 * Converts ItemList values to and from JSON objects with the keys "id", "code", "payload", "label"
 * and "deleted". It uses an Integer adapter for id, one String adapter shared by code, payload and
 * label, and a Boolean adapter for deleted. fromJson tracks which keys were seen in a five-bit
 * mask. It calls the public constructor only when all five were present; otherwise it calls a
 * lazily cached default-argument constructor so the missing properties take their defaults. toJson
 * writes the five keys in the options order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ItemListJsonAdapter extends JsonAdapter<ItemList> {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public volatile Constructor<ItemList> constructorRef;

   public ItemListJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      // The index of each name is the case number in fromJson and the bit it clears in the mask.
      this.options = JsonReader.Options.of("id", "code", "payload", "label", "deleted");
      Set emptySet = EmptySet.INSTANCE;
      // Boxed Integer and Boolean adapters let a JSON null become a null field rather than an
      // error.
      this.integerAdapter = moshi.adapter(Integer.class, emptySet, "id");
      this.stringAdapter = moshi.adapter(String.class, emptySet, "code");
      this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "deleted");
   }

   @Override
   public ItemList fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // A set bit means the matching key has not appeared yet.
         int mask = -1;
         Integer id = null;
         String code = null;
         String payload = null;
         String label = null;
         Boolean deleted = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // A name not in options is left unread by selectName, so it is skipped along with
               // its value.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.integerAdapter.fromJson(reader);
                  // Masks -2, -3, -5, -9 and -17 clear bits 0 to 4. A duplicate key overwrites the
                  // earlier value, and a null value still clears the bit.
                  mask &= -2;
                  break;
               case 1:
                  code = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  payload = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  label = this.stringAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  deleted = this.booleanAdapter.fromJson(reader);
                  mask &= -17;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         Object result;
         // -32 is ~31, meaning all five bits are cleared. For example, JSON with only "id" and
         // "label" gives -1 & ~1 & ~8 = -10, which takes the default path for code, payload and
         // deleted.
         if (mask == -32) {
            result = new ItemList(id, code, payload, label, deleted);
         } else {
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The argument list is the five property types, then the int mask and the marker
               // class; it must match the declared constructor exactly or the lookup throws
               // NoSuchMethodException.
               localConstructor = ItemList.class.getDeclaredConstructor(Integer.class, String.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               kotlinx.coroutines.g0.j(localConstructor, "ItemList::class.java.get\u2026his.constructorRef = it }");
            }

            // mask selects which of the five arguments are replaced by defaults; null fills the
            // marker slot.
            Object instance = localConstructor.newInstance(id, code, payload, label, deleted, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = instance;
         }

         return (ItemList)result;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ItemList value_) throws IOException {
      kotlinx.coroutines.g0.k(writer, "writer");
      // Top-level null is rejected; wrap the adapter with nullSafe() to write null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.integerAdapter.toJson(writer, value_.getId());
      writer.name("code");
      this.stringAdapter.toJson(writer, value_.getCode());
      writer.name("payload");
      this.stringAdapter.toJson(writer, value_.getPayload());
      writer.name("label");
      this.stringAdapter.toJson(writer, value_.getLabel());
      writer.name("deleted");
      this.booleanAdapter.toJson(writer, value_.getDeleted());
      writer.endObject();
   }

   public String toString() {
      // The capacity only sizes the initial buffer; the result is
      // "GeneratedJsonAdapter(ItemList)".
      StringBuilder builder = new StringBuilder(31);
      builder.append("GeneratedJsonAdapter(");
      builder.append("ItemList");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The type parameter is erased, so this throws the original throwable without wrapping it.
      throw (T) thrown;
   }
}

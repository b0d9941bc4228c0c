/*
 * Converts FaqList values to and from JSON objects with the keys "categories" and "faqs", passing
 * each list to a Moshi list adapter built once in the constructor. Reading notes which keys
 * appeared in a bit mask. If both appeared, the public constructor runs; otherwise a reflected
 * Kotlin default-argument constructor supplies defaults for the missing ones. Writing always emits
 * both keys in the same order. The lazily cached constructor is the only field that changes after
 * construction.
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

public final class FaqListJsonAdapter extends JsonAdapter<FaqList> {
   public final JsonReader.Options options;
   public final JsonAdapter<List<FaqCategory>> categoriesAdapter;
   public final JsonAdapter<List<Faq>> faqsAdapter;
   public volatile Constructor<FaqList> constructorRef;

   public FaqListJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      // The order matters: selectName returns a name's index in this list, and the case numbers in
      // fromJson rely on it.
      this.options = JsonReader.Options.of("categories", "faqs");
      ParameterizedType categoriesType = Types.newParameterizedType(List.class, FaqCategory.class);
      Set emptySet = EmptySet.INSTANCE;
      // The empty set means the adapter is looked up with no qualifier annotation; the last
      // argument names the property in lookup errors.
      this.categoriesAdapter = moshi.adapter(categoriesType, emptySet, "categories");
      this.faqsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Faq.class), emptySet, "faqs");
   }

   @Override
   public FaqList fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Each bit still set marks a property not yet seen; starting from -1 sets every bit.
         int mask = -1;
         List categories = null;
         List faqs = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // For an unknown key, selectName leaves the name unconsumed, so the name and then
               // its value must both be skipped.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  categories = this.categoriesAdapter.fromJson(reader);
                  // Clears bit 0, since -2 is ~1. A key given an explicit null still clears its
                  // bit, so null is passed instead of the default. If a key repeats, the last
                  // value wins.
                  mask &= -2;
                  break;
               case 1:
                  faqs = this.faqsAdapter.fromJson(reader);
                  mask &= -3;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         Object result;
         // -1 & ~1 & ~2 is -4, so this branch is taken only when both keys were read.
         if (mask == -4) {
            result = new FaqList(categories, faqs);
         } else {
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The constructor is cached in a volatile field; two threads racing here may both
               // look it up, which only repeats work.
               localConstructor = FaqList.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               kotlinx.coroutines.g0.j(localConstructor, "FaqList::class.java.getD\u2026his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter; the constructor uses defaults for the
            // parameters whose bit in mask is still set.
            Object instance = localConstructor.newInstance(categories, faqs, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = instance;
         }

         return (FaqList)result;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, FaqList value_) throws IOException {
      kotlinx.coroutines.g0.k(writer, "writer");
      // A null top-level value fails here with NullPointerException; callers that need nulls must
      // wrap the adapter with nullSafe().
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("categories");
      this.categoriesAdapter.toJson(writer, value_.getCategories());
      writer.name("faqs");
      this.faqsAdapter.toJson(writer, value_.getFaqs());
      writer.endObject();
   }

   public String toString() {
      // 29 is exactly the length of "GeneratedJsonAdapter(FaqList)".
      StringBuilder builder = new StringBuilder(29);
      builder.append("GeneratedJsonAdapter(");
      builder.append("FaqList");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
      // sees the path end.
      throw (T) thrown;
   }
}

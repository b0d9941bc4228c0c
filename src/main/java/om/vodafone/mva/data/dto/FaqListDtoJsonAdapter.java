/*
 * Converts between FaqListDto and a JSON object with "categories" and "faqs" keys, using Moshi
 * list adapters resolved once in the constructor. fromJson walks the object and clears one bit of
 * a mask for each known key it sees, then builds the result either with the plain constructor or
 * with the defaults constructor looked up by reflection. toJson writes both keys back in a fixed
 * order. The reflective constructor is cached in a volatile field that later calls share.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GeneratedJsonAdapter for {@link FaqListDto}.
 */
public final class FaqListDtoJsonAdapter extends JsonAdapter {
   @NotNull
   public final Options options;
   @NotNull
   public final JsonAdapter<List<FaqCategoryDto>> categoriesAdapter;
   @NotNull
   public final JsonAdapter<List<FaqDto>> faqsAdapter;
   /**
    * Filled on first use with FaqListDto's default-arguments constructor. The field is volatile,
    * so a lookup made by one thread is visible to others; a race only repeats the lookup, which
    * gives the same constructor.
    */
   @Nullable
   public volatile Constructor<FaqListDto> constructorRef;

   public FaqListDtoJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order here sets the switch cases in fromJson: 0 for "categories" and 1 for "faqs".
      // selectName returns -1 for any other name.
      this.options = Options.of("categories", "faqs");
      // The List<FaqCategoryDto> type is built at runtime because a class literal cannot carry
      // type arguments. An empty set means no qualifier annotations are requested.
      this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FaqCategoryDto.class), SetsKt.emptySet(), "categories");
      this.faqsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FaqDto.class), SetsKt.emptySet(), "faqs");
   }

   @NotNull
   @Override
   public Object fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Starts with every bit set. Bit 0 is cleared when "categories" appears and bit 1 when
         // "faqs" appears, even if the value read is null.
         int _mask0 = -1;
         List<FaqCategoryDto> categories = null;
         List<FaqDto> faqs = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Drops an unknown key together with its whole value, so extra fields do not
                  // make parsing fail.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A repeated key overwrites the earlier value, and its bit is already clear.
                  categories = (List)this.categoriesAdapter.fromJson(reader);
                  _mask0 &= -2;
                  break;
               case 1:
                  faqs = (List)this.faqsAdapter.fromJson(reader);
                  _mask0 &= -3;
            }
         }

         reader.endObject();
         FaqListDto result;
         // Every property was read: use the primary constructor; otherwise the defaults constructor fills in the rest.
         if (_mask0 == -4) {
            result = new FaqListDto(categories, faqs);
         } else {
            Constructor<FaqListDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // This is Kotlin's default-arguments constructor: in the int mask, a set bit tells
               // that parameter to take its declared default. For example, JSON with only "faqs"
               // gives mask -3; bit 0 is still set, so categories is defaulted.
               localConstructor = FaqListDto.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "FaqListDto::class.java.g…his.constructorRef = it }");
            }

            Object instance = localConstructor.newInstance(categories, faqs, _mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            result = (FaqListDto)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Reader, adapter and reflection failures leave the method as they were thrown, not
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable Object value) throws IOException {
      FaqListDto value_ = (FaqListDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null DTO is rejected rather than written as JSON null; callers who want JSON null
         // wrap the adapter with nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("categories");
         // Both keys are always written; the list adapters decide how a null list comes out.
         this.categoriesAdapter.toJson(writer, value_.getCategories());
         writer.name("faqs");
         this.faqsAdapter.toJson(writer, value_.getFaqs());
         writer.endObject();
      }
   }

   @NotNull
   @Override
   public String toString() {
      // Returns a fixed label for the target type that does not depend on the adapters held.
      return "GeneratedJsonAdapter(FaqListDto)";
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails and the original throwable
      // escapes as it is. The RuntimeException return type only lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}

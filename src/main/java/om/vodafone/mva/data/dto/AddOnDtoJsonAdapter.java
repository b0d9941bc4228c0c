/*
 * Reads and writes the JSON object for an AddOnDto through Moshi, with one JSON key for each
 * constructor argument. The constructor builds a table of key names and one delegate adapter per
 * value type, and fromJson and toJson share them. fromJson reads the keys in any order, keeps each
 * value in a local variable and clears that key's bit in an int mask. Once the object closes, the
 * mask decides between the plain constructor and a reflective constructor that also receives the
 * mask. toJson writes all fifteen keys back in table order.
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
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * ➕ AddOnDtoJsonAdapter -> Generated JSON adapter for AddOnDto.
 * Maps @Json names (e.g. addOnId) to constructor params (e.g. addOnId) — order doesn’t matter.
 */
public final class AddOnDtoJsonAdapter extends JsonAdapter {
   /**
    * Set by the first fromJson call that finds a key missing, then reused. It is volatile so a
    * reference stored by one thread is visible to the others.
    */
   public volatile Constructor<AddOnDto> constructorRef;
   /**
    * selectName returns a name's position in this table, so the switch case numbers and mask bits
    * in fromJson depend on this exact order. Inserting a name shifts every later case.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<List<AddOnCategoryDto>> categoriesAdapter;
   public final JsonAdapter<List<AddOnPricingDto>> pricingListAdapter;
   public final JsonAdapter<AddOnPricingDto> pricingAdapter;

   public AddOnDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("addOnId", "title", "perex", "description", "autoRenew", "backgroundImage", "categories", "type", "icon", "pricing", "cost", "status", "hasAutoRenew", "expiresOn", "included");
      Class stringType = String.class;
      Set noAnnotations = (Set) EmptySet.INSTANCE;
      // This one String adapter serves every String key, not only addOnId. The trailing name is
      // only the property label given to Moshi for this lookup.
      this.stringAdapter = moshi.adapter(stringType, noAnnotations, "addOnId");
      this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "autoRenew");
      // Types.newParameterizedType gives Moshi the full List element type, so list items are
      // decoded as AddOnCategoryDto objects.
      this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnCategoryDto.class), noAnnotations, "categories");
      // "pricing" holds a list of pricing objects and "cost" holds a single one, so each needs its
      // own adapter.
      this.pricingListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnPricingDto.class), noAnnotations, "pricing");
      this.pricingAdapter = moshi.adapter(AddOnPricingDto.class, noAnnotations, "cost");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Starts with all 32 bits set. Reading the key at option index n clears bit n, so any bit
         // still set in the low 15 positions marks a key the JSON never contained.
         int mask = -1;

         String addOnId = null;
         String title = null;
         String perex = null;
         String description = null;
         Boolean autoRenew = null;
         String backgroundImage = null;
         List categories = null;
         String type = null;
         String icon = null;
         List pricing = null;
         AddOnPricingDto cost = null;
         String status = null;
         Boolean hasAutoRenew = null;
         String expiresOn = null;
         Boolean included = null;
         while (reader.hasNext()) {
            switch (reader.selectName(options)) {
               // An unknown name is skipped together with its whole value, nested content
               // included, so extra fields don't stop parsing.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A key that is present with a JSON null still clears its bit, so null is passed
                  // as the argument. A repeated key overwrites the earlier value.
                  addOnId = stringAdapter.fromJson(reader);
                  mask &= ~1;
                  break;
               case 1:
                  title = stringAdapter.fromJson(reader);
                  mask &= ~2;
                  break;
               case 2:
                  perex = stringAdapter.fromJson(reader);
                  mask &= ~4;
                  break;
               case 3:
                  description = stringAdapter.fromJson(reader);
                  mask &= ~8;
                  break;
               case 4:
                  autoRenew = booleanAdapter.fromJson(reader);
                  mask &= ~16;
                  break;
               case 5:
                  backgroundImage = stringAdapter.fromJson(reader);
                  mask &= ~32;
                  break;
               case 6:
                  categories = categoriesAdapter.fromJson(reader);
                  mask &= ~64;
                  break;
               case 7:
                  type = stringAdapter.fromJson(reader);
                  mask &= ~128;
                  break;
               case 8:
                  icon = stringAdapter.fromJson(reader);
                  mask &= ~256;
                  break;
               case 9:
                  pricing = pricingListAdapter.fromJson(reader);
                  mask &= ~512;
                  break;
               case 10:
                  cost = pricingAdapter.fromJson(reader);
                  mask &= ~1024;
                  break;
               case 11:
                  status = stringAdapter.fromJson(reader);
                  mask &= ~2048;
                  break;
               case 12:
                  hasAutoRenew = booleanAdapter.fromJson(reader);
                  mask &= ~4096;
                  break;
               case 13:
                  expiresOn = stringAdapter.fromJson(reader);
                  mask &= ~8192;
                  break;
               case 14:
                  included = booleanAdapter.fromJson(reader);
                  mask &= ~16384;
            }
         }

         reader.endObject();

         // 0xFFFF8000 is -1 with its low 15 bits cleared, which happens only when all 15 keys were
         // read.
         if (mask == (int) 0xFFFF8000) {  // jedno volanie konštruktora bez reflexie
            return new AddOnDto(addOnId, title, perex, description, autoRenew, backgroundImage, categories, type, icon, pricing, cost, status, hasAutoRenew, expiresOn, included);
         } else {
            // Fallback: chýbajúce keys doplní konštruktor s maskou a Util.DEFAULT_CONSTRUCTOR_MARKER
            Constructor<AddOnDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameter list is the 15 property types followed by an int mask and the
               // marker type. It must match a declared AddOnDto constructor exactly, or
               // getDeclaredConstructor throws NoSuchMethodException.
               localConstructor = AddOnDto.class.getDeclaredConstructor(
                  String.class, String.class, String.class, String.class, Boolean.class, String.class,
                  List.class, String.class, String.class, List.class, AddOnPricingDto.class,
                  String.class, Boolean.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
               );
               this.constructorRef = localConstructor;
            }
            // Example: JSON missing only "expiresOn" leaves bit 13 (8192) set, so mask is
            // 0xFFFF8000 | 8192 and that parameter takes its default. The trailing null fills the
            // marker slot.
            Object instance = localConstructor.newInstance(addOnId, title, perex, description, autoRenew, backgroundImage, categories, type, icon, pricing, cost, status, hasAutoRenew, expiresOn, included, mask, null);
            return (AddOnDto) instance;
         }
      } catch (Throwable undeclared) {
         // The catch also covers reflection failures and the InvocationTargetException that wraps
         // a constructor exception. sneakyThrow rethrows each of them unchanged.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AddOnDto value_ = (AddOnDto) value;
      // A null value fails at once with NullPointerException. A caller that needs null output must
      // wrap the adapter with nullSafe.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // Every key is written, even when its value is null, and in the same order as the options
      // table. How a null is emitted is left to each delegate adapter.
      writer.beginObject();
      writer.name("addOnId");
      stringAdapter.toJson(writer, value_.getAddOnId());
      writer.name("title");
      stringAdapter.toJson(writer, value_.getTitle());
      writer.name("perex");
      stringAdapter.toJson(writer, value_.getPerex());
      writer.name("description");
      stringAdapter.toJson(writer, value_.getDescription());
      writer.name("autoRenew");
      booleanAdapter.toJson(writer, value_.getAutoRenew());
      writer.name("backgroundImage");
      stringAdapter.toJson(writer, value_.getBackgroundImage());
      writer.name("categories");
      categoriesAdapter.toJson(writer, value_.getCategories());
      writer.name("type");
      stringAdapter.toJson(writer, value_.getType());
      writer.name("icon");
      stringAdapter.toJson(writer, value_.getIcon());
      writer.name("pricing");
      pricingListAdapter.toJson(writer, value_.getPricing());
      writer.name("cost");
      pricingAdapter.toJson(writer, value_.getCost());
      writer.name("status");
      stringAdapter.toJson(writer, value_.getStatus());
      writer.name("hasAutoRenew");
      booleanAdapter.toJson(writer, value_.getHasAutoRenew());
      writer.name("expiresOn");
      stringAdapter.toJson(writer, value_.getExpiresOn());
      writer.name("included");
      booleanAdapter.toJson(writer, value_.getIncluded());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AddOnDto)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}

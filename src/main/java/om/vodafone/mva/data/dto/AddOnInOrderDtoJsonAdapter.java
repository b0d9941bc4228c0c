/*
 * Reads and writes the JSON object for an AddOnInOrderDto through Moshi, matching thirteen JSON
 * keys to constructor arguments. The constructor builds the key table and four delegate adapters,
 * which both directions share. fromJson collects values in any key order and clears one mask bit
 * per key it reads. When every key was seen it calls the constructor directly; otherwise it calls
 * a cached reflective constructor and passes the mask. toJson writes every key back in table
 * order.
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
 * ➕ AddOnInOrderDtoJsonAdapter -> Generated JSON adapter for AddOnInOrderDto.
 * Maps @Json names (e.g. addOnId) to constructor params (e.g. addOnId) — order doesn’t matter.
 */
public final class AddOnInOrderDtoJsonAdapter extends JsonAdapter {
   /**
    * Looked up on the first fromJson call that finds a key missing and kept for later calls. It is
    * volatile so other threads see the stored reference.
    */
   public volatile Constructor<AddOnInOrderDto> constructorRef;
   /**
    * A name's position in this table is the case number selectName returns and the bit it clears,
    * so reordering or inserting names changes the mapping in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<List<AddOnCategoryDto>> categoriesAdapter;
   public final JsonAdapter<AddOnPricingDto> pricingAdapter;

   public AddOnInOrderDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("addOnId", "title", "perex", "description", "autoRenew", "backgroundImage", "categories", "type", "icon", "pricing", "status", "hasAutoRenew", "expiresOn");
      Class stringType = String.class;
      Set noAnnotations = (Set) EmptySet.INSTANCE;
      // This single String adapter is shared by every String key. "addOnId" is only the label
      // passed to Moshi for the lookup.
      this.stringAdapter = moshi.adapter(stringType, noAnnotations, "addOnId");
      this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "autoRenew");
      this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnCategoryDto.class), noAnnotations, "categories");
      // Here "pricing" is one pricing object, not a list as in AddOnDto, so one AddOnPricingDto
      // adapter covers it.
      this.pricingAdapter = moshi.adapter(AddOnPricingDto.class, noAnnotations, "pricing");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // All bits start set. Each key read clears the bit at its option index, so bits left set
         // in the low 13 positions mark keys missing from the input.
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
         AddOnPricingDto pricing = null;
         String status = null;
         Boolean hasAutoRenew = null;
         String expiresOn = null;
         while (reader.hasNext()) {
            switch (reader.selectName(options)) {
               // An unrecognised name is skipped with its whole value, nested content included, so
               // unknown fields are ignored.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // An explicit JSON null still counts as present and clears the bit. If a key
                  // repeats, the last value wins.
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
                  pricing = pricingAdapter.fromJson(reader);
                  mask &= ~512;
                  break;
               case 10:
                  status = stringAdapter.fromJson(reader);
                  mask &= ~1024;
                  break;
               case 11:
                  hasAutoRenew = booleanAdapter.fromJson(reader);
                  mask &= ~2048;
                  break;
               case 12:
                  expiresOn = stringAdapter.fromJson(reader);
                  mask &= ~4096;
            }
         }

         reader.endObject();

         // 0xFFFFE000 is -1 with its low 13 bits cleared, reached only when all 13 keys appeared.
         if (mask == (int) 0xFFFFE000) {  // jedno volanie konštruktora bez reflexie
            return new AddOnInOrderDto(addOnId, title, perex, description, autoRenew, backgroundImage, categories, type, icon, pricing, status, hasAutoRenew, expiresOn);
         } else {
            // Fallback: chýbajúce keys doplní konštruktor s maskou a Util.DEFAULT_CONSTRUCTOR_MARKER
            Constructor<AddOnInOrderDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The 13 property types plus the int mask and the marker type must match a declared
               // AddOnInOrderDto constructor, or the lookup throws NoSuchMethodException.
               localConstructor = AddOnInOrderDto.class.getDeclaredConstructor(
                  String.class, String.class, String.class, String.class, Boolean.class, String.class,
                  List.class, String.class, String.class, AddOnPricingDto.class, String.class, Boolean.class,
                  String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
               );
               this.constructorRef = localConstructor;
            }
            // Example: JSON without "status" and "hasAutoRenew" leaves bits 10 (1024) and 11
            // (2048) set, so those two parameters take their defaults. The final null fills the
            // marker slot.
            Object instance = localConstructor.newInstance(addOnId, title, perex, description, autoRenew, backgroundImage, categories, type, icon, pricing, status, hasAutoRenew, expiresOn, mask, null);
            return (AddOnInOrderDto) instance;
         }
      } catch (Throwable undeclared) {
         // Reflection errors, constructor exceptions wrapped in InvocationTargetException and
         // IOExceptions all leave through here unchanged, without being declared.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AddOnInOrderDto value_ = (AddOnInOrderDto) value;
      // Passing null throws NullPointerException instead of writing JSON null. Wrapping the
      // adapter with nullSafe handles nulls first.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // All thirteen keys are always written, null values included, in the same order as the
      // options table.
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
      pricingAdapter.toJson(writer, value_.getPricing());
      writer.name("status");
      stringAdapter.toJson(writer, value_.getStatus());
      writer.name("hasAutoRenew");
      booleanAdapter.toJson(writer, value_.getHasAutoRenew());
      writer.name("expiresOn");
      stringAdapter.toJson(writer, value_.getExpiresOn());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AddOnInOrderDto)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure turns the cast into a no-op, so the caught Throwable propagates with its
      // original type.
      throw (T) thrown;
   }
}

/*
 * Converts an AddOnListDto to and from a JSON object that has a single "addOns" key holding an
 * array of add-ons. The list adapter is obtained once, in the constructor. fromJson records in a
 * one-bit mask whether the key appeared, then uses either the plain constructor or a reflective
 * one that receives the mask.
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

import kotlin.collections.EmptySet;

/**
 * ➕ AddOnListDtoJsonAdapter -> Generated JSON adapter for AddOnListDto.
 * Maps @Json names (e.g. addOns) to constructor params (e.g. addOnList) — order doesn’t matter.
 */
public final class AddOnListDtoJsonAdapter extends JsonAdapter {
   /**
    * Looked up only the first time "addOns" is missing and kept for later calls.
    */
   public volatile Constructor<AddOnListDto> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<List<AddOnDto>> addOnListAdapter;

   public AddOnListDtoJsonAdapter(Moshi moshi) {
      super();
      // The JSON key is "addOns", while the property it feeds is addOnList.
      this.options = JsonReader.Options.of("addOns");
      // The element type AddOnDto is part of the requested type, so each array item is decoded by
      // the adapter Moshi holds for AddOnDto.
      this.addOnListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnDto.class), EmptySet.INSTANCE, "addOnList");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         int mask = -1;
         reader.beginObject();

         List addOnList = null;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  // Unknown keys and their values are skipped in full.
                  reader.skipValue();
                  break;
               case 0:
                  addOnList = this.addOnListAdapter.fromJson(reader);
                  // -2 is ~1, which clears bit 0. A JSON null still clears it and passes null.
                  mask &= -2;
                  break;
            }
         }

         reader.endObject();

         // mask is -2 only when "addOns" was read at least once.
         if (mask == -2) {
            return new AddOnListDto(addOnList);
         } else {
            // Fallback: chýbajúce keys doplní konštruktor s maskou a Util.DEFAULT_CONSTRUCTOR_MARKER
            Constructor<AddOnListDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = AddOnListDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }
            // Example: for "{}" the mask stays -1, bit 0 is still set, and the constructor takes
            // addOnList's default. The null fills the marker slot.
            Object instance = localConstructor.newInstance(addOnList, mask, null);
            return (AddOnListDto) instance;
         }
      } catch (Throwable undeclared) {
         // Reflection and constructor failures are rethrown without being declared.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AddOnListDto value_ = (AddOnListDto) value;
      // A null value throws NullPointerException; nullSafe wrapping is needed to write null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("addOns");
      addOnListAdapter.toJson(writer, value_.getAddOnList());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AddOnListDto)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the original Throwable keeps its type.
      throw (T) thrown;
   }
}

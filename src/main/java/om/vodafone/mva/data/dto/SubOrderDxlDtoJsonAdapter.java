/*
 * Converts a sub-order record to and from a JSON object with six string fields and one string
 * list, relatedItems. One String adapter is shared by the six string fields, and a separate
 * adapter handles List<String>. fromJson clears one mask bit per key read, for seven bits in all.
 * It uses the plain constructor only when every key appeared and otherwise calls a cached
 * reflective constructor that is given the mask. toJson writes the seven keys back in the order
 * they are declared.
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

import kotlin.collections.EmptySet;

public final class SubOrderDxlDtoJsonAdapter extends JsonAdapter<SubOrderDxlDto> {
   public final JsonAdapter<String> stringAdapter;

   public final JsonAdapter<List<String>> relatedItemsAdapter;

   public final JsonReader.Options options;

   /**
    * Cached after the first lookup. Being volatile, a reference written by one thread is seen by
    * others without locking.
    */
   public volatile Constructor<SubOrderDxlDto> constructorRef;

   public SubOrderDxlDtoJsonAdapter(Moshi moshi) {
      // Array positions 0 to 6 fix the switch case and the mask bit for each key. Reordering this
      // array without reordering the cases would route values into the wrong fields.
      this.options = JsonReader.Options.of(new String[]{"id", "type", "relatedBackendId", "status", "relatedItems", "errorCode", "errorMessage"});
      this.stringAdapter = moshi.adapter(java.lang.String.class, EmptySet.INSTANCE, "id");
      // Types.newParameterizedType builds the List<String> type at runtime, because a class
      // literal cannot carry a type argument.
      this.relatedItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, java.lang.String.class), EmptySet.INSTANCE, "relatedItems");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SubOrderDxlDto)";
   }

   @Override
   public SubOrderDxlDto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      // Each field read clears its bit; all bits cleared means every field was present
      int mask = -1;
      String type = null;
      String relatedBackendId = null;
      String status = null;
      List<String> relatedItems = null;
      String errorCode = null;
      String errorMessage = null;

      while(reader.hasNext()) {
         // Unknown keys return -1 and are skipped together with their values, so extra fields in
         // the payload are ignored.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            // Bits 0 to 6 belong to id, type, relatedBackendId, status, relatedItems, errorCode
            // and errorMessage in that order. Each case clears its own bit with the complement of
            // 1, 2, 4 and so on up to 64.
            mask &= -2;
            break;
         case 1:
            type = this.stringAdapter.fromJson(reader);
            mask &= -3;
            break;
         case 2:
            relatedBackendId = this.stringAdapter.fromJson(reader);
            mask &= -5;
            break;
         case 3:
            status = this.stringAdapter.fromJson(reader);
            mask &= -9;
            break;
         case 4:
            // The list adapter reads the whole JSON array here. Its element handling is up to that
            // adapter.
            relatedItems = this.relatedItemsAdapter.fromJson(reader);
            mask &= -17;
            break;
         case 5:
            errorCode = this.stringAdapter.fromJson(reader);
            mask &= -33;
            break;
         case 6:
            errorMessage = this.stringAdapter.fromJson(reader);
            mask &= -65;
         }
      }

      reader.endObject();
      SubOrderDxlDto result;
      // -128 has bits 0 to 6 clear. If errorCode and errorMessage are both absent, bits 5 and 6
      // remain set, giving -32. That value fails this test, so construction goes through
      // reflection.
      if (mask == -128) {
         result = new SubOrderDxlDto(id, type, relatedBackendId, status, relatedItems, errorCode, errorMessage);
      } else {
         // Missing fields: the synthetic constructor fills in the defaults marked in the mask
         try {
            Constructor<SubOrderDxlDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The list parameter is looked up as the raw List class, because generic type
               // arguments are erased from the constructor signature.
               localConstructor = SubOrderDxlDto.class.getDeclaredConstructor(java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, List.class, java.lang.String.class, java.lang.String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The mask passed here still has the bits of the missing keys set. Those fields are
            // given null as their argument.
            result = localConstructor.newInstance(id, type, relatedBackendId, status, relatedItems, errorCode, errorMessage, mask, (Object)null);
         } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
         }
      }

      return result;
   }

   @Override
   public void toJson(JsonWriter writer, SubOrderDxlDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every key is named in a fixed sequence, so the output field order does not depend on
         // the input order.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("type");
         this.stringAdapter.toJson(writer, value_.getType());
         writer.name("relatedBackendId");
         this.stringAdapter.toJson(writer, value_.getRelatedBackendId());
         writer.name("status");
         this.stringAdapter.toJson(writer, value_.getStatus());
         writer.name("relatedItems");
         this.relatedItemsAdapter.toJson(writer, value_.getRelatedItems());
         writer.name("errorCode");
         this.stringAdapter.toJson(writer, value_.getErrorCode());
         writer.name("errorMessage");
         this.stringAdapter.toJson(writer, value_.getErrorMessage());
         writer.endObject();
      }
   }

   // Rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Rethrows any Throwable without wrapping it. The declared RuntimeException is never
      // actually returned.
      throw (T) thrown;
   }
}

/*
 * Converts DeliveryData to and from a JSON object with fourteen keys: an id, a list of related
 * item ids, a nested address, contact and delivery strings, a nested location, and several status
 * strings. Nested values go to Moshi adapters for Address, DeliveryDataLocation and List<String>,
 * while the remaining eleven string keys share one String adapter. fromJson reads keys in any
 * order and clears bit i of a mask for the key at options index i. After the object closes it
 * calls the plain constructor only when all fourteen keys appeared; otherwise a cached reflective
 * constructor applies defaults for the missing ones.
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

public final class DeliveryDataJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<String>> relatedItemsAdapter;
   public final JsonAdapter<Address> addressAdapter;
   public final JsonAdapter<DeliveryDataLocation> locationAdapter;
   public volatile Constructor<DeliveryData> constructorRef;

   public DeliveryDataJsonAdapter(Moshi moshi) {
      super();
      // This order fixes both the selectName indices 0 to 13 and each key's mask bit; for example
      // "slot" is index 13 and bit 13.
      this.options = JsonReader.Options.of("id", "relatedItems", "address", "contactNumber", "contactEmail", "deliveryMethod", "instructions", "location", "locationType", "poiId", "paymentType", "errorCode", "errorMessage", "slot");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      this.relatedItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "relatedItems");
      this.addressAdapter = moshi.adapter(Address.class, SetsKt.emptySet(), "address");
      this.locationAdapter = moshi.adapter(DeliveryDataLocation.class, SetsKt.emptySet(), "location");
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         DeliveryData deliveryData = (DeliveryData)value_;
         // All fourteen keys are written in the same order as options, whatever their values.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, deliveryData.getId());
         writer.name("relatedItems");
         this.relatedItemsAdapter.toJson(writer, deliveryData.getRelatedItems());
         writer.name("address");
         this.addressAdapter.toJson(writer, deliveryData.getAddress());
         writer.name("contactNumber");
         this.stringAdapter.toJson(writer, deliveryData.getContactNumber());
         writer.name("contactEmail");
         this.stringAdapter.toJson(writer, deliveryData.getContactEmail());
         writer.name("deliveryMethod");
         this.stringAdapter.toJson(writer, deliveryData.getDeliveryMethod());
         writer.name("instructions");
         this.stringAdapter.toJson(writer, deliveryData.getInstructions());
         writer.name("location");
         this.locationAdapter.toJson(writer, deliveryData.getLocation());
         writer.name("locationType");
         this.stringAdapter.toJson(writer, deliveryData.getLocationType());
         writer.name("poiId");
         this.stringAdapter.toJson(writer, deliveryData.getPoiId());
         writer.name("paymentType");
         this.stringAdapter.toJson(writer, deliveryData.getPaymentType());
         writer.name("errorCode");
         this.stringAdapter.toJson(writer, deliveryData.getErrorCode());
         writer.name("errorMessage");
         this.stringAdapter.toJson(writer, deliveryData.getErrorMessage());
         writer.name("slot");
         this.stringAdapter.toJson(writer, deliveryData.getSlot());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(DeliveryData)";
   }

   @Override
   public DeliveryData fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Locals stay null until their key is read. For a missing key, the defaulting constructor
         // ignores this null because it looks only at the mask bits.
         String id = null;
         List<String> relatedItems = null;
         Address address = null;
         String contactNumber = null;
         String contactEmail = null;
         String deliveryMethod = null;
         String instructions = null;
         DeliveryDataLocation location = null;
         String locationType = null;
         String poiId = null;
         String paymentType = null;
         String errorCode = null;
         String errorMessage = null;
         String slot = null;
         // A bit still set marks a property missing from the JSON, so its default value is used.
         int mask0 = -1;

         // The loop runs until the closing brace, so a key that appears twice is decoded twice and
         // its later value wins.
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.stringAdapter.fromJson(reader);
                  // Each case clears one bit with ~(1 << index): -2 clears bit 0 here, -9 clears
                  // bit 3 for contactNumber, and -8193 clears bit 13 for slot.
                  mask0 &= -2;
                  break;
               case 1:
                  relatedItems = this.relatedItemsAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  // Address decoding is delegated entirely, and its bit is cleared even when the
                  // JSON value is null.
                  address = this.addressAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
               case 3:
                  contactNumber = this.stringAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  contactEmail = this.stringAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  deliveryMethod = this.stringAdapter.fromJson(reader);
                  mask0 &= -33;
                  break;
               case 6:
                  instructions = this.stringAdapter.fromJson(reader);
                  mask0 &= -65;
                  break;
               case 7:
                  // The nested location object is parsed entirely by locationAdapter before the
                  // loop resumes on the next key.
                  location = this.locationAdapter.fromJson(reader);
                  mask0 &= -129;
                  break;
               case 8:
                  locationType = this.stringAdapter.fromJson(reader);
                  mask0 &= -257;
                  break;
               case 9:
                  poiId = this.stringAdapter.fromJson(reader);
                  mask0 &= -513;
                  break;
               case 10:
                  paymentType = this.stringAdapter.fromJson(reader);
                  mask0 &= -1025;
                  break;
               case 11:
                  errorCode = this.stringAdapter.fromJson(reader);
                  mask0 &= -2049;
                  break;
               case 12:
                  errorMessage = this.stringAdapter.fromJson(reader);
                  mask0 &= -4097;
                  break;
               case 13:
                  slot = this.stringAdapter.fromJson(reader);
                  mask0 &= -8193;
            }
         }

         reader.endObject();
         DeliveryData deliveryData;
         // -16384 is ~0x3FFF, with all fourteen low bits cleared. An object with only "id" and
         // "slot" gives -1 & -2 & -8193 = -8194, leaving bits 1 to 12 set, so the other twelve
         // properties take their defaults.
         if (mask0 == -16384) {
            deliveryData = new DeliveryData(id, relatedItems, address, contactNumber, contactEmail, deliveryMethod, instructions, location, locationType, poiId, paymentType, errorCode, errorMessage, slot);
         } else {
            Constructor<DeliveryData> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The fourteen property types come first, then the int mask and the marker. The
               // parameter list must match the constructor's parameters in order, or
               // getDeclaredConstructor throws NoSuchMethodException.
               localConstructor = DeliveryData.class.getDeclaredConstructor(String.class, List.class, Address.class, String.class, String.class, String.class, String.class, DeliveryDataLocation.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Arguments follow the same order as the lookup above. mask0 tells the constructor
            // which of the fourteen to replace, and null goes to the marker.
            deliveryData = localConstructor.newInstance(id, relatedItems, address, contactNumber, contactEmail, deliveryMethod, instructions, location, locationType, poiId, paymentType, errorCode, errorMessage, slot, mask0, null);
         }

         return deliveryData;
      } catch (Throwable thrown) {
         // An exception from any of the four delegate adapters, including one raised deep inside a
         // nested address or location, is passed through unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Maps DeliveryDataLocation to and from {"latitude": ..., "longitude": ...}, with both values
 * handled by one adapter for boxed Double, so each coordinate can be held as null. fromJson reads
 * the two numbers in any order and marks each one as seen in a mask. It builds the location
 * directly when both arrived, or through a cached reflective constructor that defaults whichever
 * coordinate was missing.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class DeliveryDataLocationJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Double> doubleAdapter;
   public volatile Constructor<DeliveryDataLocation> constructorRef;

   public DeliveryDataLocationJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("latitude", "longitude");
      // Double.class rather than double.class asks Moshi for the boxed type, matching the Double
      // parameters of the constructor looked up below.
      this.doubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "latitude");
   }

   @Override
   public void toJson(JsonWriter writer, Object value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         DeliveryDataLocation location = (DeliveryDataLocation)value_;
         writer.beginObject();
         writer.name("latitude");
         this.doubleAdapter.toJson(writer, location.getLatitude());
         writer.name("longitude");
         this.doubleAdapter.toJson(writer, location.getLongitude());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(DeliveryDataLocation)";
   }

   @Override
   public DeliveryDataLocation fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         Double latitude = null;
         Double longitude = null;
         // A bit still set marks a property missing from the JSON, so its default value is used.
         int mask0 = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // A JSON null here still clears bit 0, so null reaches the constructor in place
                  // of any default.
                  latitude = this.doubleAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  longitude = this.doubleAdapter.fromJson(reader);
                  mask0 &= -3;
            }
         }

         reader.endObject();
         DeliveryDataLocation location;
         // -4 means both bits are cleared. With only latitude given the mask is -2; with neither,
         // it stays -1 and both coordinates are defaulted.
         if (mask0 == -4) {
            location = new DeliveryDataLocation(latitude, longitude);
         } else {
            Constructor<DeliveryDataLocation> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = DeliveryDataLocation.class.getDeclaredConstructor(Double.class, Double.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // mask0 is autoboxed to Integer for newInstance and unboxed for the int parameter, and
            // null goes to the marker slot.
            location = localConstructor.newInstance(latitude, longitude, mask0, null);
         }

         return location;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any exception unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Converts KycConfiguration values to and from JSON objects with five keys: a list of strings, a
 * Double threshold, two Integer sizes and a nested KycFaceSizeRatio. The two size keys share one
 * Integer adapter. fromJson clears one mask bit per key it reads. It calls the public constructor
 * when all five are present; otherwise it calls a reflected, cached default-argument constructor
 * that supplies defaults for the rest. toJson emits all five keys in the options order.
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

public final class KycConfigurationJsonAdapter extends JsonAdapter<KycConfiguration> {
   public final JsonReader.Options options;
   public final JsonAdapter<List<String>> stringListAdapter;
   public final JsonAdapter<Double> doubleAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<KycFaceSizeRatio> kycFaceSizeRatioAdapter;
   public volatile Constructor<KycConfiguration> constructorRef;

   public KycConfigurationJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      // Positions 0 to 4 here are the case numbers in fromJson and the mask bits they clear.
      this.options = JsonReader.Options.of("livenessSequence", "minLivenessThreshold", "livenessMaxPhotoSize", "idCardMaxPhotoSize", "faceSizeRatio");
      // Keeping the String element type lets Moshi decode "livenessSequence" element by element as
      // strings.
      ParameterizedType livenessSequenceType = Types.newParameterizedType(List.class, String.class);
      Set emptySet = EmptySet.INSTANCE;
      this.stringListAdapter = moshi.adapter(livenessSequenceType, emptySet, "livenessSequence");
      this.doubleAdapter = moshi.adapter(Double.class, emptySet, "minLivenessThreshold");
      this.integerAdapter = moshi.adapter(Integer.class, emptySet, "livenessMaxPhotoSize");
      // The nested object is delegated to whatever adapter Moshi has for KycFaceSizeRatio.
      this.kycFaceSizeRatioAdapter = moshi.adapter(KycFaceSizeRatio.class, emptySet, "faceSizeRatio");
   }

   @Override
   public KycConfiguration fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Bits 0 to 4 are set until their key is read.
         int mask = -1;
         List livenessSequence = null;
         Double minLivenessThreshold = null;
         Integer livenessMaxPhotoSize = null;
         Integer idCardMaxPhotoSize = null;
         KycFaceSizeRatio faceSizeRatio = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // selectName does not consume a name it cannot match, so both the name and its
               // value are skipped.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  livenessSequence = this.stringListAdapter.fromJson(reader);
                  // -2, -3, -5, -9 and -17 clear bits 0 to 4 in turn. A JSON null still clears the
                  // bit, and a duplicate key keeps its last value.
                  mask &= -2;
                  break;
               case 1:
                  minLivenessThreshold = this.doubleAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  livenessMaxPhotoSize = this.integerAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  idCardMaxPhotoSize = this.integerAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  faceSizeRatio = this.kycFaceSizeRatioAdapter.fromJson(reader);
                  mask &= -17;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         Object result;
         // -32 is ~31, meaning every bit was cleared. For example, JSON with only
         // "livenessSequence" and "faceSizeRatio" leaves -1 & ~1 & ~16 = -18, so the threshold and
         // both sizes take their defaults.
         if (mask == -32) {
            result = new KycConfiguration(livenessSequence, minLivenessThreshold, livenessMaxPhotoSize, idCardMaxPhotoSize, faceSizeRatio);
         } else {
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Parameter types must match the declared property order, followed by the int mask
               // and the marker type.
               localConstructor = KycConfiguration.class.getDeclaredConstructor(List.class, Double.class, Integer.class, Integer.class, KycFaceSizeRatio.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               kotlinx.coroutines.g0.j(localConstructor, "KycConfiguration::class.\u2026his.constructorRef = it }");
            }

            // The mask tells the constructor which arguments to replace with defaults; null fills
            // the marker parameter.
            Object instance = localConstructor.newInstance(livenessSequence, minLivenessThreshold, livenessMaxPhotoSize, idCardMaxPhotoSize, faceSizeRatio, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = instance;
         }

         return (KycConfiguration)result;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, KycConfiguration value_) throws IOException {
      kotlinx.coroutines.g0.k(writer, "writer");
      // A null configuration is refused here; wrapping the adapter with nullSafe() allows writing
      // null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("livenessSequence");
      this.stringListAdapter.toJson(writer, value_.getLivenessSequence());
      writer.name("minLivenessThreshold");
      this.doubleAdapter.toJson(writer, value_.getMinLivenessThreshold());
      writer.name("livenessMaxPhotoSize");
      this.integerAdapter.toJson(writer, value_.getLivenessMaxPhotoSize());
      writer.name("idCardMaxPhotoSize");
      this.integerAdapter.toJson(writer, value_.getIdCardMaxPhotoSize());
      writer.name("faceSizeRatio");
      this.kycFaceSizeRatioAdapter.toJson(writer, value_.getFaceSizeRatio());
      writer.endObject();
   }

   public String toString() {
      // The capacity only sizes the initial buffer; the builder grows to fit
      // "GeneratedJsonAdapter(KycConfiguration)".
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(");
      builder.append("KycConfiguration");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic erasure makes this cast a no-op, so the caught throwable propagates in its
      // original form.
      throw (T) thrown;
   }
}

package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * JsonAdapter for {@link KycFaceSizeRatio}.
 */
public final class KycFaceSizeRatioJsonAdapter extends JsonAdapter {
  /**
   * The fromJson branches map index 0 to "min" and 1 to "max". The names here and those branches
   * must change together.
   */
  public final JsonReader.Options options = JsonReader.Options.of("min", "max");

  public final JsonAdapter<Double> nullableDoubleAdapter;

  /**
   * This is cached after the first lookup. Two threads racing here each store an equivalent
   * constructor.
   */
  public volatile Constructor<KycFaceSizeRatio> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public KycFaceSizeRatioJsonAdapter(Moshi moshi) {
    // One Double adapter serves both fields. "min" is just the first field that uses it.
    this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "min");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link KycFaceSizeRatio}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Double min = null;
    reader.beginObject();
    Double max = null;
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            max = this.nullableDoubleAdapter.fromJson(reader);
            mask &= -3;
          }
        } else {
          min = this.nullableDoubleAdapter.fromJson(reader);
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default.
          mask &= -2;
        }
      } else {
        // Names not in options come here and change neither a field nor the mask.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    KycFaceSizeRatio result;
    // -1 & -2 & -3 == -4, so both names were seen. A repeated name only overwrites the earlier
    // value.
    if (mask == -4) {
      result = new KycFaceSizeRatio(min, max);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<KycFaceSizeRatio> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = KycFaceSizeRatio.class.getDeclaredConstructor(Double.class, Double.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Set bits tell the synthetic constructor which parameters to default. For example, only
        // "max" read gives mask -3, so min takes its default.
        result = constructor.newInstance(min, max, mask, null);
      } catch (ReflectiveOperationException e) {
        // Surfaces the reflective exception unchanged, e.g. an InvocationTargetException when the
        // constructor itself throws.
        throw sneakyThrow(e);
      }
    }
    return result;
  }

  /**
   * @param writer for Json Object to populate
   * @param value instance to be written to Json
   */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    KycFaceSizeRatio ratio = (KycFaceSizeRatio) value;
    if (ratio != null) {
      // Both names are always written, even when a field is null.
      writer.beginObject();
      writer.name("min");
      this.nullableDoubleAdapter.toJson(writer, ratio.getMin());
      writer.name("max");
      this.nullableDoubleAdapter.toJson(writer, ratio.getMax());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(KycFaceSizeRatio)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

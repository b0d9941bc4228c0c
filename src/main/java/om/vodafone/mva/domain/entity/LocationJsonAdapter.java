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
 * JsonAdapter for {@link Location}.
 */
public final class LocationJsonAdapter extends JsonAdapter {
  /**
   * Branch 0 fills latitude and branch 1 longitude, matching this order. The two must change
   * together.
   */
  public final JsonReader.Options options = JsonReader.Options.of("latitude", "longitude");

  public final JsonAdapter<Double> nullableDoubleAdapter;

  /**
   * It is cached after the first partial read. Volatile makes the stored reference visible across
   * threads.
   */
  public volatile Constructor<Location> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public LocationJsonAdapter(Moshi moshi) {
    // A single Double adapter is shared by both coordinates.
    this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "latitude");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link Location}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    Double latitude = null;
    reader.beginObject();
    Double longitude = null;
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            longitude = this.nullableDoubleAdapter.fromJson(reader);
            mask &= -3;
          }
        } else {
          latitude = this.nullableDoubleAdapter.fromJson(reader);
          // An explicit JSON null still clears the bit, overriding any default.
          mask &= -2;
        }
      } else {
        // Unrecognised names go here and affect neither coordinate nor the mask.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    Location result;
    // -4 is -1 with bits 0 and 1 cleared, so both coordinates were present. Duplicates just
    // overwrite.
    if (mask == -4) {
      result = new Location(latitude, longitude);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<Location> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = Location.class.getDeclaredConstructor(Double.class, Double.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // With only "latitude" read, mask is -2. Bit 1 remains set, so longitude gets its default.
        result = constructor.newInstance(latitude, longitude, mask, null);
      } catch (ReflectiveOperationException e) {
        // Any reflective failure is rethrown unwrapped and undeclared.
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
    Location location = (Location) value;
    if (location != null) {
      // Both coordinates are always emitted, null ones included.
      writer.beginObject();
      writer.name("latitude");
      this.nullableDoubleAdapter.toJson(writer, location.getLatitude());
      writer.name("longitude");
      this.nullableDoubleAdapter.toJson(writer, location.getLongitude());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Location)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

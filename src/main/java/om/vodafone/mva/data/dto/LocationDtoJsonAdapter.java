/*
 * Converts a LocationDto to and from a JSON object holding latitude and longitude numbers, using
 * Moshi. The constructor builds a name table and one Double adapter that both fields share.
 * fromJson reads names in any order, records in a bit mask which fields were seen, and uses that
 * mask to choose between the plain constructor and a cached default-argument constructor. toJson
 * writes both fields in a fixed order. The only mutable state is the lazily cached reflective
 * constructor.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for [LocationDto].
 */
public final class LocationDtoJsonAdapter extends JsonAdapter<LocationDto> {
  /**
   * Name table for selectName. Its order fixes both the case numbers in fromJson and the bit each
   * field clears: latitude is index 0 and bit 1, longitude is index 1 and bit 2.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Double> doubleAdapter;

  /**
   * Default-argument constructor, looked up on the first read that lacks a field. It is volatile
   * so other threads see it once it is set; a race between threads only repeats the lookup.
   */
  public volatile Constructor<LocationDto> constructorRef;

  public LocationDtoJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("latitude", "longitude");
    this.options = of;

    Set<Annotation> emptySet = EmptySet.INSTANCE;

    // No qualifier annotations, so Moshi supplies its plain Double adapter. The field name it is
    // given is used only for Moshi's messages, even though the adapter also serves longitude.
    JsonAdapter<Double> adapter = moshi.adapter(Double.class, emptySet, "latitude");
    this.doubleAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(32);
    sb.append("GeneratedJsonAdapter(").append("LocationDto").append(')');
    String sb2 = sb.toString();
    return sb2;
  }

  @Override
  public LocationDto fromJson(JsonReader reader) throws IOException {
    // reflection exceptions are rethrown unchecked
    try {
      // Starts with every bit set. Each field read clears its bit, so any bits still set mark
      // fields absent from the JSON. A field sent twice keeps its last value, and a field sent as
      // null still counts as present.
      int intRef = -1;
      reader.beginObject();
      Double objectRef = null;
      Double objectRef2 = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: // don't deserialize unknown name
            reader.skipName();
            reader.skipValue();
            break;
          case 0: // latitude
            objectRef = this.doubleAdapter.fromJson(reader);
            intRef &= ~1;
            break;
          case 1: // longitude
            objectRef2 = this.doubleAdapter.fromJson(reader);
            intRef &= ~2;
            break;
        }
      }
      reader.endObject();
      LocationDto dto;


      // -1 & ~1 & ~2 = -4, so both fields were present and the plain two-argument constructor is
      // enough.
      if (intRef == -4) {
        dto = new LocationDto(objectRef, objectRef2);
      } else {
        Constructor localConstructor = this.constructorRef;
        if (localConstructor == null) {
          Class<LocationDto> clazz = LocationDto.class;
          localConstructor = clazz.getDeclaredConstructor(Double.class, Double.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
        }
        // A set bit in the mask tells this constructor to use its own default for that parameter.
        // For example, if only longitude arrives, the mask is -1 & ~2 = -3, and bit 1 leaves
        // latitude to its default.
        Object readInstance = localConstructor.newInstance(objectRef, objectRef2, intRef, null);
        dto = (LocationDto) readInstance;
      }
      return dto;
    } catch (Throwable thrown) {
      // Rethrows any Throwable, including checked reflection exceptions, unchanged and without
      // declaring it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, LocationDto value) throws IOException {
    // Null is rejected before anything is written, so a caller that needs null support must wrap
    // this adapter.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("latitude");
    this.doubleAdapter.toJson(writer, value.getLatitude());
    writer.name("longitude");
    this.doubleAdapter.toJson(writer, value.getLongitude());
    writer.endObject();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

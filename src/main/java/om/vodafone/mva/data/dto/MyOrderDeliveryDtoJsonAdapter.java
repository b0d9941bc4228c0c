/*
 * Converts a MyOrderDeliveryDto to and from a JSON object with locationType, fullAddress and poiId
 * strings, through Moshi. All three fields share one String adapter built in the constructor.
 * fromJson walks the object and skips unknown names. It notes each known field by clearing a bit
 * in a mask, and that mask decides between the plain constructor and a cached reflective
 * default-argument constructor. toJson always writes all three fields in table order.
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
 * JSON adapter for [MyOrderDeliveryDto].
 */
public final class MyOrderDeliveryDtoJsonAdapter extends JsonAdapter<MyOrderDeliveryDto> {
  /**
   * Name table; its indexes 0, 1 and 2 are the switch cases and map to mask bits 1, 2 and 4.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Cache for the default-argument constructor, filled when a read first lacks a field. It is
   * volatile so the reference is visible across threads, and a concurrent first lookup only
   * repeats the work.
   */
  public volatile Constructor<MyOrderDeliveryDto> constructorRef;

  public MyOrderDeliveryDtoJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("locationType", "fullAddress", "poiId");
    this.options = of;

    Set<Annotation> emptySet = EmptySet.INSTANCE;
    // An unqualified string adapter serves every field; the name given is only for Moshi's
    // messages.
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "locationType");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(").append("MyOrderDeliveryDto").append(')');
    String sb2 = sb.toString();
    return sb2;
  }

  @Override
  public MyOrderDeliveryDto fromJson(JsonReader reader) throws IOException {
    // reflection exceptions are rethrown unchecked
    try {
      // All bits start set. Reading a field clears its bit whatever its value, null included, so
      // surviving bits flag absent names. A repeated name leaves its last value in place.
      int intRef = -1;
      reader.beginObject();
      String objectRef = null;
      String objectRef2 = null;
      String objectRef3 = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Names not in the table are passed over together with their values.
          case -1: // don't deserialize unknown name
            reader.skipName();
            reader.skipValue();
            break;
          case 0: // locationType
            objectRef = this.stringAdapter.fromJson(reader);
            intRef &= ~1;
            break;
          case 1: // fullAddress
            objectRef2 = this.stringAdapter.fromJson(reader);
            intRef &= ~2;
            break;
          case 2: // poiId
            objectRef3 = this.stringAdapter.fromJson(reader);
            intRef &= ~4;
            break;
        }
      }
      reader.endObject();
      MyOrderDeliveryDto dto;
      // -1 & ~1 & ~2 & ~4 = -8, so all three names arrived and the direct constructor applies.
      if (intRef == -8) {
        dto = new MyOrderDeliveryDto(objectRef, objectRef2, objectRef3);
      } else {
        Constructor<MyOrderDeliveryDto> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = MyOrderDeliveryDto.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Bits left set tell this constructor to use the class's defaults for those parameters.
        // For example, a body with only fullAddress yields -1 & ~2 = -3, leaving bits 1 and 4 set,
        // so locationType and poiId are defaulted.
        Object readInstance = constructor.newInstance(objectRef, objectRef2, objectRef3, intRef, null);
        dto = (MyOrderDeliveryDto) readInstance;
      }
      return dto;
    } catch (Throwable thrown) {
      // Rethrows any Throwable unchanged, so checked reflection exceptions escape without a throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MyOrderDeliveryDto value) throws IOException {
    // A null value is refused before writing starts; nullable output needs a wrapping adapter.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("locationType");
    this.stringAdapter.toJson(writer, value.getLocationType());
    writer.name("fullAddress");
    this.stringAdapter.toJson(writer, value.getFullAddress());
    writer.name("poiId");
    this.stringAdapter.toJson(writer, value.getPoiId());
    writer.endObject();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

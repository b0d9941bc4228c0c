/*
 * Converts PassportConfigurationDto to and from a JSON object with one numeric key,
 * "passportMaxPhotoSize". The value goes through a boxed Integer adapter, so the field type is
 * Integer rather than int. Reading clears mask bit 0 when the key is seen and then either calls
 * the one-argument constructor or a cached reflective defaults constructor. Writing emits the key
 * and its value from the getter.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class PassportConfigurationDtoJsonAdapter extends JsonAdapter<PassportConfigurationDto> {
  public final JsonReader.Options options;

  /**
   * Typed on Integer, matching the Integer.class parameter of the reflective constructor looked up
   * below.
   */
  public final JsonAdapter<Integer> integerAdapter;

  public volatile Constructor<PassportConfigurationDto> constructorRef;

  public PassportConfigurationDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("passportMaxPhotoSize");
    this.options = options;
    // The adapter is requested for Integer.class with no qualifiers, so Moshi picks its standard
    // number handling for the field.
    JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "passportMaxPhotoSize");
    this.integerAdapter = integerAdapter;
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PassportConfigurationDto)";
  }

  @Override
  public PassportConfigurationDto fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Single-field mask: -1 when the key is missing, 0xfffffffe once it has been read.
      int _mask = -1;
      Integer passportMaxPhotoSize = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A repeated key overwrites the earlier value; the bit is already clear, so the mask
            // does not change.
            passportMaxPhotoSize = this.integerAdapter.fromJson(reader);
            _mask &= 0xfffffffe;
            break;
          default:
        }
      }
      reader.endObject();
      Object localInstance;
      // When the key appeared, its value is passed as read, without the DTO's default being
      // involved.
      if (_mask == 0xfffffffe) {
        // All parameters with defaults are set, invoke the constructor directly
        localInstance = new PassportConfigurationDto(passportMaxPhotoSize);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<PassportConfigurationDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The lookup needs Integer.class, not int.class, for the first parameter; using the
          // primitive would not match the boxed field.
          localConstructor = PassportConfigurationDto.class.getDeclaredConstructor(Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "PassportConfigurationDto…his.constructorRef = it }");
        }
        // Here the mask is always -1, because only one field exists and it was missing.
        localInstance = localConstructor.newInstance(passportMaxPhotoSize, _mask, null);
        kotlinx.coroutines.g0.j(localInstance, "localConstructor.newInst…torMarker */ null\n      )");
      }
      return (PassportConfigurationDto)localInstance;
    } catch (Throwable thrown) {
      // Reflection exceptions such as InvocationTargetException propagate as they are, not wrapped
      // in a RuntimeException.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PassportConfigurationDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("passportMaxPhotoSize");
    // The getter's Integer is handed to the same adapter used for reading, keeping the wire format
    // symmetric.
    this.integerAdapter.toJson(writer, value_.getPassportMaxPhotoSize());
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

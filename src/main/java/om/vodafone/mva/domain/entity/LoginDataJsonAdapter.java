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
 * JsonAdapter for {@link LoginData}.
 */
public final class LoginDataJsonAdapter extends JsonAdapter {
  /**
   * Indexes 0 to 3 in fromJson follow this order: preferredName, firstName, lastName, email.
   * Adding or moving a name needs a new branch and mask bit.
   */
  public final JsonReader.Options options = JsonReader.Options.of("preferredName", "firstName", "lastName", "email");

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * It is resolved on the first partial read and reused after that. Volatile publishes it to other
   * threads.
   */
  public volatile Constructor<LoginData> constructorRef;

  /**
   * @param moshi used to look up the field adapters
   */
  public LoginDataJsonAdapter(Moshi moshi) {
    // All four String fields share this one adapter.
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "preferredName");
  }

  /**
   * @param reader parser positioned at the start of a JSON object; its known fields are read into a new
   *     {@link LoginData}
   */
  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    String email = null;
    reader.beginObject();
    String preferredName = null;
    // All three names, like email, start as null.
    String firstName = preferredName;
    String lastName = firstName;
    // Each set bit marks a field that has not been read.
    int mask = -1;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index == 3) {
                email = this.nullableStringAdapter.fromJson(reader);
                // Bit 3 (value 8) marks email. Clearing happens even when the value is null, so an
                // explicit null overrides the default.
                mask &= -9;
              }
            } else {
              lastName = this.nullableStringAdapter.fromJson(reader);
              mask &= -5;
            }
          } else {
            firstName = this.nullableStringAdapter.fromJson(reader);
            mask &= -3;
          }
        } else {
          preferredName = this.nullableStringAdapter.fromJson(reader);
          mask &= -2;
        }
      } else {
        // Names outside the four known ones come here and leave every field and the mask
        // untouched.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    LoginData result;
    // -1 with bits 0 to 3 cleared is -16, so every field was present. A repeated name keeps its
    // last value.
    if (mask == -16) {
      result = new LoginData(preferredName, firstName, lastName, email);
    } else {
      // Missing fields get their defaults from the synthetic constructor.
      try {
        Constructor<LoginData> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = LoginData.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Each set low bit defaults its parameter. For example, only "email" read gives mask -9,
        // so the first three take their defaults.
        result = constructor.newInstance(preferredName, firstName, lastName, email, mask, null);
      } catch (ReflectiveOperationException e) {
        // The reflective exception escapes unchecked and unwrapped.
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
    LoginData data = (LoginData) value;
    if (data != null) {
      // All four names are always written, null values included.
      writer.beginObject();
      writer.name("preferredName");
      this.nullableStringAdapter.toJson(writer, data.getPreferredName());
      writer.name("firstName");
      this.nullableStringAdapter.toJson(writer, data.getFirstName());
      writer.name("lastName");
      this.nullableStringAdapter.toJson(writer, data.getLastName());
      writer.name("email");
      this.nullableStringAdapter.toJson(writer, data.getEmail());
      writer.endObject();
    } else {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(LoginData)";
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

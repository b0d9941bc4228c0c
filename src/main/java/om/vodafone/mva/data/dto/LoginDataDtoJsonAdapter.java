/*
 * Converts a LoginDataDto to and from a JSON object with four string fields (preferredName,
 * firstName, lastName and email) through Moshi. One String adapter, created in the constructor,
 * reads and writes every field. fromJson clears one bit of a mask per field it meets. A full set
 * of fields goes to the plain constructor; otherwise the mask goes to a default-argument
 * constructor that is found by reflection and cached. toJson always writes all four names in the
 * same order.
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
 * JSON adapter for [LoginDataDto].
 */
public final class LoginDataDtoJsonAdapter extends JsonAdapter<LoginDataDto> {
  /**
   * Name table whose positions 0 to 3 match the switch cases in fromJson and the bits 1, 2, 4 and
   * 8 cleared for each field.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Cache for the reflective default-argument constructor, filled on the first read that lacks
   * some field. It is volatile so the cached value is visible across threads.
   */
  public volatile Constructor<LoginDataDto> constructorRef;

  public LoginDataDtoJsonAdapter(Moshi moshi) {
    JsonReader.Options of = JsonReader.Options.of("preferredName", "firstName", "lastName", "email");
    this.options = of;

    Set<Annotation> emptySet = EmptySet.INSTANCE;
    // All four fields are strings, so a single adapter without qualifiers serves them all. The
    // name passed here only labels Moshi's messages.
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "preferredName");
    this.stringAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(33);
    sb.append("GeneratedJsonAdapter(").append("LoginDataDto").append(')');
    String sb2 = sb.toString();
    return sb2;
  }

  @Override
  public LoginDataDto fromJson(JsonReader reader) throws IOException {
    // reflection exceptions are rethrown unchecked
    try {
      // All bits start set. Reading a field clears its bit, whatever value it had, null included.
      // Remaining set bits therefore mean the name never appeared. A repeated name simply
      // overwrites the earlier value.
      int intRef = -1;
      reader.beginObject();
      String objectRef = null;
      String objectRef2 = null;
      String objectRef3 = null;
      String objectRef4 = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Names outside the table are consumed with their values, so extra server fields are
          // ignored instead of breaking the parse.
          case -1: // don't deserialize unknown name
            reader.skipName();
            reader.skipValue();
            break;
          case 0: // preferredName
            objectRef = this.stringAdapter.fromJson(reader);
            intRef &= ~1;
            break;
          case 1: // firstName
            objectRef2 = this.stringAdapter.fromJson(reader);
            intRef &= ~2;
            break;
          case 2: // lastName
            objectRef3 = this.stringAdapter.fromJson(reader);
            intRef &= ~4;
            break;
          case 3: // email
            objectRef4 = this.stringAdapter.fromJson(reader);
            intRef &= ~8;
            break;
        }
      }
      reader.endObject();
      LoginDataDto dto;
      // -1 minus bits 1, 2, 4 and 8 gives -16, meaning all four names were seen and no defaults
      // are needed.
      if (intRef == -16) {
        dto = new LoginDataDto(objectRef, objectRef2, objectRef3, objectRef4);
      } else {
        Constructor<LoginDataDto> constructor = this.constructorRef;
        if (constructor == null) {
          constructor = (Constructor<LoginDataDto>) LoginDataDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        // Parameters whose bits remain set take the class's own defaults. For example, a body with
        // only email gives -1 & ~8 = -9, so the first three parameters are defaulted.
        Object readInstance = constructor.newInstance(objectRef, objectRef2, objectRef3, objectRef4, intRef, null);
        dto = (LoginDataDto) readInstance;
      }
      return dto;
    } catch (Throwable thrown) {
      // Passes on any Throwable unchanged, such as a missing constructor or a failure inside it,
      // without a checked-exception declaration.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, LoginDataDto value) throws IOException {
    // Refuses a null value outright; null handling must come from a wrapping adapter.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("preferredName");
    this.stringAdapter.toJson(writer, value.getPreferredName());
    writer.name("firstName");
    this.stringAdapter.toJson(writer, value.getFirstName());
    writer.name("lastName");
    this.stringAdapter.toJson(writer, value.getLastName());
    writer.name("email");
    this.stringAdapter.toJson(writer, value.getEmail());
    writer.endObject();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Converts between a JSON object and PhoneNumberDto, reading five string properties through one
 * String adapter and the two flags, default and userIsOwner, through one Boolean adapter. fromJson
 * tracks which of the seven keys appeared in a bit mask. With all present it calls the plain
 * constructor; otherwise a reflective constructor, found once and cached, receives the mask so
 * missing properties take their defaults. toJson writes the same keys in the same order.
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
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberDtoJsonAdapter extends JsonAdapter<PhoneNumberDto> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Shared by both flag properties, default and userIsOwner.
   */
  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Filled lazily the first time an input omits a key.
   */
  public volatile Constructor<PhoneNumberDto> constructorRef;

  public PhoneNumberDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The JSON key default is matched at index 3 and held in the local isDefault, because default
    // is a reserved word in Java; toJson reads it back through getDefault.
    JsonReader.Options of = JsonReader.Options.of("phoneNumber", "title", "type",
        "default", "userIsOwner", "simStatus", "nickname");
    this.options = of;
    Set<Annotation> emptySet = Collections.emptySet();
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "phoneNumber");
    this.stringAdapter = adapter;
    Set<Annotation> emptySet2 = Collections.emptySet();
    JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class, emptySet2, "default");
    this.booleanAdapter = adapter2;
  }

  @Override
  public PhoneNumberDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Bit n is cleared when key n is read, including when its value is JSON null.
    int mask = -1;
    String phoneNumber = null;
    String title = null;
    String type = null;
    Boolean isDefault = null;
    Boolean userIsOwner = null;
    String simStatus = null;
    String nickname = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Keys outside the table are skipped together with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          phoneNumber = stringAdapter.fromJson(reader);
          mask &= 0xfffffffe;
          break;
        case 1:
          title = stringAdapter.fromJson(reader);
          mask &= 0xfffffffd;
          break;
        case 2:
          type = stringAdapter.fromJson(reader);
          mask &= 0xfffffffb;
          break;
        case 3:
          // Both flags are held as boxed Boolean locals, so either can end up null.
          isDefault = booleanAdapter.fromJson(reader);
          mask &= 0xfffffff7;
          break;
        case 4:
          userIsOwner = booleanAdapter.fromJson(reader);
          mask &= 0xffffffef;
          break;
        case 5:
          simStatus = stringAdapter.fromJson(reader);
          mask &= 0xffffffdf;
          break;
        case 6:
          nickname = stringAdapter.fromJson(reader);
          mask &= 0xffffffbf;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // 0xffffff80 requires all seven bits cleared. Example: an object with only phoneNumber, title
    // and type leaves the mask at 0xfffffff8, so the reflective constructor supplies defaults for
    // default, userIsOwner, simStatus and nickname.
    if (mask == 0xffffff80) {
      return new PhoneNumberDto(phoneNumber, title, type, isDefault, userIsOwner, simStatus,
          nickname);
    } else {
      try {
        Constructor<PhoneNumberDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Two Boolean.class entries match the flag properties in the fourth and fifth positions,
          // followed by the int mask and the marker type.
          Constructor<PhoneNumberDto> kotlinConstructor = PhoneNumberDto.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, Boolean.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          Intrinsics.checkNotNullExpressionValue(kotlinConstructor, "PhoneNumberDto::class.ja…his.constructorRef = it }");
          this.constructorRef = kotlinConstructor;
          localConstructor = kotlinConstructor;
        }
        // The mask goes right after the seven values, and null fills the marker parameter.
        PhoneNumberDto newInstance = localConstructor.newInstance(phoneNumber, title, type, isDefault, userIsOwner, simStatus, nickname, mask, null
        );
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
        return newInstance;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, PhoneNumberDto phoneNumberDto) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input throws rather than writing JSON null; nullSafe() allows it.
    if (phoneNumberDto == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("phoneNumber");
    stringAdapter.toJson(writer, phoneNumberDto.getPhoneNumber());
    writer.name("title");
    stringAdapter.toJson(writer, phoneNumberDto.getTitle());
    writer.name("type");
    stringAdapter.toJson(writer, phoneNumberDto.getType());
    writer.name("default");
    // The default flag is written through the Boolean adapter under the JSON name default.
    booleanAdapter.toJson(writer, phoneNumberDto.getDefault());
    writer.name("userIsOwner");
    booleanAdapter.toJson(writer, phoneNumberDto.getUserIsOwner());
    writer.name("simStatus");
    stringAdapter.toJson(writer, phoneNumberDto.getSimStatus());
    writer.name("nickname");
    stringAdapter.toJson(writer, phoneNumberDto.getNickname());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PhoneNumberDto)";
  }

  // Rethrows the given throwable unchanged, including checked reflection exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

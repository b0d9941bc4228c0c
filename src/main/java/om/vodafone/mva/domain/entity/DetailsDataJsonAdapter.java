/*
 * Maps a twelve-key JSON object to a DetailsData and back. Eleven String keys share one delegate,
 * and successfullyRecognized uses a Boolean delegate. fromJson walks the object once, keeping each
 * recognised value in a local and clearing that key's bit in an int mask. The mask then chooses
 * the plain constructor when all twelve keys were seen, or a cached reflective constructor that
 * fills in defaults otherwise. toJson writes all twelve keys from the getters in the same order as
 * the options table. The only mutable state is the lazily cached constructor, so one instance can
 * serve repeated reads and writes.
 */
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
 * This class can read and write DetailsData values as JSON objects.
 */
public final class DetailsDataJsonAdapter extends JsonAdapter<DetailsData> {
  /**
   * Stays null until the first read that lacks a key, and is reused after that. Because it is
   * volatile, a reference stored by one thread is visible to others; two threads racing here only
   * look the constructor up twice.
   */
  public volatile Constructor<DetailsData> constructorRef;

  // Field names as they appear in JSON.
  public final JsonReader.Options options = JsonReader.Options.of(
      "name",
      "civilNumber",
      "expiryDate",
      "birthDate",
      "successfullyRecognized",
      "nickname",
      "alternativePhone",
      "country",
      "nationality",
      "passportNumber",
      "emailId",
      "reason"
  );

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Delegates are looked up once per adapter instance. All eleven String keys share stringAdapter,
   * so changing how one String key is read changes all of them.
   */
  public DetailsDataJsonAdapter(Moshi moshi) {
    super();
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
       "name");
    this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE,
       "successfullyRecognized");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public DetailsData fromJson(JsonReader reader) throws IOException {
    Boolean successfullyRecognized = null;
    String name = null;
    String civilNumber = null;
    String expiryDate = null;
    String birthDate = null;
    String nickname = null;
    String alternativePhone = null;
    String country = null;
    String nationality = null;
    String passportNumber = null;
    String emailId = null;
    String reason = null;

    // All 32 bits start set. Reading the key at index i of options clears bit i, so the options
    // order, the case labels and the shift amounts must stay aligned. A key whose JSON value is
    // null still clears its bit, so that null reaches the constructor instead of the default. A
    // repeated key overwrites the earlier value and clears the same bit again.
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName gives either an index into options or -1, so the switch covers every result
      // without a default case.
      switch (reader.selectName(this.options)) {
        case 0:
          name = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 0);
          break;

        case 1:
          civilNumber = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 1);
          break;

        case 2:
          expiryDate = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 2);
          break;

        case 3:
          birthDate = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 3);
          break;

        case 4:
          successfullyRecognized = this.booleanAdapter.fromJson(reader);
          mask &= ~(1 << 4);
          break;

        case 5:
          nickname = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 5);
          break;

        case 6:
          alternativePhone = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 6);
          break;

        case 7:
          country = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 7);
          break;

        case 8:
          nationality = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 8);
          break;

        case 9:
          passportNumber = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 9);
          break;

        case 10:
          emailId = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 10);
          break;

        case 11:
          reason = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 11);
          break;

        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // When all twelve keys are seen, bits 0 to 11 are cleared, which leaves exactly 0xfffff000.
    // For example, a body holding only name and reason clears bits 0 and 11, leaving 0xfffff7fe,
    // so the reflective branch runs.
    if (mask == 0xfffff000) {
      // All parameters with defaults are set, invoke the constructor directly
      return new DetailsData(
          name,
          civilNumber,
          expiryDate,
          birthDate,
          successfullyRecognized,
          nickname,
          alternativePhone,
          country,
          nationality,
          passportNumber,
          emailId,
          reason
      );
    } else {
      // Reflectively invoke the synthetic defaults constructor
      try {
        // The volatile field is read once into a local, so the null check and the call use the
        // same reference.
        Constructor<DetailsData> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The twelve parameter types must match the property types in order, followed by the int
          // mask and the marker type. If no such constructor exists, NoSuchMethodException is
          // thrown and reaches the catch below.
          localConstructor = DetailsData.class.getDeclaredConstructor(
            String.class,
            String.class,
            String.class,
            String.class,
            Boolean.class,
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // The mask is passed unchanged, so its set bits mark the parameters whose keys never
        // appeared. The final null fills the marker slot.
        return localConstructor.newInstance(
            name,
            civilNumber,
            expiryDate,
            birthDate,
            successfullyRecognized,
            nickname,
            alternativePhone,
            country,
            nationality,
            passportNumber,
            emailId,
            reason,
            mask, 
            null);
      } catch (Exception e) {
        // Reflection failures, including an InvocationTargetException that wraps an error from the
        // constructor itself, leave fromJson as they are, without being wrapped again.
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, DetailsData value) throws IOException {
    // A null value fails here instead of being written as JSON null; nullable values need the
    // nullSafe wrapper named in the message.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Every key is written whatever its value, using the spelling and order of options, so reading
    // this output back clears all twelve bits.
    writer.beginObject();
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.name("civilNumber");
    this.stringAdapter.toJson(writer, value.getCivilNumber());
    writer.name("expiryDate");
    this.stringAdapter.toJson(writer, value.getExpiryDate());
    writer.name("birthDate");
    this.stringAdapter.toJson(writer, value.getBirthDate());
    writer.name("successfullyRecognized");
    this.booleanAdapter.toJson(writer, value.getSuccessfullyRecognized());
    writer.name("nickname");
    this.stringAdapter.toJson(writer, value.getNickname());
    writer.name("alternativePhone");
    this.stringAdapter.toJson(writer, value.getAlternativePhone());
    writer.name("country");
    this.stringAdapter.toJson(writer, value.getCountry());
    writer.name("nationality");
    this.stringAdapter.toJson(writer, value.getNationality());
    writer.name("passportNumber");
    this.stringAdapter.toJson(writer, value.getPassportNumber());
    writer.name("emailId");
    this.stringAdapter.toJson(writer, value.getEmailId());
    writer.name("reason");
    this.stringAdapter.toJson(writer, value.getReason());
    writer.endObject();
  }

  @Override
  public String toString() {
    // This fixed label identifies the adapter in logs and debugger views; it is not JSON.
    return "GeneratedJsonAdapter(DetailsData)";
  }

  // Rethrows any exception unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Converts DetailsDataDto to and from a JSON object with twelve keys. Eleven of them are strings
 * that share one String adapter, and successfullyRecognized goes through a Boolean adapter.
 * fromJson walks the object once, stores each matched value in a local and clears that key's bit
 * in a 32-bit mask. It then picks a constructor: the public twelve-argument one when every key was
 * seen, or else one found by reflection that also takes the mask and a marker, cached in
 * constructorRef. toJson writes the twelve keys in the order of the options table.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * JsonAdapter for {@link DetailsDataDto}.
 */
public final class DetailsDataDtoJsonAdapter extends JsonAdapter<DetailsDataDto> {
    /**
     * The index order here must match the switch in fromJson. name is 0 and reason is 11, and
     * index n clears bit n of the mask.
     */
    public final JsonReader.Options options;

    /**
     * A single instance serves all eleven String fields. The name given when creating it is just
     * the first of them.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Filled on the first object that lacks at least one key, then reused. Being volatile, a
     * stored value is visible to other threads, and a race only repeats the lookup.
     */
    public volatile Constructor<DetailsDataDto> constructorRef;

    public DetailsDataDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "civilNumber", "expiryDate", "birthDate", "successfullyRecognized", "nickname",
                "alternativePhone", "country", "nationality", "passportNumber", "emailId", "reason");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "successfullyRecognized");
    }

    @Override
    public DetailsDataDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // Bits 0 to 11 track the twelve keys in options order. All start set, so any of those bits
        // still set after the loop names a key that was not in the JSON.
        int mask0 = -1;
        String name = null;
        String civilNumber = null;
        String expiryDate = null;
        String birthDate = null;
        Boolean successfullyRecognized = null;
        String nickname = null;
        String alternativePhone = null;
        String country = null;
        String nationality = null;
        String passportNumber = null;
        String emailId = null;
        String reason = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown names are skipped along with their value, so extra payload fields never
                // fail the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = stringAdapter.fromJson(reader);
                    // Each case clears only its own bit by ANDing with the complement of 1 << n.
                    // For example, case 4 uses 0xFFFFFFEF to clear bit 4 (value 16).
                    mask0 = (int) (mask0 & 0xfffffffeL);
                    break;
                case 1:
                    civilNumber = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffffdL);
                    break;
                case 2:
                    expiryDate = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffffbL);
                    break;
                case 3:
                    birthDate = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffff7L);
                    break;
                case 4:
                    // This is the only field not read as a string. A JSON null still clears bit 4
                    // and leaves successfullyRecognized null.
                    successfullyRecognized = booleanAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xffffffefL);
                    break;
                case 5:
                    nickname = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xffffffdfL);
                    break;
                case 6:
                    alternativePhone = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xffffffbfL);
                    break;
                case 7:
                    country = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xffffff7fL);
                    break;
                case 8:
                    nationality = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffeffL);
                    break;
                case 9:
                    passportNumber = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffdffL);
                    break;
                case 10:
                    emailId = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffbffL);
                    break;
                case 11:
                    reason = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffff7ffL);
                    break;
            }
        }

        reader.endObject();
        // Clearing all twelve low bits gives 0xFFFFF000. If only reason is missing, bit 11 stays
        // set and the mask is 0xFFFFF800, so the reflective branch runs instead.
        if (mask0 == (int) 0xfffff000L) {
            return new DetailsDataDto(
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
            try {
                Constructor<DetailsDataDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // The parameter list repeats the twelve field types in constructor order,
                    // followed by the int mask and the marker class. It has to change whenever a
                    // field is added, removed or reordered, or the lookup fails.
                    localConstructor = DetailsDataDto.class.getDeclaredConstructor(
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
                    constructorRef = localConstructor;
                }

                // The trailing null fills the marker parameter. The mask lets the constructor tell
                // which of the twelve arguments were never read.
                DetailsDataDto instance = localConstructor.newInstance(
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
                        mask0,
                        null
                );
                return instance;
            } catch (Throwable throwable) {
                // InvocationTargetException from newInstance and NoSuchMethodException from the
                // lookup both pass through unchanged rather than being unwrapped.
                throw sneakyThrow(throwable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, DetailsDataDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Keys are written in options order. A new field needs an entry here, in options, in the
        // switch and in both constructor calls.
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, value_.getName());
        writer.name("civilNumber");
        stringAdapter.toJson(writer, value_.getCivilNumber());
        writer.name("expiryDate");
        stringAdapter.toJson(writer, value_.getExpiryDate());
        writer.name("birthDate");
        stringAdapter.toJson(writer, value_.getBirthDate());
        writer.name("successfullyRecognized");
        booleanAdapter.toJson(writer, value_.getSuccessfullyRecognized());
        writer.name("nickname");
        stringAdapter.toJson(writer, value_.getNickname());
        writer.name("alternativePhone");
        stringAdapter.toJson(writer, value_.getAlternativePhone());
        writer.name("country");
        stringAdapter.toJson(writer, value_.getCountry());
        writer.name("nationality");
        stringAdapter.toJson(writer, value_.getNationality());
        writer.name("passportNumber");
        stringAdapter.toJson(writer, value_.getPassportNumber());
        writer.name("emailId");
        stringAdapter.toJson(writer, value_.getEmailId());
        writer.name("reason");
        stringAdapter.toJson(writer, value_.getReason());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DetailsDataDto)";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

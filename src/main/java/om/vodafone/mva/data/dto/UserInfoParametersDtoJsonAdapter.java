/*
 * Converts a UserInfoParametersDto to and from a JSON object with the keys emergencyTopUp,
 * paymentRetryMaxCount, paymentRetryInterval, nameAllowedCharacters and feedbackEnabled. Each
 * key's value goes through its own adapter, which the constructor obtains from Moshi. fromJson
 * accepts keys in any order and records in a bit mask which ones appeared. It then builds the DTO
 * directly when all five were present, or through a cached reflective constructor otherwise.
 * toJson writes all five keys in one fixed order.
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

import kotlin.collections.EmptySet;

public final class UserInfoParametersDtoJsonAdapter extends JsonAdapter {
    /**
     * Holds the DTO constructor that takes the five values plus a mask and a marker. It is looked
     * up on the first read that lacks a key and then reused. Because the field is volatile, a
     * value set by one thread is visible to the others, and two threads that both find it null at
     * worst repeat the lookup.
     */
    public volatile Constructor<UserInfoParametersDto> constructorRef;
    /**
     * Key names in index order: emergencyTopUp is 0 and feedbackEnabled is 4. The fromJson
     * branches test these indexes, and each index also picks the mask bit its branch clears, so a
     * new key needs a matching branch, bit and constructor argument.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<PriceDto> emergencyTopUpAdapter;
    public final JsonAdapter<Integer> paymentRetryMaxCountAdapter;
    public final JsonAdapter<Long> paymentRetryIntervalAdapter;
    public final JsonAdapter<String> nameAllowedCharactersAdapter;
    public final JsonAdapter<Boolean> feedbackEnabledAdapter;

    public UserInfoParametersDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("emergencyTopUp", "paymentRetryMaxCount", "paymentRetryInterval", "nameAllowedCharacters", "feedbackEnabled");
        // Each field adapter is requested with an empty qualifier set, so Moshi returns its plain
        // adapter for that type; the last argument is the field name.
        this.emergencyTopUpAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "emergencyTopUp");
        this.paymentRetryMaxCountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "paymentRetryMaxCount");
        this.paymentRetryIntervalAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "paymentRetryInterval");
        this.nameAllowedCharactersAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nameAllowedCharacters");
        this.feedbackEnabledAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "feedbackEnabled");
    }

    /**
     * Expects the reader at the start of a JSON object and consumes it through the closing brace.
     * When a key repeats, the later value overwrites the earlier one.
     */
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(jsonReader, "reader");
            jsonReader.beginObject();
            // Mask of keys not yet seen. It starts with every bit set, and bit n is cleared when
            // the key at options index n is read. A key present with a JSON null still clears its
            // bit, so null is passed on as a real argument, not treated as absent.
            int i = -1;
            PriceDto priceDto = null;
            Integer numValueOf = null;
            Long lValueOf = null;
            String strValueOf = null;
            Boolean boolean5 = null;
            while (jsonReader.hasNext()) {
                // selectName gives the key's index in options, or -1 when the name matches none of
                // them.
                int i2 = jsonReader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 == 0) {
                        priceDto = this.emergencyTopUpAdapter.fromJson(jsonReader);
                        // -2 is ~1 and clears bit 0; the later branches clear bits 1 to 4 with -3,
                        // -5, -9 and -17.
                        i &= -2;
                    } else if (i2 == 1) {
                        numValueOf = this.paymentRetryMaxCountAdapter.fromJson(jsonReader);
                        i &= -3;
                    } else if (i2 == 2) {
                        lValueOf = this.paymentRetryIntervalAdapter.fromJson(jsonReader);
                        i &= -5;
                    } else if (i2 == 3) {
                        strValueOf = this.nameAllowedCharactersAdapter.fromJson(jsonReader);
                        i &= -9;
                    } else if (i2 == 4) {
                        boolean5 = this.feedbackEnabledAdapter.fromJson(jsonReader);
                        i &= -17;
                    }
                } else {
                    // Drops an unknown key together with its whole value, nested or not, so the
                    // next loop pass starts on the following key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -32 means bits 0 to 4 are all clear, so every key was seen. Example: a body without
            // feedbackEnabled leaves bit 4 set, making i -16, so the reflective path below runs.
            if (i == -32) {
                return new UserInfoParametersDto(priceDto, numValueOf, lValueOf, strValueOf, boolean5);
            }
            // Read into a local so the volatile field is read once on this path.
            Constructor<UserInfoParametersDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int and marker parameters follow the signature Kotlin gives a constructor
                // with default arguments. If the DTO lacks such a constructor,
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = UserInfoParametersDto.class.getDeclaredConstructor(PriceDto.class, Integer.class, Long.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "UserInfoParametersDto::c\u2026his.constructorRef = it }");
            }
            // The mask tells the constructor which arguments were absent, so it substitutes its
            // defaults for them, and null fills the marker slot. Example: with i at -16, bit 4 is
            // the only one of the five parameter bits still set, so only feedbackEnabled takes its
            // default.
            Object objNewInstance = constructor.newInstance(priceDto, numValueOf, lValueOf, strValueOf, boolean5, i, null);
            kotlinx.coroutines.g0.j(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (UserInfoParametersDto) objNewInstance;
        } catch (Throwable throwable) {
            // Checked reflection exceptions, such as InvocationTargetException, reach the caller
            // as they are, even though fromJson declares only IOException. The helper throws by
            // itself; the throw keyword here only lets the compiler see that the block ends.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Writes a JSON object with all five keys. Each value, null or not, is passed to its field
     * adapter, which decides what is written for it.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        UserInfoParametersDto userInfoParametersDto = (UserInfoParametersDto) value;
        kotlinx.coroutines.g0.k(jsonWriter, "writer");
        // A null DTO fails here with NullPointerException, before anything reaches the writer.
        Objects.requireNonNull(userInfoParametersDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("emergencyTopUp");
        this.emergencyTopUpAdapter.toJson(jsonWriter, userInfoParametersDto.getEmergencyTopUp());
        jsonWriter.name("paymentRetryMaxCount");
        this.paymentRetryMaxCountAdapter.toJson(jsonWriter, userInfoParametersDto.getPaymentRetryMaxCount());
        jsonWriter.name("paymentRetryInterval");
        this.paymentRetryIntervalAdapter.toJson(jsonWriter, userInfoParametersDto.getPaymentRetryInterval());
        jsonWriter.name("nameAllowedCharacters");
        this.nameAllowedCharactersAdapter.toJson(jsonWriter, userInfoParametersDto.getNameAllowedCharacters());
        jsonWriter.name("feedbackEnabled");
        this.feedbackEnabledAdapter.toJson(jsonWriter, userInfoParametersDto.getFeedbackEnabled());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // A fixed label naming the DTO type this adapter handles.
        return "GeneratedJsonAdapter(UserInfoParametersDto)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

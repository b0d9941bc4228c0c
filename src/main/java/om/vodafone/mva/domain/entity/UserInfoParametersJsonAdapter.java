/*
 * Converts a UserInfoParameters object to and from a JSON object with five keys, each handled by
 * its own adapter that Moshi supplies when this class is built. fromJson reads the keys in any
 * order into locals and records in a bit mask which ones it saw. If all five were present it calls
 * the five-argument constructor; otherwise it calls a constructor found by reflection, which takes
 * the mask and fills in defaults for the absent keys. toJson writes all five keys in a fixed
 * order. The only mutable state shared between calls is the lazily cached constructor.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class UserInfoParametersJsonAdapter extends JsonAdapter<UserInfoParameters> {
    public final JsonAdapter<Price> emergencyTopUpAdapter;
    public final JsonAdapter<Integer> paymentRetryMaxCountAdapter;
    public final JsonAdapter<Long> paymentRetryIntervalAdapter;
    public final JsonAdapter<String> nameAllowedCharactersAdapter;
    public final JsonAdapter<Boolean> feedbackEnabledAdapter;
    /**
     * The order of the names fixes the index that selectName returns, and both the switch cases
     * and the mask bits depend on it; reordering the names without changing both would send values
     * to the wrong property.
     */
    public final JsonReader.Options options;
    /**
     * Looked up the first time an input lacks a key. It is volatile so other threads see the
     * stored reference; if two threads race, both store the same constructor, which does no harm.
     */
    public volatile Constructor<UserInfoParameters> constructorCache;

    public UserInfoParametersJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("emergencyTopUp", "paymentRetryMaxCount", "paymentRetryInterval", "nameAllowedCharacters", "feedbackEnabled");
        EmptySet annotations = EmptySet.INSTANCE;
        this.emergencyTopUpAdapter = moshi.adapter(Price.class, annotations, "emergencyTopUp");
        this.paymentRetryMaxCountAdapter = moshi.adapter(Integer.class, annotations, "paymentRetryMaxCount");
        this.paymentRetryIntervalAdapter = moshi.adapter(Long.class, annotations, "paymentRetryInterval");
        this.nameAllowedCharactersAdapter = moshi.adapter(String.class, annotations, "nameAllowedCharacters");
        this.feedbackEnabledAdapter = moshi.adapter(Boolean.class, annotations, "feedbackEnabled");
    }

    @Override
    public UserInfoParameters fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each bit is cleared once its property has been read
        int mask = -1;
        Price emergencyTopUp = null;
        Integer paymentRetryMaxCount = null;
        Long paymentRetryInterval = null;
        String nameAllowedCharacters = null;
        Boolean feedbackEnabled = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // selectName leaves a name it does not match unread, so the name must be
                    // skipped before its value; unknown keys are ignored rather than rejected.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    emergencyTopUp = emergencyTopUpAdapter.fromJson(reader);
                    mask = mask & -2;
                    break;
                case 1:
                    paymentRetryMaxCount = paymentRetryMaxCountAdapter.fromJson(reader);
                    mask = mask & -3;
                    break;
                case 2:
                    paymentRetryInterval = paymentRetryIntervalAdapter.fromJson(reader);
                    mask = mask & -5;
                    break;
                case 3:
                    nameAllowedCharacters = nameAllowedCharactersAdapter.fromJson(reader);
                    mask = mask & -9;
                    break;
                case 4:
                    feedbackEnabled = feedbackEnabledAdapter.fromJson(reader);
                    mask = mask & -17;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -32 is -1 with its low five bits cleared, which happens only when every key was seen.
        // For example, if paymentRetryInterval is absent, bit 2 stays set and mask is -28, so
        // control takes the reflective path. A key whose value is JSON null still counts as seen
        // here.
        if (mask == -32) {
            return new UserInfoParameters(emergencyTopUp, paymentRetryMaxCount, paymentRetryInterval, nameAllowedCharacters, feedbackEnabled);
        } else {
            // Some properties were missing: the synthetic constructor applies their defaults
            try {
                Constructor<UserInfoParameters> constructor = constructorCache;
                if (constructor == null) {
                    // The parameter list must match the declared constructor exactly: the five
                    // property types, then the int mask, then the marker type. A mismatch makes
                    // getDeclaredConstructor throw NoSuchMethodException, which is rethrown below.
                    constructor = UserInfoParameters.class.getDeclaredConstructor(
                            Price.class,
                            Integer.class,
                            Long.class,
                            String.class,
                            Boolean.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorCache = constructor;
                }

                // In the Kotlin synthetic constructor a set bit tells it to replace that argument
                // with the property's default. Null fills the marker parameter.
                return constructor.newInstance(emergencyTopUp, paymentRetryMaxCount, paymentRetryInterval, nameAllowedCharacters, feedbackEnabled, mask, null);
            } catch (ReflectiveOperationException e) {
                // Lookup failures, and exceptions the constructor itself throws (wrapped in
                // InvocationTargetException), reach the caller as that same exception object,
                // unchecked.
                throw rethrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserInfoParameters value) throws IOException {
        // A null value fails with NullPointerException before anything is written, so the writer
        // is left unchanged.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written, in the same order as the options; how a null property value is
        // written is left to its adapter and the writer.
        writer.beginObject();
        writer.name("emergencyTopUp");
        emergencyTopUpAdapter.toJson(writer, value.getEmergencyTopUp());
        writer.name("paymentRetryMaxCount");
        paymentRetryMaxCountAdapter.toJson(writer, value.getPaymentRetryMaxCount());
        writer.name("paymentRetryInterval");
        paymentRetryIntervalAdapter.toJson(writer, value.getPaymentRetryInterval());
        writer.name("nameAllowedCharacters");
        nameAllowedCharactersAdapter.toJson(writer, value.getNameAllowedCharacters());
        writer.name("feedbackEnabled");
        feedbackEnabledAdapter.toJson(writer, value.getFeedbackEnabled());
        writer.endObject();
    }

    @Override
    public String toString() {
        // A fixed label naming the target type, shown when the adapter is printed.
        return "GeneratedJsonAdapter(UserInfoParameters)";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so callers can write throw rethrow(e) and
        // the compiler treats the branch as ended. The cast to T is unchecked and erased, so the
        // original exception is thrown unchanged.
        throw (T) thrown;
    }
}

/*
 * Converts UserInfoDto to and from a JSON object with eight keys. The values include strings, a
 * list of phone numbers, nested login data, a parameters object and an integer count, each handled
 * by an adapter that Moshi supplies for its type. fromJson walks the object once, assigns each
 * recognised key to its local and clears that key's bit in a mask, and skips unknown keys. A mask
 * showing every key present calls the public constructor. Any other mask goes to a reflective
 * constructor, found once and cached in constructorRef, which receives the mask so the class can
 * fill in the absent properties. toJson writes all eight keys in the order of options.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class UserInfoDtoJsonAdapter extends JsonAdapter<UserInfoDto> {
    public final JsonReader.Options options;

    /**
     * Serves four properties, enrolmentStatus, orderId, customerCategory and customerType, since
     * Moshi resolves the adapter by type and annotations only.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Decodes a JSON array into a List, passing each element through the adapter for
     * PhoneNumberDto.
     */
    public final JsonAdapter<List<PhoneNumberDto>> phoneNumbersAdapter;

    public final JsonAdapter<LoginDataDto> loginDataAdapter;

    public final JsonAdapter<UserInfoParametersDto> parametersAdapter;

    /**
     * Uses the boxed Integer type, so an absent or null count stays null instead of becoming 0.
     */
    public final JsonAdapter<Integer> amountAvailableNewSimAdapter;

    public volatile Constructor<UserInfoDto> constructorRef;

    public UserInfoDtoJsonAdapter(Moshi moshi) {
        // Positions 0 to 7 are the switch cases in fromJson and bits 0 to 7 of the mask. Adding a
        // key means updating this list, the switch, the expected mask and the reflective parameter
        // list together.
        JsonReader.Options options = JsonReader.Options.of("enrolmentStatus","orderId","phoneNumbers","loginData","parameters","customerCategory","customerType","amountAvailableNewSim");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "enrolmentStatus");
        this.stringAdapter = stringAdapter;
        // Types.newParameterizedType builds the List<PhoneNumberDto> type. Passing a raw
        // List.class would lose the element type.
        JsonAdapter<List<PhoneNumberDto>> phoneNumbersAdapter = moshi.adapter(Types.newParameterizedType(List.class, PhoneNumberDto.class), emptySet, "phoneNumbers");
        this.phoneNumbersAdapter = phoneNumbersAdapter;
        JsonAdapter<LoginDataDto> loginDataAdapter = moshi.adapter(LoginDataDto.class, emptySet, "loginData");
        this.loginDataAdapter = loginDataAdapter;
        JsonAdapter<UserInfoParametersDto> parametersAdapter = moshi.adapter(UserInfoParametersDto.class, emptySet, "parameters");
        this.parametersAdapter = parametersAdapter;
        JsonAdapter<Integer> amountAvailableNewSimAdapter = moshi.adapter(Integer.class, emptySet, "amountAvailableNewSim");
        this.amountAvailableNewSimAdapter = amountAvailableNewSimAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UserInfoDto)";
    }

    @Override
    public UserInfoDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON.
            int i = -1;
            String enrolmentStatus = null;
            String orderId = null;
            List<PhoneNumberDto> list = null;
            LoginDataDto loginDataDto = null;
            UserInfoParametersDto userInfoParametersDto = null;
            String customerCategory = null;
            String customerType = null;
            Integer amountAvailableNewSim = null;
            while (reader.hasNext()) {
                // Every case ends with continue, which moves on to the next name in the object.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // selectName found no match, so the key and its whole value are skipped.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        enrolmentStatus = this.stringAdapter.fromJson(reader);
                        // Bits are cleared with ~(1 << index): -2, -3, -5, -9, -17, -33, -65 and
                        // -129 for indexes 0 through 7.
                        i &= -2;
                        continue;
                    case 1:
                        orderId = this.stringAdapter.fromJson(reader);
                        i &= -3;
                        continue;
                    case 2:
                        // A JSON null for phoneNumbers still clears bit 2, so the list stays null
                        // rather than taking the class's default.
                        list = this.phoneNumbersAdapter.fromJson(reader);
                        i &= -5;
                        continue;
                    case 3:
                        // The nested object is read in full by its own adapter before the loop
                        // continues with the next name.
                        loginDataDto = this.loginDataAdapter.fromJson(reader);
                        i &= -9;
                        continue;
                    case 4:
                        userInfoParametersDto = this.parametersAdapter.fromJson(reader);
                        i &= -17;
                        continue;
                    case 5:
                        customerCategory = this.stringAdapter.fromJson(reader);
                        i &= -33;
                        continue;
                    case 6:
                        customerType = this.stringAdapter.fromJson(reader);
                        i &= -65;
                        continue;
                    case 7:
                        amountAvailableNewSim = this.amountAvailableNewSimAdapter.fromJson(reader);
                        // Clears bit 7, the highest bit in use, since 128 is 1 << 7.
                        i &= -129;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -256 is ~255, meaning all eight bits are cleared. Example: a body holding only
            // enrolmentStatus and phoneNumbers gives -1 & -2 & -5 = -6, which takes the reflective
            // path.
            if (i == -256) {
                return new UserInfoDto(enrolmentStatus, orderId, list, loginDataDto, userInfoParametersDto, customerCategory, customerType, amountAvailableNewSim);
            }
            Constructor<UserInfoDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The list slot is declared as raw List.class because reflection sees erased
                // types. The order is the eight property types, then the int mask and the marker
                // type.
                constructor = UserInfoDto.class.getDeclaredConstructor(String.class, String.class, List.class, LoginDataDto.class, UserInfoParametersDto.class, String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Properties that were absent are passed as null, and the boxed mask tells the class
            // which ones to default.
            UserInfoDto newInstance = constructor.newInstance(enrolmentStatus, orderId, list, loginDataDto, userInfoParametersDto, customerCategory, customerType, amountAvailableNewSim, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection exceptions and nested adapter failures propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserInfoDto value_) throws IOException {
        // A null DTO fails here, so a nullable value must be wrapped with nullSafe.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enrolmentStatus");
        this.stringAdapter.toJson(writer, value_.getEnrolmentStatus());
        writer.name("orderId");
        this.stringAdapter.toJson(writer, value_.getOrderId());
        writer.name("phoneNumbers");
        // The list adapter writes a JSON array, encoding each element with the PhoneNumberDto
        // adapter.
        this.phoneNumbersAdapter.toJson(writer, value_.getPhoneNumbers());
        writer.name("loginData");
        this.loginDataAdapter.toJson(writer, value_.getLoginData());
        writer.name("parameters");
        this.parametersAdapter.toJson(writer, value_.getParameters());
        writer.name("customerCategory");
        this.stringAdapter.toJson(writer, value_.getCustomerCategory());
        writer.name("customerType");
        this.stringAdapter.toJson(writer, value_.getCustomerType());
        writer.name("amountAvailableNewSim");
        this.amountAvailableNewSimAdapter.toJson(writer, value_.getAmountAvailableNewSim());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

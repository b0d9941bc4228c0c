/*
 * Converts Profile objects to and from JSON objects with nine keys: six String fields, a nested
 * PreferredCommunication, a nested IdCard and a list of Address. The constructor fetches one Moshi
 * adapter per distinct type, so one String adapter serves all six text fields, and the nested
 * values go to whatever adapters Moshi returns for their types. fromJson records each key it reads
 * in a bit mask. It then calls the nine-argument constructor when all nine keys appeared.
 * Otherwise it calls a reflectively found constructor that takes the mask, looked up once and
 * cached in a shared field.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class ProfileJsonAdapter extends JsonAdapter<Profile> {
    /**
     * Filled on the first read that misses any key and reused afterwards; volatile so a lookup by
     * one thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor<Profile> cachedConstructor;
    /**
     * selectName returns the position in this list, which is also the case number and the mask
     * bit; reordering names here changes that mapping, and fromJson and the constructor call must
     * follow.
     */
    public final JsonReader.Options options;

    /**
     * Reused for lastName, preferredName, birthDate, email and phoneNumber, since all six
     * properties are Strings.
     */
    public final JsonAdapter<String> firstNameAdapter;

    public final JsonAdapter<PreferredCommunication> preferredCommunicationAdapter;

    public final JsonAdapter<IdCard> idCardAdapter;

    /**
     * Built from a parameterized List-of-Address type, so each element is decoded and encoded as
     * an Address rather than a raw map.
     */
    public final JsonAdapter<java.util.List<Address>> addressAdapter;

    public ProfileJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("firstName", "lastName", "preferredName", "birthDate", "email", "phoneNumber",
                "preferredCommunication", "idCard", "address");
        this.firstNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
        this.preferredCommunicationAdapter = moshi.adapter(PreferredCommunication.class, EmptySet.INSTANCE, "preferredCommunication");
        this.idCardAdapter = moshi.adapter(IdCard.class, EmptySet.INSTANCE, "idCard");
        this.addressAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, Address.class), EmptySet.INSTANCE, "address");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(27);
        sb.append("GeneratedJsonAdapter(").append("Profile").append(')');
        String sbString = sb.toString();
        return sbString;
    }

    @Override
    public Profile fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // All bits start set. Nine keys clear bits 0 to 8, so any of those bits still set
            // marks a property the JSON left out.
            int mask0 = -1;
            java.lang.String firstName = null;
            java.lang.String lastName = null;
            java.lang.String preferredName = null;
            java.lang.String birthDate = null;
            java.lang.String email = null;
            java.lang.String phoneNumber = null;
            PreferredCommunication preferredCommunication = null;
            IdCard idCard = null;
            java.util.List<Address> address = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName leaves an unmatched name unconsumed, so the name and its value,
                    // however deeply nested, are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                    continue;
                    case 0:
                        firstName = this.firstNameAdapter.fromJson(reader);
                        // The bit is cleared when the key appears, even if its value decodes to
                        // null; a repeated key overwrites the value and clears the same bit again.
                        mask0 &= ~(1 << 0);
                    continue;
                    case 1:
                        lastName = this.firstNameAdapter.fromJson(reader);
                        mask0 &= ~(1 << 1);
                    continue;
                    case 2:
                        preferredName = this.firstNameAdapter.fromJson(reader);
                        mask0 &= ~(1 << 2);
                    continue;
                    case 3:
                        birthDate = this.firstNameAdapter.fromJson(reader);
                        mask0 &= ~(1 << 3);
                    continue;
                    case 4:
                        email = this.firstNameAdapter.fromJson(reader);
                        mask0 &= ~(1 << 4);
                    continue;
                    case 5:
                        phoneNumber = this.firstNameAdapter.fromJson(reader);
                        mask0 &= ~(1 << 5);
                    continue;
                    case 6:
                        preferredCommunication = this.preferredCommunicationAdapter.fromJson(reader);
                        mask0 &= ~(1 << 6);
                    continue;
                    case 7:
                        idCard = this.idCardAdapter.fromJson(reader);
                        mask0 &= ~(1 << 7);
                    continue;
                    case 8:
                        address = this.addressAdapter.fromJson(reader);
                        mask0 &= ~(1 << 8);
                    continue;
                }
            }
            reader.endObject();
            Profile localResult;
            // -512: every property was read; otherwise the default-arguments constructor fills the missing ones
            switch (mask0) {
                // Example: all nine keys read gives -1 & ~511 = -512. Missing only address gives
                // -1 & ~255 = -256. Missing email and idCard leaves bits 4 and 7 set, giving -512
                // + 16 + 128 = -368; both of these cases go to default, where the set bits pick
                // the defaulted arguments.
                case -512:
                    localResult = new Profile(firstName, lastName, preferredName, birthDate, email, phoneNumber,
                            preferredCommunication, idCard, address);
                    break;
                default:
                    Constructor<Profile> localConstructor = this.cachedConstructor;
                    if (localConstructor == null) {
                        // The parameter types must follow the nine properties in order, then the
                        // int mask and the marker type; the list parameter is given as the raw
                        // List class, because reflection matches erased types.
                        localConstructor = Profile.class.getDeclaredConstructor(java.lang.String.class, java.lang.String.class,
                                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class,
                                PreferredCommunication.class, IdCard.class, java.util.List.class, int.class,
                                Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.cachedConstructor = localConstructor;
                    }
                    // The marker argument is null; the mask alone tells the constructor which of
                    // the nine arguments to replace.
                    localResult = localConstructor.newInstance(firstName, lastName, preferredName, birthDate, email,
                            phoneNumber, preferredCommunication, idCard, address, mask0, null);
                    break;
            }

            return localResult;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw only satisfies the compiler; checked
            // reflection exceptions and IOException escape unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Profile value_) throws IOException {
        Profile value = value_;
        // A null Profile is rejected at once; wrapping the adapter with nullSafe() allows null.
        java.util.Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Properties are written in the same order and under the same keys as in options, each
        // through the adapter fromJson uses to read it.
        writer.name("firstName");
        this.firstNameAdapter.toJson(writer, value.getFirstName());
        writer.name("lastName");
        this.firstNameAdapter.toJson(writer, value.getLastName());
        writer.name("preferredName");
        this.firstNameAdapter.toJson(writer, value.getPreferredName());
        writer.name("birthDate");
        this.firstNameAdapter.toJson(writer, value.getBirthDate());
        writer.name("email");
        this.firstNameAdapter.toJson(writer, value.getEmail());
        writer.name("phoneNumber");
        this.firstNameAdapter.toJson(writer, value.getPhoneNumber());
        writer.name("preferredCommunication");
        this.preferredCommunicationAdapter.toJson(writer, value.getPreferredCommunication());
        writer.name("idCard");
        this.idCardAdapter.toJson(writer, value.getIdCard());
        writer.name("address");
        this.addressAdapter.toJson(writer, value.getAddress());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

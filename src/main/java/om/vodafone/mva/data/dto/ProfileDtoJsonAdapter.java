/*
 * Maps a JSON profile object with nine keys to a ProfileDto and back. Six string keys share one
 * String adapter, and the nested communication preference, ID card and address list each use their
 * own adapter from the Moshi instance. fromJson dispatches on the key's index and clears that
 * index's bit in a mask. A full set of keys goes to the public constructor; any gap goes to
 * Kotlin's synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all nine keys in the same order as the options.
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

import kotlinx.coroutines.g0;

public final class ProfileDtoJsonAdapter extends JsonAdapter<ProfileDto> {
    public final JsonReader.Options jsonNames;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<PreferredCommunicationDto> preferredCommunicationAdapter;
    public final JsonAdapter<IdCardDto> idCardAdapter;
    public final JsonAdapter<List<AddressDto>> addressListAdapter;
    public volatile Constructor<ProfileDto> constructorRef;

    public ProfileDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Indexes 0 to 8 follow this order and must match both the switch cases and the bit each
        // case clears. Inserting or reordering a name means renumbering all of them.
        this.jsonNames = JsonReader.Options.of("firstName", "lastName", "preferredName", "birthDate", "email", "phoneNumber", "preferredCommunication", "idCard", "address");
        // One adapter instance serves all six string properties; only the first property's name is
        // passed to the lookup.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
        this.preferredCommunicationAdapter = moshi.adapter(PreferredCommunicationDto.class, EmptySet.INSTANCE, "preferredCommunication");
        this.idCardAdapter = moshi.adapter(IdCardDto.class, EmptySet.INSTANCE, "idCard");
        // Builds the parameterized type List<AddressDto> so that Moshi reads each element as an
        // AddressDto; a raw List would not carry the element type.
        this.addressListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddressDto.class), EmptySet.INSTANCE, "address");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public ProfileDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // One bit per property, bits 0 to 8 in key order; all bits start set, meaning every
            // property is still unread.
            int mask = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            PreferredCommunicationDto preferredCommunicationDto = null;
            IdCardDto idCardDto = null;
            List<AddressDto> list = null;
            while (reader.hasNext()) {
                // Each case clears bit n with the mask ~(1 << n): -2, -3, -5, -9, -17, -33, -65,
                // -129 and -257 for indexes 0 to 8. A repeated key clears the same bit again and
                // keeps the latest value.
                switch (reader.selectName(this.jsonNames)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        str3 = this.stringAdapter.fromJson(reader);
                        // -5 is ~4, which clears bit 2 for "preferredName". Values are stored
                        // without null checks, so an explicit null counts as supplied.
                        mask &= -5;
                        break;
                    case 3:
                        str4 = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        str5 = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        str6 = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        preferredCommunicationDto = this.preferredCommunicationAdapter.fromJson(reader);
                        // -65 is ~64, which clears bit 6; the nested object is parsed entirely by
                        // the preferred communication adapter before the loop continues.
                        mask &= -65;
                        break;
                    case 7:
                        idCardDto = this.idCardAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        list = this.addressListAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                }
            }
            reader.endObject();
            // -512 is ~0x1FF, which means all nine low bits are cleared and every key was read.
            // For example, a payload missing only "idCard" leaves bit 7 set, so the mask is -384
            // and the reflective path applies the ID card default.
            if (mask == -512) {
                return new ProfileDto(str, str2, str3, str4, str5, str6, preferredCommunicationDto, idCardDto, list);
            }
            Constructor<ProfileDto> constructor = this.constructorRef;
            if (constructor == null) {
                // List.class appears here without its element type because the runtime constructor
                // signature is erased; the trailing int and marker parameters belong to the
                // synthetic defaults constructor.
                constructor = ProfileDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, PreferredCommunicationDto.class, IdCardDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "ProfileDto::class.java.g\u2026his.constructorRef = it }");
            }
            // The arguments follow the constructor order: nine values, the boxed mask, then null
            // for the marker.
            ProfileDto newInstance = constructor.newInstance(str, str2, str3, str4, str5, str6, preferredCommunicationDto, idCardDto, list, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reader, adapter and reflection errors are all rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, ProfileDto profileDto) throws IOException {
        g0.k(writer, "writer");
        // Rejects a null profile with a NullPointerException; nullable positions need nullSafe()
        // around this adapter.
        Objects.requireNonNull(profileDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("firstName");
        this.stringAdapter.toJson(writer, profileDto.getFirstName());
        writer.name("lastName");
        this.stringAdapter.toJson(writer, profileDto.getLastName());
        writer.name("preferredName");
        this.stringAdapter.toJson(writer, profileDto.getPreferredName());
        writer.name("birthDate");
        this.stringAdapter.toJson(writer, profileDto.getBirthDate());
        writer.name("email");
        this.stringAdapter.toJson(writer, profileDto.getEmail());
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, profileDto.getPhoneNumber());
        writer.name("preferredCommunication");
        // Nested values are delegated to their own adapters, so how those write null or their
        // inner fields is decided there.
        this.preferredCommunicationAdapter.toJson(writer, profileDto.getPreferredCommunication());
        writer.name("idCard");
        this.idCardAdapter.toJson(writer, profileDto.getIdCard());
        writer.name("address");
        this.addressListAdapter.toJson(writer, profileDto.getAddress());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ProfileDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

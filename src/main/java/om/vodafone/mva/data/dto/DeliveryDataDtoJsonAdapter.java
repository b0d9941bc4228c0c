/*
 * Converts DeliveryDataDto to and from a JSON object with fourteen keys. Eleven string keys share
 * one String adapter; relatedItems, address and location have adapters of their own. fromJson()
 * holds each value in a local variable and clears one mask bit per key seen. If all fourteen bits
 * are clear (mask -16384) it calls the plain constructor. Otherwise it calls a reflective
 * constructor that takes every value plus the mask, looked up once and kept in a volatile field.
 * toJson() writes all fourteen keys in options order, so the key list, the switch cases, the
 * constructor parameter order and the writes must stay in step.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class DeliveryDataDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> relatedItemsAdapter;
    public final JsonAdapter<AddressDto> addressAdapter;
    public final JsonAdapter<DeliveryDataLocationDto> locationAdapter;
    /**
     * Filled lazily on the first decode that lacks any key and reused after that. Under concurrent
     * first use, the lookup may run more than once.
     */
    public volatile Constructor<DeliveryDataDto> cachedConstructor;

    public DeliveryDataDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // A key's position here is both its case number and its bit index in fromJson(). slot is position
        // 13, so its bit is 8192 and reading it does mask &= -8193. Inserting a key in the middle
        // shifts every later case and bit.
        this.options = JsonReader.Options.of("id", "relatedItems", "address", "contactNumber", "contactEmail", "deliveryMethod", "instructions", "location", "locationType", "poiId", "paymentType", "errorCode", "errorMessage", "slot");
        // The field name given is only the first user. contactNumber, contactEmail,
        // deliveryMethod, instructions, locationType, poiId, paymentType, errorCode, errorMessage
        // and slot read and write through it too.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id"); // Reused for many fields
        // A parameterized List of String type, so each element of relatedItems is decoded as a
        // string.
        this.relatedItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "relatedItems");
        this.addressAdapter = moshi.adapter(AddressDto.class, SetsKt.emptySet(), "address");
        this.locationAdapter = moshi.adapter(DeliveryDataLocationDto.class, SetsKt.emptySet(), "location");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String id = null;
            List<String> relatedItems = null;
            AddressDto address = null;
            String contactNumber = null;
            String contactEmail = null;
            String deliveryMethod = null;
            String instructions = null;
            DeliveryDataLocationDto location = null;
            String locationType = null;
            String poiId = null;
            String paymentType = null;
            String errorCode = null;
            String errorMessage = null;
            String slot = null;
            // Fourteen low bits, one per key position, all set at the start. A key counts as read
            // once its case runs, even for a JSON null value.
            int mask = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        // Only this case uses the list adapter. Its bit is 1, cleared with -3.
                        relatedItems = this.relatedItemsAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        // address has its own AddressDto adapter and bit 2, cleared with -5.
                        address = this.addressAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        contactNumber = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        contactEmail = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        deliveryMethod = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        instructions = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        // location has bit 7. Its mask literal is -129, which is -(128 + 1).
                        location = this.locationAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        locationType = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        poiId = this.stringAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        paymentType = this.stringAdapter.fromJson(reader);
                        // The pattern holds for every case: bit i is cleared with -(2^i + 1).
                        // Position 10 gives -1025.
                        mask &= -1025;
                        break;
                    case 11:
                        errorCode = this.stringAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        errorMessage = this.stringAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        slot = this.stringAdapter.fromJson(reader);
                        // Position 13 is the last key. After all fourteen, the mask is -1 minus
                        // (2^14 - 1), which is -16384, the value tested below.
                        mask &= -8193;
                        break;
                    case -1:
                        // Unknown keys are dropped: the name is consumed first and then its whole
                        // value, so nested objects or arrays are skipped too.
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -16384) {
                return new DeliveryDataDto(id, relatedItems, address, contactNumber, contactEmail, deliveryMethod, instructions, location, locationType, poiId, paymentType, errorCode, errorMessage, slot);
            } else {
                // Example: an object holding only id and slot ends with -1 & -2 & -8193 = -8194.
                // Twelve bits are still set, and those twelve fields are passed as null.
                Constructor<DeliveryDataDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // Fourteen field types in key order, then int and the marker type. Adding a
                    // field means updating this list, the argument list below and the primary
                    // constructor call together.
                    constructor = DeliveryDataDto.class.getDeclaredConstructor(String.class, List.class, AddressDto.class, String.class, String.class, String.class, String.class, DeliveryDataLocationDto.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "DeliveryDataDto::class.j\u2026his.constructorRef = it }");
                }
                // The arguments must line up with the parameter types above. The trailing null
                // fills the marker parameter.
                Object instance = constructor.newInstance(id, relatedItems, address, contactNumber, contactEmail, deliveryMethod, instructions, location, locationType, poiId, paymentType, errorCode, errorMessage, slot, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (DeliveryDataDto) instance;
            }
        } catch (Throwable thrown) {
            // Reader errors and reflection errors both pass through as the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DeliveryDataDto dto = (DeliveryDataDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value fails before beginObject(), so the writer is left untouched.
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Every field is written, in the same order as options, each through the adapter its case
        // uses in fromJson().
        this.stringAdapter.toJson(writer, dto.getId());
        writer.name("relatedItems");
        this.relatedItemsAdapter.toJson(writer, dto.getRelatedItems());
        writer.name("address");
        this.addressAdapter.toJson(writer, dto.getAddress());
        writer.name("contactNumber");
        this.stringAdapter.toJson(writer, dto.getContactNumber());
        writer.name("contactEmail");
        this.stringAdapter.toJson(writer, dto.getContactEmail());
        writer.name("deliveryMethod");
        this.stringAdapter.toJson(writer, dto.getDeliveryMethod());
        writer.name("instructions");
        this.stringAdapter.toJson(writer, dto.getInstructions());
        writer.name("location");
        // location uses the DeliveryDataLocationDto adapter, not stringAdapter, even though
        // locationType nearby is a string.
        this.locationAdapter.toJson(writer, dto.getLocation());
        writer.name("locationType");
        this.stringAdapter.toJson(writer, dto.getLocationType());
        writer.name("poiId");
        this.stringAdapter.toJson(writer, dto.getPoiId());
        writer.name("paymentType");
        this.stringAdapter.toJson(writer, dto.getPaymentType());
        writer.name("errorCode");
        this.stringAdapter.toJson(writer, dto.getErrorCode());
        writer.name("errorMessage");
        this.stringAdapter.toJson(writer, dto.getErrorMessage());
        writer.name("slot");
        // slot is written last, matching its last place in options, and then the object is closed.
        this.stringAdapter.toJson(writer, dto.getSlot());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DeliveryDataDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

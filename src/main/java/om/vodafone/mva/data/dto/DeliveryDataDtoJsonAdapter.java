package om.vodafone.mva.data.dto;

import com.squareup.moshi.d0;
import com.squareup.moshi.g0;
import com.squareup.moshi.l0;
import com.squareup.moshi.u;
import com.squareup.moshi.z;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.r;

/**
 * Reads and writes DeliveryDataDto, which has fourteen keys, mostly Strings plus a string list, an
 * address and a location.
 */
public final class DeliveryDataDtoJsonAdapter extends u {
    public final z.a options;
    public final u<String> stringAdapter;
    public final u<List<String>> relatedItemsAdapter;
    public final u<AddressDto> addressAdapter;
    public final u<DeliveryDataLocationDto> locationAdapter;
    public volatile Constructor<DeliveryDataDto> cachedConstructor;

    public DeliveryDataDtoJsonAdapter(g0 moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // A key's position here is both its case number and its bit index in a(). slot is position
        // 13, so its bit is 8192 and reading it does mask &= -8193. Inserting a key in the middle
        // shifts every later case and bit.
        this.options = z.a.a("id", "relatedItems", "address", "contactNumber", "contactEmail", "deliveryMethod", "instructions", "location", "locationType", "poiId", "paymentType", "errorCode", "errorMessage", "slot");
        this.stringAdapter = moshi.d(String.class, r.m, "id"); // Reused for many fields
        this.relatedItemsAdapter = moshi.d(l0.e(List.class, String.class), r.m, "relatedItems");
        this.addressAdapter = moshi.d(AddressDto.class, r.m, "address");
        this.locationAdapter = moshi.d(DeliveryDataLocationDto.class, r.m, "location");
    }

    @Override
    public Object a(z reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.d();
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
            // Starts with all bits set. Reading all fourteen fields clears bits 0 to 13, leaving
            // ~(2^14 - 1) = -16384.
            int mask = -1;

            // A repeated key overwrites the earlier value and does not change the mask again. A
            // null returned by an adapter is kept rather than defaulted.
            while (reader.r()) {
                switch (reader.B0(this.options)) {
                    case 0:
                        id = this.stringAdapter.a(reader);
                        mask &= -2;
                        break;
                    case 1:
                        relatedItems = this.relatedItemsAdapter.a(reader);
                        mask &= -3;
                        break;
                    case 2:
                        address = this.addressAdapter.a(reader);
                        mask &= -5;
                        break;
                    case 3:
                        contactNumber = this.stringAdapter.a(reader);
                        mask &= -9;
                        break;
                    case 4:
                        contactEmail = this.stringAdapter.a(reader);
                        mask &= -17;
                        break;
                    case 5:
                        deliveryMethod = this.stringAdapter.a(reader);
                        mask &= -33;
                        break;
                    case 6:
                        instructions = this.stringAdapter.a(reader);
                        mask &= -65;
                        break;
                    case 7:
                        location = this.locationAdapter.a(reader);
                        mask &= -129;
                        break;
                    case 8:
                        locationType = this.stringAdapter.a(reader);
                        mask &= -257;
                        break;
                    case 9:
                        poiId = this.stringAdapter.a(reader);
                        mask &= -513;
                        break;
                    case 10:
                        paymentType = this.stringAdapter.a(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        errorCode = this.stringAdapter.a(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        errorMessage = this.stringAdapter.a(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        slot = this.stringAdapter.a(reader);
                        mask &= -8193;
                        break;
                    case -1:
                        reader.G0();
                        reader.I0();
                        break;
                }
            }
            reader.i();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -16384) {
                return new DeliveryDataDto(id, relatedItems, address, contactNumber, contactEmail, deliveryMethod, instructions, location, locationType, poiId, paymentType, errorCode, errorMessage, slot);
            } else {
                Constructor<DeliveryDataDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The fourteen field types follow declaration order, then the int mask and the
                    // marker type. AddressDto sits third and DeliveryDataLocationDto eighth,
                    // matching their positions in the argument list below.
                    constructor = DeliveryDataDto.class.getDeclaredConstructor(String.class, List.class, AddressDto.class, String.class, String.class, String.class, String.class, DeliveryDataLocationDto.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class, com.squareup.moshi.internal.b.c);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "DeliveryDataDto::class.j\u2026his.constructorRef = it }");
                }
                // Argument order mirrors the lookup above. Swapping two String fields would still
                // run but assign values to the wrong fields.
                Object instance = constructor.newInstance(id, relatedItems, address, contactNumber, contactEmail, deliveryMethod, instructions, location, locationType, poiId, paymentType, errorCode, errorMessage, slot, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (DeliveryDataDto) instance;
            }
        } catch (Throwable thrown) {
            // Reflection failures and I/O errors are rethrown unchanged. Constructor exceptions
            // arrive wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(d0 writer, Object value) throws IOException {
        DeliveryDataDto dto = (DeliveryDataDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null DTO is rejected here instead of being written as JSON null.
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All fourteen keys are written in options order, whatever order the input had.
        writer.d();
        writer.I("id");
        this.stringAdapter.f(writer, dto.id);
        writer.I("relatedItems");
        this.relatedItemsAdapter.f(writer, dto.relatedItems);
        writer.I("address");
        this.addressAdapter.f(writer, dto.address);
        writer.I("contactNumber");
        this.stringAdapter.f(writer, dto.contactNumber);
        writer.I("contactEmail");
        this.stringAdapter.f(writer, dto.contactEmail);
        writer.I("deliveryMethod");
        this.stringAdapter.f(writer, dto.deliveryMethod);
        writer.I("instructions");
        this.stringAdapter.f(writer, dto.instructions);
        writer.I("location");
        this.locationAdapter.f(writer, dto.location);
        writer.I("locationType");
        this.stringAdapter.f(writer, dto.locationType);
        writer.I("poiId");
        this.stringAdapter.f(writer, dto.poiId);
        writer.I("paymentType");
        this.stringAdapter.f(writer, dto.paymentType);
        writer.I("errorCode");
        this.stringAdapter.f(writer, dto.errorCode);
        writer.I("errorMessage");
        this.stringAdapter.f(writer, dto.errorMessage);
        writer.I("slot");
        this.stringAdapter.f(writer, dto.slot);
        writer.k();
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

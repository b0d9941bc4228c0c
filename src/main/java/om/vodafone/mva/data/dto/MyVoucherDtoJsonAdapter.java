/*
 * Converts between JSON objects and MyVoucherDto values with Moshi. fromJson reads known keys in
 * any order into locals and records which ones were present in a bit mask. If all twelve keys were
 * present it builds the object with the plain constructor; otherwise it uses a reflectively found
 * constructor that also takes the mask. toJson writes all twelve keys back in a fixed order
 * through the same adapters. The options table, the switch cases and the mask bits share one
 * ordering, so moving or adding a key means changing all three together with both constructor
 * argument lists.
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

public final class MyVoucherDtoJsonAdapter extends JsonAdapter<MyVoucherDto> {
    /**
     * Position i in this table is case i in fromJson and mask bit 1<<i, so its order must stay in
     * step with both.
     */
    public final JsonReader.Options options;
    /**
     * One adapter serves all eleven string properties, even though it was requested under the name
     * id.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<PriceDto> priceAdapter;
    /**
     * Stays null until the first object with a missing key is read; volatile so that a constructor
     * stored by one thread is seen by others.
     */
    public volatile Constructor<MyVoucherDto> constructorRef;

    public MyVoucherDtoJsonAdapter(Moshi moshi) {
        super();
        // The valid-from key is spelled vallidFrom here and in toJson, so changing the spelling on
        // only one side would stop written output from reading back.
        options = JsonReader.Options.of("id", "type", "serialNumber", "secretCode", "status", "price", "vallidFrom", "validTo", "createdBy", "transferredTo", "created", "redeemed");
        Class<String> stringType = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(stringType, annotations, "id");
        priceAdapter = moshi.adapter(PriceDto.class, annotations, "price");
    }

    @Override
    public MyVoucherDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each key read clears its bit, so bits still set among the low twelve mark keys that
            // were absent. A JSON null still clears the bit, and a repeated key overwrites the
            // local while its bit stays cleared.
            int mask = -1;
            String id = null;
            String type = null;
            String serialNumber = null;
            String secretCode = null;
            String status = null;
            PriceDto price = null;
            String validFrom = null;
            String validTo = null;
            String createdBy = null;
            String transferredTo = null;
            String created = null;
            String redeemed = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                // selectName gives -1 for a key not in options; both the name and its value are
                // skipped so the reader lands on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                case 1:
                    type = stringAdapter.fromJson(reader);
                    mask &= ~2;
                    continue;
                case 2:
                    serialNumber = stringAdapter.fromJson(reader);
                    mask &= ~4;
                    continue;
                case 3:
                    secretCode = stringAdapter.fromJson(reader);
                    mask &= ~8;
                    continue;
                case 4:
                    status = stringAdapter.fromJson(reader);
                    mask &= ~16;
                    continue;
                case 5:
                    price = priceAdapter.fromJson(reader);
                    mask &= ~32;
                    continue;
                case 6:
                    validFrom = stringAdapter.fromJson(reader);
                    mask &= ~64;
                    continue;
                case 7:
                    validTo = stringAdapter.fromJson(reader);
                    mask &= ~128;
                    continue;
                case 8:
                    createdBy = stringAdapter.fromJson(reader);
                    mask &= ~256;
                    continue;
                case 9:
                    transferredTo = stringAdapter.fromJson(reader);
                    mask &= ~512;
                    continue;
                case 10:
                    created = stringAdapter.fromJson(reader);
                    mask &= ~1024;
                    continue;
                case 11:
                    redeemed = stringAdapter.fromJson(reader);
                    mask &= ~2048;
                    continue;
                default:
                    continue;
                }
            }
            reader.endObject();
            MyVoucherDto result;
            // Every field was read: use the primary constructor, otherwise the synthetic one that fills defaults by mask.
            if (mask == -4096) {
                result = new MyVoucherDto(id, type, serialNumber, secretCode, status, price, validFrom, validTo, createdBy, transferredTo, created, redeemed);
            } else {
                Constructor<MyVoucherDto> constructor = this.constructorRef;
                if (constructor == null) {
                    // The twelve property types, then the int mask and the marker type; this list
                    // must match MyVoucherDto's properties or the first partial object throws
                    // NoSuchMethodException.
                    constructor = MyVoucherDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, PriceDto.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object instance = constructor.newInstance(id, type, serialNumber, secretCode, status, price, validFrom, validTo, createdBy, transferredTo, created, redeemed, mask, null);
                result = (MyVoucherDto) instance;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MyVoucherDto value) throws IOException {
        // A null value fails at once with this message rather than producing a half-written
        // object.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value.getId());
        writer.name("type");
        stringAdapter.toJson(writer, value.getType());
        writer.name("serialNumber");
        stringAdapter.toJson(writer, value.getSerialNumber());
        writer.name("secretCode");
        stringAdapter.toJson(writer, value.getSecretCode());
        writer.name("status");
        stringAdapter.toJson(writer, value.getStatus());
        writer.name("price");
        priceAdapter.toJson(writer, value.getPrice());
        writer.name("vallidFrom");
        stringAdapter.toJson(writer, value.getValidFrom());
        writer.name("validTo");
        stringAdapter.toJson(writer, value.getValidTo());
        writer.name("createdBy");
        stringAdapter.toJson(writer, value.getCreatedBy());
        writer.name("transferredTo");
        stringAdapter.toJson(writer, value.getTransferredTo());
        writer.name("created");
        stringAdapter.toJson(writer, value.getCreated());
        writer.name("redeemed");
        stringAdapter.toJson(writer, value.getRedeemed());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MyVoucherDto)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates with its own type; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Converts between a JSON object with the keys paymentId and status and a
 * CheckPaymentStatusResponseDto. Both values are strings handled by one String adapter from the
 * given Moshi instance. fromJson notes which keys it saw in a bit mask. With both keys present it
 * calls the DTO's constructor directly. If either is missing it calls a reflectively found
 * constructor that also takes the mask; that constructor is looked up once and kept in a volatile
 * field for later reads.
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
import kotlinx.coroutines.g0;

public final class CheckPaymentStatusResponseDtoJsonAdapter extends JsonAdapter<CheckPaymentStatusResponseDto> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<CheckPaymentStatusResponseDto> constructorRef;

    public CheckPaymentStatusResponseDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // The array positions are the selectName results: paymentId 0 and status 1. The if-chain
        // in fromJson relies on this order.
        options = JsonReader.Options.of(new String[]{"paymentId", "status"});
        // The same adapter parses both fields. The name passed here does not limit it to
        // paymentId.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "paymentId");
    }

    @Override
    public CheckPaymentStatusResponseDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // paymentId clears bit 1 and status clears bit 2. A key present with a null value
            // still counts as present.
            int mask = -1;
            String paymentId = null;
            String status = null;

            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Unknown keys are consumed along with their values and have no effect on the
                // result.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    paymentId = stringAdapter.fromJson(reader);
                    mask &= ~1;
                } else if (index == 1) {
                    status = stringAdapter.fromJson(reader);
                    mask &= ~2;
                }
            }
            reader.endObject();

            // -4 is -1 with bits 1 and 2 cleared, meaning both keys were seen.
            if (mask == -4) {
                return new CheckPaymentStatusResponseDto(paymentId, status);
            }

            // Example: {"status":"x"} gives -1 & ~2 = -3. Bit 1 remains set, so the mask-taking
            // constructor uses the DTO's default for paymentId and the read status for the other.
            Constructor<CheckPaymentStatusResponseDto> constructorRef =
                    this.constructorRef;

            // The first incomplete read resolves the constructor; after that the cached value is
            // reused.
            if (constructorRef == null) {
                constructorRef = CheckPaymentStatusResponseDto.class.getDeclaredConstructor(
                        String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructorRef;
                g0.j(constructorRef, "CheckPaymentStatusRespon\u2026his.constructorRef = it }");
            }

            CheckPaymentStatusResponseDto newInstance = constructorRef.newInstance(
                    paymentId, status, mask, null
            );
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection failures reach the caller unchanged and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CheckPaymentStatusResponseDto checkPaymentStatusResponseDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO throws a NullPointerException, so nullable values must go through nullSafe.
        Objects.requireNonNull(
                checkPaymentStatusResponseDto,
                "value_ was null! Wrap in .nullSafe() to write nullable values."
        );

        // Both keys are always emitted, in options order, even when a value is null.
        writer.beginObject();
        writer.name("paymentId");
        stringAdapter.toJson(writer, checkPaymentStatusResponseDto.getPaymentId());
        writer.name("status");
        stringAdapter.toJson(writer, checkPaymentStatusResponseDto.getStatus());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CheckPaymentStatusResponseDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

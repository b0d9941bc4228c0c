/*
 * Converts a three-string info object with code, errorCode and errorMessage to and from JSON, all
 * through one string adapter. fromJson clears a mask bit for each known key it reads. It picks the
 * plain constructor when all three keys were present and otherwise the reflected Kotlin defaults
 * constructor, which is looked up once and cached.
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
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemInfoDxlDtoJsonAdapter extends JsonAdapter<OrderItemInfoDxlDto> {
    public volatile Constructor<OrderItemInfoDxlDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public OrderItemInfoDxlDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("code", "errorCode", "errorMessage");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public OrderItemInfoDxlDto fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String str = null;
            String str2 = null;
            String str3 = null;
            // Bits 0, 1 and 2 track code, errorCode and errorMessage.
            int i = -1;
            while (reader.hasNext()) {
                // Returns -1 for names outside options, which are skipped along with their values.
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    str = this.stringAdapter.fromJson(reader);
                    i &= -2;
                } else if (selectName == 1) {
                    str2 = this.stringAdapter.fromJson(reader);
                    i &= -3;
                } else if (selectName == 2) {
                    str3 = this.stringAdapter.fromJson(reader);
                    i &= -5;
                }
            }
            reader.endObject();
            // -8 is ~7, so all three keys were read. Input with only code gives -1 & -2 = -2,
            // leaving bits 1 and 2 set, so errorCode and errorMessage take their declared
            // defaults.
            if (i == -8) {
                return new OrderItemInfoDxlDto(str, str2, str3);
            }
            Constructor<OrderItemInfoDxlDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is three strings followed by the int mask and the marker type, and
                // it must match the target's constructor exactly.
                Constructor<OrderItemInfoDxlDto> declaredConstructor = OrderItemInfoDxlDto.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "OrderItemInfoDxlDto::cla…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            Object newInstance = constructor.newInstance(str, str2, str3, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (OrderItemInfoDxlDto) newInstance;
        } catch (Throwable thrown) {
            // Any failure, including reflection errors, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OrderItemInfoDxlDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All three keys are always written in fixed order; values that came from defaults are
        // written like any other value.
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, value_.getCode());
        writer.name("errorCode");
        this.stringAdapter.toJson(writer, value_.getErrorCode());
        writer.name("errorMessage");
        this.stringAdapter.toJson(writer, value_.getErrorMessage());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderItemInfoDxlDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

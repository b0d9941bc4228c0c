/*
 * Maps TransferDataDto to and from a JSON object with five string keys: number, name,
 * operatorCode, connectionCode and numberTypeCode. A single String adapter from Moshi handles
 * every value. fromJson clears one bit of a mask for each recognised key and skips any other key.
 * It then builds the result through the public constructor when all five keys were seen. Otherwise
 * it uses a reflective constructor that takes the mask, looked up on first need and kept in
 * constructorRef. toJson writes all five keys in a fixed order.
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

public final class TransferDataDtoJsonAdapter extends JsonAdapter<TransferDataDto> {
    public final JsonReader.Options options;

    /**
     * One adapter serves all five properties because they share the String type and carry no
     * annotations.
     */
    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<TransferDataDto> constructorRef;

    public TransferDataDtoJsonAdapter(Moshi moshi) {
        // Positions 0 to 4 here are the indexes that fromJson tests and the bits it clears, so
        // this list and those branches must change together.
        JsonReader.Options options = JsonReader.Options.of("number","name","operatorCode","connectionCode","numberTypeCode");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "number");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TransferDataDto)";
    }

    @Override
    public TransferDataDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON.
            int i = -1;
            String number = null;
            String name = null;
            String operatorCode = null;
            String connectionCode = null;
            String numberTypeCode = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unmatched name returns -1; the else branch skips both the name and its value.
                if (index != -1) {
                    if (index == 0) {
                        number = this.stringAdapter.fromJson(reader);
                        // Clears bit 0. Later keys clear bits 1 to 4 with -3, -5, -9 and -17. A
                        // JSON null still counts as present.
                        i &= -2;
                    } else if (index == 1) {
                        name = this.stringAdapter.fromJson(reader);
                        i &= -3;
                    } else if (index == 2) {
                        operatorCode = this.stringAdapter.fromJson(reader);
                        i &= -5;
                    } else if (index == 3) {
                        connectionCode = this.stringAdapter.fromJson(reader);
                        i &= -9;
                    } else if (index == 4) {
                        numberTypeCode = this.stringAdapter.fromJson(reader);
                        i &= -17;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 is ~31, meaning all five bits are cleared. Example: if only numberTypeCode is
            // missing, bit 4 stays set and i is -16, which selects the reflective constructor.
            if (i == -32) {
                return new TransferDataDto(number, name, operatorCode, connectionCode, numberTypeCode);
            }
            Constructor<TransferDataDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Five String slots, then the int mask and the marker type. The count and order
                // must match the properties.
                constructor = TransferDataDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Properties that were absent are passed as null, and the mask tells the class which
            // of them to treat as missing.
            TransferDataDto newInstance = constructor.newInstance(number, name, operatorCode, connectionCode, numberTypeCode, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure, including a checked reflection exception, is rethrown as it is.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TransferDataDto value_) throws IOException {
        // A null DTO fails here, so a nullable value needs the nullSafe wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every key is written, including those whose getter returns null, and the string adapter
        // handles the null.
        writer.name("number");
        this.stringAdapter.toJson(writer, value_.getNumber());
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("operatorCode");
        this.stringAdapter.toJson(writer, value_.getOperatorCode());
        writer.name("connectionCode");
        this.stringAdapter.toJson(writer, value_.getConnectionCode());
        writer.name("numberTypeCode");
        this.stringAdapter.toJson(writer, value_.getNumberTypeCode());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

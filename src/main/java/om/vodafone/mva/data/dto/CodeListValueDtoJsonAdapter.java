/*
 * Converts between a JSON object with the keys code and obligatoryDocuments and a
 * CodeListValueDto. code is read by a String adapter and obligatoryDocuments by a List<String>
 * adapter, both from the given Moshi instance. fromJson records the keys it saw in a bit mask.
 * When both keys are present the DTO's constructor is called directly; when one is missing, a
 * reflectively found constructor that takes the mask is used. That constructor is resolved once
 * and cached in a volatile field.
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

public final class CodeListValueDtoJsonAdapter extends JsonAdapter<CodeListValueDto> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> stringListAdapter;
    public volatile Constructor<CodeListValueDto> constructorRef;

    public CodeListValueDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // code is index 0 and obligatoryDocuments is index 1. The order must stay in step with the
        // checks in fromJson.
        options = JsonReader.Options.of(new String[]{"code", "obligatoryDocuments"});
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        // The parameterized List<String> type makes Moshi return a list adapter that reads each
        // element as a string.
        stringListAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, String.class),
                EmptySet.INSTANCE,
                "obligatoryDocuments"
        );
    }

    @Override
    public CodeListValueDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // code clears bit 1 and obligatoryDocuments clears bit 2. A JSON null value still
            // marks its key as present.
            int mask = -1;
            String code = null;
            List<String> obligatoryDocuments = null;

            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Unrecognised keys are consumed with their values and ignored.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    code = stringAdapter.fromJson(reader);
                    mask &= ~1;
                } else if (index == 1) {
                    obligatoryDocuments = stringListAdapter.fromJson(reader);
                    mask &= ~2;
                }
            }
            reader.endObject();

            // -4 is -1 with bits 1 and 2 cleared, so both keys appeared.
            if (mask == -4) {
                return new CodeListValueDto(code, obligatoryDocuments);
            }

            // Example: {"code":"A"} gives mask -2. Bit 2 is still set, so the mask-taking
            // constructor gives obligatoryDocuments the DTO's default rather than null.
            Constructor<CodeListValueDto> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // At runtime the list parameter is matched as raw List. The order String, List,
                // int, marker must match the DTO's declared constructor.
                constructorRef = CodeListValueDto.class.getDeclaredConstructor(
                        String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructorRef;
                g0.j(constructorRef, "CodeListValueDto::class.\u2026his.constructorRef = it }");
            }

            CodeListValueDto newInstance = constructorRef.newInstance(
                    code, obligatoryDocuments, mask, null
            );
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection and parsing errors are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CodeListValueDto codeListValueDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO throws a NullPointerException; to write nulls, wrap this adapter with
        // nullSafe.
        Objects.requireNonNull(
                codeListValueDto,
                "value_ was null! Wrap in .nullSafe() to write nullable values."
        );

        // Both keys are always written, in options order, with the list written by the list
        // adapter.
        writer.beginObject();
        writer.name("code");
        stringAdapter.toJson(writer, codeListValueDto.getCode());
        writer.name("obligatoryDocuments");
        stringListAdapter.toJson(writer, codeListValueDto.getObligatoryDocuments());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CodeListValueDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts between a JSON object with the keys codelist and values and a CodeListDto. codelist is
 * read as a string, and values as a list whose elements are handled by whatever adapter the Moshi
 * instance supplies for CodeListValueDto. fromJson marks which keys were present in a bit mask. It
 * uses the plain constructor when both were present and a reflectively found, mask-taking
 * constructor otherwise. That constructor is cached in a volatile field after its first lookup.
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

public final class CodeListDtoJsonAdapter extends JsonAdapter<CodeListDto> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<CodeListValueDto>> codeListValuesAdapter;
    public volatile Constructor<CodeListDto> constructorRef;

    public CodeListDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // codelist is index 0 and values is index 1, the numbers the if-chain in fromJson tests.
        options = JsonReader.Options.of(new String[]{"codelist", "values"});
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "codelist");
        // The parameterized type List<CodeListValueDto> lets Moshi build a list adapter that
        // delegates each element to the element type's adapter.
        codeListValuesAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, CodeListValueDto.class),
                EmptySet.INSTANCE,
                "values"
        );
    }

    @Override
    public CodeListDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // codelist clears bit 1 and values clears bit 2. An explicit null still clears its
            // bit.
            int mask = -1;
            String codelist = null;
            List<CodeListValueDto> values = null;

            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Unknown keys are skipped together with their values.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    codelist = stringAdapter.fromJson(reader);
                    mask &= ~1;
                } else if (index == 1) {
                    values = codeListValuesAdapter.fromJson(reader);
                    mask &= ~2;
                }
            }
            reader.endObject();

            // -4 means both bits are cleared, so both keys were present.
            if (mask == -4) {
                return new CodeListDto(codelist, values);
            }

            // Example: a body with only codelist leaves -1 & ~1 = -2. Bit 2 remains set, so the
            // mask-taking constructor applies the DTO's default for values.
            Constructor<CodeListDto> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The raw List.class is used because the generic element type is erased at
                // runtime. It must still match the declared parameter order, or the lookup throws.
                constructorRef = CodeListDto.class.getDeclaredConstructor(
                        String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructorRef;
                g0.j(constructorRef, "CodeListDto::class.java.\u2026his.constructorRef = it }");
            }

            CodeListDto newInstance = constructorRef.newInstance(
                    codelist, values, mask, null
            );
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure from reading, lookup or construction is rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CodeListDto codeListDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO throws a NullPointerException, so nulls need a nullSafe wrapper.
        Objects.requireNonNull(
                codeListDto,
                "value_ was null! Wrap in .nullSafe() to write nullable values."
        );

        // Both keys are always written in options order. The list goes through the list adapter,
        // which in turn writes each element.
        writer.beginObject();
        writer.name("codelist");
        stringAdapter.toJson(writer, codeListDto.getCodelist());
        writer.name("values");
        codeListValuesAdapter.toJson(writer, codeListDto.getValues());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CodeListDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

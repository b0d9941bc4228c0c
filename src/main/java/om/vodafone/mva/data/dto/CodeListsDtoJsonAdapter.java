/*
 * Converts between a JSON object with the single key content and a CodeListsDto whose content is a
 * list of CodeListDto. The list is handled by a Moshi list adapter that delegates each element to
 * whatever adapter the Moshi instance provides for CodeListDto. One bit in a mask records whether
 * content was present. That bit chooses between the direct constructor and a reflectively found,
 * mask-taking constructor, which is cached in a volatile field after its first lookup.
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

public final class CodeListsDtoJsonAdapter extends JsonAdapter<CodeListsDto> {

    public final JsonReader.Options options;
    public final JsonAdapter<List<CodeListDto>> codeListsAdapter;
    public volatile Constructor<CodeListsDto> constructorRef;

    public CodeListsDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // With a single name, selectName returns 0 for content and -1 for every other key.
        options = JsonReader.Options.of(new String[]{"content"});
        codeListsAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, CodeListDto.class),
                EmptySet.INSTANCE,
                "content"
        );
    }

    @Override
    public CodeListsDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Reading content clears bit 1, even when the value is JSON null.
            int mask = -1;
            List<CodeListDto> content = null;

            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Only index 0 is possible besides -1, so any other key is skipped with its whole
                // value.
                if (index != -1) {
                    if (index == 0) {
                        content = codeListsAdapter.fromJson(reader);
                        mask &= ~1;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();

            // -2 means bit 1 is cleared, so content was present.
            if (mask == -2) {
                return new CodeListsDto(content);
            }

            // Example: {} leaves the mask at -1. The still-set bit 1 makes the mask-taking
            // constructor use the DTO's default for content.
            Constructor<CodeListsDto> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameter list is the raw List, the int mask and Moshi's
                // DEFAULT_CONSTRUCTOR_MARKER, and it must match the DTO's declared constructor.
                constructorRef = CodeListsDto.class.getDeclaredConstructor(
                        List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructorRef;
                g0.j(constructorRef, "CodeListsDto::class.java\u2026his.constructorRef = it }");
            }

            CodeListsDto newInstance = constructorRef.newInstance(content, mask, null);
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Failures are rethrown as they are, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CodeListsDto codeListsDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO throws a NullPointerException, so nullable use requires nullSafe.
        Objects.requireNonNull(
                codeListsDto,
                "value_ was null! Wrap in .nullSafe() to write nullable values."
        );

        // The content key is always written, and the list adapter writes each CodeListDto element
        // in turn.
        writer.beginObject();
        writer.name("content");
        codeListsAdapter.toJson(writer, codeListsDto.getContent());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CodeListsDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

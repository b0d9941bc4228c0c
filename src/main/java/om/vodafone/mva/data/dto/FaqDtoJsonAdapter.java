/*
 * Converts FaqDto to and from a JSON object with "categories", "question", "answer" and "button".
 * The categories are read as a list of strings, question and answer share one LocalizedItemDto
 * adapter, and button is delegated to the FaqButtonDto adapter. That adapter in turn holds caption
 * and link values, so one FAQ entry is parsed as a tree of nested adapters. A four-bit mask
 * decides between the direct constructor and the cached default-arguments constructor.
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

import kotlin.collections.EmptySet;

public final class FaqDtoJsonAdapter extends JsonAdapter<FaqDto> {
    public final JsonReader.Options options;
    /**
     * The list adapter is built for List<String> through Types.newParameterizedType, because a
     * plain List.class would lose the element type.
     */
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonAdapter<LocalizedItemDto> localizedItemAdapter;
    public final JsonAdapter<FaqButtonDto> faqButtonAdapter;
    /**
     * Found by reflection the first time a key is missing, then reused. It is volatile so the
     * cached value is visible to other threads.
     */
    public volatile Constructor<FaqDto> constructorRef;

    public FaqDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Name order sets the index that selectName returns, and with it the case and mask bit in
        // fromJson.
        this.options = JsonReader.Options.of("categories", "question", "answer", "button");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "categories");
        this.localizedItemAdapter = moshi.adapter(LocalizedItemDto.class, EmptySet.INSTANCE, "question");
        this.faqButtonAdapter = moshi.adapter(FaqButtonDto.class, EmptySet.INSTANCE, "button");
    }

    @Override
    public FaqDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        // Bits 0 to 3 correspond to categories, question, answer and button, and each is cleared
        // when its key is read.
        int mask = -1;
        List<String> categories = null;
        LocalizedItemDto question = null;
        LocalizedItemDto answer = null;
        FaqButtonDto button = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                // A key that is not listed is skipped together with its whole value.
                continue;
            }
            switch (selected) {
                case 0:
                    categories = stringListAdapter.fromJson(reader);
                    mask &= ~1;
                    break;
                case 1:
                    question = localizedItemAdapter.fromJson(reader);
                    mask &= ~2;
                    break;
                case 2:
                    // answer uses the same adapter instance as question, because both have the
                    // same type.
                    answer = localizedItemAdapter.fromJson(reader);
                    mask &= ~4;
                    break;
                case 3:
                    // The button adapter reads the nested object, including its caption and link,
                    // before control returns here.
                    button = faqButtonAdapter.fromJson(reader);
                    mask &= ~8;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -16 means all four keys were present. For example, an object holding only question and
        // answer leaves -1 & ~2 & ~4 = -7; bits 0 and 3 stay set, so categories and button take
        // their defaults.
        if (mask == -16) {
            return new FaqDto(categories, question, answer, button);
        }
        // Properties absent from the JSON take their defaults through the synthetic default-arguments constructor.
        try {
            Constructor<FaqDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = FaqDto.class.getDeclaredConstructor(
                    List.class,
                    LocalizedItemDto.class,
                    LocalizedItemDto.class,
                    FaqButtonDto.class,
                    Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "FaqDto::class.java.getDe…his.constructorRef = it }");
            }
            // The mask is passed as the default-selection argument, and null fills the marker
            // parameter.
            FaqDto instance = constructor.newInstance(
                categories,
                question,
                answer,
                button,
                mask,
                null
            );
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Exceptions from the lookup or from the constructor, including checked ones, are
            // rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaqDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // Writing rejects a null DTO; a nullable FaqDto needs this adapter wrapped in nullSafe.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("categories");
        stringListAdapter.toJson(writer, value.getCategories());
        writer.name("question");
        localizedItemAdapter.toJson(writer, value.getQuestion());
        writer.name("answer");
        localizedItemAdapter.toJson(writer, value.getAnswer());
        writer.name("button");
        faqButtonAdapter.toJson(writer, value.getButton());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FaqDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

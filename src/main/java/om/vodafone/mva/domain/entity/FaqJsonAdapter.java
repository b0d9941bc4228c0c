/*
 * Converts Faq to and from a JSON object with "categories" (a list of strings), "question",
 * "answer" and "button". One LocalizedItem adapter serves both "question" and "answer", and a
 * FaqButton adapter handles "button". fromJson clears a bit of mask0 for each key it sees, then
 * builds the object directly when all four were present. Otherwise it goes through a reflectively
 * found constructor that takes the mask and is cached in constructorRef. toJson writes the four
 * keys in a fixed order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

public final class FaqJsonAdapter extends JsonAdapter<Faq> {

    public final JsonAdapter<FaqButton> buttonAdapter;

    public final JsonAdapter<List<String>> categoriesAdapter;

    public volatile Constructor<Faq> constructorRef;

    public final JsonReader.Options options;

    public final JsonAdapter<LocalizedItem> questionAdapter;

    public FaqJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"categories", "question", "answer", "button"});
        // The list adapter is requested with a parameterised List<String> type, so Moshi knows the
        // element type when reading.
        this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "categories");
        Class<LocalizedItem> cls = LocalizedItem.class;
        EmptySet annotations = EmptySet.INSTANCE;
        // questionAdapter also reads and writes "answer", since both are LocalizedItem.
        this.questionAdapter = moshi.adapter(cls, annotations, "question");
        this.buttonAdapter = moshi.adapter(FaqButton.class, annotations, "button");
    }

    @Override
    public Faq fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A set bit marks a property that was not read, so its default value applies.
        int mask0 = -1;
        List<String> categories = null;
        LocalizedItem question = null;
        LocalizedItem answer = null;
        FaqButton button = null;
        while (reader.hasNext()) {
            // Indices follow options: 0 "categories", 1 "question", 2 "answer", 3 "button".
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    categories = this.categoriesAdapter.fromJson(reader);
                    mask0 &= -2;
                } else if (index == 1) {
                    question = this.questionAdapter.fromJson(reader);
                    mask0 &= -3;
                } else if (index == 2) {
                    // "answer" reuses questionAdapter but clears its own bit, bit 2 (-5).
                    answer = this.questionAdapter.fromJson(reader);
                    mask0 &= -5;
                } else if (index == 3) {
                    button = this.buttonAdapter.fromJson(reader);
                    mask0 &= -9;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object with only "question" and "answer" gives -1 & -3 & -5 = -7. Bits 0 and 3 stay
        // set, so categories and button get their defaults.
        if (mask0 == -16) {
            return new Faq(categories, question, answer, button);
        }
        Constructor<Faq> constructorFaq = this.constructorRef;
        try {
            if (constructorFaq == null) {
                // The parameter list repeats LocalizedItem for question and answer, then adds the
                // int mask and the marker type. It must match Faq's constructor exactly, or the
                // lookup throws.
                constructorFaq = Faq.class.getDeclaredConstructor(List.class, LocalizedItem.class, LocalizedItem.class, FaqButton.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorFaq;
            }
            return constructorFaq.newInstance(categories, question, answer, button, Integer.valueOf(mask0), null);
        } catch (ReflectiveOperationException e) {
            // A NoSuchMethodException from the lookup leaves here unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Faq value) throws IOException {
        Faq faq = value;
        if (faq == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("categories");
        this.categoriesAdapter.toJson(writer, faq.getCategories());
        writer.name("question");
        this.questionAdapter.toJson(writer, faq.getQuestion());
        writer.name("answer");
        // "answer" is written through the same adapter as "question".
        this.questionAdapter.toJson(writer, faq.getAnswer());
        writer.name("button");
        this.buttonAdapter.toJson(writer, faq.getButton());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(Faq)";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Maps FaqLink to a JSON object with "web", a LocalizedItem, and "mva", a string, each with its
 * own adapter from Moshi. fromJson records the keys it meets in mask0. When both were read it
 * calls the two-argument constructor. Otherwise it uses a reflective constructor that receives the
 * mask, looked up once and stored in constructorRef. toJson writes "web" then "mva".
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class FaqLinkJsonAdapter extends JsonAdapter<FaqLink> {

    public volatile Constructor<FaqLink> constructorRef;

    public final JsonAdapter<String> mvaAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<LocalizedItem> webAdapter;

    public FaqLinkJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"web", "mva"});
        Class<LocalizedItem> cls = LocalizedItem.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.webAdapter = moshi.adapter(cls, annotations, "web");
        // "mva" is a plain String and gets the standard String adapter.
        this.mvaAdapter = moshi.adapter(String.class, annotations, "mva");
    }

    @Override
    public FaqLink fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A set bit marks a property that was not read, so its default value applies.
        int mask0 = -1;
        LocalizedItem web = null;
        String mva = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The non-zero case is tested first: index 1 ("mva") is handled here and index 0
                // ("web") in the else branch.
                if (index != 0) {
                    if (index == 1) {
                        mva = this.mvaAdapter.fromJson(reader);
                        // -3 clears only bit 1, the bit for "mva".
                        mask0 &= -3;
                    }
                } else {
                    web = this.webAdapter.fromJson(reader);
                    mask0 &= -2;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both keys read gives -4. A body with only "web" leaves -3, so the reflective constructor
        // gives mva its default.
        if (mask0 == -4) {
            return new FaqLink(web, mva);
        }
        Constructor<FaqLink> constructorFaqLink = this.constructorRef;
        try {
            if (constructorFaqLink == null) {
                // The lookup needs LocalizedItem, String, int and the marker type in this order.
                // Reordering FaqLink's properties would make the lookup throw.
                constructorFaqLink = FaqLink.class.getDeclaredConstructor(LocalizedItem.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorFaqLink;
            }
            FaqLink faqLinkNewInstance = constructorFaqLink.newInstance(web, mva, Integer.valueOf(mask0), null);
            return faqLinkNewInstance;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaqLink value) throws IOException {
        FaqLink faqLink = value;
        if (faqLink == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("web");
        // "web" is written through its LocalizedItem adapter before "mva", in the order of
        // options.
        this.webAdapter.toJson(writer, faqLink.getWeb());
        writer.name("mva");
        this.mvaAdapter.toJson(writer, faqLink.getMva());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(FaqLink)";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

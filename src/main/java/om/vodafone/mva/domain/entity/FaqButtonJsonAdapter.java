/*
 * Serialises FaqButton as a JSON object holding "caption", a LocalizedItem, and "link", a FaqLink.
 * Each property goes to its own adapter obtained from Moshi. fromJson skips unknown keys and
 * clears one mask bit per key read. When both bits are cleared it builds the object directly.
 * Otherwise it uses a cached reflective constructor that receives the mask and fills in defaults
 * for absent keys. toJson writes "caption" then "link".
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

public final class FaqButtonJsonAdapter extends JsonAdapter<FaqButton> {

    public final JsonAdapter<LocalizedItem> captionAdapter;

    public volatile Constructor<FaqButton> constructorRef;

    public final JsonAdapter<FaqLink> linkAdapter;

    public final JsonReader.Options options;

    public FaqButtonJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"caption", "link"});
        Class<LocalizedItem> cls = LocalizedItem.class;
        EmptySet annotations = EmptySet.INSTANCE;
        // The nested objects go through whatever adapters Moshi supplies for LocalizedItem and
        // FaqLink, so their own keys are handled there.
        this.captionAdapter = moshi.adapter(cls, annotations, "caption");
        this.linkAdapter = moshi.adapter(FaqLink.class, annotations, "link");
    }

    @Override
    public FaqButton fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A set bit marks a property that was not read, so its default value applies.
        int mask0 = -1;
        LocalizedItem caption = null;
        FaqLink link = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The non-zero case is tested first, so index 1 ("link") is handled here and index
                // 0 ("caption") in the else branch. The effect is the same as a plain switch on
                // the index.
                if (index != 0) {
                    if (index == 1) {
                        link = this.linkAdapter.fromJson(reader);
                        mask0 &= -3;
                    }
                } else {
                    caption = this.captionAdapter.fromJson(reader);
                    mask0 &= -2;
                }
            } else {
                // Unknown keys are skipped whole, name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // -4 means bits 0 and 1 are both cleared. A body with only "link" leaves -3, with bit 0
        // still set, so caption gets its default.
        if (mask0 == -4) {
            return new FaqButton(caption, link);
        }
        Constructor<FaqButton> constructorFaqButton = this.constructorRef;
        try {
            if (constructorFaqButton == null) {
                // The constructor is looked up on the first call that needs defaults and then
                // reused through constructorRef.
                constructorFaqButton = FaqButton.class.getDeclaredConstructor(LocalizedItem.class, FaqLink.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorFaqButton;
            }
            FaqButton faqButtonNewInstance = constructorFaqButton.newInstance(caption, link, Integer.valueOf(mask0), null);
            return faqButtonNewInstance;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaqButton value) throws IOException {
        FaqButton faqButton = value;
        if (faqButton == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("caption");
        // The caption goes through the LocalizedItem adapter even when it is null.
        this.captionAdapter.toJson(writer, faqButton.getCaption());
        writer.name("link");
        this.linkAdapter.toJson(writer, faqButton.getLink());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(FaqButton)";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

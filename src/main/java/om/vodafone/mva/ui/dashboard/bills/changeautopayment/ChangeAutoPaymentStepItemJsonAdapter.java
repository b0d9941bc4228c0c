/*
 * Converts ChangeAutoPaymentStepItem to and from a JSON object with the keys title, description,
 * first and last. The constructor builds the key options and obtains one String adapter and one
 * boolean adapter from Moshi. fromJson reads keys in any order into nullable locals, skips unknown
 * keys, and builds the item only after the object has been closed and every field checked. toJson
 * writes title and description itself and hands the first flag, together with the key "last", to
 * JsonFlagWriter.
 */
package om.vodafone.mva.ui.dashboard.bills.changeautopayment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.data.dto.JsonFlagWriter;

public final class ChangeAutoPaymentStepItemJsonAdapter extends JsonAdapter<ChangeAutoPaymentStepItem> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public ChangeAutoPaymentStepItemJsonAdapter(final Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // Key order fixes the indexes that selectName returns: 0 title, 1 description, 2 first, 3
        // last. Reordering this list would route values to the wrong switch branch.
        this.options = JsonReader.Options.of("title", "description", "first", "last");
        final java.util.Set<java.lang.annotation.Annotation> emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "title");
        // Boolean.TYPE requests the primitive boolean adapter, and this single adapter serves both
        // flags. The last argument only names the field in Moshi's messages.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "first");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChangeAutoPaymentStepItem)";
    }

    @Override
    public ChangeAutoPaymentStepItem fromJson(final JsonReader reader) throws IOException {
        g0.k(reader, "reader");

        reader.beginObject();

        // Locals stay null until their key is read, which is how an absent key is told apart from
        // a present one. If a key appears twice, the later value overwrites the earlier one.
        String title = null;
        String description = null;
        Boolean first = null;
        Boolean last = null;

        while (reader.hasNext()) {
            int idx = reader.selectName(this.options);
            switch (idx) {
                // -1 means the name is not one of the four options. Both the name and its whole
                // value are skipped, so extra fields do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    title = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull, which names the field.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 1:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 2:
                    first = this.booleanAdapter.fromJson(reader);
                    if (first == null) {
                        throw Util.unexpectedNull("first", "first", reader);
                    }
                    break;
                case 3:
                    last = this.booleanAdapter.fromJson(reader);
                    if (last == null) {
                        throw Util.unexpectedNull("last", "last", reader);
                    }
                    break;
                default:
                    break;
            }

        }

        // The missingProperty checks run only after the object is closed, in the order title,
        // description, first, last. For example, {"title":"A","description":"B","first":true}
        // fails on last.
        reader.endObject();

        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (first == null) {
            throw Util.missingProperty("first", "first", reader);
        }
        // Unboxing is reached only after the null check above, so it cannot throw.
        boolean _first = first;
        if (last == null) {
            throw Util.missingProperty("last", "last", reader);
        }
        boolean _last = last;

        return new ChangeAutoPaymentStepItem(title, description, _first, _last);
    }

    @Override
    public void toJson(
            final JsonWriter writer,
            ChangeAutoPaymentStepItem value) throws IOException {
        g0.k(writer, "writer");

        // A null item fails here with a message pointing to nullSafe() for nullable values.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        writer.name("title");
        this.stringAdapter.toJson(writer, value.title);

        writer.name("description");
        this.stringAdapter.toJson(writer, value.description);

        writer.name("first");
        // The helper receives the first flag, the boolean adapter, the writer and the key "last".
        // No name("last") call follows, so whether a last key appears in the output is decided by
        // that call.
        JsonFlagWriter.writeFlagAndText(value.first, this.booleanAdapter, writer, "last");

        // This writes the value of last straight after whatever JsonFlagWriter wrote, so these two
        // lines must stay in this order.
        this.booleanAdapter.toJson(writer, value.last);

        writer.endObject();
    }

}

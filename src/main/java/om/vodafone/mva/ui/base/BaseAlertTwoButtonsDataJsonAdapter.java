/*
 * Converts BaseAlertTwoButtonsData to and from a JSON object with seven properties through Moshi.
 * fromJson reads each property into a local and rejects explicit nulls for the six non-null
 * properties. A bitmask records whether text2, the only defaultable property, appeared. It then
 * checks the required properties in declaration order. The object is built through the plain
 * constructor, or, if text2 was absent, through a cached reflective constructor that receives the
 * mask. toJson writes the properties back under the same names.
 */
package om.vodafone.mva.ui.base;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.data.dto.JsonIntWriter;

public final class BaseAlertTwoButtonsDataJsonAdapter extends JsonAdapter {
    /**
     * Case numbers in fromJson are these names' indices, 0 for title through 6 for text2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "text", "btnOkTitle", "btnCancelTitle", "btnOkAction",
            "btnCancelAction", "text2");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    /**
     * Used only for text2, the one string property read without a null check.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Looked up on the first read that lacks text2 and reused; volatile so other threads see the
     * stored reference.
     */
    public volatile Constructor<BaseAlertTwoButtonsData> constructorRef;

    public BaseAlertTwoButtonsDataJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, kotlin.collections.SetsKt.emptySet(), "title");
        // Primitive int adapter shared by both button action properties.
        intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.SetsKt.emptySet(), "btnOkAction");
        nullableStringAdapter = moshi.adapter(String.class, kotlin.collections.SetsKt.emptySet(), "text2");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Only bit 6 (value 64) is ever cleared, when text2 is read; every other bit stays
            // set.
            int mask = -1;
            g0.k(reader, "reader");
            reader.beginObject();
            String title = null;
            String text = null;
            String btnOkTitle = null;
            String btnCancelTitle = null;
            Integer btnOkAction = null;
            Integer btnCancelAction = null;
            String text2 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        // Unknown properties are skipped together with their values.
                        reader.skipValue();
                        break;
                    case 0:
                        // The last occurrence of a repeated name wins; JSON null for a non-null
                        // property throws here, while an absent property is reported after the
                        // loop.
                        title = this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        } else {
                            break;
                        }
                    case 1:
                        text = this.stringAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        } else {
                            break;
                        }
                    case 2:
                        btnOkTitle = this.stringAdapter.fromJson(reader);
                        if (btnOkTitle == null) {
                            throw Util.unexpectedNull("btnOkTitle", "btnOkTitle", reader);
                        } else {
                            break;
                        }
                    case 3:
                        btnCancelTitle = this.stringAdapter.fromJson(reader);
                        if (btnCancelTitle == null) {
                            throw Util.unexpectedNull("btnCancelTitle", "btnCancelTitle", reader);
                        } else {
                            break;
                        }
                    case 4:
                        btnOkAction = this.intAdapter.fromJson(reader);
                        if (btnOkAction == null) {
                            throw Util.unexpectedNull("btnOkAction", "btnOkAction", reader);
                        } else {
                            break;
                        }
                    case 5:
                        btnCancelAction = this.intAdapter.fromJson(reader);
                        if (btnCancelAction == null) {
                            throw Util.unexpectedNull("btnCancelAction", "btnCancelAction", reader);
                        } else {
                            break;
                        }
                    case 6:
                        // An explicit null still clears bit 6, so text2 is then passed as null
                        // instead of being defaulted.
                        text2 = this.nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // The defaulted property was present: use the primary constructor.
            if (mask == -65) {
                // Missing properties are reported one at a time: first title, then text,
                // btnOkTitle, btnCancelTitle, btnOkAction and btnCancelAction.
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                } else if (text == null) {
                    throw Util.missingProperty("text", "text", reader);
                } else if (btnOkTitle == null) {
                    throw Util.missingProperty("btnOkTitle", "btnOkTitle", reader);
                } else if (btnCancelTitle == null) {
                    throw Util.missingProperty("btnCancelTitle", "btnCancelTitle", reader);
                } else if (btnOkAction == null) {
                    throw Util.missingProperty("btnOkAction", "btnOkAction", reader);
                } else if (btnCancelAction == null) {
                    throw Util.missingProperty("btnCancelAction", "btnCancelAction", reader);
                } else {
                    return new BaseAlertTwoButtonsData(title, text, btnOkTitle, btnCancelTitle, btnOkAction.intValue(), btnCancelAction.intValue(), text2);
                }
            } else {
                Constructor<BaseAlertTwoButtonsData> constructor = this.constructorRef;
                if (constructor == null) {
                    // Expects the seven properties, an int mask and
                    // Util.DEFAULT_CONSTRUCTOR_MARKER; if these do not match the class,
                    // getDeclaredConstructor throws NoSuchMethodException, which the catch
                    // rethrows.
                    constructor = BaseAlertTwoButtonsData.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    g0.j(constructor, "BaseAlertTwoButtonsData:…his.constructorRef = it }");
                }
                // Nine slots: seven properties, the mask and the marker.
                Object[] args = new Object[9];
                // This path skips the checks in the branch above, so they are repeated here and
                // report missing properties in the same order.
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                } else if (text == null) {
                    throw Util.missingProperty("text", "text", reader);
                } else if (btnOkTitle == null) {
                    throw Util.missingProperty("btnOkTitle", "btnOkTitle", reader);
                } else if (btnCancelTitle == null) {
                    throw Util.missingProperty("btnCancelTitle", "btnCancelTitle", reader);
                } else {
                    args[0] = title;
                    args[1] = text;
                    args[2] = btnOkTitle;
                    args[3] = btnCancelTitle;
                    if (btnOkAction == null) {
                        throw Util.missingProperty("btnOkAction", "btnOkAction", reader);
                    } else {
                        args[4] = Integer.valueOf(btnOkAction.intValue());
                        if (btnCancelAction == null) {
                            throw Util.missingProperty("btnCancelAction", "btnCancelAction", reader);
                        } else {
                            args[5] = Integer.valueOf(btnCancelAction.intValue());
                            // text2 is null here, and because bit 6 is still set the constructor
                            // supplies its own default for it.
                            args[6] = text2;
                            // Always -1 on this path, since bit 6 is the only bit that can be
                            // cleared and this branch means it was not.
                            args[7] = Integer.valueOf(mask);
                            // Marker slot, always null.
                            args[8] = null;
                            Object newInstance = constructor.newInstance(args);
                            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                            return (BaseAlertTwoButtonsData) newInstance;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Reader, data and reflective failures are rethrown unchanged, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BaseAlertTwoButtonsData baseAlertTwoButtonsData = (BaseAlertTwoButtonsData) value;
        g0.k(writer, "writer");
        // A null value throws NullPointerException rather than producing JSON null.
        Objects.requireNonNull(baseAlertTwoButtonsData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, baseAlertTwoButtonsData.title);
        writer.name("text");
        this.stringAdapter.toJson(writer, baseAlertTwoButtonsData.text);
        writer.name("btnOkTitle");
        this.stringAdapter.toJson(writer, baseAlertTwoButtonsData.btnOkTitle);
        writer.name("btnCancelTitle");
        this.stringAdapter.toJson(writer, baseAlertTwoButtonsData.btnCancelTitle);
        writer.name("btnOkAction");
        // Each helper receives the name of the next property instead of a writer.name call here.
        JsonIntWriter.writeIntAndText(baseAlertTwoButtonsData.btnOkAction, this.intAdapter, writer, "btnCancelAction");
        JsonIntWriter.writeIntAndText(baseAlertTwoButtonsData.btnCancelAction, this.intAdapter, writer, "text2");
        this.nullableStringAdapter.toJson(writer, baseAlertTwoButtonsData.text2);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BaseAlertTwoButtonsData)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is rethrown as it is; T is inferred as
        // RuntimeException, so the caller needs no throws clause.
        throw (T) thrown;
    }
}

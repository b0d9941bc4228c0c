/*
 * Converts BaseAlertErrorData to and from a JSON object with eight named properties using Moshi.
 * The constructor resolves the per-type adapters once, and fromJson and toJson share them.
 * fromJson reads each property into a local and rejects an explicit JSON null for any non-null
 * property. It also tracks in a bitmask which of the three defaultable properties appeared. It
 * then calls the plain constructor, or a reflectively found constructor that takes the mask when
 * any defaultable property was absent. A missing required property is reported by name, checked
 * from title to actionId.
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

import om.vodafone.mva.data.dto.JsonFlagWriter;
import om.vodafone.mva.data.dto.JsonIntWriter;

public final class BaseAlertErrorDataJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is the case number selectName returns in fromJson, so reordering
     * these strings must be matched in the switch; a name not listed yields -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "subTitle", "description", "actionTitle", "actionId",
            "hideCloseButton", "iconId", "sameActionOnCloseAsOnActionButton");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Adapter for the boxed Integer type, unlike intAdapter which is for primitive int, so iconId
     * can be read and written as JSON null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    /**
     * Looked up on the first read that needs defaults, then reused; volatile so a reference stored
     * by one thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor<BaseAlertErrorData> constructorRef;

    public BaseAlertErrorDataJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // The last argument is the property name Moshi reports if the adapter lookup fails; this
        // one adapter serves all four string properties.
        stringAdapter = moshi.adapter(String.class, kotlin.collections.SetsKt.emptySet(), "title");
        intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.SetsKt.emptySet(), "actionId");
        booleanAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.SetsKt.emptySet(), "hideCloseButton");
        nullableIntAdapter = moshi.adapter(Integer.class, kotlin.collections.SetsKt.emptySet(), "iconId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Starts with every bit set; bits 5, 6 and 7 (32, 64, 128) are cleared when
            // hideCloseButton, iconId and sameActionOnCloseAsOnActionButton are read, so a set bit
            // means that property was absent.
            int mask = -1;
            g0.k(reader, "reader");
            reader.beginObject();
            String title = null;
            String subTitle = null;
            String description = null;
            String actionTitle = null;
            Integer actionId = null;
            // Must start non-null because it fills a primitive boolean slot in the reflective call
            // below, where a null argument would make newInstance throw IllegalArgumentException.
            Boolean hideCloseButton = false;
            Integer iconId = null;
            Boolean sameActionOnClose = false;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown names are skipped along with their values, so extra JSON
                        // properties are ignored rather than rejected.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated name overwrites the earlier value; an explicit JSON null
                        // fails here, which is separate from an absent property, reported after
                        // the loop.
                        title = this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        } else {
                            break;
                        }
                    case 1:
                        subTitle = this.stringAdapter.fromJson(reader);
                        if (subTitle == null) {
                            throw Util.unexpectedNull("subTitle", "subTitle", reader);
                        } else {
                            break;
                        }
                    case 2:
                        description = this.stringAdapter.fromJson(reader);
                        if (description == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        } else {
                            break;
                        }
                    case 3:
                        actionTitle = this.stringAdapter.fromJson(reader);
                        if (actionTitle == null) {
                            throw Util.unexpectedNull("actionTitle", "actionTitle", reader);
                        } else {
                            break;
                        }
                    case 4:
                        actionId = this.intAdapter.fromJson(reader);
                        if (actionId == null) {
                            throw Util.unexpectedNull("actionId", "actionId", reader);
                        } else {
                            break;
                        }
                    case 5:
                        hideCloseButton = this.booleanAdapter.fromJson(reader);
                        if (hideCloseButton == null) {
                            throw Util.unexpectedNull("hideCloseButton", "hideCloseButton", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        // No null check: an explicit null still clears bit 6, so null is passed as
                        // the value instead of the constructor's default.
                        iconId = this.nullableIntAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        sameActionOnClose = this.booleanAdapter.fromJson(reader);
                        if (sameActionOnClose == null) {
                            throw Util.unexpectedNull("sameActionOnCloseAsOnActionButton", "sameActionOnCloseAsOnActionButton", reader);
                        }
                        mask &= -129;
                        break;
                }
            }
            reader.endObject();
            // All defaulted properties were present: use the primary constructor.
            if (mask == -225) {
                if (title != null) {
                    if (subTitle != null) {
                        if (description != null) {
                            if (actionTitle != null) {
                                if (actionId != null) {
                                    return new BaseAlertErrorData(title, subTitle, description, actionTitle, actionId.intValue(), hideCloseButton.booleanValue(), iconId, sameActionOnClose.booleanValue());
                                }

                                throw Util.missingProperty("actionId", "actionId", reader);
                            }

                            throw Util.missingProperty("actionTitle", "actionTitle", reader);
                        }

                        throw Util.missingProperty("description", "description", reader);
                    }

                    throw Util.missingProperty("subTitle", "subTitle", reader);
                }

                throw Util.missingProperty("title", "title", reader);
            }

            Constructor<BaseAlertErrorData> constructor = this.constructorRef;
            if (constructor == null) {
                // Expects the eight properties plus an int mask and
                // Util.DEFAULT_CONSTRUCTOR_MARKER; if these types do not match the class,
                // getDeclaredConstructor throws NoSuchMethodException, which the catch below
                // rethrows.
                constructor = BaseAlertErrorData.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BaseAlertErrorData::clas…his.constructorRef = it }");
            }
            Object[] args = new Object[10];
            // Required properties are checked again on this path, in the same order as above,
            // before their values go into args.
            if (title != null) {
                args[0] = title;
                if (subTitle != null) {
                    args[1] = subTitle;
                    if (description != null) {
                        args[2] = description;
                        if (actionTitle != null) {
                            args[3] = actionTitle;
                            if (actionId != null) {
                                args[4] = Integer.valueOf(actionId.intValue());
                                args[5] = hideCloseButton;
                                args[6] = iconId;
                                args[7] = sameActionOnClose;
                                // The bits left set tell the constructor which parameters to fill
                                // with its own defaults; for the earlier example this is -193.
                                args[8] = Integer.valueOf(mask);
                                // Slot for the marker parameter, which is passed as null.
                                args[9] = null;
                                Object newInstance = constructor.newInstance(args);
                                g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                                return (BaseAlertErrorData) newInstance;
                            }

                            throw Util.missingProperty("actionId", "actionId", reader);
                        }

                        throw Util.missingProperty("actionTitle", "actionTitle", reader);
                    }

                    throw Util.missingProperty("description", "description", reader);
                }

                throw Util.missingProperty("subTitle", "subTitle", reader);
            }

            throw Util.missingProperty("title", "title", reader);
        } catch (Throwable thrown) {
            // IOException from the reader, JsonDataException from the checks and reflective
            // exceptions all leave with their original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BaseAlertErrorData baseAlertErrorData = (BaseAlertErrorData) value;
        g0.k(writer, "writer");
        // A null value fails with NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(baseAlertErrorData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, baseAlertErrorData.title);
        writer.name("subTitle");
        this.stringAdapter.toJson(writer, baseAlertErrorData.subTitle);
        writer.name("description");
        this.stringAdapter.toJson(writer, baseAlertErrorData.description);
        writer.name("actionTitle");
        this.stringAdapter.toJson(writer, baseAlertErrorData.actionTitle);
        writer.name("actionId");
        // Each of these helpers receives the name of the following property as its last argument,
        // rather than a writer.name call here.
        JsonIntWriter.writeIntAndText(baseAlertErrorData.actionId, intAdapter, writer, "hideCloseButton");
        JsonFlagWriter.writeFlagAndText(baseAlertErrorData.hideCloseButton, booleanAdapter, writer, "iconId");
        this.nullableIntAdapter.toJson(writer, baseAlertErrorData.iconId);
        writer.name("sameActionOnCloseAsOnActionButton");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(baseAlertErrorData.sameActionOnCloseAsOnActionButton));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BaseAlertErrorData)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed for
        // checked exceptions; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Converts BaseInfoData to and from a JSON object with nine keys, using Moshi adapters for
 * strings, nullable strings, nullable integers and View obtained once in the constructor. Reading
 * collects each known key into a local, rejects explicit null for type, title and text, and tracks
 * in a bit mask which of the six optional keys appeared. When all six appeared the plain
 * constructor is called; otherwise a reflectively found constructor taking the mask is used so the
 * absent values get the class's defaults. Writing always emits all nine keys in a fixed order.
 */
package om.vodafone.mva.ui.base;

import android.view.View;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class BaseInfoDataJsonAdapter extends JsonAdapter<BaseInfoData> {

    /**
     * Key order here fixes the indices that selectName returns and that the switch in fromJson
     * handles, so adding or moving a key means changing both.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public final JsonAdapter<View> viewAdapter;

    /**
     * Looked up on the first read that lacks an optional key and reused afterwards; volatile makes
     * the cached value visible to other threads, and two threads racing only do the lookup twice.
     */
    public volatile Constructor<BaseInfoData> constructorRef;

    public final JsonAdapter<String> stringAdapter;

    public BaseInfoDataJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("type", "title", "text", "text2", "btn1Title", "btn2Title", "btn1Action", "btn2Action", "layoutId");
        // The non-null strings type, title and text share this adapter, while text2 and the button
        // titles use the nullable one.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text2");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "btn1Action");
        this.viewAdapter = moshi.adapter(View.class, EmptySet.INSTANCE, "layoutId");
    }

    @Override
    public final BaseInfoData fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // All bits start set, and each optional key clears its own bit when read, from bit 3
            // for text2 up to bit 8 for layoutId. This happens even when the value is null, so an
            // explicit null replaces the default.
            int mask = -1;
            String type = null;
            String title = null;
            String text = null;
            String text2 = null;
            String btn1Title = null;
            String btn2Title = null;
            Integer btn1Action = null;
            Integer btn2Action = null;
            View layoutId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        type = this.stringAdapter.fromJson(reader);
                        // A key present with a null value fails here with unexpectedNull, while a
                        // key absent altogether fails after endObject with missingProperty.
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        continue;
                    case 1:
                        title = this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        continue;
                    case 2:
                        text = this.stringAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                        continue;
                    case 3:
                        text2 = this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    case 4:
                        btn1Title = this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    case 5:
                        btn2Title = this.nullableStringAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        btn1Action = this.nullableIntegerAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    case 7:
                        btn2Action = this.nullableIntegerAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    case 8:
                        layoutId = this.viewAdapter.fromJson(reader);
                        mask &= -257;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -505 is -1 with bits 3 to 8 cleared (8+16+32+64+128+256 = 504), meaning every
            // optional key appeared. No defaults are needed, so the required fields only need
            // their presence checked.
            if (mask == -505) {
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                }
                if (text != null) {
                    return new BaseInfoData(type, title, text, text2, btn1Title, btn2Title, btn1Action, btn2Action, layoutId);
                }
                throw Util.missingProperty("text", "text", reader);
            }
            // Reaching here means at least one optional key was missing; for example, with only
            // text2 absent the mask is -497 with bit 3 still set, so the constructor supplies the
            // default text2.
            Constructor<BaseInfoData> constructor = this.constructorRef;
            if (constructor == null) {
                // Matches the nine property types followed by the int mask and the marker type
                // that Kotlin's default-argument constructor takes.
                constructor = BaseInfoData.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Integer.class, Integer.class, View.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BaseInfoData::class.java…his.constructorRef = it }");
            }
            Object[] objArr = new Object[11];
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            }
            objArr[0] = type;
            if (title == null) {
                throw Util.missingProperty("title", "title", reader);
            }
            objArr[1] = title;
            if (text == null) {
                throw Util.missingProperty("text", "text", reader);
            }
            objArr[2] = text;
            objArr[3] = text2;
            objArr[4] = btn1Title;
            objArr[5] = btn2Title;
            objArr[6] = btn1Action;
            objArr[7] = btn2Action;
            objArr[8] = layoutId;
            // The mask goes in as the int parameter and the marker slot stays null.
            objArr[9] = Integer.valueOf(mask);
            objArr[10] = null;
            BaseInfoData newInstance = constructor.newInstance(objArr);
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, BaseInfoData baseInfoData) throws IOException {
        g0.k(writer, "writer");
        // Null values are refused up front; callers that need to write null must use the nullSafe
        // wrapper named in the message.
        Objects.requireNonNull(baseInfoData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the same order as options, with nullable fields passed to their
        // nullable adapters.
        writer.name("type");
        this.stringAdapter.toJson(writer, baseInfoData.type);
        writer.name("title");
        this.stringAdapter.toJson(writer, baseInfoData.title);
        writer.name("text");
        this.stringAdapter.toJson(writer, baseInfoData.text);
        writer.name("text2");
        this.nullableStringAdapter.toJson(writer, baseInfoData.text2);
        writer.name("btn1Title");
        this.nullableStringAdapter.toJson(writer, baseInfoData.btn1Title);
        writer.name("btn2Title");
        this.nullableStringAdapter.toJson(writer, baseInfoData.btn2Title);
        writer.name("btn1Action");
        this.nullableIntegerAdapter.toJson(writer, baseInfoData.btn1Action);
        writer.name("btn2Action");
        this.nullableIntegerAdapter.toJson(writer, baseInfoData.btn2Action);
        writer.name("layoutId");
        this.viewAdapter.toJson(writer, baseInfoData.layoutId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BaseInfoData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the Throwable is thrown unchanged; the
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

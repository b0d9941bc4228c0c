/*
 * Moshi JSON adapter for BannersDto, which holds one list of BannerDto under the key content. Each
 * element goes through the adapter Moshi supplies for BannerDto. fromJson uses the one-argument
 * constructor when content is present and the cached Kotlin defaults constructor otherwise. toJson
 * writes the single key.
 */
package om.vodafone.mva.data.dto.dashboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannersDtoJsonAdapter extends JsonAdapter<BannersDto> {
    public volatile Constructor<BannersDto> constructorRef;
    public final JsonAdapter<List<BannerDto>> contentAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("content");

    public BannersDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The parameterized type makes Moshi build a List adapter whose elements are decoded as
        // BannerDto.
        JsonAdapter<List<BannerDto>> adapter = moshi.adapter(Types.newParameterizedType(List.class, BannerDto.class), SetsKt.emptySet(), "content");
        this.contentAdapter = adapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BannersDto)";
    }

    @Override
    public BannersDto fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            List<BannerDto> list = null;
            // Each cleared bit marks a property read from JSON; set bits fall back to the Kotlin defaults.
            int i = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // Unknown keys are skipped with their value.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    list = (List) this.contentAdapter.fromJson(jsonReader);
                    i &= -2;
                }
            }
            jsonReader.endObject();
            // -2 means bit 0 was cleared by reading content. Example: {} keeps i at -1, so the
            // defaults constructor fills content; {"content":null} gives -2 and passes whatever
            // the list adapter returned to the plain constructor.
            if (i == -2) {
                return new BannersDto(list);
            }
            Constructor<BannersDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = BannersDto.class.getDeclaredConstructor(new Class[]{List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "BannersDto::class.java.g\u2026his.constructorRef = it }");
            }
            // A mask of -1 here tells the defaults constructor to ignore list and use its default.
            Object newInstance = constructor.newInstance(list, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (BannersDto) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, BannersDto bannersDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null top-level value is rejected; a null here has to be handled by a nullSafe wrapper.
        if (bannersDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("content");
        this.contentAdapter.toJson(jsonWriter, bannersDto.getContent());
        jsonWriter.endObject();
    }

    // Throws checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Moshi JSON adapter for BannerDto, whose twelve properties are all strings and share one String
 * adapter. fromJson walks the object once, stores each known key and clears that key's bit in a
 * mask. It uses the plain constructor when all twelve keys appeared and the cached Kotlin defaults
 * constructor otherwise. toJson writes the twelve properties in the same order as the options
 * table.
 */
package om.vodafone.mva.data.dto.dashboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerDtoJsonAdapter extends JsonAdapter<BannerDto> {
    public volatile Constructor<BannerDto> constructorRef;
    /**
     * A single adapter is reused for every field. It was requested under the name id but serves
     * all twelve.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * The index n of a name here is the switch case that reads it and the bit 1 << n that it
     * clears.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "type", "code", "interactionPoint", "channel", "title", "subtitle", "description", "actionTitle", "actionUrl", "image");

    public BannerDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set emptySet = SetsKt.emptySet();
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "id");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BannerDto)";
    }

    @Override
    public BannerDto fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String id = null;
            String name = null;
            String type = null;
            String code = null;
            String interactionPoint = null;
            String channel = null;
            String title = null;
            String subtitle = null;
            String description = null;
            String actionTitle = null;
            String actionUrl = null;
            String image = null;
            // Each cleared bit marks a property read from JSON; set bits fall back to the Kotlin defaults.
            int i = -1;
            while (jsonReader.hasNext()) {
                // selectName yields only -1 or an index into options, so the twelve cases plus -1
                // cover every result.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        // A repeated key overwrites the earlier value, so only the last occurrence
                        // is kept.
                        id = (String) this.stringAdapter.fromJson(jsonReader);
                        // Case n clears bit n: -2 is ~1, -3 is ~2, -5 is ~4, and so on up to -2049
                        // for bit 11.
                        i &= -2;
                        continue;
                    case 1:
                        name = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -3;
                        continue;
                    case 2:
                        type = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -5;
                        continue;
                    case 3:
                        code = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -9;
                        continue;
                    case 4:
                        interactionPoint = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -17;
                        continue;
                    case 5:
                        channel = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -33;
                        continue;
                    case 6:
                        title = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -65;
                        continue;
                    case 7:
                        subtitle = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -129;
                        continue;
                    case 8:
                        description = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -257;
                        continue;
                    case 9:
                        actionTitle = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -513;
                        continue;
                    case 10:
                        actionUrl = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -1025;
                        continue;
                    case 11:
                        image = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -2049;
                        continue;
                }
            }
            jsonReader.endObject();
            // -4096 is -1 with its low twelve bits cleared, meaning every property was present.
            // Example: {"id":"x","title":"y"} clears bits 0 and 6, giving i = -66, so the defaults
            // constructor supplies the other ten.
            if (i == -4096) {
                return new BannerDto(id, name, type, code, interactionPoint, channel, title, subtitle, description, actionTitle, actionUrl, image);
            }
            Constructor<BannerDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up once with the twelve string types, the int mask and the marker type,
                // then reused by later calls.
                constructor = BannerDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "BannerDto::class.java.ge\u2026his.constructorRef = it }");
            }
            // Passing i lets the constructor keep the values read where bits are clear and use
            // defaults where bits are set.
            Object newInstance = constructor.newInstance(id, name, type, code, interactionPoint, channel, title, subtitle, description, actionTitle, actionUrl, image, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (BannerDto) newInstance;
        } catch (Throwable thrown) {
            // Reader errors and reflection failures are rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, BannerDto bannerDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (bannerDto == null) {
            // A null top-level value is rejected; a null here has to be handled by a nullSafe
            // wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written in options order, including those whose value is null.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getId());
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getName());
        jsonWriter.name("type");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getType());
        jsonWriter.name("code");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getCode());
        jsonWriter.name("interactionPoint");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getInteractionPoint());
        jsonWriter.name("channel");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getChannel());
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getTitle());
        jsonWriter.name("subtitle");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getSubtitle());
        jsonWriter.name("description");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getDescription());
        jsonWriter.name("actionTitle");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getActionTitle());
        jsonWriter.name("actionUrl");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getActionUrl());
        jsonWriter.name("image");
        this.stringAdapter.toJson(jsonWriter, bannerDto.getImage());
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

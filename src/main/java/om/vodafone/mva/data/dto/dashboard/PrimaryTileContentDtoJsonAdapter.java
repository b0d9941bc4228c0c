/*
 * Moshi JSON adapter for PrimaryTileContentDto, a tile with sixteen properties of mixed types.
 * Seven adapters are obtained from Moshi in the constructor and reused. One is shared by the nine
 * plain string fields and one by the two LabelDataDto lists; the others handle the integer order,
 * the button list, graph data, the boolean warning and the add-ons object. fromJson tracks present
 * keys in a sixteen-bit mask and chooses between the plain constructor and the cached Kotlin
 * defaults constructor. toJson writes all sixteen keys in options order.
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
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import om.vodafone.mva.data.dto.GraphDataDto;
import om.vodafone.mva.data.dto.LabelDataDto;

public final class PrimaryTileContentDtoJsonAdapter extends JsonAdapter<PrimaryTileContentDto> {
    /**
     * Defaults constructor, resolved on the first fromJson call that lacks any key.
     */
    public volatile Constructor<PrimaryTileContentDto> constructorRef;
    public final JsonAdapter<AddOnsDataDto> addOnsDataAdapter;
    public final JsonAdapter<GraphDataDto> graphDataAdapter;
    public final JsonAdapter<List<LabelDataDto>> labelDataListAdapter;
    /**
     * Position in this list is the case number in fromJson and the bit it clears. descriptionData
     * is read as a string, while titleData and mutedTextData are lists.
     */
    public final JsonReader.Options options = JsonReader.Options.of("order", "status", "icon", "title", "titleData", "text", "description", "descriptionData", "flag", "buttons", "graphData", "mutedText", "mutedTextData", "warning", "addonsData", "subtitle");
    public final JsonAdapter<Integer> orderAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<TileButtonDto>> tileButtonListAdapter;
    public final JsonAdapter<Boolean> warningAdapter;

    public PrimaryTileContentDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One empty annotation set is shared by every adapter request, so no qualifier annotations
        // apply.
        Set emptySet = SetsKt.emptySet();
        this.orderAdapter = moshi.adapter(Integer.class, emptySet, "order");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "status");
        // Shared by titleData and mutedTextData.
        this.labelDataListAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabelDataDto.class), emptySet, "titleData");
        this.tileButtonListAdapter = moshi.adapter(Types.newParameterizedType(List.class, TileButtonDto.class), emptySet, "buttons");
        this.graphDataAdapter = moshi.adapter(GraphDataDto.class, emptySet, "graphData");
        this.warningAdapter = moshi.adapter(Boolean.class, emptySet, "warning");
        this.addOnsDataAdapter = moshi.adapter(AddOnsDataDto.class, emptySet, "addonsData");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PrimaryTileContentDto)";
    }

    @Override
    public PrimaryTileContentDto fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            Integer order = null;
            String status = null;
            String icon = null;
            String title = null;
            List<LabelDataDto> titleData = null;
            String text = null;
            String description = null;
            String descriptionData = null;
            String flag = null;
            List<TileButtonDto> buttons = null;
            GraphDataDto graphDataDto = null;
            String mutedText = null;
            List<LabelDataDto> mutedTextData = null;
            Boolean warning = null;
            AddOnsDataDto addOnsDataDto = null;
            String subtitle = null;
            // Each cleared bit marks a property read from JSON; set bits fall back to the Kotlin defaults.
            int i = -1;
            while (jsonReader.hasNext()) {
                // selectName returns -1 for unknown names or an index 0 to 15, matching the cases
                // below.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        order = (Integer) this.orderAdapter.fromJson(jsonReader);
                        // Case n clears bit n: -2 is ~1, and the masks grow by powers of two up to
                        // -32769, which is ~32768 for bit 15.
                        i &= -2;
                        continue;
                    case 1:
                        status = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -3;
                        continue;
                    case 2:
                        icon = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -5;
                        continue;
                    case 3:
                        title = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -9;
                        continue;
                    case 4:
                        // The raw List cast is unchecked; the element type comes from the
                        // parameterized adapter.
                        titleData = (List) this.labelDataListAdapter.fromJson(jsonReader);
                        i &= -17;
                        continue;
                    case 5:
                        text = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -33;
                        continue;
                    case 6:
                        description = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -65;
                        continue;
                    case 7:
                        descriptionData = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -129;
                        continue;
                    case 8:
                        flag = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -257;
                        continue;
                    case 9:
                        buttons = (List) this.tileButtonListAdapter.fromJson(jsonReader);
                        i &= -513;
                        continue;
                    case 10:
                        graphDataDto = (GraphDataDto) this.graphDataAdapter.fromJson(jsonReader);
                        i &= -1025;
                        continue;
                    case 11:
                        mutedText = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -2049;
                        continue;
                    case 12:
                        mutedTextData = (List) this.labelDataListAdapter.fromJson(jsonReader);
                        i &= -4097;
                        continue;
                    case 13:
                        warning = (Boolean) this.warningAdapter.fromJson(jsonReader);
                        i &= -8193;
                        continue;
                    case 14:
                        // The JSON key is addonsData; the nested object is read through the
                        // AddOnsDataDto adapter obtained from Moshi.
                        addOnsDataDto = (AddOnsDataDto) this.addOnsDataAdapter.fromJson(jsonReader);
                        i &= -16385;
                        continue;
                    case 15:
                        subtitle = (String) this.stringAdapter.fromJson(jsonReader);
                        i &= -32769;
                        continue;
                }
            }
            jsonReader.endObject();
            // -65536 is -1 with the low sixteen bits cleared, so all keys were read. Example:
            // {"order":1,"warning":true} clears bits 0 and 13, giving i = -8194, and the defaults
            // constructor fills the other fourteen.
            if (i == -65536) {
                return new PrimaryTileContentDto(order, status, icon, title, titleData, text, description, descriptionData, flag, buttons, graphDataDto, mutedText, mutedTextData, warning, addOnsDataDto, subtitle);
            }
            Constructor<PrimaryTileContentDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types mirror the sixteen properties in options order, followed by
                // the int mask and the marker type. Any change to the property list must be made
                // here and in the newInstance call together.
                constructor = PrimaryTileContentDto.class.getDeclaredConstructor(new Class[]{Integer.class, String.class, String.class, String.class, List.class, String.class, String.class, String.class, String.class, List.class, GraphDataDto.class, String.class, List.class, Boolean.class, AddOnsDataDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PrimaryTileContentDto::c\u2026his.constructorRef = it }");
            }
            // The argument order must match the signature above, and the final null is the marker.
            Object newInstance = constructor.newInstance(order, status, icon, title, titleData, text, description, descriptionData, flag, buttons, graphDataDto, mutedText, mutedTextData, warning, addOnsDataDto, subtitle, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (PrimaryTileContentDto) newInstance;
        } catch (Throwable thrown) {
            // Reader errors and reflection failures are rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, PrimaryTileContentDto primaryTileContentDto) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (primaryTileContentDto == null) {
            // A null top-level value is rejected; a null here has to be handled by a nullSafe
            // wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written, including those whose value is null.
        jsonWriter.beginObject();
        jsonWriter.name("order");
        this.orderAdapter.toJson(jsonWriter, primaryTileContentDto.getOrder());
        jsonWriter.name("status");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getStatus());
        jsonWriter.name("icon");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getIcon());
        jsonWriter.name("title");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getTitle());
        jsonWriter.name("titleData");
        this.labelDataListAdapter.toJson(jsonWriter, primaryTileContentDto.getTitleData());
        jsonWriter.name("text");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getText());
        jsonWriter.name("description");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getDescription());
        jsonWriter.name("descriptionData");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getDescriptionData());
        jsonWriter.name("flag");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getFlag());
        jsonWriter.name("buttons");
        this.tileButtonListAdapter.toJson(jsonWriter, primaryTileContentDto.getButtons());
        jsonWriter.name("graphData");
        this.graphDataAdapter.toJson(jsonWriter, primaryTileContentDto.getGraphData());
        jsonWriter.name("mutedText");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getMutedText());
        jsonWriter.name("mutedTextData");
        this.labelDataListAdapter.toJson(jsonWriter, primaryTileContentDto.getMutedTextData());
        jsonWriter.name("warning");
        this.warningAdapter.toJson(jsonWriter, primaryTileContentDto.getWarning());
        jsonWriter.name("addonsData");
        // Written under addonsData to match the key that fromJson reads.
        this.addOnsDataAdapter.toJson(jsonWriter, primaryTileContentDto.getAddonsData());
        jsonWriter.name("subtitle");
        this.stringAdapter.toJson(jsonWriter, primaryTileContentDto.getSubtitle());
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

/*
 * Reads and writes VerticalBuyingStepItem as a JSON object through Moshi. fromJson matches each
 * property name against the options table by index and hands the value to the adapter for its
 * type, then builds the item once the object closes. Six properties are required, while state and
 * timelineTitleForBuyNewSim fall back to the constructor defaults. toJson writes the same eight
 * names in the same order, and two helper writers each write a value followed by the next name.
 */
package om.vodafone.mva.ui.onboarding.verticalbuyingstep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import om.vodafone.mva.data.dto.JsonFlagWriter
import om.vodafone.mva.data.dto.JsonIntWriter

class VerticalBuyingStepItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerticalBuyingStepItem>() {

    /**
     * The position of each name here must match its branch in fromJson, since selectName returns
     * the index of the matched name, or -1 for a name not in the list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "description", "btnTitle", "btnAction", "visibleOnTimeline", "state", "timelineTitleForBuyNewSim")

    /**
     * One string adapter serves all five string properties; the "id" argument is only the field
     * name Moshi attaches to this adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "btnAction")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "visibleOnTimeline")

    private val stateAdapter: JsonAdapter<BuyingStepStatus> =
        moshi.adapter(BuyingStepStatus::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): VerticalBuyingStepItem {
        // Each holder starts null so an absent property can be told apart from a present one. An
        // explicit JSON null throws unexpectedNull at once, while an absent required property
        // throws missingProperty only after the whole object is read.
        var itemId: String? = null
        var title: String? = null
        var description: String? = null
        var btnTitle: String? = null
        var btnAction: Int? = null
        var visibleOnTimeline: Boolean? = null
        var state: BuyingStepStatus? = null
        var timelineTitleForBuyNewSim: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a name appears twice, the later value overwrites the earlier one.
                0 -> itemId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> btnTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("btnTitle", "btnTitle", reader)
                4 -> btnAction = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("btnAction", "btnAction", reader)
                5 -> visibleOnTimeline = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visibleOnTimeline", "visibleOnTimeline", reader)
                6 -> state = stateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                7 -> timelineTitleForBuyNewSim = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "timelineTitleForBuyNewSim",
                        "timelineTitleForBuyNewSim",
                        reader
                    )
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next hasNext
                    // and selectName would read from the wrong place.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so any missing-property error reports
        // the reader's position after the object.
        reader.endObject()

        // For example,
        // {"id":"a","title":"t","description":"d","btnTitle":"b","btnAction":3,"visibleOnTimeline":true}
        // gives state TO_BE_DONE and an empty timelineTitleForBuyNewSim. The same input without
        // btnAction throws missingProperty for btnAction.
        return VerticalBuyingStepItem(
            id = itemId ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            btnTitle = btnTitle ?: throw Util.missingProperty("btnTitle", "btnTitle", reader),
            btnAction = btnAction ?: throw Util.missingProperty("btnAction", "btnAction", reader),
            visibleOnTimeline = visibleOnTimeline
                ?: throw Util.missingProperty("visibleOnTimeline", "visibleOnTimeline", reader),
            state = state ?: BuyingStepStatus.TO_BE_DONE,
            timelineTitleForBuyNewSim = timelineTitleForBuyNewSim?:""
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerticalBuyingStepItem?) {
        // Null items are rejected here; wrapping the adapter with nullSafe() lets a null be
        // written instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("btnTitle")
        stringAdapter.toJson(writer, value_.btnTitle)
        writer.name("btnAction")
        // Writes the value, then the name of the next property
        JsonIntWriter.writeIntAndText(value_.btnAction, intAdapter, writer, "visibleOnTimeline")
        // Like the int writer above, this writes the flag and then the name "state", which is why
        // no separate name call comes before the state value.
        JsonFlagWriter.writeFlagAndText(value_.visibleOnTimeline, booleanAdapter, writer, "state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("timelineTitleForBuyNewSim")
        stringAdapter.toJson(writer, value_.timelineTitleForBuyNewSim)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VerticalBuyingStepItem" + ")"
    }
}

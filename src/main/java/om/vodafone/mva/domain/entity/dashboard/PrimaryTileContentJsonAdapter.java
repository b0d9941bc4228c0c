/*
 * Converts PrimaryTileContent to and from a JSON object of sixteen properties, all read into
 * nullable locals. fromJson hands each property to one of seven adapters fetched from Moshi at
 * construction, several of which serve more than one property, and clears a mask bit for each
 * property seen. A fully populated object goes to the sixteen-argument constructor. Any gap routes
 * through a reflectively found defaults constructor that is cached across calls. toJson writes all
 * sixteen names in the same order as the options list.
 */
package om.vodafone.mva.domain.entity.dashboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.GraphData;
import om.vodafone.mva.domain.entity.LabelData;

public final class PrimaryTileContentJsonAdapter extends JsonAdapter {

	/**
	 * selectName returns the position in this list, and fromJson clears mask bit n for position n.
	 * Inserting or moving a name therefore shifts every later case and the expected mask.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("order", "status", "icon", "title", "titleData",
			"text", "description", "descriptionData", "flag", "buttons", "graphData", "mutedText", "mutedTextData",
			"warning", "addonsData", "subtitle");
	public final JsonAdapter<Integer> nullableIntAdapter;
	public final JsonAdapter<String> nullableStringAdapter;
	/**
	 * Shared by titleData and mutedTextData. The element type LabelData comes from the
	 * parameterized type, not from the erased List.class used in the constructor lookup.
	 */
	public final JsonAdapter<List<LabelData>> labelDataListAdapter;
	public final JsonAdapter<List<TileButton>> tileButtonListAdapter;
	public final JsonAdapter<GraphData> graphDataAdapter;
	public final JsonAdapter<Boolean> nullableBooleanAdapter;
	public final JsonAdapter<AddOnsData> addOnsDataAdapter;
	/**
	 * Null until the first object with a missing property is read. It is volatile so the stored
	 * constructor is visible across threads, and a race only repeats the lookup.
	 */
	public volatile Constructor<PrimaryTileContent> cachedConstructor;

	public PrimaryTileContentJsonAdapter(final Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		Set noAnnotations = SetsKt.emptySet();
		this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "order");
		this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "status");
		this.labelDataListAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabelData.class), noAnnotations, "titleData");
		this.tileButtonListAdapter = moshi.adapter(Types.newParameterizedType(List.class, TileButton.class), noAnnotations, "buttons");
		this.graphDataAdapter = moshi.adapter(GraphData.class, noAnnotations, "graphData");
		this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "warning");
		this.addOnsDataAdapter = moshi.adapter(AddOnsData.class, noAnnotations, "addonsData");
	}

	@Override
	public Object fromJson(final JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			reader.beginObject();
			// Every local starts null and every mask bit starts set. A property's bit is cleared
			// only when its key is read, even if the value is JSON null.
			int mask = -1;
			Integer order = null;
			String status = null;
			String icon = null;
			String title = null;
			List<LabelData> titleData = null;
			String text = null;
			String description = null;
			String descriptionData = null;
			String flag = null;
			List<TileButton> buttons = null;
			GraphData graphData = null;
			String mutedText = null;
			List<LabelData> mutedTextData = null;
			Boolean warning = null;
			AddOnsData addonsData = null;
			String subtitle = null;

			while (reader.hasNext()) {
				switch (reader.selectName(this.options)) {
					case -1:
						// Unrecognised keys are consumed together with their values so the loop
						// keeps advancing.
						reader.skipName();
						reader.skipValue();
						continue;
					case 0:
						// None of these branches checks for null. An explicit null keeps null for
						// that property, while a missing key leaves the bit set so the class
						// default is used.
						order = this.nullableIntAdapter.fromJson(reader);
						mask &= -2;
						continue;
					case 1:
						status = this.nullableStringAdapter.fromJson(reader);
						mask &= -3;
						continue;
					case 2:
						icon = this.nullableStringAdapter.fromJson(reader);
						mask &= -5;
						continue;
					case 3:
						title = this.nullableStringAdapter.fromJson(reader);
						mask &= -9;
						continue;
					case 4:
						titleData = this.labelDataListAdapter.fromJson(reader);
						mask &= -17;
						continue;
					case 5:
						text = this.nullableStringAdapter.fromJson(reader);
						mask &= -33;
						continue;
					case 6:
						description = this.nullableStringAdapter.fromJson(reader);
						mask &= -65;
						continue;
					case 7:
						descriptionData = this.nullableStringAdapter.fromJson(reader);
						mask &= -129;
						continue;
					case 8:
						flag = this.nullableStringAdapter.fromJson(reader);
						mask &= -257;
						continue;
					case 9:
						buttons = this.tileButtonListAdapter.fromJson(reader);
						mask &= -513;
						continue;
					case 10:
						graphData = this.graphDataAdapter.fromJson(reader);
						mask &= -1025;
						continue;
					case 11:
						mutedText = this.nullableStringAdapter.fromJson(reader);
						mask &= -2049;
						continue;
					case 12:
						mutedTextData = this.labelDataListAdapter.fromJson(reader);
						mask &= -4097;
						continue;
					case 13:
						warning = this.nullableBooleanAdapter.fromJson(reader);
						mask &= -8193;
						continue;
					case 14:
						addonsData = this.addOnsDataAdapter.fromJson(reader);
						mask &= -16385;
						continue;
					case 15:
						subtitle = this.nullableStringAdapter.fromJson(reader);
						mask &= -32769;
						continue;
					default:
						continue;
				}
			}

			reader.endObject();
			PrimaryTileContent result;
			// -65536 has the low sixteen bits clear, meaning every key was seen. If only subtitle
			// is missing, bit 15 (32768) stays set, giving -32768, and the defaults constructor is
			// used.
			if (mask == -65536) {
				result = new PrimaryTileContent(order, status, icon, title, titleData, text, description,
						descriptionData, flag, buttons, graphData, mutedText, mutedTextData, warning, addonsData, subtitle);
			} else {
				// Some properties were absent: use the constructor that applies defaults for the cleared bits.
				Constructor<PrimaryTileContent> constructor = this.cachedConstructor;
				if (constructor == null) {
					Class<PrimaryTileContent> contentClass = PrimaryTileContent.class;
					// The list holds the sixteen property types in declaration order, then the int
					// mask, then the marker, eighteen in all; the three List entries are erased
					// types. Any change to PrimaryTileContent's constructor must be mirrored here
					// and in the argument array, or the lookup or the call fails.
					Class[] parameterTypes = new Class[18];
					parameterTypes[0] = Integer.class;
					parameterTypes[1] = String.class;
					parameterTypes[2] = String.class;
					parameterTypes[3] = String.class;
					parameterTypes[4] = List.class;
					parameterTypes[5] = String.class;
					parameterTypes[6] = String.class;
					parameterTypes[7] = String.class;
					parameterTypes[8] = String.class;
					parameterTypes[9] = List.class;
					parameterTypes[10] = GraphData.class;
					parameterTypes[11] = String.class;
					parameterTypes[12] = List.class;
					parameterTypes[13] = Boolean.class;
					parameterTypes[14] = AddOnsData.class;
					parameterTypes[15] = String.class;
					parameterTypes[16] = Integer.TYPE;
					parameterTypes[17] = Util.DEFAULT_CONSTRUCTOR_MARKER;
					constructor = contentClass.getDeclaredConstructor(parameterTypes);
					this.cachedConstructor = constructor;
					g0.j(constructor, "PrimaryTileContent::clas\u2026his.constructorRef = it }");
				}

				Object[] arguments = new Object[18];
				arguments[0] = order;
				arguments[1] = status;
				arguments[2] = icon;
				arguments[3] = title;
				arguments[4] = titleData;
				arguments[5] = text;
				arguments[6] = description;
				arguments[7] = descriptionData;
				arguments[8] = flag;
				arguments[9] = buttons;
				arguments[10] = graphData;
				arguments[11] = mutedText;
				arguments[12] = mutedTextData;
				arguments[13] = warning;
				arguments[14] = addonsData;
				arguments[15] = subtitle;
				// The mask must sit directly after the sixteen values, and the marker slot stays
				// null, matching the parameter types above.
				arguments[16] = mask;
				arguments[17] = null;
				Object instance = constructor.newInstance(arguments);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				result = (PrimaryTileContent) instance;
			}

			return result;
		} catch (Throwable exception) {
			// Checked reflection exceptions are rethrown unwrapped through sneakyRethrow, even
			// though fromJson declares only IOException.
			throw sneakyRethrow(exception);
		}
	}

	@Override
	public void toJson(final JsonWriter writer, final Object objValue) throws IOException {
		PrimaryTileContent value = (PrimaryTileContent) objValue;
		g0.k(writer, "writer");
		String nullMessage = "value_ was null! Wrap in .nullSafe() to write nullable values.";
		// A null value throws NullPointerException at once; nulls must be handled by wrapping this
		// adapter with nullSafe.
		Objects.requireNonNull(value, nullMessage);
		writer.beginObject();
		// Names are written in options order, each followed by its adapter's output. A null
		// property value is kept or dropped according to the writer's serializeNulls setting.
		writer.name("order");
		JsonAdapter adapter = this.nullableIntAdapter;
		adapter.toJson(writer, value.getOrder());
		writer.name("status");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getStatus());
		writer.name("icon");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getIcon());
		writer.name("title");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getTitle());
		writer.name("titleData");
		adapter = this.labelDataListAdapter;
		adapter.toJson(writer, value.getTitleData());
		writer.name("text");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getText());
		writer.name("description");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getDescription());
		writer.name("descriptionData");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getDescriptionData());
		writer.name("flag");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getFlag());
		writer.name("buttons");
		adapter = this.tileButtonListAdapter;
		adapter.toJson(writer, value.getButtons());
		writer.name("graphData");
		adapter = this.graphDataAdapter;
		adapter.toJson(writer, value.getGraphData());
		writer.name("mutedText");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getMutedText());
		writer.name("mutedTextData");
		adapter = this.labelDataListAdapter;
		adapter.toJson(writer, value.getMutedTextData());
		writer.name("warning");
		adapter = this.nullableBooleanAdapter;
		adapter.toJson(writer, value.getWarning());
		writer.name("addonsData");
		adapter = this.addOnsDataAdapter;
		adapter.toJson(writer, value.getAddonsData());
		writer.name("subtitle");
		adapter = this.nullableStringAdapter;
		adapter.toJson(writer, value.getSubtitle());
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(PrimaryTileContent)";
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
	 * RuntimeException return type exists only so call sites can write throw, and the method never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

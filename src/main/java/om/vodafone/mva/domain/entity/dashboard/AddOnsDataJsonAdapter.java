/*
 * Converts AddOnsData to and from a JSON object holding addonCount and label. fromJson records in
 * a bitmask which of the two properties appeared. It then calls either the two-argument
 * constructor or a defaults constructor found by reflection and cached in cachedConstructor.
 * toJson always writes both names.
 */
package om.vodafone.mva.domain.entity.dashboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class AddOnsDataJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options = JsonReader.Options.of("addonCount", "label");
	public final JsonAdapter<Integer> nullableIntAdapter;
	public final JsonAdapter<String> stringAdapter;
	public volatile Constructor<AddOnsData> cachedConstructor;

	public AddOnsDataJsonAdapter(final Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		Set noAnnotations = SetsKt.emptySet();
		this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "addonCount");
		this.stringAdapter = moshi.adapter(String.class, noAnnotations, "label");
	}

	@Override
	public Object fromJson(final JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			reader.beginObject();
			int mask = -1;
			Integer addonCount = null;
			String label = null;

			while (reader.hasNext()) {
				int index = reader.selectName(this.options);
				// Known names are handled in the switch and continue the loop; only an unknown
				// name (-1) falls through to skip the name and its value.
				if (index != -1) {
					switch (index) {
						case 0:
							addonCount = this.nullableIntAdapter.fromJson(reader);
							mask &= -2;
							continue;
						case 1:
							// No null check: a JSON null stores null and still clears bit 1, so
							// the null is used instead of the class default for label.
							label = this.stringAdapter.fromJson(reader);
							mask &= -3;
							continue;
						default:
							continue;
					}
				}

				reader.skipName();
				reader.skipValue();
			}

			reader.endObject();
			AddOnsData result;
			// -4 means bits 0 and 1 are both clear. With only label present the mask is -3, bit 0
			// stays set, and the defaults constructor supplies addonCount.
			if (mask == -4) {
				result = new AddOnsData(addonCount, label);
			} else {
				// Some properties were absent: use the constructor that applies defaults for the cleared bits.
				Constructor<AddOnsData> constructor = this.cachedConstructor;
				if (constructor == null) {
					// The parameter list is the two property types, the int mask and the marker
					// type; it must track AddOnsData's constructor, or the lookup throws
					// NoSuchMethodException.
					constructor = AddOnsData.class.getDeclaredConstructor(Integer.class, String.class, Integer.TYPE,
							Util.DEFAULT_CONSTRUCTOR_MARKER);
					this.cachedConstructor = constructor;
					g0.j(constructor, "AddOnsData::class.java.g\u2026his.constructorRef = it }");
				}

				Object instance = constructor.newInstance(addonCount, label, mask, null);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				result = (AddOnsData) instance;
			}

			return result;
		} catch (Throwable thrown) {
			throw sneakyRethrow(thrown);
		}
	}

	@Override
	public void toJson(final JsonWriter writer, final Object objValue) throws IOException {
		AddOnsData value = (AddOnsData) objValue;
		g0.k(writer, "writer");
		String nullMessage = "value_ was null! Wrap in .nullSafe() to write nullable values.";
		Objects.requireNonNull(value, nullMessage);
		writer.beginObject();
		// Both names are always emitted; whether a null value keeps its name in the output depends
		// on the writer's serializeNulls setting.
		writer.name("addonCount");
		this.nullableIntAdapter.toJson(writer, value.getAddonCount());
		writer.name("label");
		JsonAdapter adapter = this.stringAdapter;
		adapter.toJson(writer, value.getLabel());
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(AddOnsData)";
	}

	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

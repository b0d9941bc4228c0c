/*
 * Converts SecondaryTile to and from a JSON object of seven properties: six strings handled by one
 * shared String adapter, and a link handled by the TileLink adapter. fromJson clears a mask bit
 * for each key read. It then picks the seven-argument constructor when all keys arrived, or a
 * cached reflective defaults constructor otherwise. toJson writes all seven names in options
 * order.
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

public final class SecondaryTileJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options = JsonReader.Options.of("status", "title", "icon", "item", "plan", "eta", "link");
	/**
	 * Reused for all six string properties, not only status.
	 */
	public final JsonAdapter<String> stringAdapter;
	public final JsonAdapter<TileLink> tileLinkAdapter;
	public volatile Constructor<SecondaryTile> cachedConstructor;

	public SecondaryTileJsonAdapter(final Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		Set noAnnotations = SetsKt.emptySet();
		this.stringAdapter = moshi.adapter(String.class, noAnnotations, "status");
		this.tileLinkAdapter = moshi.adapter(TileLink.class, noAnnotations, "link");
	}

	@Override
	public Object fromJson(final JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			reader.beginObject();
			// Bit n tracks the property at options index n; all seven bits start set, meaning
			// absent.
			int mask = -1;
			String status = null;
			String title = null;
			String icon = null;
			String item = null;
			String plan = null;
			String eta = null;
			TileLink link = null;

			while (reader.hasNext()) {
				switch (reader.selectName(this.options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						continue;
					case 0:
						// Values are stored without a null check, so a JSON null yields null for
						// that property and still counts as present in the mask.
						status = this.stringAdapter.fromJson(reader);
						mask &= -2;
						continue;
					case 1:
						title = this.stringAdapter.fromJson(reader);
						mask &= -3;
						continue;
					case 2:
						icon = this.stringAdapter.fromJson(reader);
						mask &= -5;
						continue;
					case 3:
						item = this.stringAdapter.fromJson(reader);
						mask &= -9;
						continue;
					case 4:
						plan = this.stringAdapter.fromJson(reader);
						mask &= -17;
						continue;
					case 5:
						eta = this.stringAdapter.fromJson(reader);
						mask &= -33;
						continue;
					case 6:
						link = this.tileLinkAdapter.fromJson(reader);
						mask &= -65;
						continue;
					default:
						continue;
				}
			}

			reader.endObject();
			SecondaryTile result;
			// -128 has the low seven bits clear. If eta and link are both missing, bits 5 and 6
			// (32 + 64) stay set, the mask is -32, and the defaults constructor fills those two.
			if (mask == -128) {
				result = new SecondaryTile(status, title, icon, item, plan, eta, link);
			} else {
				// Some properties were absent: use the constructor that applies defaults for the cleared bits.
				Constructor<SecondaryTile> constructor = this.cachedConstructor;
				if (constructor == null) {
					Class<SecondaryTile> tileClass = SecondaryTile.class;
					// Nine entries: the seven property types in order, the int mask, and the
					// marker. This list and the argument array below must follow SecondaryTile's
					// constructor, or reflection fails.
					Class[] parameterTypes = new Class[9];
					parameterTypes[0] = String.class;
					parameterTypes[1] = String.class;
					parameterTypes[2] = String.class;
					parameterTypes[3] = String.class;
					parameterTypes[4] = String.class;
					parameterTypes[5] = String.class;
					parameterTypes[6] = TileLink.class;
					parameterTypes[7] = Integer.TYPE;
					parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
					constructor = tileClass.getDeclaredConstructor(parameterTypes);
					this.cachedConstructor = constructor;
					g0.j(constructor, "SecondaryTile::class.jav\u2026his.constructorRef = it }");
				}

				Object[] arguments = new Object[9];
				arguments[0] = status;
				arguments[1] = title;
				arguments[2] = icon;
				arguments[3] = item;
				arguments[4] = plan;
				arguments[5] = eta;
				arguments[6] = link;
				// The full mask is passed, and its set bits for absent properties tell the
				// constructor to ignore the null placeholders in those slots.
				arguments[7] = mask;
				arguments[8] = null;
				Object instance = constructor.newInstance(arguments);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				result = (SecondaryTile) instance;
			}

			return result;
		} catch (Throwable exception) {
			// Checked exceptions from reflection propagate unwrapped via sneakyRethrow.
			throw sneakyRethrow(exception);
		}
	}

	@Override
	public void toJson(final JsonWriter writer, final Object objValue) throws IOException {
		SecondaryTile value = (SecondaryTile) objValue;
		g0.k(writer, "writer");
		String nullMessage = "value_ was null! Wrap in .nullSafe() to write nullable values.";
		// Null values are rejected up front; a nullable SecondaryTile needs this adapter wrapped
		// with nullSafe.
		Objects.requireNonNull(value, nullMessage);
		writer.beginObject();
		// Each name precedes its value; nulls are kept or dropped according to the writer's
		// serializeNulls setting.
		writer.name("status");
		JsonAdapter adapter = this.stringAdapter;
		adapter.toJson(writer, value.getStatus());
		writer.name("title");
		adapter = this.stringAdapter;
		adapter.toJson(writer, value.getTitle());
		writer.name("icon");
		adapter = this.stringAdapter;
		adapter.toJson(writer, value.getIcon());
		writer.name("item");
		adapter = this.stringAdapter;
		adapter.toJson(writer, value.getItem());
		writer.name("plan");
		adapter = this.stringAdapter;
		adapter.toJson(writer, value.getPlan());
		writer.name("eta");
		adapter = this.stringAdapter;
		adapter.toJson(writer, value.getEta());
		writer.name("link");
		adapter = this.tileLinkAdapter;
		adapter.toJson(writer, value.getLink());
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(SecondaryTile)";
	}

	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Converts PrimaryTile, whose only property is the content list, to and from JSON, delegating each
 * element to the PrimaryTileContent adapter obtained from Moshi. A missing content key routes
 * construction through the cached reflective defaults constructor.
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

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class PrimaryTileJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options = JsonReader.Options.of("content");
	public final JsonAdapter<List<PrimaryTileContent>> contentListAdapter;
	public volatile Constructor<PrimaryTile> cachedConstructor;

	public PrimaryTileJsonAdapter(final Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		// The parameterized List type makes Moshi build a list adapter, which in turn uses the
		// element adapter for PrimaryTileContent.
		this.contentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PrimaryTileContent.class), SetsKt.emptySet(), "content");
	}

	@Override
	public Object fromJson(final JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			reader.beginObject();
			int mask = -1;
			List<PrimaryTileContent> content = null;

			while (reader.hasNext()) {
				switch (reader.selectName(this.options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						continue;
					case 0:
						// Reading the key clears bit 0 even when the value is JSON null, so null
						// content is passed straight to the public constructor instead of the
						// default.
						content = this.contentListAdapter.fromJson(reader);
						mask &= -2;
						continue;
					default:
						continue;
				}
			}

			reader.endObject();
			final PrimaryTile result;
			// -2 means bit 0 is clear. An object without content leaves the mask at -1, which
			// tells the defaults constructor to supply content itself.
			if (mask == -2) {
				result = new PrimaryTile(content);
			} else {
				// The content property was absent: use the constructor that applies its default.
				Constructor<PrimaryTile> constructor = this.cachedConstructor;
				if (constructor == null) {
					// Looks up the synthetic constructor (List, int mask, marker) and stores it,
					// so later misses skip reflection.
					constructor = PrimaryTile.class.getDeclaredConstructor(List.class, Integer.TYPE,
							Util.DEFAULT_CONSTRUCTOR_MARKER);
					this.cachedConstructor = constructor;
					g0.j(constructor, "PrimaryTile::class.java.\u2026his.constructorRef = it }");
				}

				Object instance = constructor.newInstance(content, mask, null);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				result = (PrimaryTile) instance;
			}

			return result;
		} catch (Throwable exception) {
			throw sneakyRethrow(exception);
		}
	}

	@Override
	public void toJson(final JsonWriter writer, final Object objValue) throws IOException {
		PrimaryTile value = (PrimaryTile) objValue;
		g0.k(writer, "writer");
		String nullMessage = "value_ was null! Wrap in .nullSafe() to write nullable values.";
		Objects.requireNonNull(value, nullMessage);
		writer.beginObject();
		writer.name("content");
		JsonAdapter adapter = this.contentListAdapter;
		adapter.toJson(writer, value.getContent());
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(PrimaryTile)";
	}

	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Converts TileButtonDto to and from a JSON object with three string properties, "type", "title"
 * and "action", all through one string adapter. Reading records each name it sees as a cleared bit
 * and skips unknown names. It builds the object with the public constructor when all three
 * appeared, and otherwise with a reflective constructor that is looked up once and given the mask.
 */
package om.vodafone.mva.data.dto.dashboard;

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

public final class TileButtonDtoJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options;
	public final JsonAdapter<String> stringAdapter;
	public volatile Constructor<TileButtonDto> constructorRef;

	public TileButtonDtoJsonAdapter(Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		// Indices 0, 1 and 2 here are the switch cases and mask bits 0, 1 and 2 in fromJson.
		this.options = JsonReader.Options.of("type", "title", "action");
		this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		TileButtonDto value_ = (TileButtonDto) value;
		g0.k(writer, "writer");
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("type");
		this.stringAdapter.toJson(writer, value_.getType());
		writer.name("title");
		this.stringAdapter.toJson(writer, value_.getTitle());
		writer.name("action");
		this.stringAdapter.toJson(writer, value_.getAction());
		writer.endObject();
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			reader.beginObject();
			// Each bit is cleared once the matching property has been read.
			int mask = -1;
			String type = null;
			String title = null;
			String action = null;

			while (reader.hasNext()) {
				int index = reader.selectName(this.options);
				switch (index) {
					case 0 -> {
						type = this.stringAdapter.fromJson(reader);
						mask &= ~1;
					}
					case 1 -> {
						title = this.stringAdapter.fromJson(reader);
						mask &= ~2;
					}
					case 2 -> {
						action = this.stringAdapter.fromJson(reader);
						// Clearing ~4 marks action as read. A repeated name replaces the earlier
						// value and has no other effect.
						mask &= ~4;
					}
					case -1 -> {
						reader.skipName();
						reader.skipValue();
					}
					default -> {
					}
				}
			}

			reader.endObject();
			// -8 means the three low bits are clear. Example: with "action" missing the mask is -1
			// & ~1 & ~2 = -4, so the reflective constructor gets -4 and bit 2 marks action as
			// absent.
			if (mask == -8) {
				return new TileButtonDto(type, title, action);
			} else {
				Constructor<TileButtonDto> constructorLocal = this.constructorRef;
				if (constructorLocal == null) {
					// Cached in the volatile field so later incomplete objects skip the lookup.
					// Concurrent first calls may each look it up and store the same constructor.
					constructorLocal = TileButtonDto.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
					this.constructorRef = constructorLocal;
					g0.j(constructorLocal, "TileButtonDto::class.jav\u2026his.constructorRef = it }");
				}

				Object instance = constructorLocal.newInstance(type, title, action, mask, null);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				return (TileButtonDto) instance;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(TileButtonDto)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

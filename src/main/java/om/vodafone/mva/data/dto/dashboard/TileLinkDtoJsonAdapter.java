/*
 * Converts TileLinkDto to and from a JSON object with "title" and "action" strings, sharing one
 * string adapter. Writing always emits both names. Reading clears a mask bit for each name found
 * and uses the public constructor only when both were present, or otherwise a cached reflective
 * constructor that takes the mask.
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

public final class TileLinkDtoJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options;
	public final JsonAdapter<String> stringAdapter;
	public volatile Constructor<TileLinkDto> constructorRef;

	public TileLinkDtoJsonAdapter(Moshi moshi) {
		super();
		g0.k(moshi, "moshi");

		// The order fixes the indices: "title" is case 0 and bit 0, and "action" is case 1 and bit
		// 1.
		this.options = JsonReader.Options.of("title", "action");
		this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		TileLinkDto value_ = (TileLinkDto) value;
		g0.k(writer, "writer");
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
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
			String title = null;
			String action = null;

			while (reader.hasNext()) {
				int index = reader.selectName(this.options);
				switch (index) {
					case 0 -> {
						title = this.stringAdapter.fromJson(reader);
						mask &= -2;
					}

					case 1 -> {
						action = this.stringAdapter.fromJson(reader);
						mask &= -3;
					}

					// selectName returns -1 for names outside the table, and then the name and its
					// whole value are skipped.
					case -1 -> {
						reader.skipName();
						reader.skipValue();
					}

					default -> {}
				}
			}

			reader.endObject();
			// Example: an object with only "title" yields -1 & -2 = -2, not -4, so the reflective
			// constructor is called with -2, with bit 1 marking action as absent.
			if (mask == -4) {
				return new TileLinkDto(title, action);
			} else {
				Constructor<TileLinkDto> constructorLocal = this.constructorRef;
				if (constructorLocal == null) {
					constructorLocal =
							TileLinkDto.class.getDeclaredConstructor(
									String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
					this.constructorRef = constructorLocal;
					g0.j(constructorLocal, "TileLinkDto::class.java.\u2026his.constructorRef = it }");
				}

				// null fills the marker parameter, and the mask sits just before it, after the two
				// values.
				Object instance = constructorLocal.newInstance(title, action, mask, null);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				return (TileLinkDto) instance;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		// Returns a fixed label naming the adapted type.
		return "GeneratedJsonAdapter(TileLinkDto)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Converts PrimaryTileDto to and from a JSON object with one property, "content", a list that is
 * handed to a list adapter obtained from Moshi. Reading skips unknown names and records in a bit
 * mask whether "content" was seen. If it was, the public constructor is called; otherwise a
 * reflective constructor that takes the mask is looked up once, cached and reused.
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
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

/**
 * JsonAdapter for {@link PrimaryTileDto}.
 */
public final class PrimaryTileDtoJsonAdapter extends JsonAdapter {
	public final JsonReader.Options options;
	public final JsonAdapter<List<PrimaryTileContentDto>> contentAdapter;
	/**
	 * Set on the first read that lacks "content". Two threads may both look it up, and the later
	 * store replaces an equal constructor.
	 */
	public volatile Constructor<PrimaryTileDto> constructorRef;

	public PrimaryTileDtoJsonAdapter(Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		this.options = JsonReader.Options.of("content");
		this.contentAdapter =
				moshi.adapter(Types.newParameterizedType(List.class, PrimaryTileContentDto.class), EmptySet.INSTANCE, "content");
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		PrimaryTileDto value_ = (PrimaryTileDto) value;
		g0.k(writer, "writer");
		// A null tile throws NullPointerException here rather than writing anything.
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("content");
		this.contentAdapter.toJson(writer, value_.getContent());
		writer.endObject();
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			reader.beginObject();
			// Each bit is cleared once the matching property has been read.
			int mask = -1;
			List<PrimaryTileContentDto> content = null;

			while (reader.hasNext()) {
				int index = reader.selectName(this.options);
				switch (index) {
					case 0 -> {
						content = this.contentAdapter.fromJson(reader);
						mask &= ~1;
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
			// Example: reading "content" clears bit 0 of -1, giving -2. Without it the mask stays
			// -1, and that value is passed on so the constructor sees content as absent.
			if (mask == -2) {
				return new PrimaryTileDto(content);
			} else {
				Constructor<PrimaryTileDto> constructorLocal = this.constructorRef;
				if (constructorLocal == null) {
					constructorLocal = PrimaryTileDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
					this.constructorRef = constructorLocal;
					g0.j(constructorLocal, "PrimaryTileDto::class.ja\u2026his.constructorRef = it }");
				}

				Object instance = constructorLocal.newInstance(content, mask, null);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				return (PrimaryTileDto) instance;
			}
		} catch (Throwable thrown) {
			// Any failure, including the reader's IOException or a reflection error, leaves
			// unchanged through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(PrimaryTileDto)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

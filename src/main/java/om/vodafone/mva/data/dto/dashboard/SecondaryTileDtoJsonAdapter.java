/*
 * Converts SecondaryTileDto to and from a JSON object with six string properties and a "link"
 * object. Writing always emits all seven names in a fixed order. Reading matches each name against
 * the options table, whose positions are both the switch case numbers and the bit positions in the
 * mask, and skips unknown names. Afterwards it calls the public constructor when all seven were
 * present, or else a cached reflective constructor that receives the mask.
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

public final class SecondaryTileDtoJsonAdapter extends JsonAdapter {
	/**
	 * Order matters: indices 0 to 6 here must line up with the cases and with mask bits 0 to 6 in
	 * fromJson.
	 */
	public final JsonReader.Options options;
	/**
	 * One adapter serves all six string properties, although it is requested under the first
	 * property's name only.
	 */
	public final JsonAdapter<String> stringAdapter;
	public final JsonAdapter<TileLinkDto> linkAdapter;
	public volatile Constructor<SecondaryTileDto> constructorRef;

	public SecondaryTileDtoJsonAdapter(Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		this.options = JsonReader.Options.of("status", "title", "icon", "item", "plan", "eta", "link");
		Class<String> stringType = String.class;
		EmptySet noAnnotations = EmptySet.INSTANCE;

		this.stringAdapter = moshi.adapter(stringType, noAnnotations, "status");
		this.linkAdapter = moshi.adapter(TileLinkDto.class, noAnnotations, "link");
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		SecondaryTileDto value_ = (SecondaryTileDto) value;
		g0.k(writer, "writer");
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("status");
		stringAdapter.toJson(writer, value_.getStatus());
		writer.name("title");
		stringAdapter.toJson(writer, value_.getTitle());
		writer.name("icon");
		stringAdapter.toJson(writer, value_.getIcon());
		writer.name("item");
		stringAdapter.toJson(writer, value_.getItem());
		writer.name("plan");
		stringAdapter.toJson(writer, value_.getPlan());
		writer.name("eta");
		stringAdapter.toJson(writer, value_.getEta());
		writer.name("link");
		linkAdapter.toJson(writer, value_.getLink());
		writer.endObject();
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			reader.beginObject();
			// Each bit is cleared once the matching property has been read.
			int mask = -1;
			String status = null;
			String title = null;
			String icon = null;
			String item = null;
			String plan = null;
			String eta = null;
			TileLinkDto link = null;

			while (reader.hasNext()) {
				int index = reader.selectName(this.options);
				switch (index) {
					case 0 -> {
						status = this.stringAdapter.fromJson(reader);
						// Each case clears its own bit: -2 is ~1, -3 is ~2, and so on up to -65,
						// which is ~64 for link. A repeated name overwrites the earlier value and
						// clears an already cleared bit again.
						mask &= -2;
					}

					case 1 -> {
						title = this.stringAdapter.fromJson(reader);
						mask &= -3;
					}

					case 2 -> {
						icon = this.stringAdapter.fromJson(reader);
						mask &= -5;
					}

					case 3 -> {
						item = this.stringAdapter.fromJson(reader);
						mask &= -9;
					}

					case 4 -> {
						plan = this.stringAdapter.fromJson(reader);
						mask &= -17;
					}

					case 5 -> {
						eta = this.stringAdapter.fromJson(reader);
						mask &= -33;
					}

					case 6 -> {
						link = this.linkAdapter.fromJson(reader);
						mask &= -65;
					}

					// Names not in the options table are dropped along with their values, so extra
					// fields do not stop parsing.
					case -1 -> {
						reader.skipName();
						reader.skipValue();
					}

					default -> {}
				}
			}

			reader.endObject();
			// -128 means bits 0 to 6 are all clear. Example: an object with only "status" and
			// "link" gives -1 & -2 & -65 = -66, so the reflective path runs with bits 1 to 5 still
			// set for the missing strings.
			if (mask == -128) {
				return new SecondaryTileDto(status, title, icon, item, plan, eta, link);
			} else {
				Constructor<SecondaryTileDto> constructorLocal = this.constructorRef;
				if (constructorLocal == null) {
					constructorLocal =
							SecondaryTileDto.class
									.getDeclaredConstructor(
											String.class,
											String.class,
											String.class,
											String.class,
											String.class,
											String.class,
											TileLinkDto.class,
											Integer.TYPE,
											Util.DEFAULT_CONSTRUCTOR_MARKER);

					this.constructorRef = constructorLocal;
					g0.j(constructorLocal, "SecondaryTileDto::class.\u2026his.constructorRef = it }");
				}

				// The mask follows the seven values and the marker slot gets null, matching the
				// parameter list looked up above.
				Object instance = constructorLocal.newInstance(status, title, icon, item, plan, eta, link, mask, null);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");

				return (SecondaryTileDto) instance;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(SecondaryTileDto)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

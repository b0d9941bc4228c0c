/*
 * Converts TertiaryTileDto to and from a JSON object with nine properties: seven strings, a
 * "price" object and a "labelData" list. Writing emits all nine in a fixed order. Reading walks
 * the object, clears one mask bit per recognised name and skips the rest. It uses the public
 * constructor only when all nine were seen; otherwise it passes the mask to a reflective
 * constructor that is looked up once and kept in a volatile field.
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

import om.vodafone.mva.data.dto.LabelDataDto;
import om.vodafone.mva.data.dto.PriceDto;

public final class TertiaryTileDtoJsonAdapter extends JsonAdapter {
	/**
	 * Positions 0 to 8 in this table are the switch cases in fromJson and the mask bits they
	 * clear. Reordering one without the others mismatches values and bits.
	 */
	public final JsonReader.Options options;
	public final JsonAdapter<String> stringAdapter;
	public final JsonAdapter<PriceDto> priceAdapter;
	public final JsonAdapter<List<LabelDataDto>> labelDataAdapter;
	public volatile Constructor<TertiaryTileDto> constructorRef;

	public TertiaryTileDtoJsonAdapter(Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		this.options =
				JsonReader.Options.of("status", "title", "icon", "price", "label", "labelData", "dueDate", "nextBillDate", "action");
		Class<String> stringType = String.class;
		EmptySet noAnnotations = EmptySet.INSTANCE;

		this.stringAdapter = moshi.adapter(stringType, noAnnotations, "status");
		this.priceAdapter = moshi.adapter(PriceDto.class, noAnnotations, "price");
		// Built as a parameterized List of LabelDataDto, so each element goes through the element
		// adapter Moshi resolves.
		this.labelDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, LabelDataDto.class), noAnnotations, "labelData");
	}

	@Override
	public void toJson(JsonWriter writer, Object value) throws IOException {
		TertiaryTileDto value_ = (TertiaryTileDto) value;
		g0.k(writer, "writer");
		// Null input throws NullPointerException before anything is written.
		Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
		writer.beginObject();
		writer.name("status");
		stringAdapter.toJson(writer, value_.getStatus());
		writer.name("title");
		stringAdapter.toJson(writer, value_.getTitle());
		writer.name("icon");
		stringAdapter.toJson(writer, value_.getIcon());
		writer.name("price");
		priceAdapter.toJson(writer, value_.getPrice());
		writer.name("label");
		stringAdapter.toJson(writer, value_.getLabel());
		writer.name("labelData");
		labelDataAdapter.toJson(writer, value_.getLabelData());
		writer.name("dueDate");
		stringAdapter.toJson(writer, value_.getDueDate());
		writer.name("nextBillDate");
		stringAdapter.toJson(writer, value_.getNextBillDate());
		writer.name("action");
		stringAdapter.toJson(writer, value_.getAction());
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
			PriceDto price = null;
			String label = null;
			List<LabelDataDto> labelData = null;
			String dueDate = null;
			String nextBillDate = null;
			String action = null;

			while (reader.hasNext()) {
				int index = reader.selectName(this.options);
				switch (index) {
					case 0 -> {
						status = this.stringAdapter.fromJson(reader);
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
						price = this.priceAdapter.fromJson(reader);
						// Bit 3 belongs to price and clears whatever value the price adapter
						// returns.
						mask &= -9;
					}

					case 4 -> {
						label = this.stringAdapter.fromJson(reader);
						mask &= -17;
					}

					case 5 -> {
						labelData = this.labelDataAdapter.fromJson(reader);
						mask &= -33;
					}

					case 6 -> {
						dueDate = this.stringAdapter.fromJson(reader);
						mask &= -65;
					}

					case 7 -> {
						nextBillDate = this.stringAdapter.fromJson(reader);
						mask &= -129;
					}

					case 8 -> {
						action = this.stringAdapter.fromJson(reader);
						mask &= -257;
					}

					// Unknown names and their values are skipped whole, including any nested
					// objects or arrays.
					case -1 -> {
						reader.skipName();
						reader.skipValue();
					}

					default -> {}
				}
			}

			reader.endObject();
			// -512 has bits 0 to 8 clear. Example: an object missing only "price" leaves bit 3
			// set, giving -512 | 8 = -504, which takes the reflective path.
			if (mask == -512) {
				return new TertiaryTileDto(status, title, icon, price, label, labelData, dueDate, nextBillDate, action);
			} else {
				// The field is read once into a local so the null check and the later use see the
				// same reference, even if another thread stores one in the meantime.
				Constructor<TertiaryTileDto> constructorLocal = this.constructorRef;
				if (constructorLocal == null) {
					constructorLocal =
							TertiaryTileDto.class
									.getDeclaredConstructor(
											String.class,
											String.class,
											String.class,
											PriceDto.class,
											String.class,
											List.class,
											String.class,
											String.class,
											String.class,
											Integer.TYPE,
											Util.DEFAULT_CONSTRUCTOR_MARKER);

					this.constructorRef = constructorLocal;
					g0.j(constructorLocal, "TertiaryTileDto::class.j\u2026his.constructorRef = it }");
				}

				// Arguments follow the looked-up parameter order: the nine values, then the mask
				// as the int, then null for the marker slot.
				Object instance =
						constructorLocal.newInstance(
								status, title, icon, price, label, labelData, dueDate, nextBillDate, action, mask, null);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");

				return (TertiaryTileDto) instance;
			}
		} catch (Throwable thrown) {
			// Reflection errors such as a missing constructor, and the reader's IOException, all
			// leave here unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(TertiaryTileDto)";
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

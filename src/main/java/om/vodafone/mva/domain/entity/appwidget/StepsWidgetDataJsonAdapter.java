/*
 * Converts StepsWidgetData to and from a JSON object with Moshi. fromJson reads up to eight
 * properties in any order and clears one bit of an int mask for each property it sees. If all
 * eight arrive it calls the public constructor; otherwise it finds the Kotlin defaults constructor
 * by reflection once, caches it, and passes it the mask so absent properties take their defaults.
 * toJson writes the properties back in a fixed order.
 */
package om.vodafone.mva.domain.entity.appwidget;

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

import om.vodafone.mva.data.dto.JsonFlagWriter;
import om.vodafone.mva.data.dto.JsonIntWriter;

public final class StepsWidgetDataJsonAdapter extends JsonAdapter {

	/**
	 * Index n of this list is what selectName returns for that name, and fromJson clears mask bit
	 * n for it, so reordering names means changing the cases and the expected mask together.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("stepsApiEnabled", "loginRequired",
			"registrationRequired", "ramadanStarted", "ramadanFinished", "nextTarget", "steps", "points");
	public final JsonAdapter<Boolean> booleanAdapter;
	public final JsonAdapter<Integer> nullableIntAdapter;
	public final JsonAdapter<Integer> intAdapter;
	/**
	 * Volatile so a constructor stored by one thread is visible to other threads; threads that
	 * race on the first lookup only repeat it.
	 */
	public volatile Constructor<StepsWidgetData> cachedConstructor;

	public StepsWidgetDataJsonAdapter(final Moshi moshi) {
		super();
		g0.k(moshi, "moshi");
		Set noAnnotations = SetsKt.emptySet();
		this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "stepsApiEnabled");
		this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "nextTarget");
		this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "steps");
	}

	@Override
	public Object fromJson(final JsonReader reader) throws IOException {
		try {
			g0.k(reader, "reader");
			// Primitive-typed locals start at FALSE or 0, not null, because
			// Constructor.newInstance cannot unbox null into a boolean or int parameter. For
			// absent properties these placeholders are ignored, since the set mask bit selects the
			// default instead.
			Boolean stepsApiEnabled = Boolean.FALSE;
			Integer steps = 0;
			reader.beginObject();
			Boolean ramadanStarted = stepsApiEnabled;
			Boolean ramadanFinished = ramadanStarted;
			Integer points = steps;
			// Starts with every bit set, so after the loop any bit still set among the low eight
			// marks a property missing from the JSON. A repeated key overwrites the value and
			// clears the same bit again.
			int mask = -1;
			Integer nextTarget = null;
			Boolean loginRequired = ramadanFinished;
			Boolean registrationRequired = loginRequired;

			while (reader.hasNext()) {
				switch (reader.selectName(this.options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						continue;
					case 0:
						stepsApiEnabled = this.booleanAdapter.fromJson(reader);
						// A JSON null for a required property is rejected with an error naming the
						// property and the reader path, rather than falling back to a default.
						if (stepsApiEnabled == null) {
							throw Util.unexpectedNull("stepsApiEnabled", "stepsApiEnabled", reader);
						}
						mask &= -2;
						continue;
					case 1:
						loginRequired = this.booleanAdapter.fromJson(reader);
						if (loginRequired == null) {
							throw Util.unexpectedNull("loginRequired", "loginRequired", reader);
						}
						mask &= -3;
						continue;
					case 2:
						registrationRequired = this.booleanAdapter.fromJson(reader);
						if (registrationRequired == null) {
							throw Util.unexpectedNull("registrationRequired", "registrationRequired", reader);
						}
						mask &= -5;
						continue;
					case 3:
						ramadanStarted = this.booleanAdapter.fromJson(reader);
						if (ramadanStarted == null) {
							throw Util.unexpectedNull("ramadanStarted", "ramadanStarted", reader);
						}
						mask &= -9;
						continue;
					case 4:
						ramadanFinished = this.booleanAdapter.fromJson(reader);
						if (ramadanFinished == null) {
							throw Util.unexpectedNull("ramadanFinished", "ramadanFinished", reader);
						}
						mask &= -17;
						continue;
					case 5:
						// No null check here: an explicit JSON null clears the bit and reaches the
						// constructor as null, while an absent key leaves the bit set and gets the
						// default.
						nextTarget = this.nullableIntAdapter.fromJson(reader);
						mask &= -33;
						continue;
					case 6:
						steps = this.intAdapter.fromJson(reader);
						if (steps == null) {
							throw Util.unexpectedNull("steps", "steps", reader);
						}
						mask &= -65;
						continue;
					case 7:
						points = this.intAdapter.fromJson(reader);
						if (points == null) {
							throw Util.unexpectedNull("points", "points", reader);
						}
						mask &= -129;
						continue;
					default:
						continue;
				}
			}

			reader.endObject();
			final StepsWidgetData result;
			// -256 has the low eight bits clear, meaning every property arrived. If only points is
			// missing, bit 7 (128) stays set, the mask is -128, and the defaults constructor runs.
			if (mask == -256) {
				result = new StepsWidgetData(stepsApiEnabled.booleanValue(), loginRequired.booleanValue(),
						registrationRequired.booleanValue(), ramadanStarted.booleanValue(),
						ramadanFinished.booleanValue(), nextTarget, steps.intValue(), points.intValue());
			} else {
				// Some properties were absent: use the constructor that applies defaults for the cleared bits.
				Constructor<StepsWidgetData> constructor = this.cachedConstructor;
				if (constructor == null) {
					Class<StepsWidgetData> dataClass = StepsWidgetData.class;
					// Must match the synthetic constructor exactly: the eight property types in
					// order, then the int mask, then the marker; otherwise getDeclaredConstructor
					// throws NoSuchMethodException.
					Class[] parameterTypes = new Class[10];
					parameterTypes[0] = Boolean.TYPE;
					parameterTypes[1] = Boolean.TYPE;
					parameterTypes[2] = Boolean.TYPE;
					parameterTypes[3] = Boolean.TYPE;
					parameterTypes[4] = Boolean.TYPE;
					parameterTypes[5] = Integer.class;
					parameterTypes[6] = Integer.TYPE;
					parameterTypes[7] = Integer.TYPE;
					parameterTypes[8] = Integer.TYPE;
					parameterTypes[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
					constructor = dataClass.getDeclaredConstructor(parameterTypes);
					this.cachedConstructor = constructor;
					g0.j(constructor, "StepsWidgetData::class.j…his.constructorRef = it }");
				}

				Object[] arguments = new Object[10];
				arguments[0] = stepsApiEnabled;
				arguments[1] = loginRequired;
				arguments[2] = registrationRequired;
				arguments[3] = ramadanStarted;
				arguments[4] = ramadanFinished;
				arguments[5] = nextTarget;
				arguments[6] = steps;
				arguments[7] = points;
				arguments[8] = mask;
				arguments[9] = null;
				Object instance = constructor.newInstance(arguments);
				g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
				result = (StepsWidgetData) instance;
			}

			return result;
		} catch (Throwable exception) {
			// Reflection can raise checked exceptions that fromJson does not declare;
			// sneakyRethrow lets them escape unwrapped.
			throw sneakyRethrow(exception);
		}
	}

	@Override
	public void toJson(final JsonWriter writer, final Object objValue) throws IOException {
		StepsWidgetData value = (StepsWidgetData) objValue;
		g0.k(writer, "writer");
		String nullMessage = "value_ was null! Wrap in .nullSafe() to write nullable values.";
		Objects.requireNonNull(value, nullMessage);
		writer.beginObject();
		// Each helper call below gets a value, this adapter, the writer and the name of the next
		// property, so the call order decides which name each value sits under. The
		// stepsApiEnabled slot is filled from isInProgress, and the Ramadan flags from
		// getHasStarted and getHasEnded.
		writer.name("stepsApiEnabled");
		JsonAdapter adapter = this.booleanAdapter;
		JsonFlagWriter.writeFlagAndText(value.isInProgress(), adapter, writer, "loginRequired");
		adapter = this.booleanAdapter;
		JsonFlagWriter.writeFlagAndText(value.isLoginRequired(), adapter, writer, "registrationRequired");
		adapter = this.booleanAdapter;
		JsonFlagWriter.writeFlagAndText(value.isRegistrationRequired(), adapter, writer, "ramadanStarted");
		adapter = this.booleanAdapter;
		JsonFlagWriter.writeFlagAndText(value.getHasStarted(), adapter, writer, "ramadanFinished");
		adapter = this.booleanAdapter;
		JsonFlagWriter.writeFlagAndText(value.getHasEnded(), adapter, writer, "nextTarget");
		this.nullableIntAdapter.toJson(writer, value.getNextTarget());
		writer.name("steps");
		adapter = this.intAdapter;
		JsonIntWriter.writeIntAndText(value.getSteps(), adapter, writer, "points");
		this.intAdapter.toJson(writer, value.getPoints());
		writer.endObject();
	}

	@Override
	public String toString() {
		return "GeneratedJsonAdapter(StepsWidgetData)";
	}

	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

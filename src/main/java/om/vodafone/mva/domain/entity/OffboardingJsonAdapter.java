/*
 * Converts Offboarding objects to and from JSON objects with the keys debt, read by a Price
 * adapter, and unpaidList, read as a list of strings. fromJson records each key it sees in a
 * two-bit mask. It then calls the plain constructor if both keys appeared, or a cached reflective
 * constructor that takes the mask if either was missing. toJson always writes both keys, debt
 * first.
 */
package om.vodafone.mva.domain.entity;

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

public final class OffboardingJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<Price> priceAdapter;

  public final JsonAdapter<List<String>> unpaidListAdapter;

  public volatile Constructor<Offboarding> constructorRef;

  public OffboardingJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // Index 0 is debt (bit value 1) and index 1 is unpaidList (bit value 2), both in the loop and
    // in the mask.
    this.options = JsonReader.Options.of(new String[] { "debt", "unpaidList" });
    JsonAdapter<Price> priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "debt");
    this.priceAdapter = priceAdapter;
    // Parameterized as a List of String, so Moshi's String handling reads and writes each element.
    JsonAdapter<List<String>> unpaidListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "unpaidList");
    this.unpaidListAdapter = unpaidListAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Each bit still set marks a property that was not read from the JSON.
      int mask = -1;
      Price debt = null;
      List<String> unpaidList = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        // Other keys, including misspelled ones, are skipped together with their values and leave
        // the mask unchanged.
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (index != 0) {
          if (index == 1) {
            unpaidList = this.unpaidListAdapter.fromJson(reader);
            mask &= -3;
          }
        } else {
          debt = this.priceAdapter.fromJson(reader);
          mask &= -2;
        }
      }
      reader.endObject();
      // -4 is -1 with bits 0 and 1 cleared. Example: JSON with only unpaidList gives -3, which
      // leaves bit 0 set, so debt is left to the mask constructor.
      if (mask == -4) {
        return new Offboarding(debt, unpaidList);
      }
      Constructor<Offboarding> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = Offboarding.class.getDeclaredConstructor(Price.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        kotlinx.coroutines.g0.j(constructor, "Offboarding::class.java.\u2026his.constructorRef = it }");
      }
      // The constructor receives null for each unread property, plus the mask that tells it which
      // of them take defaults; the final null argument fills the marker parameter.
      Offboarding offboardingInstance = constructor.newInstance(debt, unpaidList, Integer.valueOf(mask), null);
      kotlinx.coroutines.g0.j(offboardingInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return offboardingInstance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    Offboarding offboarding = (Offboarding) value_;
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(offboarding, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("debt");
    this.priceAdapter.toJson(writer, offboarding.getDebt());
    writer.name("unpaidList");
    this.unpaidListAdapter.toJson(writer, offboarding.getUnpaidList());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Offboarding)";
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Maps EioRawDataItem to and from a JSON object with four String keys (code, categoryCode, status,
 * action) and variables, a list of EioRawDataVariable. The four String keys share one delegate.
 * fromJson reads each known key into a local and clears its mask bit, skipping any unknown key
 * together with its value. When all five keys were seen, it calls the constructor directly;
 * otherwise a reflective constructor, cached after the first lookup, receives the mask and fills
 * in defaults. toJson writes all five keys back in the same order.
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

import kotlin.collections.EmptySet;

/**
 * This class can read and write EioRawDataItem values as JSON objects.
 */
public final class EioRawDataItemJsonAdapter extends JsonAdapter<EioRawDataItem> {
  /**
   * Filled lazily and then reused. It is volatile so that other threads see the stored reference,
   * and a race only repeats the lookup.
   */
  public volatile Constructor<EioRawDataItem> constructorRef;

  // Field names as they appear in JSON.
  public final JsonReader.Options options = JsonReader.Options.of(
      "code",
      "categoryCode",
      "status",
      "action",
      "variables"
  );

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<EioRawDataVariable>> variablesAdapter;

  public EioRawDataItemJsonAdapter(Moshi moshi) {
    super();
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
       "code");
    // The parameterized List type keeps the element type, so each array entry is handed to the
    // adapter Moshi supplies for EioRawDataVariable.
    this.variablesAdapter = moshi.adapter(Types.newParameterizedType(List.class, EioRawDataVariable.class), EmptySet.INSTANCE, "variables");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public EioRawDataItem fromJson(JsonReader reader) throws IOException {
    String code = null;
    String categoryCode = null;
    String status = null;
    String action = null;
    List<EioRawDataVariable> variables = null;

    // Bits 0 to 4 follow the options order: code, categoryCode, status, action, variables. For
    // example, a body with only code and status clears bits 0 and 2, leaving 0xfffffffa, so the
    // other three parameters take their defaults.
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          code = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 0);
          break;

        case 1:
          categoryCode = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 1);
          break;

        case 2:
          status = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 2);
          break;

        case 3:
          action = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 3);
          break;

        case 4:
          variables = this.variablesAdapter.fromJson(reader);
          mask &= ~(1 << 4);
          break;

        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Only all five keys together give 0xffffffe0. A key sent as JSON null still counts as seen
    // here.
    if (mask == 0xffffffe0) {
      // All parameters with defaults are set, invoke the constructor directly
      return new EioRawDataItem(
          code,
          categoryCode,
          status,
          action,
          variables
      );
    } else {
      // Reflectively invoke the synthetic defaults constructor
      try {
        Constructor<EioRawDataItem> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Four Strings and a raw List, then the int mask and the marker type, must match the
          // constructor's parameters in order; otherwise NoSuchMethodException reaches the catch.
          localConstructor = EioRawDataItem.class.getDeclaredConstructor(
            String.class,
            String.class,
            String.class,
            String.class,
            List.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // The set bits in mask mark which of the five values the constructor replaces with
        // defaults.
        return localConstructor.newInstance(
            code,
            categoryCode,
            status,
            action,
            variables,
            mask, 
            null);
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, EioRawDataItem value) throws IOException {
    // A null EioRawDataItem is rejected here instead of being written as JSON null.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // The keys are written with the same spelling and order as options, so this output can be read
    // back by fromJson.
    writer.beginObject();
    writer.name("code");
    this.stringAdapter.toJson(writer, value.getCode());
    writer.name("categoryCode");
    this.stringAdapter.toJson(writer, value.getCategoryCode());
    writer.name("status");
    this.stringAdapter.toJson(writer, value.getStatus());
    writer.name("action");
    this.stringAdapter.toJson(writer, value.getAction());
    writer.name("variables");
    this.variablesAdapter.toJson(writer, value.getVariables());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(EioRawDataItem)";
  }

  // Rethrows any exception unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

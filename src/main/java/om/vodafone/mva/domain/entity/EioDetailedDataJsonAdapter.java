/*
 * Maps EioDetailedData to and from a JSON object with isOK (Boolean), four String keys (title,
 * text, buttonTitle, buttonAction) and variables, a list of EioDataVariable. The four String keys
 * share one delegate. List elements go through the adapter Moshi supplies for EioDataVariable, so
 * nested items follow that adapter's rules. fromJson clears a mask bit for each key read, then
 * calls the six-argument constructor if all six keys appeared, or a cached reflective defaults
 * constructor otherwise. toJson writes the six keys in options order.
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
 * This class can read and write EioDetailedData values as JSON objects.
 */
public final class EioDetailedDataJsonAdapter extends JsonAdapter<EioDetailedData> {
  /**
   * Cached defaults constructor, looked up on the first read that lacks a key. The volatile field
   * makes the stored reference visible across threads, and a race only repeats the lookup.
   */
  public volatile Constructor<EioDetailedData> constructorRef;

  // Field names as they appear in JSON.
  public final JsonReader.Options options = JsonReader.Options.of(
      "isOK",
      "title",
      "text",
      "buttonTitle",
      "buttonAction",
      "variables"
  );

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<EioDataVariable>> variablesAdapter;

  public EioDetailedDataJsonAdapter(Moshi moshi) {
    super();
    this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE,
       "isOK");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
       "title");
    // Built from a parameterized List type so that each array element is decoded as
    // EioDataVariable rather than as a generic map.
    this.variablesAdapter = moshi.adapter(Types.newParameterizedType(List.class, EioDataVariable.class), EmptySet.INSTANCE, "variables");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public EioDetailedData fromJson(JsonReader reader) throws IOException {
    Boolean isOK = null;
    String title = null;
    String text = null;
    String buttonTitle = null;
    String buttonAction = null;
    List<EioDataVariable> variables = null;

    // Bits 0 to 5 follow the options order: isOK, title, text, buttonTitle, buttonAction,
    // variables. For example, a body missing only variables clears bits 0 to 4, leaving
    // 0xffffffe0, so variables takes its default through the reflective path.
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          isOK = this.booleanAdapter.fromJson(reader);
          mask &= ~(1 << 0);
          break;

        case 1:
          title = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 1);
          break;

        case 2:
          text = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 2);
          break;

        case 3:
          buttonTitle = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 3);
          break;

        case 4:
          buttonAction = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 4);
          break;

        case 5:
          variables = this.variablesAdapter.fromJson(reader);
          mask &= ~(1 << 5);
          break;

        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Only all six keys together give 0xffffffc0. A repeated key clears the same bit again and
    // keeps its last value.
    if (mask == 0xffffffc0) {
      // All parameters with defaults are set, invoke the constructor directly
      return new EioDetailedData(
          isOK,
          title,
          text,
          buttonTitle,
          buttonAction,
          variables
      );
    } else {
      // Reflectively invoke the synthetic defaults constructor
      try {
        Constructor<EioDetailedData> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The signature is the six property types in order, with the list given as raw
          // List.class because reflected signatures erase generics, then the int mask and the
          // marker type.
          localConstructor = EioDetailedData.class.getDeclaredConstructor(
            Boolean.class,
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
        // The mask is passed unchanged and the trailing null fills the marker slot; a constructor
        // failure arrives as InvocationTargetException and is rethrown as is.
        return localConstructor.newInstance(
            isOK,
            title,
            text,
            buttonTitle,
            buttonAction,
            variables,
            mask, 
            null);
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, EioDetailedData value) throws IOException {
    // Null values are rejected here; a nullable EioDetailedData needs the nullSafe wrapper.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("isOK");
    // The getter is isOK, and the key written is "isOK", matching the key read.
    this.booleanAdapter.toJson(writer, value.isOK());
    writer.name("title");
    this.stringAdapter.toJson(writer, value.getTitle());
    writer.name("text");
    this.stringAdapter.toJson(writer, value.getText());
    writer.name("buttonTitle");
    this.stringAdapter.toJson(writer, value.getButtonTitle());
    writer.name("buttonAction");
    this.stringAdapter.toJson(writer, value.getButtonAction());
    writer.name("variables");
    this.variablesAdapter.toJson(writer, value.getVariables());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(EioDetailedData)";
  }

  // Rethrows any exception unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

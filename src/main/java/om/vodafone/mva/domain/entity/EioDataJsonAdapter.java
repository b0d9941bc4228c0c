/*
 * Reads and writes EioData as an object with icon (Integer), title (String), detailedData (a list
 * of EioDetailedData) and isExpanded (Boolean), with one delegate per value type. Each element of
 * detailedData goes through whatever adapter Moshi supplies for EioDetailedData, so nested items
 * follow that adapter's rules. fromJson clears one mask bit per key it reads. A fully cleared low
 * nibble selects the direct constructor; any other mask goes to a cached reflective constructor
 * that fills in the missing values. toJson writes the four keys in the same order.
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
 * This class can read and write EioData values as JSON objects.
 */
public final class EioDataJsonAdapter extends JsonAdapter<EioData> {
  /**
   * Lazily cached defaults constructor. The volatile field makes the stored reference visible to
   * other threads, and concurrent first reads only repeat the lookup.
   */
  public volatile Constructor<EioData> constructorRef;

  // Field names as they appear in JSON.
  public final JsonReader.Options options = JsonReader.Options.of(
      "icon",
      "title",
      "detailedData",
      "isExpanded"
  );

  public final JsonAdapter<Integer> integerAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<EioDetailedData>> detailedDataAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  public EioDataJsonAdapter(Moshi moshi) {
    super();
    this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE,
       "icon");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
       "title");
    // The parameterized type keeps the element type, which a lookup by the raw List class would
    // lose, so list items are decoded as EioDetailedData and not as generic maps.
    this.detailedDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, EioDetailedData.class), EmptySet.INSTANCE, "detailedData");
    this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE,
       "isExpanded");
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public EioData fromJson(JsonReader reader) throws IOException {
    Integer icon = null;
    String title = null;
    List<EioDetailedData> detailedData = null;
    Boolean isExpanded = null;

    // Bits 0 to 3 follow the options order: icon, title, detailedData, isExpanded. For example,
    // {"title":"x","isExpanded":true} clears bits 1 and 3, leaving 0xfffffff5. A key present with
    // null, such as "detailedData":null, clears its bit and passes null on.
    int mask = -1;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          icon = this.integerAdapter.fromJson(reader);
          mask &= ~(1 << 0);
          break;

        case 1:
          title = this.stringAdapter.fromJson(reader);
          mask &= ~(1 << 1);
          break;

        case 2:
          detailedData = this.detailedDataAdapter.fromJson(reader);
          mask &= ~(1 << 2);
          break;

        case 3:
          isExpanded = this.booleanAdapter.fromJson(reader);
          mask &= ~(1 << 3);
          break;

        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Only all four keys together give 0xfffffff0. Extra unknown keys do not affect the mask,
    // because the -1 case skips them.
    if (mask == 0xfffffff0) {
      // All parameters with defaults are set, invoke the constructor directly
      return new EioData(
          icon,
          title,
          detailedData,
          isExpanded
      );
    } else {
      // Reflectively invoke the synthetic defaults constructor
      try {
        Constructor<EioData> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Generics are erased in a reflected signature, so the list parameter is given as raw
          // List.class.
          localConstructor = EioData.class.getDeclaredConstructor(
            Integer.class,
            String.class,
            List.class,
            Boolean.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // The set bits of mask mark parameters to default, and the trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            icon,
            title,
            detailedData,
            isExpanded,
            mask, 
            null);
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, EioData value) throws IOException {
    if (value == null) {
      // A null EioData is rejected here; a null inside the list is left to the list delegate.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    writer.beginObject();
    writer.name("icon");
    this.integerAdapter.toJson(writer, value.getIcon());
    writer.name("title");
    this.stringAdapter.toJson(writer, value.getTitle());
    writer.name("detailedData");
    this.detailedDataAdapter.toJson(writer, value.getDetailedData());
    writer.name("isExpanded");
    // The getter is named isExpanded, but the key written is "isExpanded", the same as the key
    // read.
    this.booleanAdapter.toJson(writer, value.isExpanded());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(EioData)";
  }

  // Rethrows any exception unchanged, checked ones included.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

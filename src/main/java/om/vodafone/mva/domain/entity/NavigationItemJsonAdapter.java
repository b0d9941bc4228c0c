/*
 * Converts NavigationItem objects to and from JSON objects with the keys title, actionId,
 * description, iconId and enabled. It uses shared String and Integer adapters plus a primitive
 * boolean adapter. fromJson records each key it sees in a bit mask, and enabled is the only key
 * that refuses null. When all five keys appear, the plain constructor receives enabled as a
 * primitive; otherwise a cached reflective constructor receives the values plus the mask. toJson
 * writes the five keys in options order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class NavigationItemJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Integer> integerAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  public volatile Constructor<NavigationItem> constructorRef;

  public NavigationItemJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.options = JsonReader.Options.of(new String[] { "title", "actionId", "description", "iconId", "enabled" });
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    this.stringAdapter = stringAdapter;
    JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "actionId");
    this.integerAdapter = integerAdapter;
    // Looked up with the primitive boolean type rather than Boolean, matching the primitive
    // parameter that both constructors take for enabled.
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    this.booleanAdapter = booleanAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      // Starts as FALSE rather than null so it can be passed to the mask constructor's primitive
      // boolean parameter when the key is absent; in that case bit 4 stays set.
      Boolean enabled = Boolean.FALSE;
      reader.beginObject();
      // Each bit still set marks a property that was not read from the JSON.
      int mask = -1;
      String title = null;
      Integer actionId = null;
      String description = null;
      Integer iconId = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                if (index == 4) {
                  enabled = this.booleanAdapter.fromJson(reader);
                  // Unlike the other properties, a null for enabled fails the read with an error
                  // built from the key name and the reader.
                  if (enabled == null) {
                    throw Util.unexpectedNull("enabled", "enabled", reader);
                  }
                  mask &= -17;
                }
              } else {
                iconId = this.integerAdapter.fromJson(reader);
                mask &= -9;
              }
            } else {
              description = this.stringAdapter.fromJson(reader);
              mask &= -5;
            }
          } else {
            actionId = this.integerAdapter.fromJson(reader);
            mask &= -3;
          }
        } else {
          title = this.stringAdapter.fromJson(reader);
          mask &= -2;
        }
      }
      reader.endObject();
      // -32 means bits 0 to 4 are all cleared. Example: JSON with only title and enabled gives -1
      // & -2 & -17 = -18, so the mask constructor runs.
      if (mask == -32) {
        // Unboxing cannot meet null here: an enabled value that was read was checked above, and an
        // unread one would have left the mask unequal to -32.
        return new NavigationItem(title, actionId, description, iconId, enabled.booleanValue());
      }
      Constructor<NavigationItem> constructor = this.constructorRef;
      if (constructor == null) {
        // Boolean.TYPE in the signature matches the primitive enabled parameter; reflection
        // unwraps the boxed value passed below.
        constructor = NavigationItem.class.getDeclaredConstructor(String.class, Integer.class, String.class, Integer.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        kotlinx.coroutines.g0.j(constructor, "NavigationItem::class.ja\u2026his.constructorRef = it }");
      }
      NavigationItem navigationItemInstance = constructor.newInstance(title, actionId, description, iconId, enabled, Integer.valueOf(mask), null);
      kotlinx.coroutines.g0.j(navigationItemInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return navigationItemInstance;
    } catch (Throwable thrown) {
      // Null-value errors and reflective failures alike reach the caller unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    NavigationItem navigationItem = (NavigationItem) value_;
    kotlinx.coroutines.g0.k(writer, "writer");
    Objects.requireNonNull(navigationItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("title");
    this.stringAdapter.toJson(writer, navigationItem.getTitle());
    writer.name("actionId");
    this.integerAdapter.toJson(writer, navigationItem.getActionId());
    writer.name("description");
    this.stringAdapter.toJson(writer, navigationItem.getDescription());
    writer.name("iconId");
    this.integerAdapter.toJson(writer, navigationItem.getIconId());
    writer.name("enabled");
    this.booleanAdapter.toJson(writer, navigationItem.getEnabled());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(NavigationItem)";
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

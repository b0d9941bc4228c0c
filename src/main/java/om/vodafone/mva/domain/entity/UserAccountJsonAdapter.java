/*
 * Converts UserAccount objects to and from a JSON object with the keys "name", "id" and "current".
 * The two strings share one String adapter, and "current" uses a primitive boolean adapter.
 * fromJson tracks the keys it has seen in a bitmask and rejects an explicit null for "current". It
 * then builds the object with the three-argument constructor or, when a key is missing, with a
 * cached reflective constructor that also takes the mask.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Set;

/**
 * {@link JsonAdapter} for {@link UserAccount}.
 */
public final class UserAccountJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("name", "id", "current");

  public final JsonAdapter<String> nameAdapter;

  /**
   * Requested for primitive boolean.class, matching the boolean parameter the constructors take.
   */
  public final JsonAdapter<Boolean> currentAdapter;

  /**
   * Volatile cache for the reflective constructor, set on the first object that lacks a key.
   */
  public volatile Constructor<UserAccount> constructorRef;

  public UserAccountJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
    this.currentAdapter = moshi.adapter(boolean.class, emptySet, "current");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String name = null;
      String id = null;
      // Starts as FALSE rather than null because, when "current" is absent, this value is still
      // unboxed into the constructor's boolean parameter, and a null there would make newInstance
      // fail.
      Boolean current = Boolean.FALSE;
      int mask0 = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        switch (index) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            name = this.nameAdapter.fromJson(reader);
            mask0 = mask0 & (~0x01);
            break;
          case 1:
            // The id value is read with nameAdapter, since both are strings.
            id = this.nameAdapter.fromJson(reader);
            mask0 = mask0 & (~0x02);
            break;
          case 2:
            current = this.currentAdapter.fromJson(reader);
            // An explicit JSON null for "current" fails here, and Util.unexpectedNull names the
            // key and reader position, because the property is a primitive boolean.
            if (current == null) {
              throw Util.unexpectedNull("current", "current", reader);
            }
            mask0 = mask0 & (~0x04);
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFFF8 means all three bits were cleared. Example: {"name":"a","id":"b"} leaves
      // 0xFFFFFFFC, so bit 0x04 stays set and current is passed as FALSE.
      if (mask0 == (int) 0xFFFFFFF8) {
        return new UserAccount(name, id, current);
      } else {
        Constructor<UserAccount> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The third parameter is primitive boolean.class; newInstance unboxes the Boolean
          // argument into it.
          localConstructor = UserAccount.class.getDeclaredConstructor(
              String.class,
              String.class,
              boolean.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        Object instance = localConstructor.newInstance(
            name,
            id,
            current,
            mask0,
            null
        );
        return (UserAccount) instance;
      }
    } catch (Throwable e) {
      // Rethrows any failure unchanged, including the JsonDataException from unexpectedNull.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    UserAccount value_ = (UserAccount) value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("name");
    this.nameAdapter.toJson(writer, value_.getName());
    writer.name("id");
    this.nameAdapter.toJson(writer, value_.getId());
    writer.name("current");
    // getCurrent is written through the boolean adapter, which expects a non-null value.
    this.currentAdapter.toJson(writer, value_.getCurrent());
    writer.endObject();
  }

  @Override
  public String toString() {
    // A capacity of 39 covers the 33 characters produced.
    StringBuilder sb = new StringBuilder(39);
    sb.append("GeneratedJsonAdapter(").append("UserAccount").append(')');
    return sb.toString();
  }

  // Lets checked reflection exceptions pass through without being declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

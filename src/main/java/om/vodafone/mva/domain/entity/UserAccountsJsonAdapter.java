/*
 * Converts UserAccounts objects to and from a JSON object with the single key "userAccounts",
 * whose value is a list of UserAccount. The list adapter comes from Moshi once, in the
 * constructor. fromJson uses the two-argument constructor when the key was present, and a
 * reflective constructor taking a mask when it was not.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * {@link JsonAdapter} for {@link UserAccounts}.
 */
public final class UserAccountsJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("userAccounts");

  /**
   * Decodes each array element as a UserAccount by way of the adapter Moshi finds for that element
   * type.
   */
  public final JsonAdapter<List<UserAccount>> userAccountsAdapter;

  public volatile Constructor<UserAccounts> constructorRef;

  public UserAccountsJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    // Types.newParameterizedType builds the List<UserAccount> type at runtime, since the element
    // type is not available from List.class alone.
    this.userAccountsAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        UserAccount.class), emptySet, "userAccounts");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      List<UserAccount> userAccounts = null;
      // Only bit 0x01 is used; it is cleared when "userAccounts" is read.
      int mask0 = -1;
      while (reader.hasNext()) {
        int name = reader.selectName(this.options);
        switch (name) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            userAccounts = this.userAccountsAdapter.fromJson(reader);
            mask0 = mask0 & (~0x01);
            break;
        }
      }
      reader.endObject();
      // The mask is 0xFFFFFFFE exactly when "userAccounts" appeared, even with a null or empty
      // array. An empty object {} leaves it at -1 and takes the reflective path.
      if (mask0 == (int) 0xFFFFFFFE) {
        return new UserAccounts(userAccounts);
      } else {
        Constructor<UserAccounts> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // List.class is used because generic parameters are erased in the declared constructor.
          localConstructor = UserAccounts.class.getDeclaredConstructor(
              List.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // Passes the list (null if absent), the mask and null for the marker.
        Object instance = localConstructor.newInstance(
            userAccounts,
            mask0,
            null
        );
        return (UserAccounts) instance;
      }
    } catch (Throwable e) {
      // The caught Throwable is rethrown as is.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    UserAccounts value_ = (UserAccounts) value;
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("userAccounts");
    // The list is written through userAccountsAdapter, which writes each element in turn.
    this.userAccountsAdapter.toJson(writer, value_.getUserAccounts());
    writer.endObject();
  }

  @Override
  public String toString() {
    // A capacity of 40 covers the 34 characters of the result.
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(").append("UserAccounts").append(')');
    return sb.toString();
  }

  // Lets checked reflection exceptions pass through without being declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Converts UserInfo objects to and from a JSON object with eight keys, from "enrolmentStatus"
 * through "amountAvailableNewSim". The constructor gets five nested adapters from Moshi: one
 * String adapter shared by the four string properties, plus adapters for the phone number list,
 * LoginData, UserInfoParameters and the Integer. fromJson clears one mask bit per key read. With
 * all eight present it calls the eight-argument constructor; otherwise it uses a reflective
 * constructor taking the mask, cached in constructorRef.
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
 * {@link JsonAdapter} for {@link UserInfo}.
 */
public final class UserInfoJsonAdapter extends JsonAdapter {
  /**
   * Position in this list gives the switch case and the mask bit: "enrolmentStatus" is 0 and 0x01,
   * up to "amountAvailableNewSim" at 7 and 0x80.
   */
  public final JsonReader.Options options = JsonReader.Options.of("enrolmentStatus", "orderId",
      "phoneNumbers", "loginData", "parameters", "customerCategory", "customerType",
      "amountAvailableNewSim");

  /**
   * Also reads and writes "orderId", "customerCategory" and "customerType", all strings.
   */
  public final JsonAdapter<String> enrolmentStatusAdapter;

  /**
   * Built from the parameterized type List<PhoneNumber> so list elements decode as PhoneNumber.
   */
  public final JsonAdapter<List<PhoneNumber>> phoneNumbersAdapter;

  public final JsonAdapter<LoginData> loginDataAdapter;

  public final JsonAdapter<UserInfoParameters> parametersAdapter;

  /**
   * Boxed Integer, matching the Integer constructor parameter, so no null check follows its read.
   */
  public final JsonAdapter<Integer> amountAvailableNewSimAdapter;

  /**
   * Volatile cache for the mask-taking constructor, filled on the first incomplete object.
   */
  public volatile Constructor<UserInfo> constructorRef;

  public UserInfoJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    this.enrolmentStatusAdapter = moshi.adapter(String.class, emptySet, "enrolmentStatus");
    this.phoneNumbersAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        PhoneNumber.class), emptySet, "phoneNumbers");
    this.loginDataAdapter = moshi.adapter(LoginData.class, emptySet, "loginData");
    this.parametersAdapter = moshi.adapter(UserInfoParameters.class, emptySet, "parameters");
    this.amountAvailableNewSimAdapter = moshi.adapter(Integer.class, emptySet,
        "amountAvailableNewSim");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String enrolmentStatus = null;
      String orderId = null;
      List<PhoneNumber> phoneNumbers = null;
      LoginData loginData = null;
      UserInfoParameters parameters = null;
      String customerCategory = null;
      String customerType = null;
      Integer amountAvailableNewSim = null;
      // All bits start set; the eight low bits are cleared as their keys are read.
      int mask0 = -1;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        switch (index) {
          case -1:
            reader.skipName();
            // Unknown keys are skipped with their values, so extra fields sent by the server do no
            // harm.
            reader.skipValue();
            break;
          case 0:
            enrolmentStatus = this.enrolmentStatusAdapter.fromJson(reader);
            mask0 = mask0 & (~0x01);
            break;
          case 1:
            // orderId reuses the shared String adapter, as do cases 5 and 6.
            orderId = this.enrolmentStatusAdapter.fromJson(reader);
            mask0 = mask0 & (~0x02);
            break;
          case 2:
            phoneNumbers = this.phoneNumbersAdapter.fromJson(reader);
            mask0 = mask0 & (~0x04);
            break;
          case 3:
            loginData = this.loginDataAdapter.fromJson(reader);
            mask0 = mask0 & (~0x08);
            break;
          case 4:
            parameters = this.parametersAdapter.fromJson(reader);
            mask0 = mask0 & (~0x10);
            break;
          case 5:
            customerCategory = this.enrolmentStatusAdapter.fromJson(reader);
            mask0 = mask0 & (~0x20);
            break;
          case 6:
            customerType = this.enrolmentStatusAdapter.fromJson(reader);
            mask0 = mask0 & (~0x40);
            break;
          case 7:
            amountAvailableNewSim = this.amountAvailableNewSimAdapter.fromJson(reader);
            // 0x80 is the eighth bit, for index 7.
            mask0 = mask0 & (~0x80);
            break;
        }
      }
      reader.endObject();
      // 0xFFFFFF00 has the low eight bits cleared. Example: JSON holding only "enrolmentStatus"
      // and "phoneNumbers" gives -1 & ~0x01 & ~0x04 = 0xFFFFFFFA, so six bits stay set and the
      // reflective constructor runs.
      if (mask0 == (int) 0xFFFFFF00) {
        return new UserInfo(
            enrolmentStatus, orderId, phoneNumbers, loginData, parameters, customerCategory,
            customerType, amountAvailableNewSim);
      } else {
        Constructor<UserInfo> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The parameter types must match UserInfo's declared constructor: List.class because of
          // erasure, boxed Integer.class, then the int mask and the marker type.
          localConstructor = UserInfo.class.getDeclaredConstructor(
              String.class,
              String.class,
              List.class,
              LoginData.class,
              UserInfoParameters.class,
              String.class,
              String.class,
              Integer.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // The argument order must match the parameter types exactly, with null for the marker.
        Object instance = localConstructor.newInstance(
            enrolmentStatus,
            orderId,
            phoneNumbers,
            loginData,
            parameters,
            customerCategory,
            customerType,
            amountAvailableNewSim,
            mask0,
            null
        );
        return (UserInfo) instance;
      }
    } catch (Throwable e) {
      // Rethrows unchanged any exception from reading, nested adapters or reflection.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    UserInfo value_ = (UserInfo) value;
    if (value_ == null) {
      // A null UserInfo is refused; use nullSafe() to write JSON null.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Writes the eight names in options order, each followed by its value through the matching
    // adapter.
    writer.beginObject();
    writer.name("enrolmentStatus");
    this.enrolmentStatusAdapter.toJson(writer, value_.getEnrolmentStatus());
    writer.name("orderId");
    this.enrolmentStatusAdapter.toJson(writer, value_.getOrderId());
    writer.name("phoneNumbers");
    this.phoneNumbersAdapter.toJson(writer, value_.getPhoneNumbers());
    writer.name("loginData");
    this.loginDataAdapter.toJson(writer, value_.getLoginData());
    writer.name("parameters");
    this.parametersAdapter.toJson(writer, value_.getParameters());
    writer.name("customerCategory");
    this.enrolmentStatusAdapter.toJson(writer, value_.getCustomerCategory());
    writer.name("customerType");
    this.enrolmentStatusAdapter.toJson(writer, value_.getCustomerType());
    writer.name("amountAvailableNewSim");
    this.amountAvailableNewSimAdapter.toJson(writer, value_.getAmountAvailableNewSim());
    writer.endObject();
  }

  @Override
  public String toString() {
    // A capacity of 35 covers the 30 characters of "GeneratedJsonAdapter(UserInfo)".
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(").append("UserInfo").append(')');
    return sb.toString();
  }

  // Lets checked reflection exceptions pass through without being declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

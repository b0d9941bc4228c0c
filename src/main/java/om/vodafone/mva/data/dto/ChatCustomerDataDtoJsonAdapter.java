/*
 * Converts between JSON objects and ChatCustomerDataDto, reading and writing four string members:
 * customerName, phoneNumber, email and customerId. Reading walks the object once, stores each
 * recognised value and clears one bit of a mask per member seen. The mask then picks either the
 * plain four-argument constructor or a reflectively found constructor that also takes the mask.
 * Writing emits all four members in a fixed order from the DTO's getters, and the only state kept
 * between calls is the lazily cached constructor.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * Generated JSON adapter for [ChatCustomerDataDto] used by Moshi to map serial fields.
 */
public final class ChatCustomerDataDtoJsonAdapter extends JsonAdapter<ChatCustomerDataDto> {
  /**
   * Name table for selectName; the position of each name is the case number used in fromJson, so
   * reordering it without changing the switch would store values in the wrong variables.
   */
  public final JsonReader.Options fieldOptions;

  /**
   * One String adapter serves all four members.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Set on the first read that misses a member; volatile so other threads see it once it is
   * stored. Two threads racing here may each look the constructor up, and either result works.
   */
  public volatile Constructor<ChatCustomerDataDto> cachedConstructor;

  public ChatCustomerDataDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.fieldOptions = JsonReader.Options.of("customerName", "phoneNumber", "email", "customerId");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "customerName");
  }

  @Override
  public ChatCustomerDataDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // All 32 bits start set; bits 0x01 to 0x08 stand for the four members in table order, and each
    // is cleared once its member is read, whatever value the adapter returned, including null.
    int mask = -1;
    String customerName = null;
    String customerPhoneNumber = null;
    String email = null;
    String customerId = null;
    while (reader.hasNext()) {
      // If a name appears twice in one object, the later value overwrites the earlier one and its
      // bit is simply cleared again.
      switch (reader.selectName(this.fieldOptions)) {
        // A name not in the table: skip both name and value so the reader is positioned on the
        // next member.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          customerName = this.stringAdapter.fromJson(reader);
          mask &= ~0x01;
          break;
        case 1:
          customerPhoneNumber = this.stringAdapter.fromJson(reader);
          mask &= ~0x02;
          break;
        case 2:
          email = this.stringAdapter.fromJson(reader);
          mask &= ~0x04;
          break;
        case 3:
          customerId = this.stringAdapter.fromJson(reader);
          mask &= ~0x08;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Only bits 0x01 to 0x08 cleared means every member was present. Example:
    // {"customerName":"a","email":"b"} leaves bits 0x02 and 0x08 set, mask 0xFFFFFFFA, so the else
    // branch runs.
    if (mask == 0xFFFFFFF0) {
      return new ChatCustomerDataDto(customerName, customerPhoneNumber, email, customerId);
    } else {
      try {
        Constructor<ChatCustomerDataDto> localConstructor = this.cachedConstructor;
        if (localConstructor == null) {
          localConstructor = ChatCustomerDataDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ChatCustomerDataDto::cla\u2026his.constructorRef = it }");
        }
        // Under Kotlin's default-argument convention the set bits in mask tell this constructor
        // which parameters to replace with their declared defaults; the trailing null fills the
        // marker parameter.
        Object object = localConstructor.newInstance(customerName, customerPhoneNumber, email, customerId, mask, null);
        kotlinx.coroutines.g0.j(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return (ChatCustomerDataDto)object;
      } catch (Throwable thrown) {
        // Any failure from the lookup or the constructor call, including the checked exceptions
        // reflection declares, leaves fromJson through rethrow.
        throw rethrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, ChatCustomerDataDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // A null DTO is rejected here; writing a JSON null needs the nullSafe wrapper the message
    // names.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("customerName");
    this.stringAdapter.toJson(writer, value_.getCustomerName());
    writer.name("phoneNumber");
    this.stringAdapter.toJson(writer, value_.getPhoneNumber());
    writer.name("email");
    this.stringAdapter.toJson(writer, value_.getEmail());
    writer.name("customerId");
    this.stringAdapter.toJson(writer, value_.getCustomerId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ChatCustomerDataDto)";
  }

  // Rethrows checked reflection exceptions unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original Throwable is thrown as it is; the
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}

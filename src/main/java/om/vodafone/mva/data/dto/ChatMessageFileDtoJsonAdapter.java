/*
 * Converts between JSON objects and ChatMessageFileDto, whose four members id, url, contentType
 * and fileName are all strings sharing one delegate adapter. fromJson reads members in any order,
 * ignores unknown ones and marks each one seen by clearing a mask bit. A fully populated object
 * uses the direct constructor and a partial one the reflective constructor that also takes the
 * mask, while toJson writes the four members back under the same names.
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
 * Generated JSON adapter for [ChatMessageFileDto] used by Moshi to map serial fields.
 */
public final class ChatMessageFileDtoJsonAdapter extends JsonAdapter<ChatMessageFileDto> {
  /**
   * Table order id, url, contentType, fileName defines both the switch cases and the mask bits
   * 0x01 to 0x08.
   */
  public final JsonReader.Options fieldOptions;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Looked up only when an object lacks a member, then reused by later reads.
   */
  public volatile Constructor<ChatMessageFileDto> cachedConstructor;

  public ChatMessageFileDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.fieldOptions = JsonReader.Options.of("id", "url", "contentType", "fileName");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
  }

  @Override
  public ChatMessageFileDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Starts as -1 so every bit is set; reading a member clears its bit even when the value is
    // null.
    int mask = -1;
    String id = null;
    String url = null;
    String contentType = null;
    String fileName = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.fieldOptions)) {
        // An unrecognised name and its value are both skipped.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.stringAdapter.fromJson(reader);
          mask &= ~0x01;
          break;
        case 1:
          url = this.stringAdapter.fromJson(reader);
          mask &= ~0x02;
          break;
        case 2:
          contentType = this.stringAdapter.fromJson(reader);
          mask &= ~0x04;
          break;
        case 3:
          fileName = this.stringAdapter.fromJson(reader);
          mask &= ~0x08;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // All four bits cleared gives 0xFFFFFFF0. Example: an object without fileName keeps 0x08 set,
    // mask 0xFFFFFFF8, and the DTO's default for fileName is used.
    if (mask == 0xFFFFFFF0) {
      return new ChatMessageFileDto(id, url, contentType, fileName);
    } else {
      try {
        Constructor<ChatMessageFileDto> localConstructor = this.cachedConstructor;
        if (localConstructor == null) {
          // Four String parameters, the int mask and the marker type; this must match the DTO's
          // default-argument constructor.
          localConstructor = ChatMessageFileDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ChatMessageFileDto::clas\u2026his.constructorRef = it }");
        }
        // The null argument fills the marker parameter, which takes no real value.
        Object object = localConstructor.newInstance(id, url, contentType, fileName, mask, null);
        kotlinx.coroutines.g0.j(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return (ChatMessageFileDto)object;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, ChatMessageFileDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Null values are refused; callers wanting JSON null wrap this adapter with nullSafe.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("url");
    this.stringAdapter.toJson(writer, value_.getUrl());
    writer.name("contentType");
    this.stringAdapter.toJson(writer, value_.getContentType());
    writer.name("fileName");
    this.stringAdapter.toJson(writer, value_.getFileName());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ChatMessageFileDto)";
  }

  // Rethrows checked reflection exceptions unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the original exception object unchanged.
    throw (T) thrown;
  }
}

/*
 * Converts between JSON objects and ChatMessageFromSocketDto, an envelope of a string type, a Long
 * originServerTs and a detail member holding a whole ChatMessageDto. The detail value is read and
 * written through the Moshi adapter for ChatMessageDto, so parsing one envelope also parses the
 * message inside it. A three-bit mask records which members were present and selects either the
 * direct constructor or the cached one that applies defaults for the rest.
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
 * Generated JSON adapter for [ChatMessageFromSocketDto] used by Moshi to map serial fields.
 */
public final class ChatMessageFromSocketDtoJsonAdapter extends JsonAdapter<ChatMessageFromSocketDto> {
  /**
   * Positions 0, 1 and 2 of this table are the switch cases and the mask bits 0x01, 0x02 and 0x04.
   */
  public final JsonReader.Options fieldOptions;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Boxed Long, matching the Long parameter in the reflective lookup.
   */
  public final JsonAdapter<Long> originServerTsAdapter;

  /**
   * Delegate for the nested message, supplied by the Moshi instance.
   */
  public final JsonAdapter<ChatMessageDto> detailAdapter;

  public volatile Constructor<ChatMessageFromSocketDto> cachedConstructor;

  public ChatMessageFromSocketDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.fieldOptions = JsonReader.Options.of("type", "originServerTs", "detail");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    this.originServerTsAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "originServerTs");
    this.detailAdapter = moshi.adapter(ChatMessageDto.class, EmptySet.INSTANCE, "detail");
  }

  @Override
  public ChatMessageFromSocketDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Only the low three bits matter; the others stay set and are part of the comparison below.
    int mask = -1;
    String type = null;
    Long originServerTs = null;
    ChatMessageDto detail = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.fieldOptions)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          type = this.stringAdapter.fromJson(reader);
          mask &= ~0x01;
          break;
        case 1:
          originServerTs = this.originServerTsAdapter.fromJson(reader);
          mask &= ~0x02;
          break;
        case 2:
          // Consumes the whole nested message object before the loop continues.
          detail = this.detailAdapter.fromJson(reader);
          mask &= ~0x04;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // 0xFFFFFFF8 means all three members were read. Example: an envelope with only "type" gives
    // 0xFFFFFFFE, so originServerTs and detail take the DTO's defaults.
    if (mask == 0xFFFFFFF8) {
      return new ChatMessageFromSocketDto(type, originServerTs, detail);
    } else {
      try {
        Constructor<ChatMessageFromSocketDto> localConstructor = this.cachedConstructor;
        if (localConstructor == null) {
          // String, Long, ChatMessageDto, then int and the marker type, in the DTO's property
          // order.
          localConstructor = ChatMessageFromSocketDto.class.getDeclaredConstructor(String.class, Long.class, ChatMessageDto.class, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ChatMessageFromSocketDto\u2026his.constructorRef = it }");
        }
        // Arguments in constructor order, the mask boxed to Integer, and null for the marker.
        Object object = localConstructor.newInstance(type, originServerTs, detail, mask, null);
        kotlinx.coroutines.g0.j(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return (ChatMessageFromSocketDto)object;
      } catch (Throwable thrown) {
        // Exceptions from reflection or the constructor pass through rethrow.
        throw rethrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, ChatMessageFromSocketDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // A null envelope is refused before writing starts.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("type");
    this.stringAdapter.toJson(writer, value_.getType());
    writer.name("originServerTs");
    this.originServerTsAdapter.toJson(writer, value_.getOriginServerTs());
    writer.name("detail");
    // Writes the whole nested message through its adapter.
    this.detailAdapter.toJson(writer, value_.getDetail());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ChatMessageFromSocketDto)";
  }

  // Rethrows checked reflection exceptions unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the caught object as is; the cast is erased.
    throw (T) thrown;
  }
}

/*
 * Converts between JSON objects and ChatMessageDto, a ten-member message record: eventId, chatId,
 * userId, sender, senderDisplayname, senderType and type as strings, originServerTs as Long,
 * senderSelf as Boolean and a nested content object. The content member is handed to the Moshi
 * adapter for ChatMessageContentDto, so reading or writing a message also reads or writes its
 * content object. fromJson tracks present members in a ten-bit mask and uses it to choose the
 * direct constructor or the cached default-filling one; toJson writes every member in table order.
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
 * Generated JSON adapter for [ChatMessageDto] used by Moshi to map serial fields.
 */
public final class ChatMessageDtoJsonAdapter extends JsonAdapter<ChatMessageDto> {
  /**
   * Ten names whose positions 0 to 9 are the case labels in fromJson and the bit positions in the
   * mask.
   */
  public final JsonReader.Options fieldOptions;

  /**
   * Shared by the seven string members; the field name passed at lookup is only the first of them.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Long> originServerTsAdapter;

  public final JsonAdapter<Boolean> senderSelfAdapter;

  /**
   * Delegate for the nested content object, obtained from Moshi rather than created here, so it is
   * whatever adapter that Moshi instance holds for ChatMessageContentDto.
   */
  public final JsonAdapter<ChatMessageContentDto> contentAdapter;

  /**
   * Cached after the first incomplete object; volatile so a reference stored by one thread is seen
   * by the others.
   */
  public volatile Constructor<ChatMessageDto> cachedConstructor;

  public ChatMessageDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.fieldOptions = JsonReader.Options.of("eventId", "originServerTs", "chatId", "userId", "sender", "senderDisplayname", "senderType", "senderSelf", "type", "content");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventId");
    this.originServerTsAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "originServerTs");
    this.senderSelfAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "senderSelf");
    this.contentAdapter = moshi.adapter(ChatMessageContentDto.class, EmptySet.INSTANCE, "content");
  }

  @Override
  public ChatMessageDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Bit 0x01 is eventId and each following table entry doubles the bit, up to 0x200 for content.
    int mask = -1;
    String eventId = null;
    Long originServerTs = null;
    String chatId = null;
    String userId = null;
    String sender = null;
    String senderDisplayname = null;
    String senderType = null;
    Boolean senderSelf = null;
    String type = null;
    ChatMessageContentDto content = null;
    while (reader.hasNext()) {
      // Names are matched against the prepared table; repeated names overwrite earlier values.
      switch (reader.selectName(this.fieldOptions)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          eventId = this.stringAdapter.fromJson(reader);
          mask &= ~0x01;
          break;
        case 1:
          originServerTs = this.originServerTsAdapter.fromJson(reader);
          mask &= ~0x02;
          break;
        case 2:
          chatId = this.stringAdapter.fromJson(reader);
          mask &= ~0x04;
          break;
        case 3:
          userId = this.stringAdapter.fromJson(reader);
          mask &= ~0x08;
          break;
        case 4:
          sender = this.stringAdapter.fromJson(reader);
          mask &= ~0x10;
          break;
        case 5:
          senderDisplayname = this.stringAdapter.fromJson(reader);
          mask &= ~0x20;
          break;
        case 6:
          senderType = this.stringAdapter.fromJson(reader);
          mask &= ~0x40;
          break;
        case 7:
          senderSelf = this.senderSelfAdapter.fromJson(reader);
          mask &= ~0x80;
          break;
        case 8:
          type = this.stringAdapter.fromJson(reader);
          mask &= ~0x100;
          break;
        case 9:
          // Reads the whole nested object, so an error inside content surfaces from this call.
          content = this.contentAdapter.fromJson(reader);
          mask &= ~0x200;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // 0xFFFFFC00 is the mask with exactly the low ten bits cleared. Example: a message lacking
    // senderSelf and content keeps 0x80 and 0x200 set, mask 0xFFFFFE80, so the reflective path
    // gives those two their defaults.
    if (mask == 0xFFFFFC00) {
      return new ChatMessageDto(eventId, originServerTs, chatId, userId, sender, senderDisplayname, senderType, senderSelf, type, content);
    } else {
      try {
        Constructor<ChatMessageDto> localConstructor = this.cachedConstructor;
        if (localConstructor == null) {
          // Ten property types in declaration order, then int for the mask and the marker type; it
          // must stay in step with the DTO and with the newInstance call below.
          localConstructor = ChatMessageDto.class.getDeclaredConstructor(String.class, Long.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, String.class, ChatMessageContentDto.class, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ChatMessageDto::class.ja\u2026his.constructorRef = it }");
        }
        // The mask is boxed to Integer for newInstance and unboxed into the int parameter.
        Object object = localConstructor.newInstance(eventId, originServerTs, chatId, userId, sender, senderDisplayname, senderType, senderSelf, type, content, mask, null);
        kotlinx.coroutines.g0.j(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return (ChatMessageDto)object;
      } catch (Throwable thrown) {
        // Reflection failures and exceptions thrown by the constructor itself both leave through
        // rethrow.
        throw rethrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, ChatMessageDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Null input is refused before anything is written, so the writer is never left inside an
    // unfinished object.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("eventId");
    this.stringAdapter.toJson(writer, value_.getEventId());
    writer.name("originServerTs");
    this.originServerTsAdapter.toJson(writer, value_.getOriginServerTs());
    writer.name("chatId");
    this.stringAdapter.toJson(writer, value_.getChatId());
    writer.name("userId");
    this.stringAdapter.toJson(writer, value_.getUserId());
    writer.name("sender");
    this.stringAdapter.toJson(writer, value_.getSender());
    writer.name("senderDisplayname");
    this.stringAdapter.toJson(writer, value_.getSenderDisplayname());
    writer.name("senderType");
    this.stringAdapter.toJson(writer, value_.getSenderType());
    writer.name("senderSelf");
    this.senderSelfAdapter.toJson(writer, value_.getSenderSelf());
    writer.name("type");
    this.stringAdapter.toJson(writer, value_.getType());
    writer.name("content");
    // Writes the content as a nested object through its own adapter.
    this.contentAdapter.toJson(writer, value_.getContent());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ChatMessageDto)";
  }

  // Rethrows checked reflection exceptions unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the caught Throwable itself; the generic cast does nothing at run time.
    throw (T) thrown;
  }
}

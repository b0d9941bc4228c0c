/*
 * Converts between JSON objects and ChatMessageContentDto, whose members are the strings msgtype,
 * body and chatTopic, a files array of ChatMessageFileDto and a numeric tag held as Long. Each
 * member type gets a delegate adapter from the Moshi instance at construction, and fromJson and
 * toJson route values through them. While reading, a bit mask records which of the five members
 * appeared. A complete object goes to the five-argument constructor, and any other to a cached
 * reflective constructor that receives the mask so the DTO can fill in absent members.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * Generated JSON adapter for [ChatMessageContentDto] used by Moshi to map serial fields.
 */
public final class ChatMessageContentDtoJsonAdapter extends JsonAdapter<ChatMessageContentDto> {
  public final JsonReader.Options fieldOptions;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Built from the parameterized type List<ChatMessageFileDto>, so each array element is decoded
   * and encoded by whatever adapter the Moshi instance supplies for ChatMessageFileDto.
   */
  public final JsonAdapter<List<ChatMessageFileDto>> filesAdapter;

  /**
   * Works on boxed Long, matching the Long parameter used in the reflective constructor lookup
   * below.
   */
  public final JsonAdapter<Long> tagAdapter;

  public volatile Constructor<ChatMessageContentDto> cachedConstructor;

  public ChatMessageContentDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    // The wire name is lower-case "msgtype" while toJson reads it from getMsgtype; the index of
    // each name here is its case number in fromJson.
    this.fieldOptions = JsonReader.Options.of("msgtype", "body", "chatTopic", "files", "tag");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgtype");
    this.filesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatMessageFileDto.class), EmptySet.INSTANCE, "files");
    this.tagAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "tag");
  }

  @Override
  public ChatMessageContentDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Bits 0x01, 0x02, 0x04, 0x08 and 0x10 stand for msgtype, body, chatTopic, files and tag.
    int mask = -1;
    String msgType = null;
    String body = null;
    String chatTopic = null;
    List<ChatMessageFileDto> files = null;
    Long tag = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.fieldOptions)) {
        // Unknown members are skipped whole, so extra server fields do not disturb reading.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          msgType = this.stringAdapter.fromJson(reader);
          mask &= ~0x01;
          break;
        case 1:
          body = this.stringAdapter.fromJson(reader);
          mask &= ~0x02;
          break;
        case 2:
          chatTopic = this.stringAdapter.fromJson(reader);
          mask &= ~0x04;
          break;
        case 3:
          files = this.filesAdapter.fromJson(reader);
          mask &= ~0x08;
          break;
        case 4:
          tag = this.tagAdapter.fromJson(reader);
          mask &= ~0x10;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // 0xFFFFFFE0 is every bit set except the low five, meaning all five members were read.
    // Example: an object with only msgtype and body gives 0xFFFFFFFC, leaving chatTopic, files and
    // tag to their defaults.
    if (mask == 0xFFFFFFE0) {
      return new ChatMessageContentDto(msgType, body, chatTopic, files, tag);
    } else {
      try {
        Constructor<ChatMessageContentDto> localConstructor = this.cachedConstructor;
        if (localConstructor == null) {
          // This parameter list must match the DTO's default-argument constructor exactly: the
          // five property types, then int for the mask, then the marker type; a change to the
          // DTO's properties needs the same change here and in newInstance.
          localConstructor = ChatMessageContentDto.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, Long.class, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ChatMessageContentDto::c\u2026his.constructorRef = it }");
        }
        // Arguments follow the constructor order; the null goes into the marker slot.
        Object object = localConstructor.newInstance(msgType, body, chatTopic, files, tag, mask, null);
        kotlinx.coroutines.g0.j(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return (ChatMessageContentDto)object;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, ChatMessageContentDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // toJson accepts only a non-null DTO; nullSafe is the way to emit JSON null.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("msgtype");
    this.stringAdapter.toJson(writer, value_.getMsgtype());
    writer.name("body");
    this.stringAdapter.toJson(writer, value_.getBody());
    writer.name("chatTopic");
    this.stringAdapter.toJson(writer, value_.getChatTopic());
    writer.name("files");
    this.filesAdapter.toJson(writer, value_.getFiles());
    writer.name("tag");
    this.tagAdapter.toJson(writer, value_.getTag());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ChatMessageContentDto)";
  }

  // Rethrows checked reflection exceptions unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets a checked exception escape unwrapped; the declared return type only
    // serves the throw at the call sites.
    throw (T) thrown;
  }
}

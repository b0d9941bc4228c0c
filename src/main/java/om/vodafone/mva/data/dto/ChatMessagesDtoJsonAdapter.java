/*
 * Converts between JSON objects and ChatMessagesDto, a batch of messages with string start and end
 * members and a chunk array of ChatMessageDto. The chunk list goes through a Moshi adapter for
 * List<ChatMessageDto>, which decodes each element with the adapter that Moshi holds for
 * ChatMessageDto. A three-bit presence mask decides whether the direct constructor is used or a
 * cached reflective one that fills in defaults for missing members.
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
 * Generated JSON adapter for [ChatMessagesDto] used by Moshi to map serial fields.
 */
public final class ChatMessagesDtoJsonAdapter extends JsonAdapter<ChatMessagesDto> {
  /**
   * Index 0 is start, 1 is end and 2 is chunk, both for the switch and for the mask bits.
   */
  public final JsonReader.Options fieldOptions;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Built from the parameterized List<ChatMessageDto> type, so the whole array is read or written
   * in one call.
   */
  public final JsonAdapter<List<ChatMessageDto>> chunkAdapter;

  /**
   * Filled lazily on the first incomplete object and shared by later calls.
   */
  public volatile Constructor<ChatMessagesDto> cachedConstructor;

  public ChatMessagesDtoJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.fieldOptions = JsonReader.Options.of("start", "end", "chunk");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "start");
    this.chunkAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatMessageDto.class), EmptySet.INSTANCE, "chunk");
  }

  @Override
  public ChatMessagesDto fromJson(JsonReader reader) throws IOException {
    kotlinx.coroutines.g0.k(reader, "reader");
    reader.beginObject();
    // Bits 0x01, 0x02 and 0x04 mark start, end and chunk as read.
    int mask = -1;
    String start = null;
    String end = null;
    List<ChatMessageDto> chunk = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.fieldOptions)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          start = this.stringAdapter.fromJson(reader);
          mask &= ~0x01;
          break;
        case 1:
          end = this.stringAdapter.fromJson(reader);
          mask &= ~0x02;
          break;
        case 2:
          // Reads the entire array, each element a full message object.
          chunk = this.chunkAdapter.fromJson(reader);
          mask &= ~0x04;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // All three bits cleared gives 0xFFFFFFF8. Example: an empty object {} leaves the mask at -1,
    // so the reflective path applies defaults to all three members.
    if (mask == 0xFFFFFFF8) {
      return new ChatMessagesDto(start, end, chunk);
    } else {
      try {
        Constructor<ChatMessagesDto> localConstructor = this.cachedConstructor;
        if (localConstructor == null) {
          // Two Strings, List, then int and the marker type; this must track the DTO's properties.
          localConstructor = ChatMessagesDto.class.getDeclaredConstructor(String.class, String.class, List.class, Integer.TYPE, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.cachedConstructor = localConstructor;
          kotlinx.coroutines.g0.j(localConstructor, "ChatMessagesDto::class.j\u2026his.constructorRef = it }");
        }
        // The null fills the marker slot.
        Object object = localConstructor.newInstance(start, end, chunk, mask, null);
        kotlinx.coroutines.g0.j(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return (ChatMessagesDto)object;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, ChatMessagesDto value_) throws IOException {
    kotlinx.coroutines.g0.k(writer, "writer");
    // Null input is refused before the writer opens an object.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("start");
    this.stringAdapter.toJson(writer, value_.getStart());
    writer.name("end");
    this.stringAdapter.toJson(writer, value_.getEnd());
    writer.name("chunk");
    this.chunkAdapter.toJson(writer, value_.getChunk());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ChatMessagesDto)";
  }

  // Rethrows checked reflection exceptions unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Rethrows the original Throwable without wrapping it.
    throw (T) thrown;
  }
}

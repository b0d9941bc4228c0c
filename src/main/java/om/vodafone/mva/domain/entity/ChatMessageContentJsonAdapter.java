/*
 * Converts ChatMessageContent values to and from JSON objects through Moshi, passing each
 * property's value to an adapter fetched once in the constructor. Reading walks the object's keys,
 * matches each against nine fixed names, stores the value in a local and clears one bit of an int
 * mask for that name. After the object ends, a fully cleared mask leads to the public
 * nine-argument constructor. Any other mask goes to a cached reflective constructor that also
 * takes the mask and fills in defaults for the missing properties. Writing emits the nine names in
 * the same order as the read list.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * GeneratedJsonAdapter for {@link ChatMessageContent}.
 */
public final class ChatMessageContentJsonAdapter extends JsonAdapter {
    /**
     * The position of each name is the index selectName returns, which picks the switch case in
     * fromJson and the bit that case clears; a new property needs its name, case, bit and
     * constructor parameter added at matching positions.
     */
    public final JsonReader.Options options = JsonReader.Options.of("msgtype", "body", "chatTopic", "files", "tag",
            "contentStatus", "pictureTakenFromCamera", "pictureToSave", "pictureUriToSave");

    /**
     * Serves msgtype, body, chatTopic, pictureToSave and pictureUriToSave; the name given when it
     * is fetched is only the first of these.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<ChatMessageFile>> filesAdapter;

    public final JsonAdapter<Long> tagAdapter;

    public final JsonAdapter<SendStatus> contentStatusAdapter;

    public final JsonAdapter<Boolean> pictureTakenFromCameraAdapter;

    /**
     * Looked up on the first read that lacks a key and reused afterwards; volatile so a reference
     * stored by one thread is seen by others, and two threads racing on the first lookup each
     * store an equivalent constructor.
     */
    public volatile Constructor<ChatMessageContent> constructorRef;
    public ChatMessageContentJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgtype");
        this.filesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatMessageFile.class), EmptySet.INSTANCE, "files");
        this.tagAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "tag");
        this.contentStatusAdapter = moshi.adapter(SendStatus.class, EmptySet.INSTANCE, "contentStatus");
        this.pictureTakenFromCameraAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "pictureTakenFromCamera");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatMessageContent)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present; the rest take their defaults.
            int mask = -1;
            String msgType = null;
            String body = null;
            String chatTopic = null;
            List<ChatMessageFile> files = null;
            Long tag = null;
            SendStatus contentStatus = null;
            Boolean pictureTakenFromCamera = null;
            String pictureToSave = null;
            String pictureUriToSave = null;
            // Keys may come in any order, and a key seen twice keeps its last value with its bit
            // already cleared; a present key clears its bit whatever its adapter returns, so that
            // value, including a null if the adapter yields one, reaches the constructor instead
            // of the default.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName gives -1 for a name not in options; the name and its whole value,
                    // nested or not, are skipped so the reader sits at the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        msgType = this.stringAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    case 1:
                        body = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        chatTopic = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        files = this.filesAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        tag = this.tagAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        contentStatus = this.contentStatusAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        pictureTakenFromCamera = this.pictureTakenFromCameraAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        pictureToSave = this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        pictureUriToSave = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Bits 0 to 8 all cleared gives -512; for example, an object holding only msgtype and
            // body leaves mask at -4, so bits 2 to 8 stay set and those seven properties take
            // their defaults.
            if (mask != -512) {
                Constructor<ChatMessageContent> constructor = this.constructorRef;
                if (constructor == null) {
                    // The nine property types are followed by a primitive int for the mask and the
                    // default-constructor marker class; if no such constructor exists, the
                    // NoSuchMethodException is caught below and rethrown.
                    constructor = ChatMessageContent.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, Long.class, SendStatus.class, Boolean.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "ChatMessageContent::clas\u2026his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(msgType, body, chatTopic, files, tag, contentStatus, pictureTakenFromCamera, pictureToSave, pictureUriToSave, Integer.valueOf(mask), null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ChatMessageContent) instance;
            }
            // Reached only when all nine keys appeared, so no defaults are needed and reflection
            // is skipped.
            return new ChatMessageContent(msgType, body, chatTopic, files, tag, contentStatus, pictureTakenFromCamera, pictureToSave, pictureUriToSave);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ChatMessageContent chatMessageContent = (ChatMessageContent) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(chatMessageContent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Names go out in the options order; whether a null property's name and value appear
        // depends on the delegate adapter and the writer's null-serialization setting.
        writer.name("msgtype");
        this.stringAdapter.toJson(writer, chatMessageContent.getMsgtype());
        writer.name("body");
        this.stringAdapter.toJson(writer, chatMessageContent.getBody());
        writer.name("chatTopic");
        this.stringAdapter.toJson(writer, chatMessageContent.getChatTopic());
        writer.name("files");
        this.filesAdapter.toJson(writer, chatMessageContent.getFiles());
        writer.name("tag");
        this.tagAdapter.toJson(writer, chatMessageContent.getTag());
        writer.name("contentStatus");
        this.contentStatusAdapter.toJson(writer, chatMessageContent.getContentStatus());
        writer.name("pictureTakenFromCamera");
        this.pictureTakenFromCameraAdapter.toJson(writer, chatMessageContent.getPictureTakenFromCamera());
        writer.name("pictureToSave");
        this.stringAdapter.toJson(writer, chatMessageContent.getPictureToSave());
        writer.name("pictureUriToSave");
        this.stringAdapter.toJson(writer, chatMessageContent.getPictureUriToSave());
        writer.endObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so a checked exception passes
        // undeclared; the RuntimeException return type only lets callers put throw before the call
        // so their method is seen to end there.
        throw (T) thrown;
    }
}

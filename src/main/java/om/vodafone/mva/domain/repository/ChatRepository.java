package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.data.dto.ChatMessageContentDto;
import om.vodafone.mva.domain.entity.ChatMessage;
import om.vodafone.mva.domain.entity.ChatMessageContent;
import om.vodafone.mva.domain.entity.ChatMessageFile;
import om.vodafone.mva.domain.entity.ChatMessageList;
import om.vodafone.mva.domain.entity.ChatStartResponse;

/**
 * Kotlin suspend functions. The value is delivered directly or later through the continuation.
 */
public interface ChatRepository {
   Object fetchChatMessage(String messageId, Continuation<? super ChatMessage> continuation);

   Object fetchChatMessageList(String chatId, Continuation<? super ChatMessageList> continuation);

   Object fetchChatStartResponses(Continuation<? super List<ChatStartResponse>> continuation);

   Object getChatToken(Continuation<? super String> continuation);

   Object isChatAvailable(Continuation<? super Boolean> continuation);

   /**
    * Sending takes the DTO form of the content, while uploadChatFile takes the domain entity.
    */
   Object sendChatMessage(String chatId, ChatMessageContentDto content, Continuation<? super ChatMessage> continuation);

   /**
    * name, contact and subject are all Strings, so their order is unchecked by the compiler.
    */
   Object startChat(String name, String contact, String subject, Continuation<? super ChatStartResponse> continuation);

   Object uploadChatFile(ChatMessageContent content, Continuation<? super ChatMessageFile> continuation);
}

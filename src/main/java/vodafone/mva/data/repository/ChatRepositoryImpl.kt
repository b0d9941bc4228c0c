/*
 * Wraps the chat REST endpoints of VodafoneApi behind the ChatRepository interface. Each public
 * method first clears its own cached field, calls the API with AppConfig.sessionId and the primary
 * bearer token, and stores the mapped body in that field. Most results go through EntityMapper;
 * the availability flag, the token and the uploaded file are read straight from the body.
 * Non-successful responses go to handleErrorResponse and exceptions to Timber, so callers get null
 * on any failure. The fields are not shared between methods: each is written only by its own call.
 */
package vodafone.mva.data.repository

import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.ChatCustomerDataDto
import om.vodafone.mva.data.dto.ChatMessageContentDto
import om.vodafone.mva.data.dto.ChatStartRequestDto
import om.vodafone.mva.data.dto.EntityMapper
import om.vodafone.mva.domain.entity.ChatMessage
import om.vodafone.mva.domain.entity.ChatMessageContent
import om.vodafone.mva.domain.entity.ChatMessageFile
import om.vodafone.mva.domain.entity.ChatMessageList
import om.vodafone.mva.domain.entity.ChatStartResponse
import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.loadBitmapFromUri
import om.vodafone.mva.ui.common.utils.downloadToFile
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The Koin injection is what lets the api field below be resolved without passing it into the
 * constructor.
 */
class ChatRepositoryImpl : ChatRepository, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so the VodafoneApi binding must be registered
     * before any method here runs.
     */
    private val api: VodafoneApi by inject()

    /**
     * These fields hold the last result of each call. Each method nulls its field first, so a
     * failed call returns null rather than the previous call's value.
     */
    private var chats: List<ChatStartResponse>? = null
    private var chatStartResponse: ChatStartResponse? = null
    private var chatMessages: ChatMessageList? = null
    private var chatMessage: ChatMessage? = null
    private var agentsAvailable: Boolean? = null
    private var socketToken: String? = null
    private var chatMessageFile: ChatMessageFile? = null

    override suspend fun fetchChatStartResponses(): List<ChatStartResponse>? {
        chats = null
        try {
            val response = api.getChats(
                AppConfig.sessionId,
                UtilsLogin.getPrimaryBearerToken())
            if (response.isSuccessful) {
                // A successful response with an empty body leaves chats null, the same as a
                // failure.
                chats = response.body()?.let {
                    return@let EntityMapper.chatStartResponsesToDomain(it)
                }
            } else {
                handleErrorResponse(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            // Network and mapping exceptions are only logged. The caller sees null and cannot tell
            // this apart from an error response.
            Timber.e(e)
        }
        return chats
    }

    override suspend fun startChat(
        customerName: String?,
        customerPhoneNumber: String?,
        email: String?
    ): ChatStartResponse? {
        chatStartResponse = null
        try {
            // Type, room language and channel are fixed. Any null customer field is sent as the
            // literal text "string", and customerId is always that text.
            val chatStartRequest = ChatStartRequestDto(
                type = "SUPPORT",
                roomLanguage = "en-GB",
                customerChannel = "MVA",
                customerData = ChatCustomerDataDto(
                    customerName = customerName ?: "string",
                    phoneNumber = customerPhoneNumber
                        ?: "string",
                    email = email ?: "string",
                    customerId = "string"
                )
            )
            val response = api.startChat(
                AppConfig.sessionId,
                UtilsLogin.getPrimaryBearerToken(),
                chatStartRequest
            )
            if (response.isSuccessful) {
                // Only a successful call with a body yields a domain object; the caller must
                // handle null.
                chatStartResponse = response.body()?.let {
                    return@let EntityMapper.chatStartResponseToDomain(it)
                }
            } else {
                handleErrorResponse(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return chatStartResponse
    }

    override suspend fun isChatAvailable(): Boolean? {
        agentsAvailable = null
        try {
            val response = api.getChatAgentsAvailability(
                AppConfig.sessionId,
                UtilsLogin.getPrimaryBearerToken()
            )
            if (response.isSuccessful) {
                // Returns the body's anyAgentAvailable as is, or null if the body is missing. A
                // null result therefore means either an error or no availability data.
                agentsAvailable = response.body()?.anyAgentAvailable
            } else {
                handleErrorResponse(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return agentsAvailable
    }

    override suspend fun getChatToken(): String? {
        socketToken = null
        try {
            val response = api.getChatToken(
                AppConfig.sessionId,
                UtilsLogin.getPrimaryBearerToken()
            )
            if (response.isSuccessful) {
                // The returned token is taken from the body as is; nothing here caches it beyond
                // this field.
                socketToken = response.body()?.token
            } else {
                handleErrorResponse(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return socketToken
    }

    override suspend fun sendChatMessage(
        chatId: String,
        chatMessageContentDto: ChatMessageContentDto,
    ): ChatMessage? {
        chatMessage = null
        try {
            // chatId picks the chat, and the content DTO is passed through without mapping.
            val response = api.sendChatMessage(
                AppConfig.sessionId,
                UtilsLogin.getPrimaryBearerToken(),
                chatId,
                chatMessageContentDto)
            if (response.isSuccessful) {
                chatMessage = response.body()?.let {
                    return@let EntityMapper.chatMessageToDomain(
                        it
                    )
                }
            } else {
                handleErrorResponse(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return chatMessage
    }

    override suspend fun fetchChatMessage(chatId: String): ChatMessage? {
        chatMessage = null
        try {
            // Calls closeChat for chatId and maps the returned body into a ChatMessage.
            val response = api.closeChat(
                AppConfig.sessionId,
                UtilsLogin.getPrimaryBearerToken(),
                chatId
            )
            if (response.isSuccessful) {
                chatMessage = response.body()?.let {
                    return@let EntityMapper.chatMessageToDomain(
                        it
                    )
                }
            } else {
                handleErrorResponse(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return chatMessage
    }

    override suspend fun fetchChatMessageList(chatId: String): ChatMessageList? {
        chatMessages = null
        try {
            val response = api.getChatMessages(
                AppConfig.sessionId,
                UtilsLogin.getPrimaryBearerToken(),
                chatId
            )
            if (response.isSuccessful) {
                // The whole message list comes from one response, with no paging handled here.
                chatMessages = response.body()?.let {
                    return@let EntityMapper.chatMessagesToDomain(
                        it
                    )
                }
            } else {
                handleErrorResponse(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return chatMessages
    }

    private fun handleErrorResponse(code: Int, errorBody: ResponseBody?) {
        // Wrapping the text in an Exception makes Timber.e log it at error level with a stack
        // trace. For example, code 401 with body X logs "Error Code: 401" then X. Calling string()
        // consumes the error body, so it can be read only once.
        Timber.e(Exception("Error Code: $code\n${errorBody?.string()}"))
    }

    override suspend fun uploadChatFile(chatMessageContent: ChatMessageContent): ChatMessageFile? {
        chatMessageFile = null
        var file: File? = null
        try {
            // The comparison with true treats a null flag the same as false, sending such content
            // down the URI branch.
            if (chatMessageContent.pictureTakenFromCamera == true) {
                file = ImageUtils.INSTANCE.downloadToFile(
                    url = chatMessageContent.pictureToSave
                )
            } else {
                val srcUri = chatMessageContent.pictureUriToSave
                val uri = Uri.parse(srcUri)
                // If neither helper yields a file, the upload is skipped and the method returns
                // null without logging anything.
                file = ImageUtils.INSTANCE.loadBitmapFromUri(uri)
            }
            if (file != null) {
                // Builds a new File from the same absolute path, so it points at the file the
                // helper produced.
                val fileUploadRequest = File(file.absolutePath)
                val requestBody =
                    fileUploadRequest.asRequestBody("image/jpeg".toMediaTypeOrNull())

                // A single multipart part named "data" carries the file, declared as image/jpeg
                // whatever the source format.
                val partToUpload = mutableListOf(
                    MultipartBody.Part.createFormData(
                        "data", fileUploadRequest.name, requestBody
                    )
                )
                val response = api.uploadChatFile(
                    AppConfig.sessionId,
                    UtilsLogin.getPrimaryBearerToken(),
                    partToUpload
                )
                if (response.isSuccessful) {
                    // The camera original is deleted only after a successful upload, so a failed
                    // upload keeps it available for a retry.
                    if (chatMessageContent.pictureTakenFromCamera == true) {
                        // delete the picture if it was taken with the camera
                        File(chatMessageContent.pictureToSave).delete()
                    }
                    chatMessageFile = response.body()?.let {
                        // Copies the response fields one by one into the domain object, with no
                        // EntityMapper step.
                        ChatMessageFile(it.id, it.url, it.contentType, it.fileName)
                    }
                } else {
                    handleErrorResponse(response.code(), response.errorBody())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // This runs after the try/catch, so the resized images are cleared on success, on an error
        // response, and on an exception alike.
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS)
        return chatMessageFile
    }
}

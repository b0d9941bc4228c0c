/*
 * Sends passport and personal details to the backend through the injected VodafoneApi, and keeps
 * the latest result of each kind in a public field. submitOrder and updateProfile share one path.
 * Each downloads the image at imageUrl under a configured size limit and adds a Moshi-built JSON
 * personalDetails part to form a multipart request. Each then calls the API with the API key and
 * the secondary bearer token, and clears local image directories. fetchProfile and fetchOrder send
 * a plain DTO instead. Every method sets its field to null first, so any failure returns null
 * rather than an older result.
 */
package vodafone.mva.data.repository

import androidx.camera.camera2.internal.e1
import om.vodafone.mva.data.dto.OrderPartMappers
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import om.vodafone.mva.App
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.SaveDetailsDataRequestDto
import om.vodafone.mva.data.dto.SavePassportDetailsDataForUpdateRequestDto
import om.vodafone.mva.data.dto.SavePassportDetailsDataRequestDto
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.repository.OrderRepository
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.downloadToFile
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The API service is resolved lazily from Koin on first use, so Koin must be started before any
 * method here runs.
 */
class DetailsDataRepositoryImpl : OrderRepository, KoinComponent {

    private val apiService: VodafoneApi by inject()

    /**
     * These hold the outcome of the latest call of the matching method. They are public and
     * mutable, shared by every caller of this instance, and overwritten by the next call.
     */
    var lastProfile: Profile? = null
    var lastOrder: Order? = null
    var lastOrderDxl: OrderDxl? = null

    override suspend fun submitOrder(
        orderId: String,
        name: String,
        nickname: String,
        country: String,
        nationality: String,
        passportNumber: String,
        expiryDate: String,
        birthDate: String,
        email: String,
        imageUrl: String
    ): OrderDxl? {
        // Reset before the request, so a missing image, an error response or a thrown exception
        // all make the method return null.
        lastOrderDxl = null
        try {

            // Default photo size limit when no passport configuration is available
            val maxSize = App.appSettings.passportState.configuration?.passportMaxPhotoSize ?: 1024000
            // A null file ends the call at once with null, before any request and before the
            // RESIZED_OTHERS cleanup at the end.
            val file = ImageUtils.INSTANCE.downloadToFile(imageUrl, maxSize)
            if (file == null) {
                return null
            }

            // The file is sent as image/jpeg whatever its actual format, and its own name becomes
            // the filename of the passportImage part.
            val compressedFileRequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val multipartBodyParts = ArrayList<MultipartBody.Part>()

            multipartBodyParts.add(
                MultipartBody.Part.createFormData(
                    "passportImage", file.name, compressedFileRequestBody
                )
            )

            val personalDetailsDto = SavePassportDetailsDataRequestDto(
                name = name,
                nickName = nickname,
                country = country,
                nationality = nationality,
                passportNumber = passportNumber,
                expiryDate = expiryDate,
                birthDate = birthDate,
                email = email
            )
            // The DTO's JSON text goes into a part whose field name and filename are both
            // personalDetails, with type application/json.
            val adapter = Moshi.Builder().build().adapter(SavePassportDetailsDataRequestDto::class.java)
            multipartBodyParts.add(
                MultipartBody.Part.createFormData(
                    "personalDetails",
                    "personalDetails",
                    adapter.toJson(personalDetailsDto).toRequestBody("application/json".toMediaTypeOrNull())
                )
            )

            val response = apiService.uploadDxlPassportDetails(
                AppConfig.apiKey,
                UtilsLogin.getSecondaryBearerToken(),
                orderId,
                multipartBodyParts
            )

            if (response.isSuccessful) {
                // TAKEN_OTHERS is cleared only on a successful response, so after an error
                // response or exception those images stay on disk.
                ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.TAKEN_OTHERS)
                // A null body leaves lastOrderDxl null even when the status is successful.
                lastOrderDxl = response.body()?.let { e1.e(it) }
            } else {
                // The raw HTTP code and error body go to ApiErrorHandler, and the method then
                // returns null. If the handler throws, the catch below logs it.
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
            }
        } catch (ex: Exception) {
            // Any exception, including one from the download or the JSON building, is logged and
            // swallowed, so callers only ever see null.
            Timber.e(ex)
        }
        // This runs after both success and failure, but not after the early return on a missing
        // file.
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS)
        return lastOrderDxl
    }


    /**
     * Sends only the name, wrapped in a SaveDetailsDataRequestDto, through saveIdDocumentData. It
     * follows the same reset, error and logging rules as submitOrder.
     */
    override suspend fun fetchProfile(name: String): Profile? {
        lastProfile = null
        try {
            val data = SaveDetailsDataRequestDto(name = name)
            val response = apiService.saveIdDocumentData(
                AppConfig.apiKey,
                UtilsLogin.getSecondaryBearerToken(),
                data
            )
            if (response.isSuccessful) {
                lastProfile = response.body()?.let { androidx.work.impl.utils.i.f(it) }
            } else {
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return lastProfile
    }

    override suspend fun fetchOrder(
        name: String?,
        nickname: String?,
        alternativePhone: String?,
        email: String?,
        locale: String?
    ): Order? {
        lastOrder = null
        try {
            // The arguments are passed by position, so their order must match the DTO
            // constructor's parameter order.
            val data = SaveDetailsDataRequestDto(name, nickname, alternativePhone, email)
            val response = apiService.saveDetailsData(
                AppConfig.apiKey,
                UtilsLogin.getSecondaryBearerToken(),
                null,
                data)
            if (response.isSuccessful) {
                lastOrder = response.body()?.let { OrderPartMappers.toOrder(it) }
            } else {
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return lastOrder
    }

  /**
   * Uses the same upload path as submitOrder, but sends no order id or email and fixes type to
   * PASSPORT. Its result goes into lastProfile, the field fetchProfile also writes, so whichever
   * call finishes last decides what that field holds.
   */
  override suspend fun updateProfile(
    name: String,
    country: String,
    nationality: String,
    passportNumber: String,
    expiryDate: String,
    birthDate: String,
    imageUrl: String
): Profile? {
    lastProfile = null
    try {
        // Default photo size limit when no passport configuration is available
        val maxSize = App.appSettings.passportState.configuration?.passportMaxPhotoSize ?: 1024000
        val file = ImageUtils.INSTANCE.downloadToFile(imageUrl, maxSize)
        if (file == null) {
            return null
        }
        val compressedFileRequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val multipartBodyParts = ArrayList<MultipartBody.Part>()
        multipartBodyParts.add(
            MultipartBody.Part.createFormData(
                "passportImage", file.name, compressedFileRequestBody
            )
        )
        val personalDetailsDto = SavePassportDetailsDataForUpdateRequestDto(
            name = name,
            passportNumber = passportNumber,
            nationality = nationality,
            type = "PASSPORT",
            country = country,
            expiryDate = expiryDate,
            birthDate = birthDate
        )
        val adapter = Moshi.Builder().build().adapter(SavePassportDetailsDataForUpdateRequestDto::class.java)
        multipartBodyParts.add(
            MultipartBody.Part.createFormData(
                "personalDetails",
                "personalDetails",
                adapter.toJson(personalDetailsDto).toRequestBody("application/json".toMediaTypeOrNull())
            )
        )
        val response = apiService.uploadPassportIdDocument(
            AppConfig.apiKey,
            UtilsLogin.getSecondaryBearerToken(),
            multipartBodyParts
        )
        // On success, only TAKEN_OTHERS is cleared here. RESIZED_OTHERS is cleared after the try
        // block whatever the outcome.
        if (response.isSuccessful) {
            ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.TAKEN_OTHERS)
            lastProfile = response.body()?.let { androidx.work.impl.utils.i.f(it) }
        } else {
            ApiErrorHandler.handle(response.raw().code, response.errorBody())
        }
    } catch (ex: Exception) {
        Timber.e(ex)
    }
    // This is skipped only by the early return when downloadToFile gives null.
    ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS)
    return lastProfile
}

}

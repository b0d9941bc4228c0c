/*
 * Runs the network side of an identity check: it loads KYC and passport settings, uploads ID card
 * photos, and uploads compressed liveness faces to get either details data for an existing order
 * or a new order. The two face uploads share imageParts, which prepareFaceImages fills from the
 * captured segments in app settings; fetchDetailsData and fetchOrder clear that list and the
 * resized KYC directory before and after, so parts from one upload do not carry into the next.
 * Each fetch first resets its cached field to null, so a failed call returns null. Failed uploads
 * set or rewrite the shared support error with action REPEAT_KYC.
 */
package vodafone.mva.data.repository

import android.graphics.Bitmap
import androidx.camera.camera2.internal.e1
import om.vodafone.mva.data.dto.OrderPartMappers
import com.bribetra.dot.face.image.BitmapFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import om.vodafone.mva.App
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.toPassportConfiguration
import om.vodafone.mva.domain.entity.DetailsData
import om.vodafone.mva.domain.entity.KycConfiguration
import om.vodafone.mva.domain.entity.KycFaceSizeRatio
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.PassportConfiguration
import om.vodafone.mva.domain.entity.ResponseError
import om.vodafone.mva.domain.entity.ResponseErrorBody
import om.vodafone.mva.domain.repository.OnboardingRepository
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.compressAndSave
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.net.HttpURLConnection

class ScanRepositoryImpl : OnboardingRepository, KoinComponent {

    var kycConfiguration: KycConfiguration? = null
    var passportConfiguration: PassportConfiguration? = null
    var order: Order? = null
    var detailsData: DetailsData? = null
    /**
     * Resolved lazily through Koin, so the API binding only has to exist by the first request.
     */
    val apiService by inject<VodafoneApi>()


    /**
     * Filled only by prepareFaceImages and read by the two face uploads; it must be empty before
     * prepareFaceImages runs, or the previous faces would be sent again.
     */
    val imageParts = mutableListOf<MultipartBody.Part>()

    /**
     * Sends the captured faces for the given order and returns the details data, or null when the
     * request fails, throws or the body is empty.
     */
    override suspend fun fetchDetailsData(orderId: String): DetailsData? {
        detailsData = null   // clear existing
        imageParts.clear()    // clear images saved
        try {
            // Removes resized files left by an earlier run before new face files are written.
            ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_KYC)
            prepareFaceImages()
            val detailsDataResponse =
                apiService.uploadDxlFaceData(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    orderId,
                    imageParts
                )
            if (detailsDataResponse.isSuccessful) {
                detailsDataResponse.body()?.let { detailsDataDto ->
                    detailsData = e1.d(detailsDataDto)
                }
            } else {
                Timber.d(
                    "An error occurred: ${detailsDataResponse.code()}, ${
                        detailsDataResponse.errorBody() ?: ""
                    }"
                )
                // Keeps the server's first error but forces its action to REPEAT_KYC; with no
                // stored error nothing changes, and an empty errors list makes get(0) throw, which
                // lands in the catch block and stores a fresh REPEAT_KYC error instead.
                App.appSettings.supportState.errorBody?.errors?.get(0)?.let {
                    App.appSettings.supportState.errorBody = ResponseErrorBody(
                        errors = listOf(it.copy(action = "REPEAT_KYC"))
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            App.appSettings.supportState.errorBody = ResponseErrorBody(
                errors = listOf(
                    ResponseError(action = "REPEAT_KYC")
                )
            )
        }
        // Outside the try, so this cleanup runs after success, an error response and an exception
        // alike.
        imageParts.clear()    // clear images saved
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_KYC)
        return detailsData
    }

    override suspend fun fetchPassportConfiguration(orderId: String?): PassportConfiguration? {
        passportConfiguration = null
        try {
            // With an order id the order-specific endpoint is used; with a null id the request is
            // sent without one.
            val passportConfigDto = orderId?.let {
                apiService.getDxlPassportConfiguration(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    orderId
                )
            } ?: apiService.getPassportConfiguration(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken()
            )
            if (passportConfigDto.isSuccessful) {
                passportConfiguration = passportConfigDto.body()?.toPassportConfiguration()
            } else {
                // Failures are only logged, and unlike the upload methods the support error is
                // left as it is.
                Timber.e("An error occurred: ${passportConfigDto.code()}, ${passportConfigDto.errorBody()}")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return passportConfiguration
    }

    override suspend fun uploadDocuments(
        orderId: String?,
        frontImage: Bitmap,
        backImage: Bitmap
    ): Boolean {
        // Starts as success and is set to false on a rejected response or an exception.
        var result = true
        try {
            // Reads the limit from the configuration in app settings, not from this repository's
            // kycConfiguration field, falling back to 1024000 when none is stored there.
            val maxSize = App.appSettings.kycState.kycConfiguration?.idCardMaxPhotoSize ?: 1024000
            // Returning false here leaves the method before the RESIZED_OTHERS cleanup at its end
            // runs.
            val frontDocFile =
                ImageUtils.INSTANCE.compressAndSave(
                    frontImage,
                    maxSize
                ) ?: return false   //in case it cannot be reduced to desired size
            val backDocFile =
                ImageUtils.INSTANCE.compressAndSave(
                    backImage,
                    maxSize
                ) ?: return false   //ditto
            val requestFileFront = frontDocFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val requestFileBack = backDocFile.asRequestBody("image/jpeg".toMediaTypeOrNull())

            val partsList = arrayListOf<MultipartBody.Part>()
            // The part names frontSideImage and backSideImage are the form field names the upload
            // request carries, one part per side.
            val bodyFront = MultipartBody.Part.createFormData(
                "frontSideImage",
                frontDocFile.name,
                requestFileFront
            )
            val bodyBack =
                MultipartBody.Part.createFormData("backSideImage", backDocFile.name, requestFileBack)
            partsList.add(bodyFront)
            partsList.add(bodyBack)
            val responseUpload = orderId?.let {
                apiService.uploadDxlIdentityDocumentData(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    orderId,
                    partsList
                )
            }
                ?: apiService.uploadIdentityDocumentData(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    partsList
                )
            // Only 204 counts as success: a 200 response, for example, still sets result to false
            // and rewrites the support error.
            if (responseUpload.code() != HttpURLConnection.HTTP_NO_CONTENT) {
                Timber.d(
                    "An error occurred: ${responseUpload.code()}, ${
                        responseUpload.errorBody() ?: ""
                    }"
                )
                App.appSettings.supportState.errorBody?.errors?.get(0)?.let {
                    App.appSettings.supportState.errorBody = ResponseErrorBody(
                        errors = listOf(it.copy(action = "REPEAT_KYC"))
                    )
                }
                result = false
            }
        } catch (e: Exception) {
            Timber.e(e)
            App.appSettings.supportState.errorBody = ResponseErrorBody(
                errors = listOf(
                    ResponseError(action = "REPEAT_KYC")
                )
            )
            result = false
        }
        // Runs after both success and failure, but not after the early returns above.
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS)
        return result
    }

    /**
     * Returns the KYC settings for the order, or the general ones when orderId is null; null on
     * any failure.
     */
    override suspend fun fetchKycConfiguration(orderId: String?): KycConfiguration? {
        kycConfiguration = null
        try {
            val kycConfigDto = orderId?.let {
                apiService.fetchDxlOrderKycConfiguration(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    it
                )
            }
                ?: apiService.fetchKycConfiguration(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken()
                )
            if (kycConfigDto.isSuccessful) {
                // Copies each DTO field across; a missing faceSizeRatio stays null rather than
                // getting default bounds.
                kycConfiguration = kycConfigDto.body()?.let {
                    KycConfiguration(
                        livenessSequence = it.livenessSequence,
                        minLivenessThreshold = it.minLivenessThreshold,
                        livenessMaxPhotoSize = it.livenessMaxPhotoSize,
                        idCardMaxPhotoSize = it.idCardMaxPhotoSize,
                        faceSizeRatio = it.faceSizeRatio?.let {
                            KycFaceSizeRatio(
                                min = it.min,
                                max = it.max
                            )
                        }
                    )
                }
            } else {
                Timber.d("An error occurred: ${kycConfigDto.code()}, ${kycConfigDto.errorBody() ?: ""}")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return kycConfiguration
    }

    /**
     * Like fetchDetailsData, but the face upload carries no order id and the response is mapped to
     * an Order.
     */
    override suspend fun fetchOrder(orderId: String?): Order? {
        order = null
        imageParts.clear()    // clear images saved
        try {
            // Same order as fetchDetailsData: clear, build parts, upload, then clear again after
            // the try.
            ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_KYC)
            prepareFaceImages()
            val orderResponse =
                apiService.uploadProfileFaceData(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    imageParts
                )
            if (orderResponse.isSuccessful) {
                orderResponse.body()?.let { orderDto ->
                    order = OrderPartMappers.toOrder(orderDto)
                }
            } else {
                Timber.d(
                    "An error occurred: ${orderResponse.code()}, ${
                        orderResponse.errorBody() ?: ""
                    }"
                )
                App.appSettings.supportState.errorBody?.errors?.get(0)?.let {
                    App.appSettings.supportState.errorBody = ResponseErrorBody(
                        errors = listOf(it.copy(action = "REPEAT_KYC"))
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            App.appSettings.supportState.errorBody = ResponseErrorBody(
                errors = listOf(
                    ResponseError(action = "REPEAT_KYC")
                )
            )
        }
        imageParts.clear()
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_KYC)
        return order
    }

    // Compresses the captured liveness faces and adds them to imageParts as "faces" parts
    fun prepareFaceImages() {
        // A null segment list adds no parts, so the upload is then sent with an empty imageParts
        // list.
        val liveFacesArray = App.appSettings.kycState.segmentsData.value
        if (liveFacesArray != null) {
            for (liveFace in liveFacesArray) {
                val bitmapBuffered = BitmapFactory.create(liveFace.image)
                // Read on every loop pass from app settings; 1024000 is used when no configuration
                // is stored.
                val maxImageSize =
                    App.appSettings.kycState.kycConfiguration?.livenessMaxPhotoSize ?: 1024000
                // If any face cannot be compressed, the method throws at once. Faces added before
                // it stay in imageParts, and segmentImages is not cleared.
                ImageUtils.INSTANCE.compressAndSave(
                    bitmapBuffered,
                    maxImageSize,
                    true
                )?.let { liveFaceFile ->
                    val requestFile =
                        liveFaceFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    val partLiveFace =
                        MultipartBody.Part.createFormData("faces", liveFaceFile.name, requestFile)
                    imageParts.add(partLiveFace)
                } ?: run {
                    // in case it cannot be scaled to max size
                    throw IllegalStateException("Face image cannot be reduced to max size")
                }
            }
        }
        // Runs only when every face was added; postValue sets null on the main thread later, so
        // the old list can still be read until then.
        App.appSettings.kycState.segmentsData.postValue(null)
    }
}

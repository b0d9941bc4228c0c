package vodafone.mva.data.repository

import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.ResponseErrorBody
import timber.log.Timber

/**
 * The app's handler for a failed API call: the error body is read as a ResponseErrorBody and
 * kept in the support state, where the repositories and screens read it. A body that is missing
 * or not in that form leaves no error.
 */
object ApiErrorHandler {
    fun handle(code: Int, errorBody: ResponseBody?) {
        Timber.e("API error %d", code)
        App.appSettings.supportState.errorBody = try {
            errorBody?.string()?.let { Moshi.Builder().build().adapter(ResponseErrorBody::class.java).fromJson(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}

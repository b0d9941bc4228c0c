/*
 * Fetches the FAQ list from the remote API with a conditional request keyed by a stored ETag, and
 * keeps the ETag and the list, serialized to JSON, in SharedPreferences under "faqEtag" and
 * "faqs". fetchFaqs returns a new list only when the server sends one. After a 304 or a failure it
 * returns null, and the caller gets nothing back even though a saved list may exist.
 * fetchLocalFaqs returns the list saved in preferences if there is one, and otherwise parses the
 * bundled asset file. Both methods reset the shared cachedFaqs field before filling it.
 */
package vodafone.mva.data.repository

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import om.vodafone.mva.App
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.domain.entity.FaqList
import om.vodafone.mva.domain.repository.FaqRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

private const val FILE_NAME_FAQS = "faqs/data.json"

internal class FaqRepositoryImpl : FaqRepository, KoinComponent {
    private val preferences: SharedPreferences by inject()
    private val apiService: VodafoneApi by inject()

    
    /**
     * Holds the ETag loaded from preferences, or the quote-stripped one from the last successful
     * response; it is empty when none is stored.
     */
    private var etag = ""

    
    private var cachedFaqs: FaqList? = null

    override suspend fun fetchFaqs(): FaqList? {
        // Clearing the field first means a 304, an error response or an exception never returns a
        // list left over from an earlier call.
        cachedFaqs = null
        etag = preferences.getString("faqEtag", "") ?: ""

        try {
            val response = apiService.getFaqs(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), etag)

            // Not modified since the stored ETag
            if (response.code() == 304)
                // The stored ETag and list stay as they are, and the caller gets null.
                return null

            if (response.isSuccessful) {
                // The surrounding quotes are removed, so a header value of "abc" (with quotes) is
                // stored as abc. A missing header is stored as an empty string.
                etag = response.headers()["ETag"]?.replace("\"", "") ?: ""
                // Maps the received DTO to the domain entity
                cachedFaqs = response.body()?.let { androidx.camera.core.impl.utils.b.c(it) }

                // Both preference writes use apply, so they are queued and written asynchronously,
                // without blocking this coroutine.
                preferences.edit()
                    .putString("faqEtag", etag)
                    .apply()

                preferences.edit()
                    .putString(
                        "faqs",
                        Moshi.Builder().build().adapter(FaqList::class.java).toJson(cachedFaqs)
                    )
                    .apply()
            } else {
                // Handles the failed response with its status code and error body
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            // Any exception is only logged. If it is thrown after cachedFaqs was assigned, such as
            // during the preference writes, the mapped list is still returned.
            Timber.e(e)
        }

        return cachedFaqs
    }

    
    override suspend fun fetchLocalFaqs(): FaqList? {
        // A missing or empty preference value skips parsing and gives null. Malformed JSON is not
        // caught here, so the exception reaches the caller.
        val faqsFromPreferences = (preferences.getString("faqs", "") ?: "")
            .run {
                if (this.isNotEmpty()) Moshi.Builder().build().adapter(FaqList::class.java).fromJson(this) else null
            }

        if (faqsFromPreferences != null)
            return faqsFromPreferences

        else {
            // This branch falls back to the FAQ JSON bundled in the app assets.
            cachedFaqs = null

            var reader: BufferedReader? = null
            var contents: String? = null
            val stringBuilder = StringBuilder()

            try {
                val `is` = App.instance.assets.open(FILE_NAME_FAQS)
                reader = BufferedReader(InputStreamReader(`is`))
                // readLine drops line terminators, so the lines are joined without newlines. This
                // is harmless for JSON.
                var line: String? = reader.readLine()

                while (line != null) {
                    stringBuilder.append(line)
                    line = reader.readLine()
                }

                contents = stringBuilder.toString()
            } catch (e: IOException) {
                Timber.e("Error reading FAQ file.")
            } finally {
                try {
                    // Closing the reader also closes the wrapped asset stream. It runs even when
                    // reading failed partway.
                    reader?.close()
                } catch (e: IOException) {
                    Timber.e("Error closing reader.")
                }
            }

            // contents is still null only when opening or reading the asset threw an IOException.
            if (contents != null)
                try {
                    cachedFaqs = Moshi.Builder().build().adapter(FaqList::class.java).fromJson(contents)
                } catch (e: Exception) {
                    Timber.e("Error parsing FAQs.")
                }

            // Returns null if the asset could not be read or parsed.
            return cachedFaqs
        }
    }
}

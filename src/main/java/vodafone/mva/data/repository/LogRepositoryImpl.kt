/*
 * Builds a styled text log of network calls for display. Call records gather in apiCalls.
 * showMessage totals their times and sizes, renders a header plus one numbered line per call, and
 * places that report above every earlier one in logText. It then publishes the result through
 * logTextLiveData and empties the list. getHeadline exposes the accumulated log, getBody exposes
 * the pending text, and dismiss and clear reset each of them. The formatting helpers share one
 * rule: styling runs from the start of a span to its first line break after index 0.
 */
package vodafone.mva.data.repository

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonClass
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.repository.NoticeRepository
import org.koin.core.component.KoinComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogRepositoryImpl : NoticeRepository, KoinComponent {

    /**
     * Every finished report, newest first; showMessage prepends to it and dismiss empties it.
     */
    internal var logText = SpannableString("")
    internal val logTextLiveData = MutableLiveData<SpannableString>()

    /**
     * Backs getBody; within this class only clear writes it, resetting it to empty.
     */
    internal var pendingText = SpannableString("")
    internal val pendingLiveData = MutableLiveData<SpannableString>()

    /**
     * Calls since the last report; showMessage reads every entry and then clears the list, so each
     * report covers only its own batch.
     */
    internal val apiCalls = mutableListOf<LogApiCallItem>()

    override fun getBody(): LiveData<SpannableString> = pendingLiveData

    override fun showMessage(screenOperationName: String) {
        // A null size or time adds 0, so such a call still counts in the call total but adds
        // nothing to the byte or millisecond totals.
        var overallDataTransferSize = 0
        apiCalls.forEach {
            overallDataTransferSize += it.size ?: 0
        }
        var overallApisResponseTime = 0
        apiCalls.forEach {
            overallApisResponseTime += it.time ?: 0
        }
        val screenOrOperation = "Operation name: "
        // A name that changes when uppercased is an operation, unless it is POIs; all-uppercase
        // names are screens. For example, "LOGIN" gives "Screen name: " and "payBill" gives
        // "Operation name: ".
        val lParse =
            if (screenOperationName != screenOperationName.toUpperCase(Locale.US) && screenOperationName != "POIs") screenOrOperation else {
                "Screen name: "
            }
        // findLineEnd skips the leading newline, so for "\nScreen name: HOME\n\n" the bold runs
        // from 0 to the break after HOME.
        val finishInfo = boldHeadline(
            SpannableString(
                TextUtils.concat(
                    "\n",
                    lParse,
                    screenOperationName,
                    "\n\n"
                )
            )
        )
        // If formatting throws, the report shows an empty finish time rather than failing.
        val time = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        } catch (e: Exception) {
            ""
        }
        val overallApisTransferSize = boldHeadline(
            SpannableString(
                TextUtils.concat(
                    kotlinx.coroutines.g0.e(overallDataTransferSize.toLong()),
                    "\n"
                )
            )
        )
        val overallApisResponse = boldHeadline(
            SpannableString(
                TextUtils.concat(
                    overallApisResponseTime.toString(),
                    "ms\n"
                )
            )
        )
        val overallApisSize =
            boldHeadline(SpannableString(TextUtils.concat(apiCalls.size.toString(), "\n\n")))
        var result = SpannableString(
            TextUtils.concat(
                finishInfo,
                "Finished at: ", time, "\n",
                "Overall APIs response time: ", overallApisResponse,
                "Overall data transfer: ", overallApisTransferSize,
                "Overall number od API calls: ", overallApisSize,
                "API call details:", "\n"
            )
        )
        // formatApiCall numbers each line from its place in apiCalls, so this loop must run before
        // the list is cleared.
        apiCalls.forEach { apiCall ->
            result =
                SpannableString(TextUtils.concat(result, formatApiCall(apiCall)))
        }
        result =
            SpannableString(TextUtils.concat(result, "\n-------------------------------\n"))
        // newest report goes on top of the earlier ones
        val span = TextUtils.concat(result, logText)
        logText = SpannableString(span)
        // postValue allows the report to be built off the main thread; LiveData delivers the
        // latest value on the main thread.
        logTextLiveData.postValue(logText)
        apiCalls.clear()
    }

    override fun getHeadline(): LiveData<SpannableString> = logTextLiveData

    override fun dismiss() {
        logText = SpannableString("")
        // setValue, unlike postValue above, must be called on the main thread.
        logTextLiveData.value = logText
    }

    override fun clear() {
        pendingText = SpannableString("")
        pendingLiveData.value = pendingText
    }

    /**
     * Bolds the first length characters; with SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start
     * is bolded too.
     */
    internal fun boldRange(span: SpannableString, length: Int): SpannableString {
        span.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    internal fun boldHeadline(span: SpannableString): SpannableString {
        span.setSpan(StyleSpan(Typeface.BOLD), 0, findLineEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Renders one entry as number, code, time, size and path, for example "2. [200] (120ms) (…)
     * /path" for the second call. The number comes from an identity search, so an item not in
     * apiCalls is numbered 0. withoutSize drops the size part and ends the suffix with a line
     * break instead.
     */
    internal fun formatApiCall(apiCall: LogApiCallItem, withoutSize: Boolean = false): SpannableString {
        val index = SpannableString(
            TextUtils.concat(
                (apiCalls.indexOfFirst { it === apiCall } + 1).toString(), ". "
            )
        )
        // The code turns green and bold only when a success pattern matches it.
        val statusCode = SpannableString(TextUtils.concat("[", apiCall.code, "]")).also {
            if (apiCall.code?.matchesSuccessPattern() == true) applyColor(it, R.color.color_green_009900)
        }
        val timeAndSizeSuffix = TextUtils.concat(" (", apiCall.time.toString(), "ms)",
            if (!withoutSize) TextUtils.concat(" (", kotlinx.coroutines.g0.e(apiCall.size?.toLong()), ")") else "\n")
        // boldHeadline bolds this suffix up to its trailing break when withoutSize is set, and
        // bolds all of it otherwise.
        val result = SpannableString(timeAndSizeSuffix).also {
            boldHeadline(
                it
            )
        }
        val apiCallResult = SpannableString(
            TextUtils.concat(
                index,
                statusCode,
                result,
                " ",
                apiCall.apiPath,
                "\n"
            )
        ).also {
            // A match on an error pattern or FAILED colours the entry up to its trailing line
            // break and bolds it.
            if (apiCall.code?.matchesErrorPattern() == true || (apiCall.code?.contains("FAILED") == true)) {
                applyColor(it, R.color.color_primary)
            }
        }
        return apiCallResult
    }

    internal fun applyColor(
        span: SpannableString,
        id: Int
    ): SpannableString {
        // Reads the colour from the app-wide resources, so App.instance must be set before any
        // entry is formatted.
        val color = App.instance.resources.getColor(id, null)
        return span.apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                findLineEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
            .also { boldHeadline(it) }
    }

    /**
     * Uses a day-first pattern with a slash between date and time, unlike the finish time in
     * showMessage.
     */
    internal fun currentTimestamp(): String =
        SimpleDateFormat("dd.MM.yyyy/HH:mm:ss", Locale.US).format(Date()).toString()

    private fun findLineEnd(span: SpannableString): Int {
        // Searching from index 1 ignores a break at position 0, so a span that starts with a
        // newline still has its first real line styled.
        val end = span.indexOf("\n", 1)
        return if (end > -1) end else span.length
    }

    // the first pattern found in the code decides; an empty one counts as no match
    internal fun String.matchesErrorPattern(): Boolean =
        !LogPatterns.errorPatterns.firstOrNull { this.contains(it) }.isNullOrEmpty()

    internal fun String.matchesSuccessPattern(): Boolean =
        !LogPatterns.successPatterns.firstOrNull { this.contains(it) }.isNullOrEmpty()

    /**
     * Only the last segment of each template is compared, so any path containing primaryTile,
     * secondaryTile or tertiaryTile matches, whatever its version or number.
     */
    internal fun String.isDashboardApiPath(): Boolean =
        this.contains(
            "/api/public/numbers/v1.2/{number}/dashboard/primaryTile".substringAfterLast("/")
        ) ||
                this.contains(
                    "/api/public/numbers/v1.3/{number}/dashboard/secondaryTile".substringAfterLast("/")
                ) ||
                this.contains(
                    "/api/public/numbers/v2/{number}/dashboard/tertiaryTile".substringAfterLast("/")
                )

    /**
     * One recorded call; a null time or size counts as 0 in the report totals.
     */
    @JsonClass(generateAdapter = true)
    data class LogApiCallItem(
        var code: String? = null,
        var apiPath: String? = null,
        var time: Int? = null,
        var size: Int? = null
    )
}

/*
 * Turns each line printed by OkHttp's HttpLoggingInterceptor into styled Android text for an
 * in-app log held by LogRepositoryImpl. ApiLogger.log sorts a line by its prefix. A "-->" line
 * starts a request and a "<-- " line carries the status, path and time. END markers and
 * service-status lines add no text, and any other line is appended as plain text. It also keeps
 * per-call records in repository.apiCalls that depend on call order: a request line adds a record,
 * and later header, response and END lines update whichever record is last. Dashboard tile
 * responses skip those records and are prepended as a summary to repository.logText.
 */
package om.vodafone.mva

import android.text.SpannableString
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.logging.HttpLoggingInterceptor
import vodafone.mva.data.repository.LogConstants
import vodafone.mva.data.repository.LogRepositoryImpl
import vodafone.mva.data.repository.LogRepositoryImpl.LogApiCallItem
import org.koin.core.scope.Scope
import timber.log.Timber

/**
 * The Koin scope is kept rather than the repository itself, so each log call looks the repository
 * up again and stops logging as soon as it can no longer be resolved.
 */
class ApiLogger(
    val scope: Scope,
) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // getOrNull yields null instead of throwing when no LogRepositoryImpl can be resolved, and
        // the line is then dropped.
        val repository = scope.getOrNull<LogRepositoryImpl>() ?: return // Koin stopped (an emulated process ended)
        var text = message
        // Only log outside the production environment
        if ("production" != "production") {
            // Truncate very long records
            if (text.length > 5000) {
                // For example, a 7,200-character body keeps its first 5,000 characters, and the
                // marker is added after the cut, so the stored record is slightly longer than
                // 5,000.
                text = text.substring(0, 5000)
                text = "$text\n\n----- TRUNCATED RECORD -----\n"
            }
            // Get the request size, but only for the current line, if needed
            if (text.contains("Content-Length")) {
                try {
                    // The number after "Content-Length: " up to the next newline is added to the
                    // last record's size, so "Content-Length: 348" takes a size of 0 to 348. With
                    // no records nothing changes, and a null size stays null.
                    repository.apiCalls.lastOrNull()?.let { apiCall ->
                        apiCall.size = repository.apiCalls.lastOrNull()?.size?.let { size ->
                            size + text.substringAfter("Content-Length: ").substringBefore("\n")
                                .toInt()
                        }
                    }
                } catch (e: Exception) {
                    // toInt throws before the assignment, so a non-numeric length leaves the size
                    // as it was.
                    Timber.e("Failed to parse request size.")
                }
            }
            // The fragment chosen below is appended to pendingText; marker lines contribute an
            // empty string.
            val currentText: SpannableString =
                if (text.startsWith("<-- END")) {
                    // Add the response size to the last API call item
                    try {
                        // The digits between " (" and the first "-" are added to the last record's
                        // size, so a line such as "<-- END HTTP (1234-byte body)" adds 1234.
                        repository.apiCalls.lastOrNull()?.let { apiCall ->
                            apiCall.size =
                                apiCall.size?.plus(text.substringAfter(" (").substringBefore("-").toInt())
                        }
                    } catch (e: Exception) {
                        Timber.e("Failed to parse response size.")
                    }
                    // END lines only feed the size and print nothing.
                    SpannableString("")
                } else if (text.startsWith("--> END") ||
                    text.contains("starting service...") ||
                    text.contains(" Service Succeed! ") ||
                    text.contains(" Service Failed! ")
                ) {
                    SpannableString("")
                } else if (text.startsWith("-->")) {
                    // Only non-dashboard requests open a record, with size 0 so that the following
                    // Content-Length and END lines have a number to add to. isDashboardApiPath is
                    // called inside with(repository) because it is an extension declared in the
                    // repository.
                    if (with(repository) { text.isDashboardApiPath() }.not()) {
                        repository.apiCalls.add(
                            LogApiCallItem(
                                size = 0
                            )
                        )
                    }
                    val headline = SpannableString("\n[REQUEST] - [${repository.currentTimestamp()}]\n")
                    repository.boldHeadline(headline)
                    // substring(4) removes the four-character "--> " prefix, so "--> GET /x"
                    // becomes "GET /x".
                    val body = SpannableString(text.substring(4))
                    // set URL part in bold
                    val urlPartLength =
                        (LogConstants.logApiPaths.firstOrNull { pattern -> text.contains(pattern) } ?: "").length
                    // The span length is the length of the first LogConstants.logApiPaths entry
                    // found in the line, or 0 when none matches.
                    repository.boldRange(body, urlPartLength)
                    val request =
                        SpannableString(
                            TextUtils.concat(
                                "\n",
                                SpannableString(TextUtils.concat(headline, body))
                            )
                        )
                    request
                } else if (text.startsWith("<--")) {
                    // Only "<-- " with a trailing space is parsed for code, path and time; other
                    // "<--" lines go straight to styling below.
                    if (text.startsWith("<-- ")) {
                        val responseText = text.substringAfter("<-- ")
                        val code = responseText.substringBefore(" ")
                        val cleanedText =
                            responseText.substringAfter(" ")
                                .replace(ServerUrls.sgw, "")
                                .replace(ServerUrls.zds, "")
                                .replace(ServerUrls.chat, "")
                        val apiPath = cleanedText.substringBefore(" (")
                        val time =
                            try {
                                cleanedText.substringAfter(" (").substringBefore("ms)").toInt()
                            } catch (e: Exception) {
                                Timber.e("Failed to parse response time.")
                                // An unparsable time is recorded as 0 rather than aborting the
                                // line.
                                0
                            }
                        if (with(repository) { apiPath.isDashboardApiPath() }.not()) {
                            // If no request line created a record, an empty one is added so the
                            // response fields still have somewhere to go.
                            if (repository.apiCalls.isEmpty()) {
                                repository.apiCalls.add(LogApiCallItem())
                            }
                            repository.apiCalls.lastOrNull()?.let { apiCall ->
                                apiCall.code = code
                                apiCall.apiPath = apiPath
                                apiCall.time = time
                            }
                        } else {
                            // Each case matches only the last segment of the template,
                            // "primaryTile", "secondaryTile" or "tertiaryTile", against the path;
                            // an unmatched path gives an empty name.
                            val apiName =
                                when {
                                    apiPath.contains(
                                        "/api/public/numbers/v1.2/{number}/dashboard/primaryTile".substringAfterLast("/")
                                    ) -> "DASHBOARD - PRIMARY TILE"

                                    apiPath.contains(
                                        "/api/public/numbers/v1.3/{number}/dashboard/secondaryTile".substringAfterLast("/")
                                    ) -> "DASHBOARD - SECONDARY TILE"

                                    apiPath.contains(
                                        "/api/public/numbers/v2/{number}/dashboard/tertiaryTile".substringAfterLast("/")
                                    ) -> "DASHBOARD - TERTIARY TILE"

                                    else -> ""
                                }
                            // The dashboard record is built only for this summary and is never
                            // added to apiCalls.
                            val logApiCallItem =
                                LogApiCallItem(
                                    code = code,
                                    apiPath = apiPath,
                                    time = time,
                                    size = 0
                                )
                            val headline =
                                SpannableString(TextUtils.concat("\n", "Dashboard API name: ", apiName, "\n\n"))
                            repository.boldHeadline(headline)
                            val now = Date()
                            val finishedAt =
                                try {
                                    // The finish time is the device clock when the response line
                                    // is logged; a formatting failure gives an empty string.
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now)
                                } catch (e: Exception) {
                                    ""
                                }
                            val header = TextUtils.concat(headline, "Finished at: ", finishedAt, "\n")
                            val withApiCall =
                                TextUtils.concat(
                                    SpannableString(header),
                                    repository.formatApiCall(logApiCallItem, true)
                                )
                            val withDivider =
                                TextUtils.concat(
                                    SpannableString(withApiCall),
                                    "\n-------------------------------\n"
                                )
                            // The new block goes in front of the existing logText, so the most
                            // recent dashboard call appears first.
                            repository.logText =
                                SpannableString(
                                    TextUtils.concat(
                                        SpannableString(withDivider),
                                        repository.logText
                                    )
                                )
                            // postValue can be called from OkHttp's worker threads, unlike
                            // setValue.
                            repository.logTextLiveData.postValue(repository.logText)
                        }
                    }
                    // The checks run in order: the success pattern gives a green headline and the
                    // error pattern gives a color_primary headline. Any other line containing
                    // "FAILED" also gets color_primary, and everything else is left unstyled.
                    val response: CharSequence =
                        if (with(repository) { text.matchesSuccessPattern() }) {
                            val headline = SpannableString("\n[RESPONSE] - [${repository.currentTimestamp()}]\n")
                            repository.applyColor(
                                headline,
                                R.color.color_green_009900
                            )
                            val body = SpannableString(text.substring(4))
                            // The 3 matches the width of a status code such as "200" at the start
                            // of the body once "<-- " is stripped.
                            repository.boldRange(body, 3)
                            TextUtils.concat(headline, body)
                        } else if (with(repository) { text.matchesErrorPattern() }) {
                            val headline = SpannableString("\n[RESPONSE] - [${repository.currentTimestamp()}]\n")
                            repository.applyColor(
                                headline,
                                R.color.color_primary
                            )
                            val body = SpannableString(text.substring(4))
                            repository.boldRange(body, 3)
                            TextUtils.concat(headline, body)
                        } else if (text.contains("FAILED")) {
                            val headline = SpannableString("\n[RESPONSE] - [${repository.currentTimestamp()}]\n")
                            repository.applyColor(
                                headline,
                                R.color.color_primary
                            )
                            // Unlike the two branches above, no part of the body is bolded here.
                            TextUtils.concat(headline, SpannableString(text.substring(4)))
                        } else {
                            TextUtils.concat(
                                SpannableString("\n[RESPONSE] - [${repository.currentTimestamp()}]\n"),
                                SpannableString(text.substring(4))
                            )
                        }
                    SpannableString(TextUtils.concat("\n", SpannableString(response)))
                } else {
                    // Header and body lines are kept verbatim, each on its own line.
                    val request = SpannableString("\n$text")
                    request
                }
            // Locking on the repository keeps concurrent log calls from overwriting each other's
            // read-concatenate-write of pendingText.
            synchronized(repository) {
                repository.pendingText =
                    SpannableString(
                        TextUtils.concat(
                            repository.pendingText,
                            currentText
                        )
                    )
                repository.pendingLiveData.postValue(repository.pendingText)
            }
        }
    }
}

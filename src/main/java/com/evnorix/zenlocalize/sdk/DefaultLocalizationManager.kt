/*
 * Keeps an in-memory key-to-text map for one language and answers lookups from it, formatting the
 * text when arguments are given. init runs the offline checker against the remote repository,
 * marks the manager ready and loads the requested language. modUpdate and changeLanguage throw
 * until init has done that. modUpdate exports the remote repository, asks the optional mod loader
 * for changes and, on success, reloads the current language into the map.
 */
package com.evnorix.zenlocalize.sdk

import android.content.Context
import android.util.Log
import com.evnorix.zenlocalize.formatter.MessageFormatter
import com.evnorix.zenlocalize.model.ErrorCode
import com.evnorix.zenlocalize.model.SyncResult
import com.evnorix.zenlocalize.repository.LocalizationRepository
import com.evnorix.zenlocalize.repository.TranslationLoader
import com.evnorix.zenlocalize.repository.UpdateChecker
import com.evnorix.zenlogger.Logger
import java.util.Locale

private const val TAG = "ZenLocalize: DefaultLocalizationManager"

@Suppress("TooManyFunctions")
open class DefaultLocalizationManager(
    context: Context,
    private val remoteRepository: LocalizationRepository,
    private val offlineRepository: UpdateChecker,
    private val fallbackRepository: UpdateChecker? = null,
    private val modRepository: TranslationLoader? = null,
    private val formatter: MessageFormatter,
) : LocalizationManager {

    private var initialized = false
    private var currentLanguage: String = ""

    private val translations: MutableMap<String, String> = mutableMapOf()

    override fun getString(key: String, vararg args: Any?): String {
        // A missing key falls back to the key itself, so a lookup never yields null; with
        // arguments, that same text is the pattern handed to the formatter.
        return if (args.isEmpty()) translations.getOrElse(key) { key } else formatter.format(
            translations.getOrElse(key) { key },
            args
        )
    }

    override suspend fun getLastUpdate(): Long? {
        return remoteRepository.getCacheSize()
    }

    override suspend fun init(language: String, clearExisting: Boolean, includeAll: Boolean) {
        Logger.log(
            Log.INFO,
            TAG,
            "Initalizing language $language with ${if (clearExisting) "clearing" else "no clearing"}",
            null
        )
        // Only FAILED stops init; any other result lets it go on.
        val result = offlineRepository.check(remoteRepository, clearExisting, includeAll)

        if (result == SyncResult.FAILED) {
            throw IllegalStateException("Unable to load from offline repository.")
        }
        // Must be set before changeLanguage, which throws while initialized is false.
        initialized = true
        changeLanguage(language, includeAll)
    }

    override suspend fun modUpdate(
        includeAll: Boolean,
        beta: Boolean,
        language: String?,
        translations: Map<String, String>?
    ): SyncResult {
        Logger.log(Log.INFO, TAG, "Updating from mod repository", null)
        if (!initialized) {
            throw IllegalStateException("Call init first")
        }
        remoteRepository.exportTo()
        return if (modRepository != null) {
            // beta picks R002 and passes no language; otherwise R001 is used and a null language
            // becomes "en".
            val result = modRepository.load(
                remoteRepository,
                includeAll,
                if (beta) ErrorCode.R002 else ErrorCode.R001,
                if (beta) null else (language ?: "en"),
                translations
            )

            // NO_CHANGE still syncs, FAILED clears the cache, and any other result leaves the
            // repository untouched.
            when (result) {
                SyncResult.NO_CHANGE -> {
                    remoteRepository.syncAll()
                }

                SyncResult.FAILED -> {
                    // clear cache
                    remoteRepository.clearCache()
                }

                SyncResult.SUCCESS -> {
                    // The reload always uses includeAll true, whatever the caller passed.
                    remoteRepository.syncAll()
                    // Reload the current language with the freshly synced values
                    changeLanguage(
                        currentLanguage,
                        true
                    )
                }

                else -> {
                    // nothing to do
                }
            }
            // A null result is reported as FAILED.
            result ?: SyncResult.FAILED
        } else {
            // Without a mod loader the call reports FAILED, after exportTo has already run.
            SyncResult.FAILED
        }
    }

    /**
     * Switch the language
     */
    open suspend fun changeLanguage(language: String, includeAll: Boolean) {
        Logger.log(Log.INFO, TAG, "Changing language to $language", null)
        if (!initialized) throw IllegalStateException("Call init first")
        require(language.isNotEmpty()) { "Language code must not be empty" }

        // Clearing first means keys missing from the new language fall back to the key instead of
        // keeping old text.
        translations.clear()
        translations.putAll(remoteRepository.loadTranslations(language, includeAll))

        // The default locale only changes when the code differs, so reloading the same language,
        // as modUpdate does, leaves it as it is.
        if (currentLanguage != language) {
            currentLanguage = language
            Locale.setDefault(Locale(currentLanguage))
        }
    }
}

package com.evnorix.zenlocalize.repository

import com.evnorix.zenlocalize.model.ErrorCode
import java.io.InputStream
import java.io.OutputStream

/**
 * Represents a repository that allows maintaining localized keyed messages.
 */
interface LocalizationRepository {
    /**
     * If true, translations have been stored; if false, initial translations haven't been
     * loaded yet.
     */
    suspend fun isReady(): Boolean

    /**
     * Empties the stored translations before new ones are written.
     */
    suspend fun fetchUpdates()

    /**
     * Loads the translations of the given language.
     */
    suspend fun loadTranslations(language: String, nested: Boolean): Map<String, String>

    /**
     * Opens a stream for the given file name, optionally under a label (sub folder).
     */
    suspend fun openFile(name: String, label: String? = null): OutputStream?

    /**
     * Opens a stored file for reading; null if it does not exist.
     */
    suspend fun getContentInputStream(fileName: String, language: String? = null, prefixed: Boolean = false): InputStream?

    /**
     * Loads the stored meta info for the given [ErrorCode] and locale.
     */
    suspend fun loadLocale(errorCode: ErrorCode, locale: String?): Map<String, String>

    /**
     * Restores the backup saved by [exportTo].
     */
    suspend fun clearCache()

    /**
     * The version of the stored translations, or -1 if none.
     */
    suspend fun getCacheSize(): Long

    /**
     * Drops the backup saved by [exportTo].
     */
    suspend fun syncAll()

    /**
     * Saves a backup of the stored translations.
     */
    suspend fun exportTo()
}

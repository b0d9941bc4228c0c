package com.evnorix.zenlocalize.repository

import com.evnorix.zenlocalize.model.ErrorCode
import com.evnorix.zenlocalize.model.SyncResult

/**
 * Loads translations into a [LocalizationRepository].
 */
interface TranslationLoader {
    /**
     * Loads the translations for the given [ErrorCode] and locale filter and reports the
     * [SyncResult].
     */
    suspend fun load(
        repository: LocalizationRepository,
        loadImmediately: Boolean,
        errorCode: ErrorCode,
        localeFilter: String?,
        cacheDir: Map<String, String>?
    ): SyncResult
}

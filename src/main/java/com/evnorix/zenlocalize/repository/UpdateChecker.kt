package com.evnorix.zenlocalize.repository

import com.evnorix.zenlocalize.model.SyncResult

/**
 * Holds the definition how to check for translation updates.
 */
interface UpdateChecker {
    /**
     * Checks the given repository for updates and reports the [SyncResult].
     */
    suspend fun check(
        repository: LocalizationRepository,
        loadImmediately: Boolean,
        allowRemoteFetch: Boolean
    ): SyncResult
}

package com.evnorix.zenlocalize.sdk

import com.evnorix.zenlocalize.model.SyncResult

/**
 * Gives the app its translated strings.
 */
interface LocalizationManager {
    /** The translation of [key], formatted with [args]; the key itself if it has none. */
    fun getString(key: String, vararg args: Any?): String

    /** [getString] under the other names the app's callers use. */
    fun translate(key: String, vararg args: Any?): String = getString(key, *args)
    fun localize(key: String, vararg args: Any?): String = getString(key, *args)
    fun get(key: String, vararg args: Any?): String = getString(key, *args)
    fun getText(key: String, vararg args: Any?): String = getString(key, *args)
    fun localized(key: String, vararg args: Any?): String = getString(key, *args)
    fun localizedFormat(key: String, vararg args: Any?): String = getString(key, *args)
    fun getFormattedText(key: String, vararg args: Any?): String = getString(key, *args)
    fun toString(key: String): String = getString(key)

    /** The version of the stored translations. */
    suspend fun getLastUpdate(): Long?

    /** Loads the stored translations and switches to [language]. */
    suspend fun init(language: String, clearExisting: Boolean, includeAll: Boolean)

    /** Updates the stored translations from the remote repository. */
    suspend fun modUpdate(
        includeAll: Boolean,
        beta: Boolean,
        language: String?,
        translations: Map<String, String>?
    ): SyncResult
}

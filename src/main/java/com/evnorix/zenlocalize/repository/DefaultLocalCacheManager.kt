/*
 * Stores localization data as JSON files in a "zen_localize" folder under the app's files
 * directory and reads them into string maps with android.util.JsonReader. A file lives either in a
 * per-language subfolder or at the folder root as "<language>_<name>". getContentInputStream turns
 * a file name and language into a stream, and loadLocale, getCacheSize and loadTranslations parse
 * that stream; most of them fall back to an empty map or -1 when a file is missing. A sibling
 * "zen_localize_backup" folder holds a copy of the whole cache, which can be saved, restored or
 * dropped. All file work runs on Dispatchers.IO except in the three backup methods.
 */
package com.evnorix.zenlocalize.repository

import android.content.Context
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import com.evnorix.zenlocalize.model.ErrorCode
import com.evnorix.zenlocalize.model.MetaInfo
import com.evnorix.zenlogger.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal typealias DefaultLocalizationRepository = DefaultLocalCacheManager

/**
 * Its only state is the Context, used for filesDir, so callers share nothing but the files on
 * disk.
 */
internal class DefaultLocalCacheManager(private val context: Context) : LocalizationRepository {

    /**
     * errorCode picks the source. R002 reads a flat object from the root meta-info-mod.json and
     * ignores language. R001 reads the "metaInfo" object inside the prefixed
     * <language>_strings.json. Any other code yields an empty map.
     */
    override suspend fun loadLocale(errorCode: ErrorCode, language: String?): Map<String, String> = withContext(Dispatchers.IO) {
        return@withContext try {
            if (errorCode == ErrorCode.R002) {
                getContentInputStream("meta-info-mod.json")?.use { inputStream ->
                    val reader = JsonReader(InputStreamReader(inputStream, "UTF-8"))
                    val result = mutableMapOf<String, String>()

                    // A top level that is not an object leaves the map empty and raises no error.
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            // A nested object or array value throws, and the catch below drops the
                            // whole map rather than keeping a partial one; for a duplicate key,
                            // the later value wins.
                            result[reader.nextName()] = reader.nextString()
                        }
                        reader.endObject()
                    }
                    result
                }
            } else if (errorCode == ErrorCode.R001) {
                getContentInputStream("strings.json", language, true)?.use { inputStream ->
                    val reader = JsonReader(InputStreamReader(inputStream, "UTF-8"))
                    val result = mutableMapOf<String, String>()

                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val key = reader.nextName()
                            // Other keys are skipped whole with skipValue, so the reader stays
                            // aligned on the next top-level name.
                            if (key == "metaInfo") {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    result[reader.nextName()] = reader.nextString()
                                }
                                reader.endObject()
                            } else {
                                reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }
                    result
                }
            } else {
                null
            }
        } catch (e: Exception) {
            // A missing file, a bad parse and an unknown code all end as the same empty map, so
            // callers cannot tell them apart.
            Logger.error(
                TAG,
                "Error while parsing meta-info json map ${e.message}",
                e
            )
            null
        } ?: emptyMap()
    }

    override suspend fun isReady(): Boolean = withContext(Dispatchers.IO) {
        // Only the folder is checked, so this is true even when the folder holds no files.
        File(context.filesDir, "zen_localize").exists()
    }

    override suspend fun getContentInputStream(
        fileName: String,
        language: String?,
        prefixed: Boolean
    ): InputStream? = withContext(Dispatchers.IO) {
        // With language "de" and "strings.json", this opens zen_localize/de_strings.json. The
        // return skips the subfolder lookup below, and the name does not pass through
        // getLocalizeDirectory.
        if (prefixed) {
            // Prefixed files lie directly in the localize directory as <language>_<fileName>
            return@withContext (File(File(context.filesDir, "zen_localize"), "${language}_$fileName")).let { file ->
                if (file.exists()) {
                    // The file can still fail to open after the exists check, for example if the
                    // path is a directory. That failure is logged and gives the same null as a
                    // missing file.
                    try {
                        FileInputStream(file)
                    } catch (e: Exception) {
                        Logger.error(
                            TAG,
                            "Error while getting content input stream for language ${language} and filename ${fileName} with error ${e.message}",
                            e
                        )
                        null
                    }
                } else {
                    null
                }
            }
        }

        // With language "fr", this resolves to zen_localize/fr/strings.json; with a null language
        // it resolves to the root. A language containing ".." throws IllegalArgumentException,
        // which is not caught here and reaches the caller.
        val languageDir = language?.let { getLocalizeDirectory(context, language) } ?: getLocalizeDirectory(context, null)
        val file = File(languageDir, fileName)
        if (file.exists()) {
            try {
                FileInputStream(file)
            } catch (e: Exception) {
                Logger.error(
                    TAG,
                    "Error while getting content input stream for language ${language} and filename ${fileName} with error ${e.message}",
                    e
                )
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns the version field of the root meta-info.json, or -1 when the file or the field is
     * absent. Parse errors are not caught, so malformed JSON throws to the caller.
     */
    override suspend fun getCacheSize(): Long {
        val meta = withContext(Dispatchers.IO) {
            getContentInputStream("meta-info.json")?.use {
                val reader = JsonReader(InputStreamReader(it, "UTF-8"))
                // Nothing is peeked first, so a top level that is not an object throws here.
                reader.beginObject()

                var version: Long = -1
                var translatorConfidence = -1
                var generatorVersion: String? = null

                while (reader.hasNext()) {
                    when(reader.nextName()) {
                        MetaInfo::version.name -> version = reader.nextLong()
                        MetaInfo::translatorConfidence.name -> translatorConfidence = reader.nextInt()
                        MetaInfo::generatorVersion.name -> generatorVersion = reader.nextString()
                        else -> reader.skipValue()
                    }
                }

                reader.endObject()

                // Unknown keys are skipped. The other two fields are parsed, but only version is
                // read afterwards.
                MetaInfo(version, translatorConfidence, generatorVersion)
            }
        }
        return meta?.version ?: -1
    }

    /**
     * nested picks both the location (a prefixed root file or a language subfolder) and the layout
     * that parseLocalizationMap expects.
     */
    override suspend fun loadTranslations(
        language: String,
        nested: Boolean
    ): Map<String, String> {
        Logger.log(Log.INFO, TAG, "Getting localization for language $language", null)
        return withContext(Dispatchers.IO) {
            getContentInputStream(
                "strings.json",
                language,
                prefixed = nested
            )?.use { inputStream ->
                parseLocalizationMap(inputStream, nested)
            } ?: emptyMap()
        }
    }

    /**
     * Deletes every language and meta file in one step. The backup folder is a separate tree and
     * is left intact.
     */
    override suspend fun fetchUpdates() {
        Logger.log(Log.INFO, TAG, "Clearing local cache", null)
        withContext(Dispatchers.IO) {
            val localizeDir = File(context.filesDir, "zen_localize")
            // Recreating the directory leaves an empty cache, so isReady stays
            // true after clearing.
            localizeDir.deleteRecursively()
            localizeDir.mkdirs()
        }
    }

    /**
     * The target folder is created first so that opening can succeed. FileOutputStream truncates
     * an existing file, and the caller must close the returned stream.
     */
    override suspend fun openFile(filename: String, language: String?): OutputStream? = withContext(Dispatchers.IO) {
        val languageDir = language?.let { getLocalizeDirectory(context, language) } ?: getLocalizeDirectory(context, null)
        languageDir.mkdirs()
        val file = File(languageDir, filename)
        try {
            FileOutputStream(file)
        } catch (e: Exception) {
            Logger.error(
                TAG,
                "Error while getting content output stream for language ${language} and filename ${filename} with error ${e.message}",
                e
            )
            null
        }
    }

    /**
     * Deletes only the backup folder and leaves the live cache alone.
     */
    override suspend fun syncAll() {
        Logger.log(Log.INFO, TAG, "Clearing cache backup", null)

        File(context.filesDir, "zen_localize_backup").deleteRecursively()
    }

    /**
     * Restores the backup by replacing the live folder with it. When no backup exists, the cache
     * is left unchanged.
     */
    override suspend fun clearCache() {
        Logger.log(Log.INFO, TAG, "Trying to restore cache backup", null)
        val backupDirectory = File(context.filesDir, "zen_localize_backup")
        if (!backupDirectory.exists()) {
            return
        }

        // The backup replaces the current localize directory
        val localizeDirectory = getLocalizeDirectory(
            context,
            null
        )
        localizeDirectory.deleteRecursively()
        // After a successful rename the backup folder no longer exists, so a second call returns
        // early.
        backupDirectory.renameTo(localizeDirectory)
    }

    override suspend fun exportTo() {
        // The old backup is dropped first. Otherwise, files already present in the backup would
        // hit CopyErrorHandler and be skipped, leaving stale copies.
        syncAll()
        Logger.log(Log.INFO, TAG, "Saving cache backup", null)

        val localizeDirectory = getLocalizeDirectory(
            this.context,
            null
        )
        // If there is no live cache, the call ends with no backup at all, because syncAll already
        // removed the old one.
        if (!localizeDirectory.exists()) {
            return
        }

        val backupDirectory = File(context.filesDir, "zen_localize_backup")
        // A failure on one file is logged and skipped, so the backup can be partial while the call
        // still completes.
        localizeDirectory.copyRecursively(backupDirectory, onError = CopyErrorHandler)
    }

    /**
     * Nested mode reads only the "translations" object, so a nested file without that key yields
     * an empty map. If nested is set but the top level is not an object, the flat branch's
     * beginObject throws and null is returned.
     */
    private fun parseLocalizationMap(inputStream: InputStream, nested: Boolean): Map<String, String>? {
        return inputStream.use {
            try {
                val result = mutableMapOf<String, String>()
                val jsonReader = JsonReader(InputStreamReader(inputStream, "UTF-8"))
                if (nested && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        if ("translations" == jsonReader.nextName()) {
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                result[jsonReader.nextName()] = jsonReader.nextString()
                            }
                            jsonReader.endObject()
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        result[jsonReader.nextName()] = jsonReader.nextString()
                    }
                    jsonReader.endObject()
                }
                result
            } catch (e: Exception) {
                Logger.error(
                    TAG,
                    "Error while parsing language json map ${e.message}",
                    e
                )
                null
            }
        }
    }

    /**
     * Returning SKIP lets copyRecursively go on with the remaining files after an error.
     */
    private object CopyErrorHandler : (File, IOException) -> OnErrorAction {
        override fun invoke(file: File, exception: IOException): OnErrorAction {
            Logger.error(TAG, "Unable to copy $file: ${exception.message}", exception)
            return OnErrorAction.SKIP
        }
    }

    companion object {
        private const val TAG = "ZenLocalize: DefaultLocalCacheManager"

        /**
         * A null language gives the root folder; any other value names a subfolder. A code
         * containing "..", such as "../x", throws before any File is built.
         */
        fun getLocalizeDirectory(context: Context, language: String?): File {
            if (language?.contains("..") == true)
                throw IllegalArgumentException("Invalid language code")

            val languageDir = File(context.filesDir, "zen_localize")
            return language?.let { File(languageDir, language) } ?: languageDir
        }
    }
}

/*
 * Copies the bundled asset files under assetsFolder into a LocalizationRepository and reports the
 * outcome of that sync. check decides whether to load, either by repository readiness or by
 * comparing the cached version with the version in the assets' meta-info.json. loadDirectory then
 * walks the asset tree recursively, and getContentOutputStreamWithPath turns each relative path
 * into a repository file. Load failures are logged and swallowed, and check returns NO_CHANGE on
 * every path.
 */
package com.evnorix.zenlocalize.repository

import android.content.Context
import com.evnorix.zenlocalize.model.MetaInfo
import com.evnorix.zenlocalize.model.SyncResult
import com.evnorix.zenlogger.logd
import com.evnorix.zenlogger.loge
import java.io.FileNotFoundException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias CacheLocalizationRepository = AssetsLocalizationRepository

class AssetsLocalizationRepository(val context: Context, val assetsFolder : String = "resources") :
    UpdateChecker {

    override suspend fun check(
        localeRepository: LocalizationRepository,
        forceUpdate: Boolean,
        checkVersion: Boolean
    ): SyncResult {
        // When checkVersion is true, no versions are compared: the assets are copied only if the
        // repository reports it is not ready.
        if (checkVersion) {

            if (forceUpdate) {
                localeRepository.fetchUpdates()
            }

            if (!localeRepository.isReady()) {

                try {
                    loadDirectory(this.context, localeRepository, "")
                    "AssetsLocalizationRepository".logd {
                        "Loading resources from assets finished with SUCCESS"
                    }
                } catch (e: Exception) {
                    "AssetsLocalizationRepository".loge(e) {
                        "Loading resources from assets finished with FAILED ${e}.message"
                    }
                }

            }
        } else {
            val cachedVersion = localeRepository.getCacheSize()
            val assetsVersion = getVersion()

            "AssetsLocalizationRepository".logd {
                "Loading resources from assets" +
                        " (cached version: ${cachedVersion}, assetsVersion ${assetsVersion})  " +
                        if (forceUpdate) "with force update" else "with no force update"
            }

            // Examples: cached 3 and assets 5 reloads; a negative cached value reloads; cached 5
            // and assets 5 without force skips loading.
            if (
                cachedVersion < 0L || forceUpdate || cachedVersion < assetsVersion
            ) {

                if (forceUpdate) {
                    localeRepository.fetchUpdates()
                }

                try {
                    loadDirectory(this.context, localeRepository, "")
                    "AssetsLocalizationRepository".logd {
                        "Loading resources from assets finished with SUCCESS"
                    }
                } catch (e: Exception) {
                    "AssetsLocalizationRepository".loge(e) {
                        "Loading resources from assets finished with FAILED ${e}.message"
                    }
                }

            }
        }

        "AssetsLocalizationRepository".logd {
            "Loading resources from assets finished with NO_CHANGE"
        }

        return SyncResult.NO_CHANGE
    }

    /**
     * Yields -1 when MetaInfo.parse returns null.
     */
    private suspend fun getVersion(): Long = withContext(Dispatchers.IO) {
        context.assets.open("$assetsFolder/meta-info.json").use { input ->
            MetaInfo.parse(input)?.version ?: -1
        }
    }

    suspend fun getContentOutputStreamWithPath(
        localeRepository: LocalizationRepository,
        path: String,
    ): OutputStream? {
        // The last slash splits the path: "en/strings.json" gives name "strings.json" and label
        // "en", while "a/b/c.json" gives label "a/b". A path without a slash gets a null label.
        return if (path.contains('/')) {
            localeRepository.openFile(
                name = path.substringAfterLast('/'),
                label = path.substringBeforeLast('/')
            )
        } else {
            localeRepository.openFile(
                name = path,
                label = null
            )
        }
    }

    suspend fun loadDirectory(
        context: Context,
        localeRepository: LocalizationRepository,
        path: String,
    ) {
        val assets = context.assets
        // An empty path stands for the root, so the top-level call reads assetsFolder itself.
        val assetsPath = if (path.isEmpty()) {
            assetsFolder
        } else {
            "$assetsFolder/$path"
        }

        withContext(Dispatchers.IO) {
            assets.list(assetsPath)?.forEach { name ->
                val filePath = if (path.isEmpty()) {
                    name
                } else {
                    "$path/$name"
                }

                val input = try {
                    assets.open("$assetsPath/$name")
                } catch (e: FileNotFoundException) {
                    null
                }
                // an entry that cannot be opened as a file is treated as a directory
                if (input == null) {
                    // Passing the relative filePath lets nested levels build paths such as "a/b".
                    loadDirectory(context, localeRepository, filePath)
                } else {
                    input.use { assetsInput ->
                        getContentOutputStreamWithPath(localeRepository, filePath)?.use { out ->
                            assetsInput.copyTo(out)
                        }
                    }
                }
            }
        }
    }
}

package com.evnorix.zenlocalize.repository

import com.evnorix.zenlocalize.model.MetaInfo
import java.io.InputStream

/**
 * Reads the MetaInfo to return the version.
 * @return The version number as [Long], or -1, if nothing exists.
 */
suspend fun AssetsLocalizationRepository.getAssetsVersion(): Long {
    val file = "${assetsFolder}/meta-info.json"
    val inputStream: InputStream
    try {
        // A missing meta-info asset yields -1.
        inputStream = context.assets.open(file)
    } catch (exception: Exception) {
        return -1
    }

    return try {
        inputStream.use {
            // A null parse result, from a missing version or an unreadable file, also yields -1.
            MetaInfo.parse(inputStream)?.version ?: -1L
        }
    } catch (exception: Exception) {
        -1
    }
}

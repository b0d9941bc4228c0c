package com.evnorix.zenlocalize.repository

import com.evnorix.zenlocalize.model.MetaInfo

/**
 * Reads meta-info.json from the cache manager's content stream and parses it.
 */
internal suspend fun DefaultLocalCacheManager.readMetaInfo(): MetaInfo? {
    val metaInput = getContentInputStream("meta-info.json")
    return MetaInfo.parse(metaInput)
}

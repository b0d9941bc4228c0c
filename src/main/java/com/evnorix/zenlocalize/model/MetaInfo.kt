/*
 * Reads a JSON meta info stream and builds a MetaInfo from its top-level version field, leaving
 * the other fields at their defaults.
 */
package com.evnorix.zenlocalize.model

import android.util.JsonReader
import com.evnorix.zenlogger.Logger
import java.io.InputStream
import java.io.InputStreamReader

class MetaInfo(val version: Long, val translatorConfidence: Int = -1, val generatorVersion: String? = null) {

    companion object MetaInfoParser {
        fun parse(stream: InputStream?): MetaInfo? {
            stream ?: return null
            // use closes the stream on every path, including the early returns inside the loop.
            return stream.use { inputStream ->
                try {
                    val reader = JsonReader(InputStreamReader(inputStream, Charsets.UTF_8))

                    reader.beginObject()
                    while (reader.hasNext()) {
                        // Returns as soon as version is read, so later keys, including a repeated
                        // version, are never looked at.
                        when (reader.nextName()) {
                            "version" -> return MetaInfo(reader.nextLong())
                            else -> reader.skipValue()
                        }
                    }
                    return null
                } catch (exception: Exception) {
                    Logger.log("ZenLocalize: MetaInfo", "Cannot parse meta info file " + exception.message, exception)
                    return null
                }
            }
        }
    }
}

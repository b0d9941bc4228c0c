/*
 * Fetches an application's translations from a remote endpoint with a conditional GET and stores
 * them as per-locale JSON files through the LocalizationRepository passed in as source. load
 * builds the URL from the ErrorCode and sends the lastModified and eTag that source reports as
 * if-modified-since and if-none-match. It maps transport errors and status codes to a SyncResult,
 * and only a 200 response reaches loadFromResponse. That method streams the body with JsonReader,
 * wraps each locale into an object holding locale, translations and metaInfo, and writes it
 * through source.openFile. In the array form, regional entries such as "de-AT" are merged over
 * their base language before they are written.
 */
package com.evnorix.zenlocalize.repository

import android.util.JsonReader
import android.util.JsonToken
import com.evnorix.android.http.HttpExecutor
import com.evnorix.android.http.HttpRequest
import com.evnorix.android.http.NetworkResult
import com.evnorix.zenlocalize.model.ErrorCode
import com.evnorix.zenlocalize.model.SyncResult
import com.evnorix.zenlogger.Logger
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

/**
 * Both names refer to the same class and can be used interchangeably.
 */
typealias RemoteLocalizationRepository = LocModLocalizationRepository

/**
 * appName is sent as the application query parameter on every request, and apiUrl is the path that
 * the query string is appended to.
 */
class LocModLocalizationRepository(
        private val appName: String,
        private val httpClient: HttpExecutor,
        private val apiUrl:String ="loc/api/public/anonymous/localizations/v1"
):TranslationLoader {



    /**
     * Returns FAILED_TO_LOAD for transport errors and for statuses other than 200 and 304, and
     * NO_CHANGE for 304. Parsing, writing and their own failure results are left to
     * loadFromResponse.
     */
    override suspend fun load(source:LocalizationRepository, forceUpdate:Boolean, locType:ErrorCode, locale:String?, headers:Map<String, String>?):SyncResult {     Logger.log(4,"ZenLocalize: LocModLocalizationRepository","Loading resources from online mod repository "+" "+ if(forceUpdate) "with force update" else "with no force update", null)

        // Because this when is an expression with no else branch, it covers every ErrorCode value.
        // For example, with appName "app", R002 gives
        // "loc/api/public/anonymous/localizations/v1/all?application=app".
        val url = when (locType) {
            ErrorCode.R001 -> {
                "$apiUrl?application=$appName"
            }
            ErrorCode.R002 -> {
                "$apiUrl/all?application=$appName"
            }
            ErrorCode.R003 -> {
                "$apiUrl/locales?application=$appName"
            }
        }
        // These stored values become the validators below, so the server can answer 304 when
        // nothing has changed since the last saved copy.
        val lastModified = source.loadLocale(locType,locale)["lastModified"].toString()
        val eTag = source.loadLocale(locType,locale)["eTag"].toString()

        // A linked map keeps the header insertion order, and later puts with the same key replace
        // these defaults.
        val requestHeaders = linkedMapOf(
            "origin" to "default-origin",
            "if-modified-since" to lastModified,
            "if-none-match" to eTag
        )

        // explicitly allow to load particular resources / vs load by default user's locale
        if (locale != null) requestHeaders["accept-language"] = locale

        //if there are some custom headers passed, we will merge them into the request headers
        if(headers!=null)
        {
            // putAll runs after the defaults and accept-language, so a caller header with an
            // identical lowercase key overrides them.
            requestHeaders.let {
                it.putAll(headers)
            }
        }


        // A GET carries no body, hence the null.
        val req = HttpRequest("GET",url,requestHeaders,null)

        val res = httpClient.execute(req)

        // A failure returns at once, so everything after this when works with a Response.
        val response = when (res) {
            is NetworkResult.Failure -> {
                Logger.error("ZenLocalize: LocModLocalizationRepository","Unable to load from online repository "+ res.exception.message,res.exception)
                return SyncResult.FAILED_TO_LOAD
            }
            is NetworkResult.Response -> {
                res
            }
        }

        if(response.statusCode != 200)
        {
            // A 304 answers the if-none-match or if-modified-since validators sent above.
            if(response.statusCode == 304) // Not modified
            {
                //no update just skip the whole process
                Logger.log(4,"ZenLocalize: LocModLocalizationRepository","No new version of resources available", null)
                return SyncResult.NO_CHANGE
            }
            else
            {
                Logger.log(1,"ZenLocalize: LocModLocalizationRepository","Unexpected loc-mod response "+response.statusCode+" received.", null)
                return SyncResult.FAILED_TO_LOAD
            }
        }

        // forceUpdate is passed on so that source.fetchUpdates runs only once a 200 response has
        // actually arrived.
        return loadFromResponse(response,forceUpdate,source,locType,locale)
    }

    /**
     * Returns FAILED when parsing fails, after the inner catches log the error.
     * The outer catch also returns FAILED.
     */
    suspend fun loadFromResponse(
        response: NetworkResult.Response,
        forceUpdate: Boolean,
        source: LocalizationRepository,
        locType: ErrorCode,
        locale: String?
    ): SyncResult {

        Logger.debug("ZenLocalize: LocModLocalizationRepository","Parsing resources from online mod repository")

        // The parameter is shadowed by a local var because Kotlin parameters cannot be reassigned.
        var forceUpdate = forceUpdate

        try {

            // A 200 with no body is reported as NO_CHANGE, and fetchUpdates is not called in that
            // case.
            val stream = response.body ?: run {
                Logger.debug("ZenLocalize: LocModLocalizationRepository","No new version of resources available - empty body response")
                return SyncResult.NO_CHANGE
            }

            // the response body is closed once all resources are processed
            return stream.use {

                // This runs inside use, so an exception thrown by fetchUpdates still closes the
                // body and reaches the outer catch, which returns FAILED.
                if(forceUpdate) {
                    forceUpdate=false
                    source.fetchUpdates()
                }

                // R003 falls through to the else branch, so the body is closed unread and the
                // result is SUCCESS.
                when (locType) {
                    ErrorCode.R001 -> {

                        //load one file from stream and save locally
                        val location = "${locale}_strings.json"

                        //target file of the given locale
                        val finalStream = source.openFile(location)
                        // When openFile returns null, nothing is written and the result is
                        // still SUCCESS.
                        finalStream?.use { output ->
                            try {

                                // The reader is not closed itself; the surrounding stream.use
                                // closes the underlying body.
                                val reader = JsonReader(InputStreamReader(stream, "UTF-8"))

                                // If the body is not a JSON object, nothing is written to output
                                // and the result is still SUCCESS.
                                if (reader.peek() == JsonToken.BEGIN_OBJECT) {

                                    val obj = JSONObject()
                                    val lokaleObj = JSONObject()

                                    //assign composite object
                                    if (locale != null) {
                                        lokaleObj.put("code",locale)
                                    }else{
                                        // The exception is caught by the inner catch below, so a
                                        // null locale yields FAILED.
                                        throw NullPointerException()
                                    }
                                    // Example: "de-AT" gives languageCode "de", while "fr" has no
                                    // hyphen and stays "fr".
                                    lokaleObj.put("languageCode",if(locale.contains("-")) locale.substringBefore("-") else locale)
                                    obj.put("locale",lokaleObj)

                                    reader.beginObject()

                                    val jobj = JSONObject()

                                    // The body must be a flat name-to-string map. A number is read
                                    // as its string form, but a nested object, array, boolean or
                                    // null makes nextString throw, and the result becomes FAILED.
                                    while (reader.hasNext()) {
                                        val name = reader.nextName()
                                        val value = reader.nextString()
                                        jobj.put(name,value)
                                    }
                                    reader.endObject()

                                    obj.put("translations",jobj)

                                    val metaInfo = JSONObject()
                                    // Only the first value of each lowercase header is kept. A
                                    // missing header gives null, and put with null leaves the key
                                    // out of metaInfo.
                                    metaInfo.put("lastModified", response.headers["last-modified"]?.get(0))
                                    metaInfo.put("eTag",response.headers["etag"]?.get(0))

                                    obj.put("metaInfo",metaInfo)

                                    // The saved file has the shape
                                    // {"locale":{...},"translations":{...},"metaInfo":{...}},
                                    // encoded as UTF-8 bytes.
                                    ByteArrayInputStream(obj.toString().toByteArray()).copyTo(output)
                                }




                            } catch (ex: Exception) {
                                Logger.error("ZenLocalize: LocModLocalizationRepository","Error while parsing language json map "+ ex.message,ex)
                                return SyncResult.FAILED
                            }
                        }
                    }
                    ErrorCode.R002 -> {

                        // A single metaInfo is shared by every locale in this response and is also
                        // saved to meta-info-mod.json.
                        val metaInfo = JSONObject()
                        metaInfo.put("lastModified", response.headers["last-modified"]?.get(0))
                        metaInfo.put("eTag",response.headers["etag"]?.get(0))

                        try {

                            val reader = JsonReader(InputStreamReader(stream, "UTF-8"))

                            // Entries are keyed by locale code, so a code that appears twice keeps
                            // only the entry read last.
                            val goals = mutableMapOf<String,JSONObject>()

                            if(reader.peek() == JsonToken.BEGIN_ARRAY)
                            {
                                reader.beginArray()

                                while (reader.hasNext()) {

                                    //one object
                                    reader.beginObject()

                                    // An entry whose locale object has no code member is stored
                                    // under the empty key.
                                    var code:String=""

                                    val json = JSONObject()
                                    while(reader.hasNext()) {

                                        val name = reader.nextName()

                                        // Each entry may hold only locale and translations. The
                                        // value of any other member is never consumed, so the next
                                        // nextName call throws and the whole sync returns FAILED.
                                        if (name == "locale") {
                                            reader.beginObject()

                                            val codeObj = JSONObject()

                                            while (reader.hasNext()) {

                                                val key = reader.nextName()
                                                val value = reader.nextString()

                                                if(key == "code")
                                                {
                                                    code = value
                                                }
                                                codeObj.put(key,value)
                                            }
                                            reader.endObject()


                                            // The whole locale object is kept, not just its code,
                                            // so the merge below also carries over members such as
                                            // languageCode.
                                            json.put(name,codeObj)
                                        }



                                        // Translation values are read with nextString, so they
                                        // follow the same flat-string rule as the single-locale
                                        // case.
                                        if (name == "translations") {
                                            reader.beginObject()

                                            val translations = JSONObject()

                                            while (reader.hasNext()) {

                                                val key = reader.nextName()
                                                val value = reader.nextString()

                                                translations.put(key,value)
                                            }
                                            reader.endObject()

                                            json.put(name,translations)

                                        }

                                    }



                                    reader.endObject()


                                    // Each entry gets the same metaInfo object.
                                    json.put("metaInfo",metaInfo)



                                    // The map is filled completely before anything is written, so
                                    // a base language can be found no matter where it appears in
                                    // the array.
                                    goals[code]=json

                                }
                                reader.endArray()


                                //all languages has been loaded
                                //lets save them

                                goals.forEach { item ->
                                    if(item.key.contains("-"))
                                    {
                                        // The base language is the text before the first hyphen,
                                        // so "de-AT" and "de-CH" both look for the entry "de".
                                        val locale1 = item.key.substringBefore("-")

                                        //lets try to find out keyItem for merging

                                        goals.forEach {
                                            if(locale1 == it.key)
                                            {
                                                // Example: base "de" has {hello:"Hallo",
                                                // bye:"Tschüss"} and "de-AT" has {hello:"Servus"}.
                                                // The written "de-AT" file holds hello "Servus" and
                                                // bye "Tschüss", and its locale code becomes "de-AT"
                                                // because the overlay wins.
                                                val obj = mergeJson(it.value,item.value)
                                                source.openFile("${item.key}_strings.json")?.use { output ->
                                                    ByteArrayInputStream(obj.toString().toByteArray()).copyTo(output)
                                                }
                                            }
                                        }
                                    }else{
                                        // A code without a hyphen is written unchanged, including
                                        // the base entries that regional files were merged from.
                                        source.openFile("${item.key}_strings.json")?.use { output ->
                                            ByteArrayInputStream(item.value.toString().toByteArray()).copyTo(output)
                                        }
                                    }
                                }

                                // This is written once, after all locale files, whatever locales
                                // the response contained.
                                source.openFile("meta-info-mod.json")?.use { output ->
                                    ByteArrayInputStream(metaInfo.toString().toByteArray()).copyTo(output)
                                }


                            }

                        } catch (ex: Exception) {
                            Logger.error("ZenLocalize: LocModLocalizationRepository","Error while parsing language json map "+ ex.message,ex)
                            return SyncResult.FAILED
                        }

                    }
                    else -> {}
                }

                // Reached for R001 even when openFile returned null or the body was not an object,
                // and for R003 without reading the body.
                Logger.debug("ZenLocalize: LocModLocalizationRepository","Resources successfully updated from mod online repository ")
                SyncResult.SUCCESS
            }


        } catch (ex:Exception) {
            // Catches what the inner catches cannot, such as failures in fetchUpdates, in
            // openFile, in the R002 write loop or when closing the body.
            Logger.error("ZenLocalize: LocModLocalizationRepository","Error while loading online resources "+ ex.message,ex)
            return SyncResult.FAILED
        }
    }

    /**
     * A copy of [base] with the members of [overlay] put over it; objects present in both are
     * merged the same way, so regional translations replace only the keys they define.
     */
    private fun mergeJson(base: JSONObject, overlay: JSONObject): JSONObject {
        // Copying through toString leaves base unchanged, so one base entry can be reused for
        // several regional variants and still be written on its own.
        val result = JSONObject(base.toString())
        overlay.keys().forEach { key ->
            val value = overlay.get(key)
            val baseValue = result.opt(key)
            // Only object-into-object pairs recurse. Arrays and scalar values from overlay replace
            // the base value outright, and keys that exist only in base are kept.
            result.put(key, if (value is JSONObject && baseValue is JSONObject) mergeJson(baseValue, value) else value)
        }
        return result
    }
}

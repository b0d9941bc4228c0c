/*
 * Searches for telephone numbers and uploads order documents, keeping each latest result in a
 * public field. Both upload methods read the saved order state and turn each present document into
 * a multipart part through addDocumentPart or addBitmapPart. Both of those end in addFilePart,
 * which appends to the shared uploadParts list, and the list is then sent with the secondary
 * bearer token. addDocumentPart turns document URIs into file paths, using queryFilePath to read
 * the media data column or to copy the content into the cache. uploadParts is cleared at the start
 * and end of both upload methods, so it holds only the parts of the request in progress.
 */
package vodafone.mva.data.repository

import timber.log.Timber
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.BaseColumns
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.camera.camera2.internal.e1
import androidx.core.net.toUri
import om.vodafone.mva.data.dto.OrderPartMappers
import com.squareup.moshi.Moshi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import om.vodafone.mva.App
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.SaveTelNumberRequestDto
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.SaveTelNumberRequest
import om.vodafone.mva.domain.entity.TelNumbers
import om.vodafone.mva.domain.repository.TelNumberRepository
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.loadBitmapFromUri
import om.vodafone.mva.ui.common.utils.downloadToFile
import om.vodafone.mva.ui.common.utils.compressAndSave
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The API comes from Koin through KoinComponent, so the class needs no constructor arguments.
 */
class TelNumberRepositoryImpl : TelNumberRepository, KoinComponent {

    /**
     * The three result fields are set to null at the start of their fetch method and hold the last
     * result afterwards, which is also the return value.
     */
    var telNumbers: TelNumbers? = null
    var order: Order? = null
    var orderDxl: OrderDxl? = null

    /**
     * Both upload methods fill and clear this one list, so the order of appends is the order of
     * parts in the request.
     */
    private val uploadParts = mutableListOf<MultipartBody.Part>()
    /**
     * inject returns a Lazy, so VodafoneApi is resolved on the first use of api, not when the
     * repository is built.
     */
    private val apiLazy = inject<VodafoneApi>()

    private val api: VodafoneApi get() = apiLazy.value

    override suspend fun fetchTelNumbers(query: String?): TelNumbers? {
        // Reset first, so a failed or throwing request returns null rather than the previous
        // search result.
        telNumbers = null

        try {
            val response = api.searchTelNumbers(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), query)
            if (response.isSuccessful) {
                telNumbers =
                    TelNumbers(
                        response.body()?.standardNumberList?.let { androidx.browser.customtabs.a.h(it) },
                        response.body()?.premiumNumberList?.let { androidx.browser.customtabs.a.h(it) }
                    )
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return telNumbers
    }

    override suspend fun saveTelNumberOrder(orderId: String, request: SaveTelNumberRequest): Order? {
        order = null
        uploadParts.clear()

        try {
            // Parts are added in a fixed order: OBJECTION, DUES, SIGNATURE, the two side images,
            // PASSPORT_IMAGE, and last the json part.
            val codeListOrderState = App.appSettings.orderState.codeListOrderState

            addDocumentPart(codeListOrderState.objectionPath, codeListOrderState.objectionUri, codeListOrderState.objectionIsUri, "OBJECTION", codeListOrderState.objectionFileName)

            addDocumentPart(codeListOrderState.duesPath, codeListOrderState.duesUri, codeListOrderState.duesIsUri, "DUES", codeListOrderState.duesFileName)

            when {
                // A captured signature bitmap wins over a stored signature path or URI, and the
                // stored one is sent with no original name, so its file name decides the media
                // type.
                codeListOrderState.signatureBitmap != null -> addBitmapPart(codeListOrderState.signatureBitmap, "SIGNATURE")
                else -> addDocumentPart(codeListOrderState.signaturePath, codeListOrderState.signatureUri, codeListOrderState.signatureIsUri, "SIGNATURE", "")
            }

            when {
                // The side images go only as a pair; if either bitmap is null, neither is sent.
                codeListOrderState.frontBitmap != null && codeListOrderState.backBitmap != null -> {
                    addBitmapPart(codeListOrderState.frontBitmap, "FRONT_SIDE_IMAGE")
                    addBitmapPart(codeListOrderState.backBitmap, "BACK_SIDE_IMAGE")
                }
            }

            if (codeListOrderState.passportPath.isNotEmpty()) {
                // The passport is only ever taken from a path, never from a URI.
                addDocumentPart(codeListOrderState.passportPath, null, false, "PASSPORT_IMAGE", "")
            }

            // add json
            val moshi = Moshi.Builder().build()
            // The request is turned into its DTO and serialised with a Moshi adapter built for
            // this call.
            val requestBody = moshi.adapter(SaveTelNumberRequestDto::class.java).toJson(androidx.camera.core.impl.utils.b.b(request))
            val json = requestBody.toRequestBody("application/json".toMediaTypeOrNull())
            // The JSON travels as a form field named json with the file name json, after all
            // document parts.
            val part = MultipartBody.Part.createFormData("json", "json", json)
            uploadParts.add(part)

            val response = api.uploadOrderNumberData(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), orderId, uploadParts)
            if (response.isSuccessful) {
                // The taken images are cleared only after a successful upload, so on failure they
                // stay on disk.
                ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.TAKEN_OTHERS)
                order = response.body()?.let { OrderPartMappers.toOrder(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            // An exception from any part builder, for example an unresolved document path, lands
            // here, and the request is then not sent.
            Timber.e(e)
        }

        // clear multipart parts and resized files in every case
        uploadParts.clear()
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS)

        return order
    }

    /**
     * Builds the same document parts as saveTelNumberOrder but sends no json part, posts to
     * uploadOrderDocument and maps the body into an OrderDxl.
     */
    override suspend fun fetchOrderDxl(orderId: String): OrderDxl? {
        orderDxl = null
        uploadParts.clear()

        try {
            val codeListOrderState = App.appSettings.orderState.codeListOrderState

            addDocumentPart(codeListOrderState.objectionPath, codeListOrderState.objectionUri, codeListOrderState.objectionIsUri, "OBJECTION", codeListOrderState.objectionFileName)

            addDocumentPart(codeListOrderState.duesPath, codeListOrderState.duesUri, codeListOrderState.duesIsUri, "DUES", codeListOrderState.duesFileName)

            when {
                codeListOrderState.signatureBitmap != null -> addBitmapPart(codeListOrderState.signatureBitmap, "SIGNATURE")
                else -> addDocumentPart(codeListOrderState.signaturePath, codeListOrderState.signatureUri, codeListOrderState.signatureIsUri, "SIGNATURE", "")
            }

            when {
                codeListOrderState.frontBitmap != null && codeListOrderState.backBitmap != null -> {
                    val front = codeListOrderState.frontBitmap
                    val back = codeListOrderState.backBitmap
                    addBitmapPart(front, "FRONT_SIDE_IMAGE")
                    addBitmapPart(back, "BACK_SIDE_IMAGE")
                }
            }

            if (codeListOrderState.passportPath.isNotEmpty()) {
                addDocumentPart(codeListOrderState.passportPath, null, false, "PASSPORT_IMAGE", "")
            }

            val response = api.uploadOrderDocument(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                orderId,
                uploadParts
            )
            if (response.isSuccessful) {
                ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.TAKEN_OTHERS)
                // An empty success body leaves orderDxl null, which is also what failures return.
                orderDxl = response.body()?.let { e1.e(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // clear multipart parts and resized files in every case
        uploadParts.clear()
        ImageUtils.INSTANCE.clearDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS)

        return orderDxl
    }

    // add compressed image to multipart
    private fun addBitmapPart(bitmap: Bitmap?, docName: String) {
        // A null bitmap adds no part, so a missing image is silently skipped.
        if (bitmap == null) return

        val file = File(ImageUtils.INSTANCE.getDirectory(ImageUtils.MediaDirectory.RESIZED_OTHERS), docName + ".jpeg")
        // Any old resized file named docName.jpeg is removed before compressAndSave writes a new
        // one.
        if (file.exists()) file.delete()

        val savePath = ImageUtils.INSTANCE.compressAndSave(bitmap, fileName = docName)
        // If compression gives no path, the part is left out and the upload goes on without it.
        if (savePath != null) {
            val newFile = File(savePath.absolutePath)
            addFilePart(newFile, docName, "")
        }
    }

    // add file to multipart
    private fun addFilePart(file: File, docName: String, originalFileName: String) {
        var fileName = originalFileName
        // An empty original name falls back to the stored file name, for example a fallback cache
        // copy named tmp123.tmp gives the extension tmp and so image/jpeg.
        if (fileName == "") fileName = file.name

        // Without a dot the whole name is kept, so "scan" maps to image/jpeg. Matching ignores
        // case, so "PDF" maps to application/pdf.
        val extension = fileName.substringAfterLast(".")
        val mediaType = when (extension.lowercase()) {
            "pdf" -> "application/pdf"
            "png" -> "image/png"
            else -> "image/jpeg"
        }

        val requestFile: RequestBody = file.asRequestBody(mediaType.toMediaTypeOrNull())
        // The field name is docName and the sent file name is always file.name, so
        // originalFileName only picks the media type; for example "contract.pdf" on a file
        // tmp55.tmp sends application/pdf named tmp55.tmp.
        val docPart = MultipartBody.Part.createFormData(docName, file.name, requestFile)
        uploadParts.add(docPart)
    }

    private fun addDocumentPart(filePath: String, contentUri: Uri?, fromUri: Boolean, docName: String, originalFileName: String) {
        // With neither a path nor a URI there is nothing to send, and no part is added.
        if (filePath.isEmpty() && contentUri == null)
            return

        // A URI takes precedence over filePath: when contentUri is set, filePath is never read.
        val file = when {
            // Document uri
            contentUri != null && fromUri -> {
                var path: String? = null
                if (DocumentsContract.isDocumentUri(App.instance, contentUri)) {
                    if ("com.android.externalstorage.documents" == contentUri.authority) {
                        //ExternalStorageProvider
                        val docId = DocumentsContract.getDocumentId(contentUri)
                        // Document IDs look like type:rest; for example "primary:Download/a.pdf"
                        // gives the path external storage plus "/Download/a.pdf".
                        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val type = split[0]
                        if ("primary".equals(type, ignoreCase = true)) {
                            path = Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
                        }
                    } else if ("com.android.providers.downloads.documents" == contentUri.authority) {
                        //DownloadsProvider
                        val id = DocumentsContract.getDocumentId(contentUri)
                        // A raw ID already holds the path, so
                        // "raw:/storage/emulated/0/Download/x.pdf" becomes
                        // "/storage/emulated/0/Download/x.pdf".
                        if (id.startsWith("raw:")) {
                            path = id.replace("raw:", "")
                        } else {
                            try {
                                var idCheck = id
                                if (idCheck.startsWith("msf:")) {
                                    idCheck = idCheck.replace("msf:", "")
                                }
                                val contentUriTemp = ContentUris.withAppendedId(
                                    "content://downloads/public_downloads".toUri(),
                                    idCheck.toLong()
                                )
                                path = queryFilePath(App.instance, contentUriTemp, contentUri, null, null)
                            } catch (e: NumberFormatException) {
                                // non-numeric id: the path stays unresolved
                            }
                        }
                    } else if ("com.android.providers.media.documents" == contentUri.authority) {
                        //MediaProvider
                        val docId = DocumentsContract.getDocumentId(contentUri)
                        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val type = split[0]
                        var deviceContentUri: Uri? = null
                        // A type other than image, video or audio leaves deviceContentUri null;
                        // queryFilePath then throws on it internally and falls back to copying the
                        // original URI into the cache.
                        when (type) {
                            "image" -> deviceContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> deviceContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> deviceContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        // For "image:42" this queries the external images table with _id=? and the
                        // argument "42".
                        path = queryFilePath(
                            App.instance,
                            deviceContentUri,
                            contentUri,
                            BaseColumns._ID + "=?",
                            arrayOf(split[1])
                        )
                    }
                } else if ("content".equals(contentUri.scheme, ignoreCase = true)) {
                    // For this photos authority the last path segment is used directly as the
                    // path; other content URIs are queried, with the same URI as the copy source.
                    path = if ("com.google.android.apps.photos.content" == contentUri.authority) contentUri.lastPathSegment
                    else queryFilePath(App.instance, contentUri, contentUri, null, null)
                } else if ("file".equals(contentUri.scheme, ignoreCase = true)) {
                    path = contentUri.path
                }

                // If no branch set a path, this throws, and the exception ends the whole upload in
                // the caller's catch.
                File(path!!).absoluteFile
            }

            // Content uri
            contentUri != null && !fromUri -> {
                // A content URI picked without document resolution is loaded into a file by
                // loadBitmapFromUri; no file means no part.
                val file = ImageUtils.INSTANCE.loadBitmapFromUri(contentUri) ?: return
                File(file.absolutePath)
            }

            // File path
            filePath.isNotEmpty() -> {
                // A plain path is handed to downloadToFile under the document name; a null result
                // drops the part.
                val file = ImageUtils.INSTANCE.downloadToFile(filePath, fileName = docName) ?: return
                File(file.absolutePath)
            }

            else -> return
        }

        addFilePart(file, docName, originalFileName)
    }

    /**
     * Returns the DATA column of the first matching row. A null cursor or no rows gives null with
     * no fallback; only a thrown exception triggers the cache copy from fileUri.
     */
    private fun queryFilePath(context: Context, contentUri: Uri?, fileUri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            cursor = context.contentResolver.query(contentUri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is absent, which sends the call
                // into the copy fallback.
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val filePath = cursor.getString(columnIndex)
                return filePath
            }
        } catch (e: Exception) {
            // the data column could not be read: copy the content into a cache file instead
            try {
                // Every fallback copy goes to its own cache file, so earlier copies are kept.
                val filePath = File.createTempFile("tmp", null, context.cacheDir).absolutePath

                // If the descriptor cannot be opened, null is returned and the empty temp file
                // stays in the cache.
                val fileInputResource = context.contentResolver.openFileDescriptor(fileUri, "r") ?: return null
                // The nested use blocks close the descriptor and both streams even when the copy
                // throws.
                fileInputResource.use {
                    FileInputStream(fileInputResource.fileDescriptor).use { inputStream ->
                        FileOutputStream(filePath).use { output ->
                            inputStream.copyTo(output, 4096)
                        }
                    }
                }

                return File(filePath).absolutePath
            } catch (e: IOException) {
                // copy failed: no path
            }
        } finally {
            // Runs on every return path, including the early return inside the try and the return
            // from the fallback.
            cursor?.close()
        }
        return null
    }
}

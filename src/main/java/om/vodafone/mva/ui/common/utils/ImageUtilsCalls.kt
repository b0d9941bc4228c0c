package om.vodafone.mva.ui.common.utils

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

// ImageUtils is a Kotlin object written out as Java: its optional arguments live in the static
// $default methods. These take Kotlin's form of the same calls (defaults and names) on the
// instance and hand on to them, with the mask bits of the arguments left at their defaults.

fun ImageUtils.compressAndSave(bitmap: Bitmap, maxBytes: Int = 1024000, isKyc: Boolean = false, fileName: String? = null): File? =
    ImageUtils.`compressAndSave$default`(this, bitmap, maxBytes, isKyc, fileName, 0)

fun ImageUtils.downloadToFile(url: String?, maxBytes: Int = 1024000, fileName: String? = null): File? =
    ImageUtils.`downloadToFile$default`(this, url, maxBytes, fileName, 0)

fun ImageUtils.loadBitmapFromUri(uri: Uri?, maxBytes: Int = 1024000): File? =
    ImageUtils.`loadBitmapFromUri$default`(this, uri, maxBytes, 0)

/** Loads the image [id] with the bearer token [url] (the names the add-on detail screens pass them by). */
fun ImageUtils.loadImageInto(url: String, id: String?, imageView: android.widget.ImageView, placeholder: Int? = null, error: Int? = null, listener: () -> Unit = {}) =
    ImageUtils.`loadImageInto$default`(this, url, id, imageView, placeholder, error, listener, 0)

package androidx.camera.camera2.impl

import com.evnorix.android.zni.requestbody.RequestBody
import com.evnorix.android.zni.requestbody.StringRequestBody

/**
 * The app's own helper (R8 placed it under this name): this string as a UTF-8 request body.
 */
fun String.e(): RequestBody = StringRequestBody(this, Charsets.UTF_8)

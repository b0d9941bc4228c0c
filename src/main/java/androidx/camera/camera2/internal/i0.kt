package androidx.camera.camera2.internal

/** Three values joined as one string (R8 gathered the app's string joins under this name). */
object i0 {
    @JvmStatic fun a(first: Any?, second: Any?, third: Any?): String = "$first$second$third"
}

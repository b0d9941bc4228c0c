package androidmads.library.qrgenearator

/** Two values joined as one string (R8 gathered the app's string joins under this name). */
object a {
    @JvmStatic fun a(first: Any?, second: Any?): String = "$first$second"
}

package om.vodafone.mva.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.topSheet
import om.vodafone.mva.ui.login.currentFragment

/**
 * A look at the window on top (a sheet's or dialog's, else the activity's), as a user on a phone sees it:
 * saves it as target/screens-phone/[name].png, prints each shown view's place and size, and returns the
 * faults of the controls and texts with ids (what code looks up): 0 px, off the screen, a touch at the
 * centre of a clickable one that reaches another view or one too small for a finger, a text that draws nothing
 * readable, a button with no word, a view many screens wide.
 */
fun lookAt(activity: AppActivity, name: String): List<String> {
    val window = currentFragment(activity)?.let { topSheet(it) }?.dialog?.takeIf { it.isShowing }?.window?.decorView
        ?: activity.window.decorView
    val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
    window.draw(Canvas(bitmap))
    File("target/screens-phone").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("== $name ${window.width}x${window.height}")
    val faults = mutableListOf<String>()
    fun walk(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val text = (v as? TextView)?.text?.toString()?.take(30)?.replace("\n", " ") ?: ""
        println("  ".repeat(depth) + "${v.javaClass.simpleName} ${idName(v)} [${at[0]},${at[1]} ${v.width}x${v.height}] $text")
        val clickable = v.isClickable && v.hasOnClickListeners()
        val up = ancestors(v)
        if (v.id != View.NO_ID && v.width > 4 * window.width && up.none { it is HorizontalScrollView || it is RecyclerView })
            faults += "$name: ${v.javaClass.simpleName} ${idName(v)} is ${v.width} px wide"
        if (v.id != View.NO_ID && idName(v) != "touch_outside" && (clickable || v is EditText || (v is TextView && v.text.isNotEmpty()) || (v is ImageView && v.drawable != null))) {
            val what = "$name: ${v.javaClass.simpleName} ${idName(v)} '$text'"
            val sideways = up.any { it is HorizontalScrollView || it is RecyclerView || it is androidx.viewpager.widget.ViewPager }
            val scrolls = up.any { it is ScrollView || it is NestedScrollView || it is RecyclerView }
            // wholly in the window and not clipped by a scrolling parent
            val inside = at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= window.width && at[1] + v.height <= window.height &&
                android.graphics.Rect().let { v.getLocalVisibleRect(it) && it.width() == v.width && it.height() == v.height }
            val finger = 8 * v.resources.displayMetrics.density
            when {
                v.width == 0 || v.height == 0 -> faults += "$what is ${v.width}x${v.height} px"
                clickable && (v.width < finger || v.height < finger) -> faults += "$what is ${v.width}x${v.height} px, too small for a finger"
                !sideways && (at[0] < 0 || at[0] + v.width > window.width) -> faults += "$what is off the screen sideways (${at[0]}+${v.width})"
                !scrolls && (at[1] < 0 || at[1] + v.height > window.height) -> faults += "$what is off the screen (${at[1]}+${v.height})"
                clickable && inside -> touched(window, at[0] + v.width / 2f, at[1] + v.height / 2f).let { hit ->
                    if (hit == null || hit !== v && v !in ancestors(hit)) faults += "$what: a touch at its centre reaches ${hit?.let { it.javaClass.simpleName + " " + idName(it) }}"
                }
            }
            if (v is Button && v !is android.widget.CompoundButton && v.text.isBlank() && v.compoundDrawables.all { it == null } &&
                (v as? com.google.android.material.button.MaterialButton)?.icon == null) faults += "$what has no word"
            if (v is TextView && v !is EditText && v.text.isNotBlank() && inside && v.width > 0 && v.height > 0 && !drawsSomething(bitmap, at, v))
                faults += "$what draws nothing readable (covered or in its background's colour)"
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
    }
    walk(window, 0)
    println("faults of $name:\n  " + faults.joinToString("\n  "))
    return faults
}

private fun idName(v: View) = if (v.id == View.NO_ID || v.id ushr 24 == 0) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { "${v.id}" }

private fun ancestors(v: View): List<View> = generateSequence(v.parent as? View) { it.parent as? View }.toList()

/** Whether the text's box in the drawn window holds pixels that stand out from its commonest colour. */
private fun drawsSomething(bitmap: Bitmap, at: IntArray, v: TextView): Boolean {
    val counts = HashMap<Int, Int>()
    val pixels = IntArray(v.width * v.height)
    bitmap.getPixels(pixels, 0, v.width, at[0], at[1], v.width, v.height)
    pixels.forEach { counts.merge(it, 1, Int::plus) }
    val back = counts.maxBy { it.value }.key
    fun lum(c: Int) = 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)
    return pixels.count { Math.abs(lum(it) - lum(back)) > 60 } >= 8
}

/** The view that takes a finger's down at (x, y) of [window]: a down, then a cancel, so nothing is clicked. */
private fun touched(window: View, x: Float, y: Float): View? {
    val time = SystemClock.uptimeMillis()
    val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)
    window.dispatchTouchEvent(down)
    val field = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    var v: View? = window
    while (v is ViewGroup) {
        val target = field.get(v) ?: break
        v = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View?
    }
    val cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0)
    window.dispatchTouchEvent(cancel)
    down.recycle(); cancel.recycle()
    return if (v === window) null else v
}

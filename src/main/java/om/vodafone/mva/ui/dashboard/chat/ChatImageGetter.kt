/*
 * Feeds inline images to Html-rendered text. Each request gets an empty placeholder at once, while
 * a lifecycle-bound coroutine loads the bitmap through Glide off the main thread. It then sizes
 * the bitmap by screen density, fills the placeholder and reassigns the text on the main thread so
 * the view redraws.
 */
package om.vodafone.mva.ui.dashboard.chat

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import om.vodafone.mva.App

class ChatImageGetter(private val lifecycleOwner: LifecycleOwner, private val resources: Resources, private val textView: TextView) : Html.ImageGetter {
    override fun getDrawable(url: String): Drawable {
        // Returned before loading finishes, this placeholder draws nothing and has zero bounds
        // until the coroutine fills it.
        val drawable = LazyBitmapDrawable(resources, null)

        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Load failures are swallowed, so the placeholder stays empty.
            runCatching {
                val bitmap = Glide.with(App.getInstance())
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()

                val bitmapDrawable = BitmapDrawable(resources, bitmap)
                // Bounds are the intrinsic size times the system density, so 100 px at density 2.0
                // gives 200 px.
                bitmapDrawable.setBounds(
                    0,
                    0,
                    (bitmapDrawable.intrinsicWidth * Resources.getSystem().displayMetrics.density).toInt(),
                    (bitmapDrawable.intrinsicHeight * Resources.getSystem().displayMetrics.density).toInt()
                )

                drawable.drawable = bitmapDrawable
                // The outer bounds are set as well, because the span sizes itself from the
                // returned placeholder, not from the inner drawable.
                drawable.setBounds(
                    0,
                    0,
                    (bitmapDrawable.intrinsicWidth * Resources.getSystem().displayMetrics.density).toInt(),
                    (bitmapDrawable.intrinsicHeight * Resources.getSystem().displayMetrics.density).toInt()
                )

                // Re-setting the text makes the TextView lay out again with the loaded image
                withContext(Dispatchers.Main) {
                    textView.text = textView.text
                }
            }
        }

        return drawable
    }

    class LazyBitmapDrawable(resources: Resources, bitmap: Bitmap?) : BitmapDrawable(resources, null as Bitmap?) {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            // Drawing is delegated to the loaded image, and a null inner drawable draws nothing.
            drawable?.draw(canvas)
        }
    }
}

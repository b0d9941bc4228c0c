/*
 * A drawing pad that turns touch strokes into smoothed paths and shows the stroke being drawn
 * live. Each finished stroke is committed into an off-screen bitmap. onSizeChanged creates that
 * bitmap and its public canvas. onDraw paints white, then the bitmap, then the live path.
 * onTouchEvent builds the path, commits it on lift and posts signatureDrawn to the shared order
 * state. getBitmap and bytes capture the parent view, not only the pad.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import om.vodafone.mva.App
import java.io.ByteArrayOutputStream
import kotlin.math.abs

class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    /**
     * Public so the hosting fragment can paint it white. Drawing on it changes the committed
     * bitmap.
     */
    var canvas: Canvas? = null
    private val path = Path()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    private val strokePaint = Paint()
    private var lastX = 0f
    private var lastY = 0f
    /**
     * A move must cover at least this many pixels on one axis to add a segment. Smaller moves are
     * dropped.
     */
    private val touchSlop = 4f

    val bytes: ByteArray
        get() {
            // PNG is lossless, so the quality value 100 has no effect.
            return getBitmap().run {
                ByteArrayOutputStream().apply {
                    compress(Bitmap.CompressFormat.PNG, 100, this)
                }.toByteArray()
            }
        }

    init {
        strokePaint.isAntiAlias = true
        strokePaint.isDither = true
        strokePaint.color = Color.BLACK
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.strokeWidth = 4f
    }

    fun getBitmap(): Bitmap {
        // The parent must be a View, or the cast throws. The parent is laid out again with its
        // current bounds and then drawn into a new bitmap of its size.
        return (parent as View).run {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                Canvas(it).also { canvas ->
                    layout(left, top, right, bottom)
                    draw(canvas)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until onSizeChanged has created the bitmap.
        bitmap?.let {
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
            canvas.drawPath(path, strokePaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // A size of zero or less falls back to the parent's size. Each size change replaces the
        // bitmap and canvas, which drops committed strokes.
        bitmap = Bitmap.createBitmap(
            if (width <= 0) (parent as View).width else width,
            if (height <= 0) (parent as View).height else height,
            Bitmap.Config.ARGB_8888
        )
        bitmap?.also {
            canvas = Canvas(it)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)

                if (dx >= touchSlop || dy >= touchSlop) {
                    // Smooths the stroke with a quadratic curve: the last point is the control
                    // point and the midpoint is the end. For example, last (10,10) and new (20,10)
                    // end the curve at (15,10).
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // A tap without movement leaves only a moveTo, which counts as empty, so a dot is
                // drawn at the touch point instead.
                if (!path.isEmpty) {
                    path.lineTo(lastX, lastY)
                    canvas?.drawPath(path, strokePaint)
                } else {
                    canvas?.drawPoint(lastX, lastY, strokePaint)
                }
                // Resetting clears the live path, so onDraw then shows only the committed bitmap.
                path.reset()
                // postValue can be called from any thread. It is posted after every finished
                // stroke, dots included.
                App.appSettings.orderState.codeListOrderState.signatureDrawn.postValue(true)

                invalidate()
            }
        }
        return true
    }
}

/*
 * Moves a pulled view vertically inside a CoordinatorLayout and keeps the tracked children, the
 * progress LiveData and a PullStateListener in step with it. Every movement path, whether moveBy,
 * moveByClamped or an animation, turns translationY into a fraction of pullRange and feeds it to
 * translateChildren, updateProgress and the listener in that order. parentLayout and pulledView
 * are lateinit and must be set before any method runs. pullRange stays 0 until computeRange runs.
 */
package om.vodafone.mva.ui.dashboard.pullreveal

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import om.vodafone.mva.App

/**
 * Fraction of pullRange a pull must pass before settle flips the state; a pulled-down view must
 * stay above 1 minus this, 0.8, to remain down.
 */
const val COLLAPSE_THRESHOLD = 0.2f

class PullController {

    enum class PullState {
        PULLED_UP, PULLED_DOWN, PULLING, PULLING_LITTLE_DOWN, PULLING_LITTLE_UP
    }

    enum class PullDirection {
        PULL_UP, PULL_DOWN
    }

    lateinit var parentLayout: CoordinatorLayout
    var savedScrollFlags: Int? = null
    var pullRange: Float = 0f
    var pulled: Boolean = false
    var animating: Boolean = false
    var state: PullState = PullState.PULLED_UP
    /**
     * Indices into parentLayout of the children that translateChildren shifts along with the
     * pulled view.
     */
    val childIndices: MutableSet<Int> = mutableSetOf()
    lateinit var pulledView: View
    var listener: PullStateListener? = null
    var enabled: Boolean = false

    val progress: MutableLiveData<Float> = MutableLiveData(0f)
    val stateData: MutableLiveData<PullState> = MutableLiveData(PullState.PULLED_UP)
    var expandedData: MutableLiveData<Boolean> = MutableLiveData(false)

    var allowPull = true

    /**
     * newY is a fraction, not pixels: each tracked child moves by its own height times it, so 0.5
     * on a 200 px child gives 100.
     */
    fun translateChildren(newY: Float) {
        childIndices.forEach {
            parentLayout.getChildAt(it).translationY = parentLayout.getChildAt(it).height * newY
        }
    }

    /**
     * A View's height is bottom minus top, so a zero gap means child 0's top sits at 0.
     */
    fun isAtBottom(): Boolean {
        val childAt = parentLayout.getChildAt(0)
        val gap = childAt.height - childAt.bottom
        return gap == 0
    }

    companion object {
        /**
         * One shared controller, created on first access.
         */
        val instance: Lazy<PullController> = lazy { PullController() }
        /**
         * Puts back the scroll flags that saveScrollFlags stored; nothing happens if none were
         * saved, and the params are reassigned so the view picks up the change.
         */
        @JvmStatic fun restoreScrollFlags(controller: PullController) {
            controller.savedScrollFlags?.let {
                val layoutParams =
                    (controller.parentLayout.getChildAt(0) as ViewGroup).getChildAt(0).layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = it
                (controller.parentLayout.getChildAt(0) as ViewGroup).getChildAt(0).layoutParams = layoutParams
            }
        }
    }

    /**
     * Refreshes pullRange first, then allows a pull only for newState 2 with dy 0, and only when
     * already pulled down or child 0's top is at 0.
     */
    fun shouldStartPull(newState: Int, dy: Int): Boolean {
        computeRange()
        return newState == 2 && dy == 0 && (state == PullState.PULLED_DOWN || isAtBottom())
    }

    fun settle() {
        if (pulled && !animating) {
            // With pullRange 400, translationY 100 gives 0.25, so a PULLED_UP view animates to 400
            // and toggles; a PULLED_DOWN view at 0.9 stays at 400 without toggling, and at 0.5
            // goes to 0 and toggles. Any other state goes to 0 without toggling.
            val percentY = pulledView.translationY / pullRange
            val newY = when {
                state == PullState.PULLED_UP && percentY > COLLAPSE_THRESHOLD -> pullRange
                state == PullState.PULLED_DOWN && percentY > 1 - COLLAPSE_THRESHOLD -> pullRange
                else -> 0f
            }
            val toggle = state == PullState.PULLED_UP && percentY > COLLAPSE_THRESHOLD ||
                state == PullState.PULLED_DOWN && percentY < 1 - COLLAPSE_THRESHOLD
            animateTo(pulledView.translationY, newY, toggle)
        }
    }


    /**
     * Follows dy without bounds, so the fraction passed to the children and listener may leave
     * 0..1; only the LiveData value is clamped.
     */
    fun moveBy(dy: Int) {
        pulledView.translationY += -dy
        val fraction = pulledView.translationY / pullRange
        translateChildren(fraction)
        updateProgress(fraction)
        listener?.onPullProgress(fraction)
    }

    fun startPullDown() {
        if (!pulled && !animating) {
            computeRange()
            // Clears the app bar child's scroll flags for the pull; restoreScrollFlags puts them
            // back.
            saveScrollFlags()
            listener?.onPullAction(PullDirection.PULL_DOWN)
            stateData.value = PullState.PULLING
            animateTo(0f, pullRange, true)
        }
    }

    /**
     * Like moveBy but never lets translationY go below 0: at 10 with dy 25 it becomes 0.
     */
    fun moveByClamped(dy: Int) {
        if (pulledView.translationY - dy >= 0) {
            pulledView.translationY -= dy
        } else {
            pulledView.translationY = 0f
        }
        val fraction = pulledView.translationY / pullRange
        translateChildren(fraction)
        updateProgress(fraction)
        listener?.onPullProgress(fraction)
    }

    fun startPullUp() {
        if (!pulled && !animating) {
            listener?.onPullAction(PullDirection.PULL_UP)
            stateData.value = PullState.PULLING
            // Starts from the current offset and reuses the last pullRange, since the range is not
            // recomputed here.
            animateTo(pulledView.translationY, 0f, true)
        }
    }

    fun animateTo(startY: Float, endY: Float, toggleState: Boolean) {
        // Each call builds a fresh animator; toggleState is handed to the settle listener.
        val animator = ValueAnimator.ofFloat(startY, endY)
        animator.addUpdateListener(PullAnimatorListener(this@PullController))
        animator.addListener(PullAnimatorSettleListener(this@PullController, toggleState))
        // page 1 jumps without animation, page 2 and small pulls animate slowly
        val duration = when {
            App.appState.eioState.page == 1 -> 0L
            App.appState.eioState.page == 2 -> 750L
            // This reads stateData, so a slow small pull needs a PULLING_LITTLE state set before
            // the call, and the page checks win first.
            stateData.value == PullState.PULLING_LITTLE_DOWN || stateData.value == PullState.PULLING_LITTLE_UP -> 750L
            else -> 250L
        }
        animator.setDuration(duration)
        animator.start()
    }

    fun saveScrollFlags() {
        val layoutParams = (parentLayout.getChildAt(0) as ViewGroup).getChildAt(0).layoutParams as AppBarLayout.LayoutParams
        // Keeps the original flags, then writes 0 and reassigns the params so the cleared flags
        // take effect.
        savedScrollFlags = layoutParams.scrollFlags
        layoutParams.scrollFlags = 0
        (parentLayout.getChildAt(0) as ViewGroup).getChildAt(0).layoutParams = layoutParams
    }

    fun computeRange() {
        // space left below the first child plus a fixed margin
        pullRange = (parentLayout.height - parentLayout.getChildAt(0).height + abs(-32).toFloat())
    }

    fun updateProgress(result: Float) {
        var clamped = result
        // Clamps to 0..1, so 1.3 becomes 1, and sets the LiveData only when the value differs, so
        // observers are not told of repeats.
        if (clamped < 0f) clamped = 0f else if (clamped > 1f) clamped = 1f
        if (progress.value != clamped) {
            progress.value = clamped
        }
    }
}

package om.vodafone.mva.ui.dashboard.pullreveal;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;

/**
 * Gesture state that PullDownViewBehavior and PullUpViewBehavior share: whether pulling is
 * allowed, the settled state, and the pulled view, which follows the finger between 0 (pulled up)
 * and pullRange (pulled down) and settles to the nearer end.
 */
public final class PullHelper {

    public enum State { PULLED_UP, PULLED_DOWN, PULLING }

    public enum Direction { PULL_UP, PULL_DOWN }

    public boolean enabled = true;
    public boolean blocked;
    public boolean pulling;
    public boolean scrolledWhilePulledDown;
    public State state = State.PULLED_UP;
    public PullListener listener;
    public final MutableLiveData<State> observableState = new MutableLiveData<>(State.PULLED_UP);

    public View pulledView;
    public float pullRange;

    /** A pull needs a view to move. */
    public boolean canPull() {
        return pulledView != null;
    }

    /** Only vertical touch scrolls pull. */
    public boolean acceptsScroll(int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && type == ViewCompat.TYPE_TOUCH;
    }

    /** The range is the height of the view's parent, taken when a pull starts. */
    public void preparePull() {
        if (pulledView != null && pulledView.getParent() instanceof View) {
            pullRange = ((View) pulledView.getParent()).getHeight();
        }
    }

    /** dy is negative when the finger moves down. */
    public void pullDown(int dy) {
        moveTo(translation() - dy);
    }

    /** dy is positive when the finger moves up. */
    public void pullUp(int dy) {
        moveTo(translation() - dy);
    }

    /** Ends a pull at the nearer end and publishes the settled state. */
    public void settle() {
        if (pulledView == null) {
            pulling = false;
            return;
        }
        boolean down = pullRange > 0 && translation() > pullRange / 2f;
        pulledView.animate().translationY(down ? pullRange : 0f).start();
        pulling = false;
        state = down ? State.PULLED_DOWN : State.PULLED_UP;
        observableState.setValue(state);
    }

    private float translation() {
        return pulledView != null ? pulledView.getTranslationY() : 0f;
    }

    private void moveTo(float y) {
        if (pulledView != null) {
            pulledView.setTranslationY(Math.max(0f, Math.min(pullRange, y)));
        }
    }
}

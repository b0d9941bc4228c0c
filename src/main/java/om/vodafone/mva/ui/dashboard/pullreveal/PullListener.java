package om.vodafone.mva.ui.dashboard.pullreveal;

/**
 * Told by the pull-reveal scroll behaviours when a pull starts, with its direction.
 */
public interface PullListener {
    void onPullStarted(PullHelper.Direction direction);
}

/*
 * Callbacks for pull actions, pull progress and state. PullAnimatorSettleListener calls
 * onStateChanged after a toggle and onStateSettled after every end or cancel.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

public interface PullStateListener {
   void onPullAction(PullController.PullDirection direction);

   void onPullProgress(float progress);

   void onStateChanged(PullController.PullState state);

   void onStateSettled(PullController.PullState state);
}

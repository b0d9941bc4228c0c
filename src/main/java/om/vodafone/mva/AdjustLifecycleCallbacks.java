/*
 * Passes activity resume and pause events to the Adjust SDK through Adjust.onResume and
 * Adjust.onPause once registered as lifecycle callbacks. The other callbacks do nothing but pass
 * their arguments to g0.k.
 */
package om.vodafone.mva;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import kotlinx.coroutines.g0;

public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStarted(Activity activity) {
        g0.k(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        g0.k(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        g0.k(activity, "activity");
        // Runs for every activity, so each switch between two activities reports a pause of the
        // first and then a resume of the next.
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        g0.k(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        g0.k(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        g0.k(activity, "activity");
        g0.k(bundle, "bundle");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        g0.k(activity, "activity");
    }
}

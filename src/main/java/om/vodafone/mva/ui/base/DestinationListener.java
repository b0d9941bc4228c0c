/*
 * Forwards each navigation destination change to the owning activity's view model as an (id,
 * label) pair set on its destinationLiveData.
 */
package om.vodafone.mva.ui.base;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Pair;
import kotlinx.coroutines.g0;

public final class DestinationListener implements NavController.OnDestinationChangedListener {
    public final BaseActivity owner;

    public DestinationListener(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // The cast requires the activity's view model to be a BaseViewModel, and String.valueOf
        // turns a null label into the text null.
        BaseActivity baseActivity = this.owner;
        g0.k(baseActivity, "this$0");
        g0.k(destination, "destination");
        ((BaseViewModel) baseActivity.getViewModel()).destinationLiveData.setValue(new Pair<>(Integer.valueOf(destination.getId()), String.valueOf(destination.getLabel())));
    }
}

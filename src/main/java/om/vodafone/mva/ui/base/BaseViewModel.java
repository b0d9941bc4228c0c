/*
 * Gives each view model that extends it a LiveData carrying the current navigation destination's
 * id and label, and access to the Koin container through KoinComponent's default implementation.
 */
package om.vodafone.mva.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public abstract class BaseViewModel extends ViewModel implements KoinComponent {

    public final MutableLiveData<Pair<Integer, String>> destinationLiveData = new MutableLiveData<>();

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}

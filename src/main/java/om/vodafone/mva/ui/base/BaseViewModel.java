package om.vodafone.mva.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w;

import kotlin.Pair;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public abstract class BaseViewModel extends ViewModel implements KoinComponent {

    /**
     * DestinationListener writes a new pair here on every destination change.
     */
    public final w<Pair<Integer, String>> destinationLiveData = new w<>();

    @Override
    public Koin getKoin() {
        return KoinComponent.a.a();
    }
}

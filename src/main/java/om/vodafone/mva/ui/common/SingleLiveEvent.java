package om.vodafone.mva.ui.common;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.g0;

import org.jetbrains.annotations.NotNull;

/**
 * Every value passed through setValue (a posted one once it is set) sets pending before it goes to the base class. Each observer
 * is registered wrapped together with this instance. postValue sets nothing itself: an observer that became active before the
 * posted value is set would be handed the previous value again.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending;
    public static final int VERSION = 0;

    public SingleLiveEvent() {
        pending = new AtomicBoolean(false);
    }

    @Override
    @SuppressLint({"LogNotTimber"})
    public void observe(@NotNull LifecycleOwner owner, @NotNull Observer<? super T> observer) {
        g0.k(owner, "owner");

        if (hasActiveObservers()) {
            SingleLiveEvent.class.toString();
        }

        super.observe(owner, new SingleEventObserver(this, observer, 3));
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}

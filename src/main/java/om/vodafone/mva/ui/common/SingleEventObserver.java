package om.vodafone.mva.ui.common;

import androidx.lifecycle.Observer;

/**
 * Observer wrapper used by SingleLiveEvent (kind 3): hands a value on to the wrapped observer only
 * if the event is still pending, and clears the flag, so each value is delivered once.
 */
public final class SingleEventObserver implements Observer<Object> {
    public final Object target;
    public final Object observer;
    public final int kind;

    public SingleEventObserver(Object target, Object observer, int kind) {
        this.target = target;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        if (((SingleLiveEvent<?>) this.target).pending.compareAndSet(true, false)) {
            ((Observer<Object>) this.observer).onChanged(value);
        }
    }
}

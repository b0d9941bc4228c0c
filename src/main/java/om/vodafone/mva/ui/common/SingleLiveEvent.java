package om.vodafone.mva.ui.common;

import android.annotation.SuppressLint;

import androidx.camera.core.v;
import androidx.lifecycle.q;
import androidx.lifecycle.w;
import androidx.lifecycle.x;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.g0;

import org.jetbrains.annotations.NotNull;

/**
 * Every value passed through k or l sets pending before it goes to the base class. Each observer
 * is registered wrapped together with this instance.
 */
public final class SingleLiveEvent<T> extends w<T> {

    public final AtomicBoolean pending;
    public static final int VERSION = 0;

    public SingleLiveEvent() {
        pending = new AtomicBoolean(false);
    }

    @Override
    @SuppressLint({"LogNotTimber"})
    public void f(@NotNull q owner, @NotNull x<? super T> observer) {
        g0.k(owner, "owner");

        if (e()) {
            SingleLiveEvent.class.toString();
        }

        super.f(owner, new v(this, observer, 3));
    }

    @Override
    public void k(T value) {
        pending.set(true);
        super.k(value);
    }

    @Override
    public void l(T value) {
        pending.set(true);
        super.l(value);
    }
}

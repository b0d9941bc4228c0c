package com.bribetra.android.commons.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {

  public final AtomicBoolean dispatched = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    super.observe(owner, new Observer<T>() {

      @Override
      public void onChanged(T t) {
        // compareAndSet lets only one wrapped observer deliver per setValue(). Other observers, and any
        // delivery not preceded by setValue(), are skipped.
        if (dispatched.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  public void setValue(T t) {
    // The flag is set before super.setValue so the wrapper sees it.
    dispatched.set(true);
    super.setValue(t);
  }

}

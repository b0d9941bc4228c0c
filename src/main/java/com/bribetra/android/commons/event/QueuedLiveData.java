package com.bribetra.android.commons.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class QueuedLiveData<T> extends SingleEventLiveData<T> {

  public ArrayList<T> pendingValues = new ArrayList<>();
  public Handler handler;

  @Override
  public void onActive() {
    // Calls super.setValue directly so that drained values are not queued again. They are delivered in
    // insertion order.
    for (int i = 0; i < pendingValues.size(); i++) {
      super.setValue(pendingValues.get(i));
    }
    pendingValues.clear();
  }

  @Override
  public void setValue(T value) {
    // New values are sent straight through only when nothing is queued, so they never overtake
    // older queued ones.
    if (hasActiveObservers() && pendingValues.isEmpty()) {
      super.setValue(value);
    } else {
      pendingValues.add(value);
    }
  }

  @Override
  public void postValue(T value) {
    // The main-thread handler is created lazily on the first postValue() call.
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        setValue(value);
      }
    });
  }
}

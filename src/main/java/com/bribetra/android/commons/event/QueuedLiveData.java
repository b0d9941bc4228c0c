package com.bribetra.android.commons.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class QueuedLiveData<T> extends SingleEventLiveData<T> {

  public ArrayList<T> pendingValues = new ArrayList<>();
  public Handler handler;

  @Override
  public void h() {
    // Calls super.k directly so that drained values are not queued again. They are delivered in
    // insertion order.
    for (int i = 0; i < pendingValues.size(); i++) {
      super.k(pendingValues.get(i));
    }
    pendingValues.clear();
  }

  @Override
  public void k(T value) {
    // New values are sent straight through only when nothing is queued, so they never overtake
    // older queued ones.
    if (e() && pendingValues.isEmpty()) {
      super.k(value);
    } else {
      pendingValues.add(value);
    }
  }

  @Override
  public void l(T value) {
    // The main-thread handler is created lazily on the first l() call.
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    handler.post(new Runnable() {
      @Override
      public void run() {
        k(value);
      }
    });
  }
}

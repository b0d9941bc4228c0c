/*
 * Three unrelated callbacks share the three constructor-captured fields, and each casts them to
 * its own types, so an instance only works for the method matching what it was built with. a()
 * detaches a stream state observer from a preview view and a camera. apply() turns a cursor of
 * dropped-event rows into grouped per-source metrics plus storage and store values, and returns
 * the finished record. onChanged() pushes a Ramadan response into a row adapter, step and points
 * text views and up to four badge images.
 */
package androidx.camera.view;

import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.w0;
import androidx.camera.core.impl.y0;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.mlkit_common.c0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.MotionHomeBinding;
import om.vodafone.mva.domain.entity.RamDataBadge;
import om.vodafone.mva.domain.entity.RamDataHist;
import om.vodafone.mva.domain.entity.RamDataResponse;
import om.vodafone.mva.domain.entity.RamDataStats;
import om.vodafone.mva.domain.entity.StatName;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment;
import om.vodafone.mva.ui.dashboard.ramadan.RamadanStepRowAdapter;

/**
 * Shared holder of three captured values, used as a preview stream cleanup callback,
 * as a cursor function building the dropped-event metadata, and as a Ramadan stats observer.
 */
public final class k implements l.a, com.google.android.datatransport.runtime.scheduling.persistence.u.b, Observer {
    /**
     * m, n_2 and o have no fixed type; the constructor stores them unchecked, and a wrong type
     * only shows up as a ClassCastException when a method casts it.
     */
    public final Object m;
    public final Object n_2;
    public final Object o;

    public k(Object owner, Object target, Object source) {
        this.m = owner;
        this.n_2 = target;
        this.o = source;
    }

    /**
     * Runs three teardown steps in order: clear the preview view's current observer, cancel the
     * observer's pending work, then unregister it from the camera's observable.
     */
    public void a() {
        PreviewView.a surfaceProvider = (PreviewView.a) this.m;
        g streamStateObserver = (g) this.n_2;
        androidx.camera.core.impl.u camera = (androidx.camera.core.impl.u) this.o;
        // compareAndSet only clears q and reports IDLE if this observer is still the current one,
        // so a newer observer stored in q meanwhile is neither replaced nor set to IDLE.
        if (surfaceProvider.this$0.q.compareAndSet(streamStateObserver, null)) {
            streamStateObserver.a(PreviewView.f.IDLE);
        }
        // The future is cancelled without interrupting it and then nulled, so a second call finds
        // nothing to cancel.
        Future pendingFuture = streamStateObserver.e;
        if (pendingFuture != null) {
            pendingFuture.cancel(false);
            streamStateObserver.e = null;
        }
        y0 observable = (y0) camera.l();
        // Removal and flag reset happen under the lock on b_3, so code that locks the same map
        // never sees a removed wrapper still marked true.
        synchronized (observable.b_3) {
            y0.a observerWrapper = (y0.a) observable.b_3.remove(streamStateObserver);
            if (observerWrapper != null) {
                // The wrapper's flag is cleared before a w0 task holding the observable and
                // wrapper is handed to the executor from c0.k().
                observerWrapper.m.set(false);
                c0.k().execute(new w0(observable, observerWrapper));
            }
        }
    }

    /**
     * Reads cursor columns 0 (log source), 1 (reason code) and 2 (dropped count) for each row. For
     * example rows ("A",r1,3), ("A",r2,5), ("B",r1,1) become A holding two entries with counts 3
     * and 5 and B holding one entry with count 1.
     */
    @Override
    public Object apply(Object obj) {
        com.google.android.datatransport.runtime.scheduling.persistence.u eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.u) this.m;
        Map droppedByLogSource = (Map) this.n_2;
        com.google.android.datatransport.runtime.firebase.transport.a.a_2 builder = (com.google.android.datatransport.runtime.firebase.transport.a.a_2) this.o;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            // Defaults to REASON_UNKNOWN; a code equal to none of the six known reasons is logged
            // and kept as REASON_UNKNOWN rather than rejected.
            com.google.android.datatransport.runtime.firebase.transport.c.a reason = com.google.android.datatransport.runtime.firebase.transport.c.a.REASON_UNKNOWN;
            if (reasonCode != reason.a()) {
                if (reasonCode == com.google.android.datatransport.runtime.firebase.transport.c.a.MESSAGE_TOO_OLD.a()) {
                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.MESSAGE_TOO_OLD;
                } else if (reasonCode == com.google.android.datatransport.runtime.firebase.transport.c.a.CACHE_FULL.a()) {
                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.CACHE_FULL;
                } else if (reasonCode == com.google.android.datatransport.runtime.firebase.transport.c.a.PAYLOAD_TOO_BIG.a()) {
                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.PAYLOAD_TOO_BIG;
                } else if (reasonCode == com.google.android.datatransport.runtime.firebase.transport.c.a.MAX_RETRIES_REACHED.a()) {
                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.MAX_RETRIES_REACHED;
                } else if (reasonCode == com.google.android.datatransport.runtime.firebase.transport.c.a.INVALID_PAYLOD.a()) {
                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.INVALID_PAYLOD;
                } else if (reasonCode == com.google.android.datatransport.runtime.firebase.transport.c.a.SERVER_ERROR.a()) {
                    reason = com.google.android.datatransport.runtime.firebase.transport.c.a.SERVER_ERROR;
                } else {
                    com.google.android.datatransport.runtime.logging.a.a("SQLiteEventStore",
                            "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                            reasonCode);
                }
            }
            long droppedCount = cursor.getLong(2);
            // A source seen again reuses its existing list, so repeated rows for one source
            // accumulate instead of overwriting.
            if (!droppedByLogSource.containsKey(logSource)) {
                droppedByLogSource.put(logSource, new ArrayList<>());
            }
            ((List) droppedByLogSource.get(logSource)).add(new com.google.android.datatransport.runtime.firebase.transport.c(droppedCount, reason));
        }
        // Every entry in the map is emitted, including any the caller put there before this call;
        // the order follows the map's own iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) droppedByLogSource.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            com.google.android.datatransport.runtime.firebase.transport.d logSourceMetrics = new com.google.android.datatransport.runtime.firebase.transport.d(key,
                    Collections.unmodifiableList(value));
            builder.b.add(logSourceMetrics);
        }
        // The store's clock n supplies the current time, which is wrapped in a j and run through
        // I; the result, cast to f, becomes builder.a.
        long now = eventStore.n.a();
        builder.a = (com.google.android.datatransport.runtime.firebase.transport.f) eventStore.I(new com.google.android.datatransport.runtime.scheduling.persistence.j(now));
        // Current database size is page_size times page_count, e.g. 4096-byte pages times 250
        // pages gives 1,024,000 bytes.
        long pageCount = eventStore.k().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long currentSize = eventStore.k().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The maximum size comes from field b of the static e.a_4, paired with the current size in
        // the storage metrics.
        long maxSize = ((com.google.android.datatransport.runtime.scheduling.persistence.a) com.google.android.datatransport.runtime.scheduling.persistence.e.a_4).b;
        com.google.android.datatransport.runtime.firebase.transport.e storageMetrics = new com.google.android.datatransport.runtime.firebase.transport.e(currentSize,
                maxSize);
        builder.c = new com.google.android.datatransport.runtime.firebase.transport.b(storageMetrics);
        builder.d = eventStore.q.get();
        return new com.google.android.datatransport.runtime.firebase.transport.a(builder.a,
                Collections.unmodifiableList(builder.b), builder.c, builder.d);
    }

    /**
     * A null response leaves every view unchanged.
     */
    @Override
    public void onChanged(Object obj) {
        RamadanStepRowAdapter ramadanStepRowAdapter = (RamadanStepRowAdapter) this.m;
        MotionHomeBinding motionHomeBinding = (MotionHomeBinding) this.n_2;
        BsRamadanFragment bsRamadanFragment = (BsRamadanFragment) this.o;
        RamDataResponse ramDataResponse = (RamDataResponse) obj;
        g0.k(ramadanStepRowAdapter, "$adapter");
        g0.k(motionHomeBinding, "$this_with");
        g0.k(bsRamadanFragment, "this$0");
        if (ramDataResponse != null) {
            int position = 0;
            // eventHistory is iterated without a null check, unlike the statistics and badge
            // lists, so it must be present whenever the response is non-null.
            for (Object historyItem : ramDataResponse.eventHistory) {
                int nextPosition = position + 1;
                // The position counter only goes negative if it overflows past Integer.MAX_VALUE;
                // that branch calls n.w() and then throws.
                if (position < 0) {
                    androidx.camera.core.impl.utils.n.w();
                    throw null;
                }
                // Rows are numbered starting at 1
                ((RamDataHist) historyItem).index = nextPosition;
                position = nextPosition;
            }
            // The list is submitted after the indices are written, so the adapter receives rows
            // already numbered 1, 2, 3 and so on.
            ramadanStepRowAdapter.submitList(ramDataResponse.eventHistory);
            TextView textView = motionHomeBinding.layRamData1.tvStepsToday;
            // stepsToday stays null when the statistics list is missing or holds no STEPS_TODAY
            // entry, and String.valueOf then shows the text "null".
            Integer stepsToday = null;
            List<RamDataStats> statistics = ramDataResponse.eventStatistics;
            if (statistics != null) {
                for (Object statItem : statistics) {
                    RamDataStats ramDataStats = (RamDataStats) statItem;
                    // The first matching statistic wins; later entries with the same name are
                    // ignored.
                    if (ramDataStats.statName == StatName.STEPS_TODAY) {
                        stepsToday = ramDataStats.value;
                        break;
                    }
                }
            }
            textView.setText(String.valueOf(stepsToday));
            List<RamDataBadge> eventBadges = ramDataResponse.eventBadges;
            if (eventBadges != null) {
                int badgeIndex = 0;
                // Only the first four badges fill imgBadge1 to imgBadge4; a fifth or later badge
                // is skipped, and with fewer than four the remaining images keep their previous
                // drawable.
                for (Object badgeItem : eventBadges) {
                    int nextBadgeIndex = badgeIndex + 1;
                    if (badgeIndex < 0) {
                        androidx.camera.core.impl.utils.n.w();
                        throw null;
                    }
                    RamDataBadge ramDataBadge = (RamDataBadge) badgeItem;
                    if (badgeIndex == 0) {
                        ImageView imageView = motionHomeBinding.layRamData1.imgBadge1;
                        g0.j(imageView, "layRamData1.imgBadge1");
                        // The fragment maps the badge value to a resource id, and c.b loads that
                        // drawable using the application instance.
                        int badgeRes = bsRamadanFragment.getBadgeRes(ramDataBadge.value);
                        imageView.setImageDrawable(androidx.core.content.a.c.b(App.getInstance(), badgeRes));
                    } else if (badgeIndex == 1) {
                        ImageView imageView2 = motionHomeBinding.layRamData1.imgBadge2;
                        g0.j(imageView2, "layRamData1.imgBadge2");
                        int badgeRes = bsRamadanFragment.getBadgeRes(ramDataBadge.value);
                        imageView2.setImageDrawable(androidx.core.content.a.c.b(App.getInstance(), badgeRes));
                    } else if (badgeIndex == 2) {
                        ImageView imageView3 = motionHomeBinding.layRamData1.imgBadge3;
                        g0.j(imageView3, "layRamData1.imgBadge3");
                        int badgeRes = bsRamadanFragment.getBadgeRes(ramDataBadge.value);
                        imageView3.setImageDrawable(androidx.core.content.a.c.b(App.getInstance(), badgeRes));
                    } else if (badgeIndex == 3) {
                        ImageView imageView4 = motionHomeBinding.layRamData1.imgBadge4;
                        g0.j(imageView4, "layRamData1.imgBadge4");
                        int badgeRes = bsRamadanFragment.getBadgeRes(ramDataBadge.value);
                        imageView4.setImageDrawable(androidx.core.content.a.c.b(App.getInstance(), badgeRes));
                    }
                    badgeIndex = nextBadgeIndex;
                }
            }
            // Same first-match lookup as for steps, here for POINTS_TOTAL; a missing entry also
            // shows "null".
            TextView textView2 = motionHomeBinding.layRamData1.tvPointsTotal;
            Integer num = null;
            List<RamDataStats> statistics2 = ramDataResponse.eventStatistics;
            if (statistics2 != null) {
                for (Object statItem : statistics2) {
                    RamDataStats ramDataStats2 = (RamDataStats) statItem;
                    if (ramDataStats2.statName == StatName.POINTS_TOTAL) {
                        num = ramDataStats2.value;
                        break;
                    }
                }
            }
            textView2.setText(String.valueOf(num));
        }
    }
}

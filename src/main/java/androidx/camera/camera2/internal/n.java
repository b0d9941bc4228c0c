/*
 * Runs a deferred action chosen by an integer fixed at construction, on two operands that each
 * branch casts to its own types. The branches hand a completer to a camera control, bind a surface
 * request to a surface view, pass SQL on, finish a scheduled job, download an image into a task,
 * or scroll a search list.
 */
package androidx.camera.camera2.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.util.Size;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;
import java.util.Objects;

import app.vodafone.mva.databinding.SearchBinding;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;

/**
 * Runs one of several two-argument actions, selected by {@code m}.
 */
public final class n implements Runnable {
    /**
     * 0 to 4 pick their own case; any other value runs the default scroll branch.
     */
    public final int m;
    /**
     * Each case casts these operands, so a pairing that doesn't match m fails with
     * ClassCastException inside run().
     */
    public final Object n_2;
    public final Object o;

    public n(Object first, Object second, int action) {
        this.m = action;
        this.n_2 = first;
        this.o = second;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0:
                u control = (u) this.n_2;
                androidx.concurrent.futures.b.a completer = (androidx.concurrent.futures.b.a) this.o;
                control.i.m(completer);
                return;
            case 1:
                androidx.camera.view.p surfaceViewImpl = (androidx.camera.view.p) this.n_2;
                androidx.camera.core.r2 surfaceRequest = (androidx.camera.core.r2) this.o;
                androidx.camera.view.p.b helper = surfaceViewImpl.f_3;
                // helper.a() runs before the new request and size are stored and d_3 is cleared,
                // so the fields hold only this request.
                helper.a();
                helper.b = surfaceRequest;
                Size resolution = surfaceRequest.a;
                helper.a_4 = resolution;
                helper.d_3 = false;
                // When helper.b() is false, the holder is asked for a surface of the request's
                // exact size, e.g. 1920x1080, and the branch ends to wait for it.
                if (!helper.b()) {
                    androidx.camera.core.x1.a("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    helper.this$0.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    return;
                }
                return;
            case 2:
                androidx.room.p target = (androidx.room.p) this.n_2;
                String sql = (String) this.o;
                kotlinx.coroutines.g0.k(target, "this$0");
                kotlinx.coroutines.g0.k(sql, "$sql");
                target.m.a(sql, kotlin.collections.p.m);
                return;
            case 3:
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.n_2;
                JobParameters jobParameters = (JobParameters) this.o;
                int schedulerValue = JobInfoSchedulerService.m;
                // false tells JobScheduler the job is done and should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 4:
                com.google.firebase.messaging.t imageDownload = (com.google.firebase.messaging.t) this.n_2;
                com.google.android.gms.tasks.m taskSource = (com.google.android.gms.tasks.m) this.o;
                Objects.requireNonNull(imageDownload);
                // Any Exception from the download goes to taskSource.a.q instead of escaping
                // run().
                try {
                    Bitmap bitmap = imageDownload.a();
                    taskSource.a.r(bitmap);
                    return;
                } catch (Exception e) {
                    taskSource.a.q(e);
                    return;
                }
            default:
                List it = (List) this.n_2;
                SearchBinding binding = (SearchBinding) this.o;
                int defaultIndex = BsChatFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(binding, "$this_with");
                kotlinx.coroutines.g0.j(it, "it");
                // An empty list leaves the scroll position untouched.
                if (!it.isEmpty()) {
                    binding.resultsList.smoothScrollToPosition(androidx.camera.core.impl.utils.n.l(it));
                    return;
                }
                return;
        }
    }
}

package androidx.camera.camera2.internal;

import androidx.camera.view.PreviewView$a;

import com.google.firebase.concurrent.k$a;

import java.util.Map;
import java.util.Objects;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.HorizontalFeedBinding;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareViewModel;

/**
 * Which case runs is fixed by m, and n and o are cast to that case's types, so a mismatched pair
 * throws ClassCastException.
 */
public final class e0 implements Runnable {
    // Selects which task run() performs.
    public final int m;
    public final Object n;
    public final Object o;

    public e0(Object first, Object second, int type) {
        this.m = type;
        this.n = first;
        this.o = second;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 0: {
                k0 cameraImpl = (k0) this.n;
                androidx.camera.core.s2 useCase = (androidx.camera.core.s2) this.o;
                Objects.requireNonNull(cameraImpl);
                cameraImpl.p("Use case " + useCase + " UPDATED", null);
                // This key must match the one built in d0's INACTIVE case so that updates and
                // deactivation touch the same entry.
                cameraImpl.m.g(useCase.f() + useCase.hashCode(), useCase.k);
                cameraImpl.A();
            }
            break;
            case 1: {
                androidx.camera.core.c source = (androidx.camera.core.c) this.n;
                androidx.camera.core.impl.s0.a callback = (androidx.camera.core.impl.s0.a) this.o;
                // A null source fails here, before the callback is invoked.
                Objects.requireNonNull(source);
                callback.a(source);
            } break;
            case 2: {
                PreviewView$a provider = (PreviewView$a) this.n;
                androidx.camera.core.r2 request = (androidx.camera.core.r2) this.o;
                ((PreviewView$a) provider.this$0.t).a(request);
            }
            break;
            case 3: {
                Map.Entry entry = (Map.Entry) this.n;
                com.google.firebase.events.a event = (com.google.firebase.events.a) this.o;
                ((com.google.firebase.events.b) entry.getKey()).a(event);
            }
            break;
            case 4: {
                Runnable runnable = (Runnable) this.n;
                com.google.firebase.concurrent.k.b task = (com.google.firebase.concurrent.k.b) this.o;
                // A thrown Exception is first reported through the task's this$0.t and then
                // rethrown, so the caller still sees it. Errors skip the report.
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((k$a) task).this$0.t(e);
                    throw e;
                }
            }
            break;
            default: {
                ChangePlanCompareFragment fragment = (ChangePlanCompareFragment) this.n;
                HorizontalFeedBinding binding = (HorizontalFeedBinding) this.o;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // Scroll direction is mirrored for right-to-left layouts.
                if (App.Companion.preferences.language == Language.AR) {
                    Integer planCount = ((ChangePlanCompareViewModel) fragment.getViewModel()).planCount;
                    // 17 and 66 are View.FOCUS_LEFT and FOCUS_RIGHT. In Arabic, a plan count of 2
                    // or 3 scrolls left, and any other count, including null, scrolls right.
                    if (planCount == null || planCount.intValue() != 2) {
                        Integer currentPlanCount = ((ChangePlanCompareViewModel) fragment.getViewModel()).planCount;
                        if (currentPlanCount == null || currentPlanCount.intValue() != 3) {
                            binding.scrollView.fullScroll(66);
                            return;
                        }
                    }
                    binding.scrollView.fullScroll(17);
                } else {
                    Integer planCount = ((ChangePlanCompareViewModel) fragment.getViewModel()).planCount;
                    // This mirrors the Arabic branch: a count of 2 or 3 scrolls right, and any
                    // other count, including null, scrolls left.
                    if (planCount == null || planCount.intValue() != 2) {
                        Integer currentPlanCount = ((ChangePlanCompareViewModel) fragment.getViewModel()).planCount;
                        if (currentPlanCount == null || currentPlanCount.intValue() != 3) {
                            binding.scrollView.fullScroll(17);
                            return;
                        }
                    }
                    binding.scrollView.fullScroll(66);
                }
            }
            break;
        }
    }
}

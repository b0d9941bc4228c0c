/*
 * Scrolls the plan-compare chip scroller to one end, with the end chosen from the app language and
 * the number of change plans. Every constructor type runs the same branch, which first passes the
 * fragment and binding with their labels to g0.k.
 */
package androidx.camera.camera2.internal;

import java.util.List;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.HorizontalFeedBinding;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;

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

    // The number of plans compared: the change-plan list the compare screen shows.
    private static Integer planCount() {
        List<?> plans = App.appSettings.changePlan.getData();
        // A null plan list gives null rather than zero, and the checks in run() treat it like any
        // count other than 2 or 3.
        return plans == null ? null : Integer.valueOf(plans.size());
    }

    @Override
    public final void run() {
        switch (this.m) {
            default: {
                ChangePlanCompareFragment fragment = (ChangePlanCompareFragment) this.n;
                HorizontalFeedBinding binding = (HorizontalFeedBinding) this.o;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // Scroll direction is mirrored for right-to-left layouts.
                if (App.appSettings.supportState.language == Language.AR) {
                    // In Arabic, 2 or 3 plans lead to fullScroll(17) and any other count,
                    // including null, to fullScroll(66). With 3 plans the first test passes
                    // because 3 != 2, the second fails because the count is 3, so control falls
                    // through to fullScroll(17).
                    Integer planCount = planCount();
                    if (planCount == null || planCount.intValue() != 2) {
                        Integer currentPlanCount = planCount();
                        if (currentPlanCount == null || currentPlanCount.intValue() != 3) {
                            binding.chipScroller.fullScroll(66);
                            return;
                        }
                    }
                    binding.chipScroller.fullScroll(17);
                } else {
                    // Other languages reverse the mapping: 2 or 3 plans scroll with 66, and any
                    // other count scrolls with 17.
                    Integer planCount = planCount();
                    if (planCount == null || planCount.intValue() != 2) {
                        Integer currentPlanCount = planCount();
                        if (currentPlanCount == null || currentPlanCount.intValue() != 3) {
                            binding.chipScroller.fullScroll(17);
                            return;
                        }
                    }
                    binding.chipScroller.fullScroll(66);
                }
            }
            break;
        }
    }
}

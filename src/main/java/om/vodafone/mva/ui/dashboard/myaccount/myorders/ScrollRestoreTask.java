/*
 * A timer task that holds a list binding. When it runs, it posts a ScrollToTabAction built from
 * that binding to the main thread through UtilsUI, so view work leaves the timer thread.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders;

import java.util.TimerTask;

import app.vodafone.mva.databinding.ScrollListBinding;
import om.vodafone.mva.ui.common.utils.UtilsUI;

public final class ScrollRestoreTask extends TimerTask {
    public final ScrollListBinding binding;



    public ScrollRestoreTask(ScrollListBinding binding) {
        super();

        this.binding = binding;
    }



    @Override
    public void run() {
        UtilsUI.INSTANCE.runOnMainThread(new ScrollToTabAction(binding));
    }
}

/*
 * Click listener holding an integer action code with three shared instances (codes 0 to 2); the
 * class never reads the code in its own onClick.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

public final class ConstantClickListener implements View.OnClickListener {
    public static final ConstantClickListener IDLE = new ConstantClickListener(0);
    public static final ConstantClickListener DASHBOARD = new ConstantClickListener(1);
    public static final ConstantClickListener CHAT = new ConstantClickListener(2);
    public final int action;

    public ConstantClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // None of the variants reacts to clicks.
    }
}

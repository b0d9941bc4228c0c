/*
 * Holds three preset instances keyed by kind 0, 1 and 2, and OnboardingStepAdapter attaches
 * STEP_INFO to each step row's fifth image as its default listener.
 */
package om.vodafone.mva.ui.onboarding;

import android.view.View;

/** Shared listeners that ignore clicks; they only keep a view clickable. */
public final class InfoClickListener implements View.OnClickListener {
    public static final InfoClickListener STEP_INFO = new InfoClickListener(0);
    public static final InfoClickListener CHOOSE_NUMBER_INFO = new InfoClickListener(1);
    public static final InfoClickListener PORT_NUMBER_INFO = new InfoClickListener(2);
    public final int kind;

    public InfoClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns at once, default included for any other kind, so the kind value
        // changes nothing a click can observe.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}

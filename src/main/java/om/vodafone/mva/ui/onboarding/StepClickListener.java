/*
 * Click listener for one step row built by OnboardingStepAdapter. It holds the adapter and the
 * row's step, so onClick can pass that step to the adapter's onClickStep callback. Type 0 first
 * records the port-in choice in the shared order state and then calls the callback, while every
 * other type calls it directly.
 */
package om.vodafone.mva.ui.onboarding;

import android.view.View;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class StepClickListener implements View.OnClickListener {
    public final int clickType;
    public final OnboardingStepAdapter adapter;
    public final VerticalBuyingStepItem item;

    public StepClickListener(OnboardingStepAdapter onboardingStepAdapter, VerticalBuyingStepItem verticalBuyingStepItem, int i) {
        this.clickType = i;
        this.adapter = onboardingStepAdapter;
        this.item = verticalBuyingStepItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                OnboardingStepAdapter adapter = this.adapter;
                VerticalBuyingStepItem item = this.item;
                App.appSettings.orderState.numberState.isPortNumber = true; // the port-in choice (OnboardingFragment step 23 reads it)
                // The flag is written before the callback, so anything the callback triggers
                // already sees the port-in choice.
                adapter.onClickStep.invoke(item);
                return;
            }
            default: {
                OnboardingStepAdapter adapter = this.adapter;
                VerticalBuyingStepItem item = this.item;
                adapter.onClickStep.invoke(item);
                return;
            }
        }
    }
}

/*
 * Three progress states of one vertical buying step: pending, current, done.
 */
package om.vodafone.mva.ui.onboarding.verticalbuyingstep;

public enum BuyingStepStatus {
    TO_BE_DONE, CURRENT, DONE
}

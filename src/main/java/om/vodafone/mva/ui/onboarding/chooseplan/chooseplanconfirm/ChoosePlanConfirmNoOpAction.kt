/*
 * Holds an empty lambda that does nothing when called.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

internal val ChoosePlanConfirmNoOpAction = {}

/*
 * Adds no members; all behaviour comes from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class PlanTypePostpaidForMigrationViewModel extends BaseFragmentViewModel {
}

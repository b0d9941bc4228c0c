/*
 * Orders plans ascending by their order field, for the shortened filtered list.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

import java.util.Comparator
import om.vodafone.mva.domain.entity.Plan

class PlanSortComparator : Comparator<Plan> {
    override fun compare(o1: Plan, o2: Plan): Int {
        return compareValues(o1.order, o2.order)
    }
}

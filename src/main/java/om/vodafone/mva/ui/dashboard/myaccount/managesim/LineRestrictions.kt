package om.vodafone.mva.ui.dashboard.myaccount.managesim

import com.google.android.gms.measurement.internal.e1

/**
 * The app's limits on what the manage-SIM screen offers for the current line (by the line
 * predicates of e1): tourists cannot migrate at all, a postpaid line the user does not own is
 * restricted, and an employee's postpaid line is limited.
 */
object LineRestrictions {
    @JvmStatic
    fun isMigrationDisabled(): Boolean = e1.w()

    @JvmStatic
    fun isRestrictedPostpaid(): Boolean = e1.p()

    @JvmStatic
    fun isLimitedPostpaid(): Boolean = e1.q()
}

package com.google.firebase.crashlytics.internal.common

import androidx.lifecycle.Observer
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanFragment

/**
 * The app's observers that R8 grouped under this name, picked by [action]; [target] is the screen
 * they act on.
 */
class l0(private val target: Any, private val action: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (action) {
            // Postpaid plan confirmation: the screen over the dashboard is closed.
            5 -> if (value) (target as PostpaidConfirmPlanFragment).viewModel.navigateBack()
            else -> throw IllegalArgumentException("No observer action $action")
        }
    }
}

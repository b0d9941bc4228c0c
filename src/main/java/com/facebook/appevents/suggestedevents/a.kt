package com.facebook.appevents.suggestedevents

import om.vodafone.mva.App

/**
 * The app's bill list step (R8 placed it under this name), run after a bill list is stored: the
 * bills the screens list, outstanding ones first, then the paid ones.
 */
object a {
    @JvmStatic
    fun k() {
        val billState = App.appSettings.billState
        val billList = billState.billList
        billState.billItems = billList?.let { it.outstanding.orEmpty() + it.paid.orEmpty() }
    }
}

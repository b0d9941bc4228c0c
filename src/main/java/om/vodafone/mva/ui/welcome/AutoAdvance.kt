/*
 * Shows the next picture of the current welcome page when the timer fires, wrapping back to the
 * first picture after the last. It then asks the fragment to schedule the next run, so pictures
 * keep changing at the timer's delay until the fragment is no longer resumed.
 */
package om.vodafone.mva.ui.welcome

import om.vodafone.mva.App

// ============================================================================
// == Timer callback                                                         ==
// ============================================================================

class AutoAdvance : () -> Unit {

    // ========================================================================
    // == Constructor                                                        ==
    // ========================================================================

    private val fragment: WelcomeFragment

    constructor(fragment: WelcomeFragment) {
        this.fragment = fragment
    } // -- constructor

    // ========================================================================
    // == Lambda override                                                    ==
    // ========================================================================

    override fun invoke() {
        // Returning here skips startAutoAdvance, so the chain of timer runs stops until onResume
        // or a page change schedules a new one.
        if (!fragment.isResumed) return
        val state = App.appSettings.welcomeState
        // A null items list gives a null item, so no picture changes but the timer is still
        // re-armed.
        val item = state.items?.get(state.currentIndex)
        if (item != null) {
            // Move to the next picture, wrapping around after the last one
            val next = (item.currentPictureIndex ?: 0) + 1
            item.currentPictureIndex = next
            // Example: three pictures at index 2 give next = 3, which is not below 3, so the index
            // resets to 0. A null index counts as 0 and becomes 1.
            if (next >= (item.pictures?.size ?: 0)) {
                item.currentPictureIndex = 0
            }
            // Rebinds the pages so the changed picture index can be shown.
            fragment.binding.pagerContent.adapter?.notifyDataSetChanged()
        }
        fragment.startAutoAdvance()
    } // -- invoke

} // -- class

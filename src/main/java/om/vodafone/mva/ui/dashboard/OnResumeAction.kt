/*
 * On invocation, reloads banners only when none are cached, then shows loading tiles and updates
 * menu tiles.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.App

class OnResumeAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        if (App.appSettings.dashboardState.banners == null) {
            fragment.reloadBanners()
        }
        fragment.showLoadingTiles()
        fragment.updateMenuTiles()
    }
}

package om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard

/**
 * Runs once the camera may be used, for a customer who can only scan a passport (a tourist): the
 * countries are loaded, which the passport scan starts from.
 */
class CameraPermissionCountriesAction(
    private val fragment: MyProfileIdCardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getCountries()
    }
}

/*
 * Builds the preferences screen from three lists: language choices, a snapshot of five permission
 * states, and useful-information links. A language tap goes through LanguageClickListener to a
 * confirmation dialog whose request code 220 comes back into openAppSettings. That method stores
 * the language, updates shared app state, flips the layout direction and navigates back. The
 * useful-information rows start use cases through SectionClickListener. The hooks onViewModelReady
 * and onReady branch on the use case class name kept in App.appState.useCaseState.currentUseCase,
 * which chains terms and conditions into a PDF fetch and then the web view. All lists are rebuilt
 * in onResume, so text and permission values match the current state each time the screen resumes.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.camera.camera2.internal.o0
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CardListBinding
import om.vodafone.mva.domain.entity.NavigationItem
import om.vodafone.mva.domain.entity.PermissionItem
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.MyProfileUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.webview.WebViewViewModel

class MyPreferencesFragment :
    BaseFragment<CardListBinding, MyPreferencesViewModel>(
        MyPreferencesViewModel::class,
        R.layout.fragment_my_preferences,
        R.color.color_white
    ) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Used here as the dialog result callback: only request code 220 triggers the language switch,
     * and every other code just goes to super.
     */
    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        // Confirmation of the language change dialog
        if (requestCode == 220) {
            // selectedLanguageId 222 (the Arabic row) gives Arabic; 221, null or any other value
            // falls back to English.
            val newLanguage = when (viewModel.selectedLanguageId) {
                222 -> Language.AR
                else -> Language.EN
            }
            // Blocks the calling thread until the repository call returns, so the language is
            // stored before the in-memory setting changes.
            runBlocking {
                viewModel.changeLanguage(newLanguage)
            }
            // Set after the repository call; the layout direction check below reads this shared
            // value rather than newLanguage.
            App.appState.settingsState.language = newLanguage

            // Also runs to completion on the calling thread before the dashboard event is posted.
            runBlocking {
                changeLanguageLambda()
            }
            // Posted only after both blocking steps have finished.
            App.appState.dashboardState.dashboardEvents.value = 101
            // Applied directly to the activity's decor view so the open screens mirror at once:
            // Arabic gives right-to-left, anything else left-to-right.
            requireActivity().window.decorView.layoutDirection = if (App.appState.settingsState.language == Language.AR) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }
            // Leaves the preferences screen once the switch has been applied.
            viewModel.navigateBack()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observation is tied to viewLifecycleOwner, so it stops when this fragment's view is
        // destroyed.
        App.appState.dashboardState.dashboardLiveData.observe(viewLifecycleOwner, o0(viewModel, 8))

        binding.iconImage.setOnClickListener(
            MultiActionClickListener(
                this::class.java.simpleName,
                this,
                INITIAL_INDEX
            )
        )

        // The bottom margin is 16 dp converted to pixels with the system display density; for
        // example, a density of 2.75 gives (16 * 2.75).toInt() = 44 px. The other three margins
        // are set to 0.
        val params = binding.iconImage.layoutParams as ConstraintLayout.LayoutParams
        val bottomMarginInDp = 16
        val density = Resources.getSystem().displayMetrics.density
        params.setMargins(
            0,
            0,
            0,
            (bottomMarginInDp * density).toInt()
        )
        // Reassigning layoutParams is what makes the view pick up the changed margins.
        binding.iconImage.layoutParams = params

        viewModel.hideLoading()

        // INVISIBLE hides the back button but keeps its space in the layout.
        binding.layTopContent.btnBackImg.setVisibility(View.INVISIBLE)
        binding.layTopContent.secondImage.setOnClickListener(ActionClickListener(this, 12))

        // A pending deep link to terms and conditions opens the PDF web view straight away;
        // clearing it afterwards stops the redirect from repeating the next time this method runs.
        if(App.appState.deepLinkState.deepLink == DeepLink.ACCOUNT_PREFERENCES_TERMSANDCONDITIONS) {
            App.appState.webViewState.documentType =
                WebViewViewModel.PdfDocument.TERMS_AND_CONDITIONS
            App.appState.webViewState.isPdf = true
            viewModel.navigateTo(R.id.toWebView)
            App.appState.deepLinkState.deepLink = null
        }
        applyPendingState()
    }

    override fun onResume() {
        super.onResume()
        // Translations are missing: restart the app
        if (App.localization().getText("preferences.screen_title") == "preferences.screen_title") {
            val activity = requireActivity()
            val intent = Intent(App.instance, AppActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.finish()
            // Ends the whole process after the new task has been started, so the rest of onResume
            // never runs in this case.
            Runtime.getRuntime().exit(0)
        }
        // scaleX -1 mirrors the icon horizontally for Arabic; it is reset to 1 otherwise because
        // this runs on every resume.
        binding.iconImage.scaleX =
            if (App.appState.settingsState.language == Language.AR) -1f else 1f
        ViewUtils.instance.setLocalizedText(
            binding.layTopContent.lblTitle,
            "preferences.screen_title"
        )
        ViewUtils.instance.setLocalizedText(binding.titleText, "preferences.language_settings")
        // Adapters are created anew on each resume so titles follow the current language. The
        // actionIds 221 and 222 are what LanguageClickListener stores, and openAppSettings treats
        // only 222 as Arabic.
        binding.firstList.adapter = LanguageAdapter(
            false,
            LanguageClickListener(this)
        ).apply {
            submitList(
                listOf(
                    NavigationItem(
                        title = App.localization().getText("preferences.language.en"),
                        actionId = 221,
                        null,
                        iconId = R.drawable.ic_language_en
                    ),
                    NavigationItem(
                        title = App.localization().getText("preferences.language.ar"),
                        actionId = 222,
                        null,
                        iconId = R.drawable.ic_language_ar
                    )
                )
            )
        }

        ViewUtils.instance.setLocalizedText(binding.subtitleText, "preferences.permissions")
        // Each value is read at resume time, so returning from system settings shows the current
        // grant state. Notifications use the manager's enabled flag, while the other four compare
        // checkSelfPermission with PERMISSION_GRANTED. The list is display-only: the adapter gets
        // no click listener here.
        binding.secondList.adapter = PermissionAdapter().apply {
            submitList(
                listOf(
                    PermissionItem(
                        iconId = R.drawable.ic_permission_notification,
                        title = App.localization().getText("preferences.permission.notifications_title"),
                        description = App.localization().getText("preferences.permission.notifications_description"),
                        value = NotificationManagerCompat.from(App.instance).areNotificationsEnabled()
                    ),
                    PermissionItem(
                        iconId = R.drawable.ic_permission_contact,
                        title = App.localization().getText("preferences.permission.contacts_title"),
                        description = App.localization().getText("preferences.permission.contacts_description"),
                        value = ActivityCompat.checkSelfPermission(
                            App.instance,
                            android.Manifest.permission.READ_CONTACTS
                        ) == PermissionChecker.PERMISSION_GRANTED
                    ),
                    PermissionItem(
                        iconId = R.drawable.ic_permission_location,
                        title = App.localization().getText("preferences.permission.location_title"),
                        description = App.localization().getText("preferences.permission.location_description"),
                        value = ActivityCompat.checkSelfPermission(
                            App.instance,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PermissionChecker.PERMISSION_GRANTED
                    ),
                    PermissionItem(
                        iconId = R.drawable.ic_permission_camera,
                        title = App.localization().getText("preferences.permission.camera_title"),
                        description = App.localization().getText("preferences.permission.camera_description"),
                        value = ActivityCompat.checkSelfPermission(
                            App.instance,
                            android.Manifest.permission.CAMERA
                        ) == PermissionChecker.PERMISSION_GRANTED
                    ),
                    PermissionItem(
                        iconId = R.drawable.ic_comm_call,
                        title = App.localization().getText("preferences.permission.calls_title"),
                        description = App.localization().getText("preferences.permission.calls_description"),
                        value = ActivityCompat.checkSelfPermission(
                            App.instance,
                            android.Manifest.permission.READ_PHONE_STATE
                        ) == PermissionChecker.PERMISSION_GRANTED
                    )
                )
            )
        }

        ViewUtils.instance.setLocalizedText(
            binding.actionButton,
            "preferences.manage_permissions_button"
        )
        binding.actionButton.setOnClickListener(
            DispatchingClickListener(
                this,
                11
            )
        )
        ViewUtils.instance.setLocalizedText(
            binding.detailText,
            "preferences.useful_information"
        )
        // 321 and 322 are the only actionIds SectionClickListener acts on; they start the profile
        // and terms use cases respectively.
        binding.thirdList.adapter =
            UsefulInfoAdapter(SectionClickListener(this))
                .apply {
                    submitList(
                        listOf(
                            NavigationItem(
                                title = App.localization().getText("preferences.communication_preferences"),
                                actionId = 321,
                                null,
                                iconId = R.drawable.ic_communication_preferences
                            ),
                            NavigationItem(
                                title = App.localization().getText("preferences.terms_conditions"),
                                actionId = 322,
                                null,
                                iconId = R.drawable.ic_terms_and_conditions
                            )
                        )
                    )
                }
    }

    /**
     * Shows the main layout without a divider on a white status bar; onFragmentShown applies the
     * reverse state (gray bar, divider visible, main layout gone).
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        binding.divider.setVisibility(View.GONE)
        binding.layMain.setVisibility(View.VISIBLE)
    }

    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.divider.setVisibility(View.VISIBLE)
        binding.layMain.setVisibility(View.GONE)
    }

    /**
     * Branches on the class name stored as the current use case, and any other name does nothing.
     * Each call is launched in viewModelScope, so it is tied to the view model's lifetime rather
     * than the view's.
     */
    override fun onViewModelReady() {
        when (App.appState.useCaseState.currentUseCase) {
            MyProfileUseCase::class.java.name ->
                viewModel.viewModelScope.launch {
                    viewModel.getMyProfile()
                }

            TermsAndConditionsUseCase::class.java.name ->
                viewModel.viewModelScope.launch {
                    viewModel.getTermsAndConditions()
                }

            GetPdfUseCase::class.java.name -> viewModel.viewModelScope.launch {
                viewModel.getPdf()
            }
        }
    }

    /**
     * Follow-up step for each use case: profile opens the communication preferences screen, terms
     * fills the web view state and fetches the PDF, and the PDF case opens the web view as a terms
     * PDF.
     */
    override fun onReady() {
        when (App.appState.useCaseState.currentUseCase) {
            MyProfileUseCase::class.java.name -> viewModel.navigateTo(R.id.myPreferencesComm)
            TermsAndConditionsUseCase::class.java.name -> {
                val webViewState = App.appState.webViewState
                webViewState.title = "terms_and_conditions.header"
                // A missing terms object or URL leaves an empty string rather than null.
                webViewState.url = App.appState.profileState.termsAndConditions?.url ?: ""
                viewModel.viewModelScope.launch {
                    viewModel.getPdf()
                }

            }

            GetPdfUseCase::class.java.name -> {
                App.appState.webViewState.documentType =
                    WebViewViewModel.PdfDocument.TERMS_AND_CONDITIONS
                App.appState.webViewState.isPdf = true
                viewModel.navigateTo(R.id.toWebView)
            }
        }
    }

}

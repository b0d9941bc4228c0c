/*
 * Drives a developer settings screen where a user picks a server environment, edits or copies URLs
 * for the custom one, switches language and reads build details. The selection lives in the shared
 * App.appSettings.environmentState. It is reset to initialEnvironment when the view is created,
 * changed through applyEnvironment, and compared with initialEnvironment to enable Save. Adapter
 * callbacks and the view model's hasChanges flag feed updateSaveButton. openAppSettings receives
 * request codes and performs the save, URL copy or language change. Saving persists the custom
 * environment, applies the selection and ends the process.
 */
package om.vodafone.mva.ui.envswitch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.RecyclerListBinding
import om.vodafone.mva.domain.entity.Environment
import om.vodafone.mva.domain.entity.NavigationItem
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.LanguageAdapter

class EnvSwitchFragment : BaseFragment<RecyclerListBinding, EnvSwitchViewModel>(
    EnvSwitchViewModel::class,
    R.layout.fragment_env_switch,
    R.color.color_white
) {

    companion object {
        const val CLASS_INIT = 0
    }

    /**
     * Makes environment the selection, rebinds every row of the environment list, and shows the
     * URL help only for the custom environment. It then rebuilds the URL list and recomputes Save.
     * It is reached from EnvironmentSelectedHandler and from the password gate observer.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applyEnvironment(environment: Environment) {
        App.appSettings.environmentState.selectedEnvironment = environment
        binding.firstList.adapter?.notifyDataSetChanged()
        if (isCustomEnvironment()) {
            binding.lblUrlsHelp.visibility = View.VISIBLE
        } else {
            binding.lblUrlsHelp.visibility = View.GONE
        }
        updateUrlsList()
        updateSaveButton()
    }

    fun isCustomEnvironment(): Boolean {
        // True only when the selected environment is named exactly Custom; with no selection the
        // ?. call yields null and the result is false.
        return App.appSettings.environmentState.selectedEnvironment?.name == "Custom"
    }

    fun updateUrlsList() {
        // For the custom environment, the selection's URLs are first pointed at the custom
        // environment's URLs, so the list shows the custom set rather than the selection's own.
        if (isCustomEnvironment()) {
            App.appSettings.environmentState.selectedEnvironment?.urls =
                App.appSettings.environmentState.customEnvironment?.urls
        }
        binding.thirdList.apply {
            // A new adapter is built on every call, with the custom flag as its first argument;
            // its change callback raises hasChanges and refreshes Save.
            adapter = ServerUrlAdapter(isCustomEnvironment()) {
                viewModel.hasChanges = true
                updateSaveButton()
            }.also {
                // When there is no selection, a null list is passed through.
                it.submitList(App.appSettings.environmentState.selectedEnvironment?.urls)
            }
        }
    }

    fun updateSaveButton() {
        // Save is enabled when the selection differs from initialEnvironment by equals, or when
        // Custom is selected and something was edited or copied. Example: with initial Custom,
        // selected Custom and hasChanges false, false || (true && false) leaves Save disabled; one
        // URL edit enables it. Picking any other environment enables it whatever hasChanges is.
        binding.btnSave.isEnabled =
            (App.appSettings.environmentState.selectedEnvironment != App.appSettings.environmentState.initialEnvironment) ||
                    (isCustomEnvironment() && viewModel.hasChanges)
    }

    // 1: switch to the selected environment, 2: copy urls into the custom environment, 220: change language
    override fun openAppSettings(requestCode: Int) {
        // Request codes other than 1, 2 and 220 do nothing here beyond the superclass call.
        super.openAppSettings(requestCode)
        when (requestCode) {
            1 -> {
                viewModel.showLoading()
                // Loading is shown first. Saving the default must precede the switch, because
                // changeEnvironmentCoroutine ends the process.
                lifecycleScope.launch {
                    saveEnvironmentCoroutine()
                    changeEnvironmentCoroutine(this@EnvSwitchFragment)
                }
            }
            2 -> {
                // Does nothing when the view model holds no selected environment.
                viewModel.selectedEnvironment?.let {
                    // hasChanges is raised only when the copied URLs differ, so copying an
                    // identical list leaves Save as it was.
                    if (App.appSettings.environmentState.customEnvironment?.urls != it.urls) {
                        viewModel.hasChanges = true
                    }
                    // If customEnvironment is null nothing is assigned, but the list and Save are
                    // still refreshed.
                    App.appSettings.environmentState.customEnvironment?.urls = it.urls
                    updateUrlsList()
                    updateSaveButton()
                }
            }
            220 -> {
                val model = viewModel
                // Only position 222 selects Arabic; 221 and any other value fall back to English.
                val language = if (model.selectedPosition == 222) Language.AR else Language.EN
                // runBlocking waits on the calling thread until the save finishes, so the language
                // reaches supportState only afterwards; the translation load below waits the same
                // way.
                runBlocking { changeLanguageSaveCoroutine(model, language) }
                App.appSettings.supportState.language = language
                runBlocking { changeLanguageLoadTranslationsCoroutine() }
                // postValue delivers event 101 to observers later, on the main thread.
                App.appSettings.eventState.appEvent.postValue(101)
                // Set on the activity's decor view, so the whole window becomes right-to-left for
                // Arabic and left-to-right otherwise.
                requireActivity().window.decorView.layoutDirection =
                    if (App.appSettings.supportState.language != Language.AR) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
                viewModel.refreshScreen()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they stop with the view. A null flag
        // hides the help label; otherwise its keyLabel is looked up in App.localization and shown.
        App.appSettings.visibilityState.flagLiveData.observe(viewLifecycleOwner, {
            if (it == null) {
                binding.lblHelp.visibility = View.GONE
            } else {
                binding.lblHelp.text = App.localization.getString(it.keyLabel)
                binding.lblHelp.visibility = View.VISIBLE
            }
        })
        // The password sheet opens the gate for the environment it was opened for (OpenPasswordSheetAction).
        App.appSettings.visibilityState.passwordGate.observe(viewLifecycleOwner) { open ->
            if (open == true) App.appSettings.environmentHolder.selectedEnvironment?.let { applyEnvironment(it) }
        }
        // Each new view starts clean. With hasChanges cleared and the selection equal to
        // initialEnvironment, a later updateSaveButton yields false until something changes.
        viewModel.hasChanges = false
        App.appSettings.environmentState.selectedEnvironment =
            App.appSettings.environmentState.initialEnvironment

        with(binding) {
            // INVISIBLE keeps the back image's space in the layout, while btnBack still navigates
            // back.
            headerInclude.btnBackImg.visibility = View.INVISIBLE
            headerInclude.btnBack.setOnClickListener { viewModel.navigateBack() }
            // Save asks to log out and change settings; only its OK, openAppSettings(1), stores the
            // custom environment, which may be null, as the default. See ClickDispatcher3 case 24.
            btnSave.setOnClickListener(om.vodafone.mva.ui.common.utils.ClickDispatcher3(this@EnvSwitchFragment, 24))
            // Opens the log destination.
            btnHide.setOnClickListener { viewModel.navigateTo(ActionOnlyNavDirections(R.id.log)) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        with(binding) {
            // Every resume resets all labels and rebuilds both lists, so what is shown is read
            // again from App.appSettings and App.environments.
            headerInclude.titleText.setText("DEV/TEST settings")
            valueFive.setText("Select environment")

            firstList.apply {
                // Taps go to EnvironmentSelectedHandler; the second handler,
                // ConfirmCopyUrlsHandler, serves the copy-URLs action on the full App.environments
                // list.
                adapter = EnvironmentAdapter(
                    EnvironmentSelectedHandler(this@EnvSwitchFragment),
                    ConfirmCopyUrlsHandler(this@EnvSwitchFragment)
                ).also {
                    it.submitList(App.environments)
                }
            }

            valueSix.setText("URLs of the selected environment")

            // Same help-label rule as applyEnvironment.
            if (isCustomEnvironment()) {
                binding.lblUrlsHelp.visibility = View.VISIBLE
            } else {
                binding.lblUrlsHelp.visibility = View.GONE
            }

            binding.lblUrlsHelp.setText("To copy urls from different environment to Custom environment just long press given environment.")

            // Rebuilds the URL adapter; for the custom selection this also points its URLs at the
            // custom environment's.
            updateUrlsList()

            btnSave.setText("Save")
            titleText.setText("App information")

            // Falls back to an empty string when the package lookup throws or versionName is null.
            val version = try {
                App.instance.packageManager.getPackageInfo(App.instance.packageName, 0)
                    ?.versionName.orEmpty()
            } catch (e: Exception) {
                ""
            }

            // versionName is split at the first " - ". For "4.1 - build7" this shows Version: 4.1
            // and Release date: build7. Without the delimiter both calls return the whole name, so
            // both labels show it.
            valueEight.text = "Version: " + version.substringBefore(" - ")
            valueThree.text = "Release date: " + version.substringAfter(" - ")

            valueFour.text = "Resource version: " + App.appSettings.supportState.resourceVersion
            valueTwo.setText("Logs")
            btnHide.setText("Show logs")
            valueOne.setText("General information")
            subtitleText.setText("You can also trigger this screen anytime within app:\n -   iOS: try to shake with device\n -   Android:hold volume \"-\" button")
            secondList.apply {
                // LanguageAdapter gets false as its first argument and ChangeLanguageSelectHandler
                // as its callback; id 222 matches the value openAppSettings(220) maps to Arabic.
                adapter =
                    LanguageAdapter(false, ChangeLanguageSelectHandler(this@EnvSwitchFragment))
                        .also { adapter ->
                            // 221 and 222 identify the English and Arabic items
                            adapter.submitList(
                                listOf(
                                    NavigationItem(
                                        App.localization.getString("preferences.language.en"),
                                        221,
                                        null,
                                        R.drawable.ic_language_en
                                    ),
                                    NavigationItem(
                                        App.localization.getString("preferences.language.ar"),
                                        222,
                                        null,
                                        R.drawable.ic_language_ar
                                    )
                                )
                            )
                        }
            }
        }
    }
}

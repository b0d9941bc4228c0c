/*
 * Base class for screens that inflate a data-binding layout, get a Koin view model built from the
 * fragment's arguments, and turn that view model's LiveData into UI: alert sheets, snackbars,
 * loading hooks and navigation. onCreateView must run first so binding is set, and
 * onActivityCreated then attaches every observer to the view lifecycle. One of those observers
 * watches the shared use case status in App.appSettings and either runs onReady or shows a
 * connection error. Permission requests keep the permission, the callback and a random request
 * code in fields that onRequestPermissionsResult reads back. A sheet opened through
 * showBottomSheet is remembered, and the shared status is left alone while that sheet is added.
 */
package om.vodafone.mva.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import kotlin.random.Random
import kotlin.reflect.KClass
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.base.UseCaseStatus
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

/***
 * Base fragment to derive from
 */

abstract class BaseFragment<BINDING : ViewDataBinding, VIEW_MODEL : BaseFragmentViewModel>(
    classType: KClass<out VIEW_MODEL>,
    @LayoutRes val layoutResourceId: Int,
    val statusBarColor: Int = R.color.color_primary
) :
    Fragment(), KoinComponent, LifecycleObserver {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BINDING
    /** The binding under the name some screens read it by; set from onCreateView on. */
    val safeBinding: BINDING
        get() = binding
    /**
     * Resolved lazily through Koin: when arguments exist, the Bundle is passed as the single
     * parameter, otherwise no parameters are passed.
     */
    val viewModel: VIEW_MODEL by viewModel(
        clazz = classType,
        parameters = { arguments?.let { parametersOf(it) } ?: parametersOf() })

    companion object {
        // Starting request code, and the inclusive lower bound of the random codes drawn in
        // requestPermissionWithCallback.
        const val DEFAULT_CODE = 0
    }

    /**
     * A subclass that returns a toolbar here gets it installed as the activity's support action
     * bar, with the options menu enabled.
     */
    open val toolbar: Toolbar?
        get() = null

    /**
     * Assigned only by requestPermissionWithCallback, together with the two fields below, which
     * onRequestPermissionsResult reads back.
     */
    lateinit var permissionCallBack: () -> Unit
    var permissionRequestCode: Int = DEFAULT_CODE
    var permissionRequested: String = ""

    var bottomSheetFragment: BaseBsFragment<*, *>? = null

    /**
     * Create view
     * @param inflater inflater
     * @param container container of parent view
     * @param savedInstanceState saved instance state
     *
     * @return returns created view
     */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId, container, false)
        binding.apply {
            // Tying bindings to the view lifecycle stops their LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            // binding variable id of the view model
            setVariable(1, viewModel)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        App.appSettings.useCaseState.isFragmentCreated = true
        UtilsUI.instance.setFragmentStatusBarColor(this, statusBarColor)
        toolbar?.let {
            setHasOptionsMenu(true)
            (activity as AppCompatActivity).setSupportActionBar(it)
        }

        // Adding the view model as an observer makes its ON_RESUME handler run on this fragment's
        // resume, which shows any pending alertErrorData from supportState.
        lifecycle.addObserver(this)
        lifecycle.addObserver(viewModel)
        // Navigation requests arrive as SingleLiveEvent values and are carried out by the private
        // navigateTo below.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer(::navigateTo))
        // The shared use case status drives loading: in progress shows it, and success or failure
        // hides it. As on the bottom sheets, a finished status is reset to NONE and then handled
        // once: success runs onReady, failure shows the error for the connection state.
        App.appSettings.useCaseState.status.observe(viewLifecycleOwner, Observer {
            when (it) {
                UseCaseStatus.NONE -> Unit
                // This goes through the view model's loadingState, whose observer below then calls
                // this fragment's showLoading hook.
                UseCaseStatus.IN_PROGRESS -> viewModel.showLoading()
                UseCaseStatus.SUCCESS, UseCaseStatus.FAIL -> {
                    // Loading is hidden even while a bottom sheet is added; only the reset and the
                    // result handling are skipped for it.
                    viewModel.hideLoading()
                    // A sheet shown over this screen handles the result of its own use case.
                    if (bottomSheetFragment?.isAdded != true) {
                        App.appSettings.useCaseState.status.value = UseCaseStatus.NONE
                        if (it == UseCaseStatus.SUCCESS) onReady() else { onFragmentHidden(); if (!toldOwnFailure()) ErrorAlertUtils.showConnectionError(viewModel) } // a failure runs the screen's own failure hook first
                    }
                }
                else -> Unit
            }
        })
        // showErrorAlert waits 100 ms before showing the sheet; the view model sets a new error
        // only while errorData is null.
        viewModel.errorData.observe(viewLifecycleOwner, Observer { showErrorAlert(it) })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { if (it == true) showLoading() else hideLoading() })
        viewModel.twoButtonsData.observe(viewLifecycleOwner, Observer { showTwoButtonsAlert(it) })
        viewModel.progressEvents.observe(viewLifecycleOwner, Observer { showProgressAlert(it) })
        viewModel.messageData.observe(viewLifecycleOwner, Observer { showMessageAlert(it) })
        viewModel.infoData.observe(viewLifecycleOwner, Observer { showInfoAlert(it) })
        viewModel.universalAlertData.observe(viewLifecycleOwner, Observer { })
        // Only config content not yet marked handled is passed to onConfigChanged.
        App.appSettings.supportState.configEvents.observe(
            viewLifecycleOwner,
            Observer { it.getContentIfNotHandled()?.apply { viewModel.onConfigChanged(this) } })
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so a language change made while this screen was away takes effect
        // when it returns: Arabic gives right-to-left, every other language left-to-right.
        requireActivity().window.decorView.layoutDirection =
            if (App.appSettings.supportState.language == Language.AR) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }
    }

    /**
     * Runs when the shared use case status turns SUCCESS and no bottom sheet from showBottomSheet
     * is added.
     */
    open fun onReady() {

    }

    open fun onBindingReady() {

    }

    open fun onFragmentShown() {

    }

    /**
     * Runs on a failed use case (before toldOwnFailure is asked) and from
     * observableOnFragmentShown(false).
     */
    open fun onFragmentHidden() {

    }

    /** Whether the failure hook (onFragmentHidden) told this failure on the screen itself, so no general alert shows. */
    open fun toldOwnFailure(): Boolean = false

    /** The shared screen visibility (visibilityState.visibility) as screens observe it. */
    fun observableOnFragmentShown(shown: Boolean) = if (shown) onFragmentShown() else onFragmentHidden()

    fun displayToast(text: String) = android.widget.Toast.makeText(requireContext(), text, android.widget.Toast.LENGTH_SHORT).show()

    open fun onViewModelReady() {

    }

    /** Loading hooks, run from the view model's loadingState. */
    open fun showLoading() {

    }

    open fun hideLoading() {

    }

    /**
     * Random.nextInt(0, 100) gives a code from 0 to 99. If the permission is already granted, the
     * callback runs at once and the system dialog is not shown.
     */
    fun requestPermissionWithCallback(permission: String, callback: () -> Unit) {
        permissionRequested = permission
        permissionCallBack = callback
        permissionRequestCode = Random.nextInt(
            DEFAULT_CODE, 100
        )
        if (hasPermission()) {
            (permissionCallBack())
        } else {
            requestPermissions(
                arrayOf(permissionRequested), permissionRequestCode
            )
        }
    }

    /**
     * Copies pending navigation data into the use case and support states, shows the connection
     * error, then clears the support data and the flag so this happens once per pending state;
     * useCaseState.restoredData stays set.
     */
    fun applyPendingState() {
        val state = App.appSettings.navigationState
        if (state.hasPendingState) {
            App.appSettings.useCaseState.restoredData = state.pendingUseCaseData
            App.appSettings.supportState.restoredData = state.pendingSupportData
            viewModel.hideLoading()
            ErrorAlertUtils.showConnectionError(viewModel)
            App.appSettings.supportState.restoredData = null
            App.appSettings.navigationState.hasPendingState = false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The callback runs only for the code stored by requestPermissionWithCallback, and only if
        // the permission is now granted.
        if (requestCode == permissionRequestCode && hasPermission()) {
            permissionCallBack()
        }
        // A denied permission with no rationale to show offers the app settings; button action 400
        // is the code openAppSettings reacts to. Permissions not listed pass an empty localization
        // key.
        if (!shouldShowRequestPermissionRationale(permissionRequested) && !hasPermission()) {
            viewModel.showTwoButtonAlert(
                "",
                App.localization.getString(
                    when (permissionRequested) {
                        Manifest.permission.CAMERA -> "general.camera_permission_missing"
                        Manifest.permission.ACCESS_FINE_LOCATION -> "general.location_permission_missing"
                        Manifest.permission.READ_PHONE_STATE -> "general.phone_permission_missing"
                        Manifest.permission.READ_EXTERNAL_STORAGE -> "general.storage_permission_missing"
                        Manifest.permission.READ_CONTACTS -> "general.contacts_permission_missing"
                        else -> ""
                    }
                ),
                App.localization.getString("general.go_to_app_settings_button"),
                App.localization.getString("general.cancel"),
                400,
                0
            )
        }
    }

    /**
     * Codes other than 400 do nothing. The settings screen opens in a new task, and this task is
     * then finished and removed, so the app does not come back to this screen.
     */
    open fun openAppSettings(code: Int) {
        if (code == 400) {
            requireActivity().run {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                            "package:${App.instance.packageName}"
                        )
                    ).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                finishAndRemoveTask()
            }
        }
    }

    /**
     * Hide keyboard
     */

    fun hideKeyboard() {
        UtilsUI.instance.hideKeyboard(requireView())
    }

    /**
     * Checked against the application context for whatever permission was last stored in
     * permissionRequested.
     */
    fun hasPermission() =
        ContextCompat.checkSelfPermission(
            App.instance,
            permissionRequested
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * A null style keeps the sheet's own style. dialog is usually still null before show, so
     * isCancelable is what takes effect. The sheet is shown on the activity's fragment manager and
     * kept in bottomSheetFragment for the status observer.
     */
    fun showBottomSheet(
        fragment: BaseBsFragment<*, *>,
        style: Int? = R.style.AppBottomSheetDialogRed,
        cancelable: Boolean = false
    ) {
        fragment.isCancelable = cancelable
        fragment.dialog?.setCancelable(cancelable)
        if (style != null) {
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, style)
        }
        bottomSheetFragment = fragment
        fragment.show(
            requireActivity().supportFragmentManager, ""
        )
    }

    /** Screens that keep a view cache of their own clear it here (called from their onDestroyView). */
    open fun clearViewCache() {}

    /**
     * Clearing errorData lets the view model's showErrorAlert set a new error, since it only sets
     * one while the value is null.
     */
    open fun clearErrorAlert() {
        viewModel.errorData.value = null
    }

    /**
     * To navigates with the directions, Back pops one entry, BackTo pops until the given
     * destination is on top (not inclusive), and null does nothing.
     */
    private fun navigateTo(destination: BaseNavigationAction?) {
        when (destination) {
            is BaseNavigationAction.To -> findNavController().navigate(
                destination.navigationDirections
            )
            BaseNavigationAction.Back -> findNavController().popBackStack()
            is BaseNavigationAction.BackTo -> findNavController().popBackStack(destination.destinationId, false)
            null -> Unit
        }
    }

    /**
     * The handler constructors below take the base type with concrete type arguments; the cast is
     * unchecked because generics are erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private val self get() = this as BaseFragment<ViewDataBinding, BaseFragmentViewModel>

    /**
     * A null value, such as after a reset, shows nothing.
     */
    private fun showProgressAlert(baseAlertMoreButtonsData: BaseAlertMoreButtonsData?) {
        baseAlertMoreButtonsData?.let {
            ErrorAlertUtils.showMoreButtonsSheet(requireActivity(), it, BaseFragmentCompletionHandler(self))
        }
    }

    /***
     * Display alert has only text and two buttons
     */
    private fun showTwoButtonsAlert(alert: BaseAlertTwoButtonsData?) {
        // After the 100 ms delay the fragment may be detached, so the activity is checked first;
        // requireActivity would throw without it.
        Handler(Looper.getMainLooper()).postDelayed({
            alert?.takeIf { activity != null }?.let {
                ErrorAlertUtils.showTwoButtonsSheet(
                    requireActivity(), it, BaseFragmentResetAction(self),
                    BaseFragmentErrorHandler(self), BaseFragmentErrorHandler(self)
                )
            }
        }, 100)
    }

    /***
     * Display info alert
     */


    private fun showInfoAlert(alert: BaseInfoData?) {
        // Shown in the two-button sheet; missing button texts stay empty.
        Handler(Looper.getMainLooper()).postDelayed({
            // Missing button actions become 0 and missing button titles become empty strings.
            alert?.takeIf { activity != null }?.let {
                ErrorAlertUtils.showTwoButtonsSheet(
                    requireActivity(),
                    BaseAlertTwoButtonsData(it.title, it.text, it.btn1Title ?: "", it.btn2Title ?: "", it.btn1Action ?: 0, it.btn2Action ?: 0, it.text2),
                    BaseFragmentResetAction(self), BaseFragmentErrorHandler(self), BaseFragmentErrorHandler(self)
                )
            }
        }, 100)
    }


    private fun showMessageAlert(msg: String?) {
        // Shown on this fragment's view, so it must run while the view exists.
        msg?.let { Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG).show() }

    }

    /***
     * Display error alert
     */


    private fun showErrorAlert(alertError: BaseAlertErrorData?) {
        // The error sheet gets a refresh action and a dismiss handler, both built around this
        // fragment.
        Handler(Looper.getMainLooper()).postDelayed({
            alertError?.takeIf { activity != null }?.let {
                ErrorAlertUtils.showErrorSheet(requireActivity(), it, BaseFragmentRefreshAction(self), BaseFragmentDismissHandler(self))
            }
        }, 100)
    }

}

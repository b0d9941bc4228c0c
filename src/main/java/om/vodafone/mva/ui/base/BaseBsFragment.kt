/*
 * Base class for bottom-sheet screens: it inflates the layout given by layoutId with data binding,
 * binds a Koin-provided view model to it, and shows the sheet fully expanded and not hideable.
 * Once the activity exists it observes the app-wide use-case status and the view model's three
 * alert LiveData, turning each non-null alert into a sheet opened through ErrorAlertUtils.
 * Lifecycle order matters: onCreateDialog creates the dialog and onCreateView the binding before
 * onActivityCreated uses both. requestPermission keeps one pending callback and, when the
 * permission is denied and no rationale is to be shown, asks the view model for an alert whose OK
 * action 400 is the code openAppSettings handles.
 */
package om.vodafone.mva.ui.base

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.random.Random
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.base.UseCaseStatus
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.UtilsUI

abstract class BaseBsFragment<BINDING : ViewDataBinding, VIEW_MODEL : BaseBsFragmentViewModel>(
    viewModelClass: KClass<out VIEW_MODEL>,
    val layoutId: Int
) : BottomSheetDialogFragment(), KoinComponent, LifecycleObserver {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BINDING
    /** The binding under the name some screens read it by; set from onCreateView on. */
    val safeBinding: BINDING
        get() = binding
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Set in onCreateDialog, which the fragment runs before onActivityCreated reads the dialog's
     * behavior.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Resolved lazily by Koin on first access; if the fragment has arguments, that Bundle is the
     * only injection parameter, otherwise none is passed.
     */
    val viewModel: VIEW_MODEL by viewModel(clazz = viewModelClass) {
        if (arguments == null) parametersOf() else parametersOf(arguments)
    }

    open fun onInit() {}
    open fun onSetup() {}
    open fun onLayoutReady() {}

    /**
     * Only one request is tracked: each requestPermission call overwrites the permission, callback
     * and code of any earlier pending request.
     */
    private lateinit var permissionCallBack: () -> Unit
    private var permissionRequested: String = ""
    private var permissionRequestCode: Int = 0

    open fun clearSecondaryAlert() {
        // Null is skipped by the observer, so after clearing, a newly registered observer gets
        // nothing to show.
        viewModel.errorAlertData.value = null
    }

    open fun clearPrimaryAlert() {
        viewModel.twoButtonsAlertData.value = null
    }

    fun requestPermission(permission: String, callBack: () -> Unit) {
        permissionRequested = permission
        permissionCallBack = callBack
        // Drawn from 0 to 99 (the upper bound is exclusive); onRequestPermissionsResult ignores
        // results that carry any other code.
        permissionRequestCode = Random.nextInt(0, 100)
        // If the permission is already granted, the callback runs at once and no system dialog
        // appears.
        if (hasPermission()) {
            permissionCallBack.invoke()
            return
        }
        requestPermissions(arrayOf(permissionRequested), permissionRequestCode)
    }

    /**
     * Checks the permission stored by the most recent requestPermission call, using the
     * application instance as context.
     */
    fun hasPermission() = ContextCompat.checkSelfPermission(
        App.instance,
        permissionRequested
    ) == PackageManager.PERMISSION_GRANTED

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        return bottomSheetDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reset on every creation; expandSheet sets it to true just before dismissing.
        App.appSettings.flagsState.keepOpen = false
        lifecycle.addObserver(this)
        // Registering the view model lets it receive this fragment's lifecycle events alongside
        // the fragment itself.
        lifecycle.addObserver(viewModel)
        // The sheet opens fully expanded and cannot be hidden by dragging it down.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.isHideable = false

        // Every observer is tied to viewLifecycleOwner, so it stops with the view and is
        // registered again on the next creation.
        App.appSettings.useCaseState.status.observe(viewLifecycleOwner, {
            onGlobalEventReceived(it)
        })

        viewModel.errorAlertData.observe(viewLifecycleOwner, {
            onErrorAlertEventReceived(it)
        })

        viewModel.twoButtonsAlertData.observe(viewLifecycleOwner, {
            onTwoButtonsAlertEventReceived(it)
        })

        viewModel.universalAlertData.observe(viewLifecycleOwner, {
            onUniversalAlertEventReceived(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment itself adds the returned root to the dialog.
        this.binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // data-binding variable id of the view model
        binding.setVariable(1, viewModel)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // On a grant the stored callback runs; the settings branch below is then skipped by its
        // own hasPermission check.
        if (requestCode == permissionRequestCode && hasPermission()) {
            permissionCallBack.invoke()
        }

        // Reached when the system would show no rationale; for example, a denied CAMERA request
        // yields the camera message with OK action 400 and cancel action 0.
        if (requestCode == permissionRequestCode && !shouldShowRequestPermissionRationale(permissionRequested)) {
            if (!hasPermission()) {
                viewModel.showAlertWithOkCancel(
                    "",
                    when (permissionRequested) {
                        Manifest.permission.READ_PHONE_STATE -> App.localization.getString("general.phone_permission_missing")
                        Manifest.permission.ACCESS_FINE_LOCATION -> App.localization.getString(
                            "general.location_permission_missing"
                        )
                        Manifest.permission.READ_EXTERNAL_STORAGE -> App.localization.getString(
                            "general.storage_permission_missing"
                        )
                        Manifest.permission.READ_CONTACTS -> App.localization.getString("general.contacts_permission_missing")
                        Manifest.permission.CAMERA -> App.localization.getString("general.camera_permission_missing")
                        else -> ""
                    },
                    App.localization.getString("general.go_to_app_settings_button"),
                    App.localization.getString("general.cancel"),
                    // action id that opens the app settings, see openAppSettings
                    400,
                    0,
                    null
                )
            }
        }
    }

    /**
     * The unchecked cast lets the handler objects take this fragment with its type parameters
     * widened; it is the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val self get() = this as BaseBsFragment<ViewDataBinding, BaseBsFragmentViewModel>

    /**
     * Runs for each change of the app-wide use-case status while the view exists.
     */
    private fun onGlobalEventReceived(status: UseCaseStatus?) {
        // Shared use-case status handling for sheets
        androidx.camera.camera2.internal.b0(this, 2).onChanged(status)
    }

    /**
     * A null alert shows nothing. The action button reports its id to ResultHandler, closing goes
     * through DismissAction.
     */
    private fun onErrorAlertEventReceived(data: BaseAlertErrorData?) {
        if (data != null) {
            ErrorAlertUtils.showErrorSheet(requireActivity(), data, BaseBsFragmentDismissAction(self), BaseBsFragmentResultHandler(self))
        }
    }

    private fun onTwoButtonsAlertEventReceived(data: BaseAlertTwoButtonsData?) {
        // Null is ignored; a non-null value opens a two-button sheet over the host activity with
        // three handler objects built around this fragment.
        if (data != null) {
            ErrorAlertUtils.showTwoButtonsSheet(requireActivity(), data, BaseBsFragmentCancelAction(self), BaseBsFragmentErrorHandler(self), BaseBsFragmentFailureHandler(self))
        }
    }

    private fun onUniversalAlertEventReceived(data: BaseAlertMoreButtonsData?) {
        // Null is ignored; a non-null value opens the multi-button sheet with one handler built
        // around this fragment.
        if (data != null) {
            ErrorAlertUtils.showMoreButtonsSheet(requireActivity(), data, BaseBsFragmentCompletionHandler(self))
        }
    }

    fun expandSheet() {
        // keepOpen is set before dismissing; the next onActivityCreated of any of these sheets
        // clears it again.
        App.appSettings.flagsState.keepOpen = true
        dismiss()
    }

    fun showFragment(fragment: BaseBsFragment<*, *>, fragmentStyle: Int?) {
        // The new sheet cannot be cancelled by back or outside taps; a given style also makes it
        // frameless with that theme.
        fragment.isCancelable = false
        if (fragmentStyle != null) {
            fragment.setStyle(STYLE_NO_FRAME, fragmentStyle)
        }
        // The screen under this sheet leaves the new sheet's results to it, as it did this sheet's.
        requireActivity().supportFragmentManager.findFragmentById(om.vodafone.mva.R.id.navHost)?.childFragmentManager?.fragments
            ?.filterIsInstance<BaseFragment<*, *>>()?.filter { it.bottomSheetFragment === this }?.forEach { it.bottomSheetFragment = fragment }
        // Shown through the activity's fragment manager with an empty tag; this sheet is not
        // dismissed here, so both stay open.
        fragment.show(requireActivity().supportFragmentManager, "")
    }

    open fun openAppSettings(requestCode: Int) {
        // Only code 400 acts: it opens this app's details page in system settings as a new task,
        // then finishes the activity and removes its task; any other code does nothing.
        when (requestCode) {
            400 -> {
                with(requireActivity()) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${App.instance.packageName}")
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finishAndRemoveTask()
                }
            }
        }
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * when-mapping of UseCaseStatus ordinals read by the shared status observer: 3 for SUCCESS and
     * 4 for FAIL.
     */
    object ViewStateMapping {
        @JvmField
        val useCaseSwitchMap = IntArray(UseCaseStatus.values().size).also {
            it[UseCaseStatus.SUCCESS.ordinal] = 3
            it[UseCaseStatus.FAIL.ordinal] = 4
        }
    }

    /** The use case finished: the sheet lays out its result. */
    fun onStatusCompleted() = onLayoutReady()

    /** The use case failed: the sheet's own failure handling (its onInit) runs. */
    fun onStatusFailed() = onInit()

    fun hideKeyboard() {
        // requireView throws IllegalStateException if called when no view exists, before
        // onCreateView or after onDestroyView.
        UtilsUI.instance.hideKeyboard(requireView())
    }
}

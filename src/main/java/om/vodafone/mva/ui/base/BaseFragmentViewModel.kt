package om.vodafone.mva.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Timer
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.SingleLiveEvent
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import org.koin.core.component.KoinComponent

/***
 * Base view model so custom alert content can be added
 */
abstract class BaseFragmentViewModel : ViewModel(), LifecycleObserver, KoinComponent {
    /**
     * Set by the fragment to the error dialog it shows, so dismissAlert can close it.
     */
    var alertDialog: BottomSheetDialogFragment? = null

    @JvmField
    val navigationEvents = SingleLiveEvent<BaseNavigationAction>()
    /** The navigation events under the name some screens post to. */
    val navigation: SingleLiveEvent<BaseNavigationAction>
        get() = navigationEvents
    /** The navigation events under the names the Java click groups read them by. */
    @JvmField
    val navigationAction: SingleLiveEvent<BaseNavigationAction> = navigationEvents
    @JvmField
    val navigationEvent: SingleLiveEvent<BaseNavigationAction> = navigationEvents
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
    @JvmField
    val infoData = MutableLiveData<BaseInfoData>()
    @JvmField
    val errorData = MutableLiveData<BaseAlertErrorData>()
    @JvmField
    val twoButtonsData = MutableLiveData<BaseAlertTwoButtonsData>()
    @JvmField
    val progressEvents = MutableLiveData<BaseAlertMoreButtonsData>()
    @JvmField
    val messageData = MutableLiveData<String>()
    @JvmField
    val universalAlertData = MutableLiveData<BaseAlertUniversal>()
    open fun onConfigChanged(it: Int) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        // A pending error alert is shown once on resume and then cleared, with loading hidden
        // first. showErrorAlert still drops it if another error is already set.
        App.appSettings.supportState.alertErrorData?.apply {
            hideLoading()
            showErrorAlert(
                title,
                subTitle,
                description,
                actionTitle,
                actionId
            )
            App.appSettings.supportState.alertErrorData = null
        }
    }

    /**
     * Show error alert, unless one is already set
     */

    fun showErrorAlert(
        title: String,
        subTitle: String,
        description: String,
        actionTitle: String,
        actionId: Int,
        hideCloseButton :Boolean = false,
        iconId:Int?=null,
        sameActionOnCloseAsOnActionButton: Boolean = false

    ) {
        // The first error wins: later calls are dropped until errorData is cleared.
        if (errorData.value == null) {
            errorData.value =
                BaseAlertErrorData(title, subTitle, description, actionTitle,  actionId,hideCloseButton,iconId,sameActionOnCloseAsOnActionButton)
        }
    }

    /**
     * Show alert which can have text, title and two buttons with action ids
     */
    fun showAlertWithAction(
        isCancelable: Boolean,
        title: String,
        text: String,
        btnCancelTitle: String,
        btnCancelActionId: Int,
        btn1Title: String,
        btnOkActionId: Int,
        text2: String? = null,
        text2Color: Int? = null,
        btnOkTitle2: String? = null,
        btnOkActionId2: Int? = null,
        text2Btn2: String? = null,
        text2Color2: Int? = null,
        text3Btn2: String? = null,
        text3Color2: Int? = null,

    ) {
        val action = BaseFragmentAlertAction(
            this@BaseFragmentViewModel,
            isCancelable,
            title,
            text,
            btnCancelTitle,
            btnCancelActionId,
            btn1Title,
            btnOkActionId,
            text2,
            text2Color, text3Btn2, text3Color2
            , btnOkTitle2, btnOkActionId2,
            text2Btn2, text2Color2
        )
        // only one alert per second, the timer task resets the flag
        if (App.appSettings.supportState.alertLocked.not()) {
            // The lock lives in shared support state, so it covers every view model and every
            // alert kind. Calls made while it is held are dropped, not queued.
            App.appSettings.supportState.alertLocked = true
            // Each call posts a task on the main looper to release the lock after 1000 ms.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                ResetFlagTask(), 1000L
            )
            action.invoke()
        }
    }

    /**
     * Show alert which have only alert text and two buttons
     */

    fun showTwoButtonAlert(
        title: String,
        text: String,
        btnOkTitle: String,
        btnCancelTitle: String,
        btn1ActionId: Int,
        btn2ActionId: Int,
        text2: String? = null
    ) {

        val action = {
            twoButtonsData.value = BaseAlertTwoButtonsData(
                title, text, btnOkTitle, btnCancelTitle, btn1ActionId, btn2ActionId, text2
            )
        }
        // Uses the same one-second lock as showAlertWithAction and showInfo.
        if (App.appSettings.supportState.alertLocked.not()) {
            App.appSettings.supportState.alertLocked = true
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                ResetFlagTask(), 1000L
            )
            action.invoke()
        }
    }

    fun showUniversalAlert(keys: HashMap<String, String?>? = null) {
        universalAlertData.value = BaseAlertUniversal(keys)
    }


    /**
     * Show white info dialog with title and text
     *
     */
    fun showInfo(
        title: String, text: String
    ) {
        val action = {
            infoData.value = BaseInfoData("WHITE_INFO", title, text)
        }
        if (App.appSettings.supportState.alertLocked.not()) {
            App.appSettings.supportState.alertLocked = true
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                ResetFlagTask(), 1000L
            )
            action.invoke()

        }
    }

    fun dismissAlert() {
        alertDialog?.dismiss()
        // The alertDialog reference is kept after dismiss.
        universalAlertData.value = null

    }

    fun showLoading() {
        // postValue may be called from any thread. If several posts happen before the main thread
        // runs, only the last is delivered.
        loadingState.postValue(true)
    }

    fun hideLoading() {
        loadingState.postValue(false)
    }

    fun navigateTo(navigationDirections: NavDirections) {
        // Posted, so the fragment handles it on the main thread.
        navigationEvents.postValue(BaseNavigationAction.To(navigationDirections))
    }

    fun navigate(navigationDirections: NavDirections) = navigateTo(navigationDirections)

    /** Navigates by an action or destination id alone, with no arguments. */
    fun navigateTo(actionId: Int) = navigateTo(androidx.navigation.ActionOnlyNavDirections(actionId))

    /** Posts a navigation action as it is (a move to a destination, or back). */
    fun navigate(action: BaseNavigationAction) = navigationEvents.postValue(action)

    /** The screens' close and next buttons leave the screen the same way back does. */
    fun proceed() = navigateBack()

    fun navigateBack() {
        // Each call pops one screen: postValue keeps only the last of calls in a row, so on the
        // main thread the event is set at once.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) navigationEvents.value = BaseNavigationAction.Back
        else navigationEvents.postValue(BaseNavigationAction.Back)
    }

    fun navigateBackTo(destinationId: Int) = navigationEvents.postValue(BaseNavigationAction.BackTo(destinationId))

    /** A screen view for analytics, under the screen's view model name without "ViewModel". */
    fun track() = om.vodafone.mva.ui.common.utils.UtilsBoxever.sendEvent("screen_view", javaClass.simpleName.removeSuffix("ViewModel"), null)

    open fun clearErrorData() {
        errorData.value = null
    }

}

/*
 * Base view model holding three LiveData fields for alert data and the methods that request
 * alerts. Error alerts go through showErrorAlert$default to postErrorData, which posts only while
 * errorAlertData holds no value. Button and OK/cancel alerts build an action object and invoke it
 * only while App.appSettings.supportState.alertLocked is clear. Each such call sets the flag and
 * posts ResetFlagTask to the main looper after 1000 ms.
 */
package om.vodafone.mva.ui.base;

import androidx.lifecycle.ViewModel;

import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.ResetFlagTask;

public abstract class BaseBsFragmentViewModel extends ViewModel implements androidx.lifecycle.LifecycleObserver, org.koin.core.component.KoinComponent {
    public final androidx.lifecycle.MutableLiveData<BaseAlertErrorData> errorAlertData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<BaseAlertTwoButtonsData> twoButtonsAlertData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<BaseAlertMoreButtonsData> universalAlertData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Bit 32 forces hideCloseButton to false and bit 128 forces sameActionOnClose to false,
     * whatever was passed; other bits and the last argument are not read. Example: mask 160 resets
     * both.
     */
    public static void showErrorAlert$default(BaseBsFragmentViewModel model, String title, String subTitle, String description, String actionTitle, int actionId, boolean hideCloseButton, Integer iconId, boolean sameActionOnClose, int mask, Object unused) {
        if ((mask & 32) != 0) {
            hideCloseButton = false;
        }

        if ((mask & 128) != 0) {
            sameActionOnClose = false;
        }

        model.postErrorData(title, subTitle, description, actionTitle, actionId, hideCloseButton, iconId, sameActionOnClose);
    }

    /**
     * Bit 128 replaces btn2Title with null and bit 256 replaces btn2Action with null; all other
     * arguments pass through unchanged.
     */
    public static void showAlertWithButton$default(BaseBsFragmentViewModel model, boolean cancelable, String title, String text, String btnCancelTitle, int btnCancelAction, String btn1Title, int btn1Action, String btn2Title, Integer btn2Action, String btn3Title, Integer btn3Action, String btn4Title, Integer btn4Action, String btn5Title, Integer btn5Action, int mask, Object unused) {
        String secondTitle = (mask & 128) != 0 ? null : btn2Title;
        Integer secondAction = (mask & 256) != 0 ? null : btn2Action;
        Objects.requireNonNull(model);
        g0.k(title, "title");
        g0.k(text, "text");
        g0.k(btnCancelTitle, "btnCancelTitle");
        g0.k(btn1Title, "btn1Title");
        // The action is built before the lock check, so it is created even when the request is
        // then ignored.
        BaseBsFragmentAlertAction action = new BaseBsFragmentAlertAction(model, cancelable, title, text, btnCancelTitle, btnCancelAction, btn1Title, btn1Action, secondTitle, secondAction, btn3Title, btn3Action, btn4Title, btn4Action, btn5Title, btn5Action);
        // Ignore further alert requests until the guard is reset a second later.
        if (!App.appSettings.supportState.alertLocked) {
            App.appSettings.supportState.alertLocked = true;
            // The Handler is bound to the main looper, so the task runs on the main thread after
            // 1000 ms, whichever thread made the call.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ResetFlagTask(), 1000L);
            action.invoke();
        }
    }

    public static void showAlertWithOkCancel$default(BaseBsFragmentViewModel model, String title, String text, String btnOkTitle, String btnCancelTitle, int btnOkAction, int btnCancelAction, String text2, int mask, Object unused) {
        Objects.requireNonNull(model);
        g0.k(title, "title");
        g0.k(text, "text");
        g0.k(btnOkTitle, "btnOkTitle");
        g0.k(btnCancelTitle, "btnCancelTitle");
        BaseBsFragmentTwoButtonsAction action = new BaseBsFragmentTwoButtonsAction(model, title, text, btnOkTitle, btnCancelTitle, btnOkAction, btnCancelAction, text2);
        // Ignore further alert requests until the guard is reset a second later.
        if (!App.appSettings.supportState.alertLocked) {
            App.appSettings.supportState.alertLocked = true;
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new ResetFlagTask(), 1000L);
            action.invoke();
        }
    }

    public final void showErrorAlert(String title, String subTitle, String description, String actionTitle, int actionId, boolean hideCloseButton, Integer iconId, boolean sameActionOnClose) {
        // Mask 0 means every argument, including hideCloseButton and sameActionOnClose, is used as
        // given.
        showErrorAlert$default(this, title, subTitle, description, actionTitle, actionId, hideCloseButton, iconId, sameActionOnClose, 0, null);
    }

    public final void showAlertWithButton(boolean cancelable, String title, String text, String btnCancelTitle, int btnCancelAction, String btn1Title, int btn1Action, String btn2Title, Integer btn2Action, String btn3Title, Integer btn3Action, String btn4Title, Integer btn4Action, String btn5Title, Integer btn5Action) {
        showAlertWithButton$default(this, cancelable, title, text, btnCancelTitle, btnCancelAction, btn1Title, btn1Action, btn2Title, btn2Action, btn3Title, btn3Action, btn4Title, btn4Action, btn5Title, btn5Action, 0, null);
    }

    public final void showAlertWithOkCancel(String title, String text, String btnOkTitle, String btnCancelTitle, int btnOkAction, int btnCancelAction, String text2) {
        // The callee does not read the mask, so all arguments pass through as given.
        showAlertWithOkCancel$default(this, title, text, btnOkTitle, btnCancelTitle, btnOkAction, btnCancelAction, text2, 0, null);
    }

    public final void postErrorData(String title, String subTitle, String text, String actionTitle, int actionId, boolean hideCloseButton, Integer iconId, boolean sameActionOnClose) {
        g0.k(title, "title");
        g0.k(subTitle, "subTitle");
        g0.k(text, "description");
        g0.k(actionTitle, "actionTitle");
        // A new error is dropped while errorAlertData still holds one. getValue does not see a
        // value still pending from postValue, so two calls made before the main thread runs can
        // both pass; LiveData then delivers only the later one.
        if (this.errorAlertData.getValue() == null) {
            this.errorAlertData.postValue(new BaseAlertErrorData(title, subTitle, text, actionTitle, actionId, hideCloseButton, iconId, sameActionOnClose));
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }
}

/*
 * Bundles three click handlers behind one View.OnClickListener. The constructor stores an int
 * selector and three untyped references, and onClick casts those references to the types the
 * chosen branch expects. Selector 0 dismisses a bottom sheet dialog and passes the alert data's
 * second-button action to a callback. Selector 1 records the autopay checkbox in the shared
 * App.appSettings payment state, refreshes the payment-ready header and runs a callback. Any other
 * selector forwards a language item to its adapter's click callback. Callers must pass objects in
 * the order the branch casts them, or onClick fails with a ClassCastException.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import om.vodafone.mva.App;
import app.vodafone.mva.databinding.CheckBoxListBinding;
import app.vodafone.mva.databinding.RadioOptionBinding3;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData;
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.LanguageAdapter;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selector read by onClick; 0 and 1 pick their own branches and every other value falls to the
     * language-option branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is what matters, not the names: binding goes to first, customAlertAdapter to
     * second, onClick to third, and i becomes the selector. For selector 0 these hold the dialog,
     * the button callback and the alert data.
     */
    public MultiClickListener(Object binding, Object customAlertAdapter, Object onClick, int i) {
        this.type = i;
        this.first = binding;
        this.second = customAlertAdapter;
        this.third = onClick;
    }

    // type selects which of the bundled click handlers runs
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                androidx.appcompat.app.AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.first;
                kotlin.jvm.functions.Function1 onBtnClicked = (kotlin.jvm.functions.Function1) this.second;
                BaseAlertMoreButtonsData baseAlertMoreButtonsData = (BaseAlertMoreButtonsData) this.third;
                kotlinx.coroutines.g0.k(dialog, "$dialog");
                kotlinx.coroutines.g0.k(onBtnClicked, "$onBtnClicked");
                kotlinx.coroutines.g0.k(baseAlertMoreButtonsData, "$data");
                // The dialog is dismissed first, then the callback receives btn2Action, the action
                // stored for the second button of the alert data.
                dialog.dismiss();
                onBtnClicked.invoke(baseAlertMoreButtonsData.btn2Action);
                return;
            case 1:
                CheckBoxListBinding checkBoxListBinding = (CheckBoxListBinding) this.first;
                // Both first and second are CheckBoxListBinding instances: first supplies the
                // autopay checkbox, second supplies the header layout that is refreshed.
                CheckBoxListBinding withBinding = (CheckBoxListBinding) this.second;
                Function0 onClick = (Function0) this.third;
                kotlinx.coroutines.g0.k(checkBoxListBinding, "$binding");
                kotlinx.coroutines.g0.k(withBinding, "$this_with");
                kotlinx.coroutines.g0.k(onClick, "$onClick");
                // The checkbox state is written into the shared payment state before the refresh
                // and the callback below, so both run after the new autopay value is stored.
                App.appSettings.paymentState.autoPay = checkBoxListBinding.chbOption1.isChecked();
                PaymentUtils paymentUtils = PaymentUtils.INSTANCE;
                ConstraintLayout constraintLayout = withBinding.includeHeader.rootLayout;
                kotlinx.coroutines.g0.j(constraintLayout, "layAutoPay.layContent");
                paymentUtils.showIfPaymentReady(constraintLayout);
                onClick.invoke();
                return;
            default:
                // Default branch: first is the option's binding, second the adapter that owns it,
                // and third the item that was clicked.
                RadioOptionBinding3 radioBinding = (RadioOptionBinding3) this.first;
                LanguageAdapter languageAdapter = (LanguageAdapter) this.second;
                NavigationItem navigationItem = (NavigationItem) this.third;
                int languageViewType = 0;
                kotlinx.coroutines.g0.k(radioBinding, "$this_with");
                kotlinx.coroutines.g0.k(languageAdapter, "this$0");
                kotlinx.coroutines.g0.k(navigationItem, "$item");
                // only an unselected option triggers a change
                if (!radioBinding.rbChoice.isChecked()) {
                    languageAdapter.onItemClick.invoke(navigationItem);
                    return;
                }
                return;
        }
    }
}

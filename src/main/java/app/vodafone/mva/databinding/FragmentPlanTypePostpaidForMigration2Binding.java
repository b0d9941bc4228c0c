package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_plan_type_postpaid_for_migration2. The screen shows the same views as
 * fragment_plan_type_postpaid (texts lblText1..6, their images, the card image, the continue button,
 * the toolbar and the error include), so it binds them the way InfoPageBinding does.
 */
public class FragmentPlanTypePostpaidForMigration2Binding extends InfoPageBinding {

    public FragmentPlanTypePostpaidForMigration2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

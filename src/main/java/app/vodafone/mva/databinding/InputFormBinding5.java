/*
 * Keeps the views of a text input section with a suggestion list, handed in by a subclass
 * constructor, as public final fields. Getters then return those same views under further names,
 * so callers using either naming reach one set of views.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding5 extends ViewDataBinding {

    public final TextInputEditText inputField;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final TextView lblHint;
    public final RecyclerView rvSuggestions;
    public final TextInputLayout inputLayout;

    /**
     * Instantiates a new Input form binding 5.
     */
    public InputFormBinding5(final Object _bindingComponent,
                             final View _root,
                             final int _localFieldCount,
                             final TextInputEditText _aInputField,
                             final ConstraintLayout _aLayMain,
                             final ConstraintLayout _aLayAutocompleteSection,
                             final ConstraintLayout _aLayoutAutocompleteSection,
                             final TextView _aLblAutocompleteTitle,
                             final RecyclerView _aRvAutocomplete,
                             final TextInputLayout _aTilInput) {
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        inputField = _aInputField;

        // The three ConstraintLayout arguments share one type, so the compiler cannot catch a
        // swap. layoutFirst takes the first of them and layoutSecond the second.
        layoutFirst = _aLayMain;

        layoutSecond = _aLayAutocompleteSection;

        lblHint = _aLblAutocompleteTitle;

        rvSuggestions = _aRvAutocomplete;

        inputLayout = _aTilInput;
    }


    // Views under the names the manage-plan and plan-list screens read them by.
    public TextInputLayout getTilContract() { return inputLayout; }
    /**
     * getTilContract and getEtContract return the outer input layout and its edit field, which are
     * the same objects as inputLayout and inputField.
     */
    public TextInputEditText getEtContract() { return inputField; }

    // The plan contracts section under the names PlanUtils reads (layout ids).
    public ConstraintLayout getLayContent() { return layoutFirst; }
    public ConstraintLayout getLayContract() { return layoutSecond; }
    /**
     * getBundleList returns rvSuggestions and getLblTitle returns lblHint, so the getter name and
     * the field name differ for the same view.
     */
    public RecyclerView getBundleList() { return rvSuggestions; }
    public TextView getLblTitle() { return lblHint; }
}

/*
 * Holds typed references for a form with a submit button, two checkboxes, three text inputs with
 * their three TextInputLayouts, a logo, three cards, three lists, a separator, two layouts and a
 * toolbar binding. A subclass finds the views and passes them in; the constructor forwards the
 * component, root and slot count to ViewDataBinding and assigns each final field once. Two
 * accessors return headerInclude and formLayout under second names, so each of those views can be
 * reached two ways.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final CheckBox checkOne;
    public final CheckBox checkTwo;
    /**
     * Each input pairs with a TextInputLayout further down (emailLayout, passwordLayout,
     * confirmLayout): typed text is read from the input, while hints and error messages belong to
     * the layout.
     */
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final ImageView logoImage;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final ConstraintLayout formLayout;
    public final View separatorView;
    public final CardView cardThree;
    /**
     * A child binding for the included toolbar layout, not a View; the toolbar's views are read
     * through its own fields.
     */
    public final ToolbarBinding headerInclude;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;

    /**
     * Order matters: the three TextInputEditTexts, three RecyclerViews and three TextInputLayouts
     * each sit side by side, so swapping two of a kind compiles but binds the wrong view.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton,
                          CheckBox checkOne, CheckBox checkTwo, TextInputEditText emailInput,
                          TextInputEditText passwordInput, TextInputEditText confirmInput,
                          ImageView logoImage, CardView cardOne, CardView cardTwo,
                          ConstraintLayout formLayout, NestedScrollView unusedScroll,
                          View separatorView, CardView cardThree, ToolbarBinding headerInclude,
                          ConstraintLayout contentLayout, RecyclerView listOne,
                          RecyclerView listTwo, RecyclerView listThree, TextInputLayout emailLayout,
                          TextInputLayout passwordLayout, TextInputLayout confirmLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.logoImage = logoImage;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.formLayout = formLayout;
        this.separatorView = separatorView;
        this.cardThree = cardThree;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return headerInclude; }
    /**
     * Returns formLayout itself, so any change made through this accessor shows on that same view.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return formLayout; }
}

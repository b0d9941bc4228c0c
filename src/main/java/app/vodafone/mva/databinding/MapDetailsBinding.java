/*
 * Holds the views of an address form with a map: text inputs, checkboxes, dropdown cards with
 * their RecyclerViews, caption and toolbar include bindings, labels and a MapView. The constructor
 * keeps most of its arguments in fields and drops six. The getters at the end expose the kept
 * views under the layout-id names the screens use. Most getters are aliases of fields, while two
 * look their view up in the tree on every call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MapDetailsBinding extends ViewDataBinding {

    public final Button confirmButton;
    /**
     * A single RadioButton field. No group is held here, so any checked state tied to other
     * options is handled outside this class.
     */
    public final RadioButton optionRadio;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ConstraintLayout headerLayout;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ConstraintLayout bodyLayout;
    public final TextInputLayout noteLayout;
    public final ConstraintLayout detailsLayout;
    /**
     * firstInclude and secondInclude share the CaptionBinding type. Which one stands for which
     * option is fixed only by constructor position and by getLayPayAtCheckoutContent.
     */
    public final CaptionBinding firstInclude;
    public final CaptionBinding secondInclude;
    public final CardView thirdCard;
    public final View dividerView;
    public final CardView fourthCard;
    public final ConstraintLayout listLayout;
    public final ToolbarBinding footerInclude;
    public final ConstraintLayout summaryLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    /**
     * The map view is exposed again by getMvMap. Both names give the same instance.
     */
    public final MapView mapView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;

    // Views under their layout ids, as the Java screens read them.
    public final TextInputEditText etRegion;
    /**
     * Six arguments are accepted but kept in no field: locationCard, geoImage, layoutLayout,
     * formLayout, geoLayout and geoText. Those views can only be reached by a lookup from getRoot.
     * The rest are stored one to one. Long runs share one type, such as the five TextInputEditText
     * and nine TextView parameters, so a misplaced argument in such a run compiles and lands in
     * the wrong field.
     */
    public MapDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                Button confirmButton, RadioButton optionRadio, ImageView leftImage,
                                ImageView rightImage, CheckBox firstCheckBox, CheckBox secondCheckBox,
                                CardView locationCard, TextInputEditText firstInput, TextInputEditText secondInput,
                                TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput,
                                ImageView firstIcon, ImageView secondIcon, ImageView geoImage,
                                ConstraintLayout headerLayout, CardView firstCard, ConstraintLayout layoutLayout,
                                CardView secondCard, ConstraintLayout bodyLayout, ConstraintLayout formLayout,
                                TextInputLayout noteLayout, ConstraintLayout detailsLayout, CaptionBinding firstInclude,
                                CaptionBinding secondInclude, TextInputLayout geoLayout, CardView thirdCard,
                                View dividerView, CardView fourthCard, ConstraintLayout listLayout,
                                ToolbarBinding footerInclude, ConstraintLayout summaryLayout, TextView labelOne,
                                TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
                                TextView labelSix, TextView labelSeven, TextView labelEight, TextView geoText,
                                TextView labelNine, MapView mapView, RecyclerView firstList,
                                RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList,
                                TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.optionRadio = optionRadio;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.headerLayout = headerLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.bodyLayout = bodyLayout;
        this.noteLayout = noteLayout;
        this.detailsLayout = detailsLayout;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdCard = thirdCard;
        this.dividerView = dividerView;
        this.fourthCard = fourthCard;
        this.listLayout = listLayout;
        this.footerInclude = footerInclude;
        this.summaryLayout = summaryLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.mapView = mapView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        // etRegion, fifthInput and getEtRegion all give one reference. A view set through any of
        // them is seen through the others.
        this.etRegion = fifthInput;
    }

    // Views under their layout ids, as the screens read them.
    public android.widget.CheckBox getChbHome() { return firstCheckBox; }
    /**
     * getChbHome and getChbOffice return the first and second checkbox fields, in that order.
     */
    public android.widget.CheckBox getChbOffice() { return secondCheckBox; }
    /**
     * The five address inputs map in field order: city, district, number, prefix and region are
     * firstInput to fifthInput. getPrefixInput further down also returns fourthInput.
     */
    public com.google.android.material.textfield.TextInputEditText getEtCity() { return firstInput; }
    public com.google.android.material.textfield.TextInputEditText getEtDistrict() { return secondInput; }
    public com.google.android.material.textfield.TextInputEditText getEtNumber() { return thirdInput; }
    public com.google.android.material.textfield.TextInputEditText getEtPrefix() { return fourthInput; }
    public com.google.android.material.textfield.TextInputEditText getEtRegion() { return fifthInput; }
    /**
     * The prefix dropdown arrow is firstIcon. secondIcon is returned by getImgHelp.
     */
    public android.widget.ImageView getImgArrowPrefix() { return firstIcon; }
    /**
     * The four dropdown cards map city, district, prefix dropdown and region to firstCard through
     * fourthCard, in that order.
     */
    public androidx.cardview.widget.CardView getLayCity() { return firstCard; }
    public androidx.cardview.widget.CardView getLayDistrict() { return secondCard; }
    public androidx.cardview.widget.CardView getLayPrefixDropDown() { return thirdCard; }
    public androidx.cardview.widget.CardView getLayRegion() { return fourthCard; }
    /**
     * The lists for city, district and region are the first, second and fourth. thirdList has no
     * getter and is read only through its field.
     */
    public androidx.recyclerview.widget.RecyclerView getRvCity() { return firstList; }
    public androidx.recyclerview.widget.RecyclerView getRvDistrict() { return secondList; }
    public androidx.recyclerview.widget.RecyclerView getRvRegion() { return fourthList; }

    /**
     * The toolbar include is stored as footerInclude, so this getter and that field give the same
     * binding.
     */
    public app.vodafone.mva.databinding.ToolbarBinding getLayTopContent() { return footerInclude; }
    /**
     * Returns the bodyLayout field itself, not a separate main container.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return bodyLayout; }
    /** The pay-at-checkout row is the first payment mode include (the presenter marks firstInclude selected for it). */
    public app.vodafone.mva.databinding.CaptionBinding getLayPayAtCheckoutContent() { return firstInclude; }
    /** The address details card, shown for a delivery to an address and hidden for a store pick-up. */
    public androidx.cardview.widget.CardView getLayAddressContent() { return getRoot().findViewById(om.vodafone.mva.R.id.crdDeliveryDetails); }
    /**
     * Same view as getEtPrefix. Both return fourthInput.
     */
    public com.google.android.material.textfield.TextInputEditText getPrefixInput() { return fourthInput; }
    /**
     * Same view as the secondIcon field.
     */
    public android.widget.ImageView getImgHelp() { return secondIcon; }
    /**
     * Like getLayAddressContent, this searches the view tree on each call instead of reading a
     * field. findViewById returns null when no view with R.id.layMainContent is under the root, so
     * callers must allow for null.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMainContent() { return getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
    /**
     * Returns the mapView field. A Google Maps MapView needs its lifecycle methods forwarded by
     * the hosting screen, and this binding does not do that.
     */
    public com.google.android.gms.maps.MapView getMvMap() { return mapView; }
}

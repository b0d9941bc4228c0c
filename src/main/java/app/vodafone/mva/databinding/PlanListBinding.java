/*
 * Holds the views of a list layout: an icon, a button, three included sub-layout bindings, a root
 * layout, four text views and a RecyclerView. The constructor stores each view in a final field.
 * The getters return those same objects under other names, for example getRvDurations for
 * plansList and getCloseButton for planIcon. Nothing here binds data.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanListBinding extends ViewDataBinding {
   @NonNull
   public final ImageView planIcon;

   @NonNull
   public final Button actionButton;

   @NonNull
   public final ProfileListBinding profileInclude;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final StripBinding stripInclude;

   @NonNull
   public final ItemsListBinding itemsInclude;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final TextView descriptionText;

   @NonNull
   public final RecyclerView plansList;

   /**
    * The four TextView arguments run side by side from titleText to descriptionText, so their
    * order must match the fields; swapped arguments still compile.
    */
   public PlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView planIcon, Button actionButton, Guideline endGuide, Guideline startGuide,
       Guideline topGuide, ProfileListBinding profileInclude, ConstraintLayout rootLayout,
       StripBinding stripInclude, ItemsListBinding itemsInclude, TextView titleText,
       TextView subtitleText, TextView priceText, TextView descriptionText,
       RecyclerView plansList) {
      // Java requires the super call to come before any field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.planIcon = planIcon;
      this.actionButton = actionButton;
      this.profileInclude = profileInclude;
      this.rootLayout = rootLayout;
      this.stripInclude = stripInclude;
      this.itemsInclude = itemsInclude;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.descriptionText = descriptionText;
      this.plansList = plansList;
   }

    // Views under the names the my-account screens read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayPublicParkingFormContent() { return rootLayout; }
    /**
     * The confirm button is the Button actionButton, while the close button is planIcon, an
     * ImageView.
     */
    public android.widget.Button getConfirmButton() { return actionButton; }
    public android.widget.ImageView getCloseButton() { return planIcon; }
    public androidx.recyclerview.widget.RecyclerView getRvDurations() { return plansList; }
    /**
     * Text mapping: descriptionText is the balance, subtitleText the duration prompt and titleText
     * the minutes label.
     */
    public android.widget.TextView getLblBalance() { return descriptionText; }
    public android.widget.TextView getLblSelectDuration() { return subtitleText; }
    public android.widget.TextView getLblMins() { return titleText; }
    /**
     * The three included bindings map one to one: profileInclude, itemsInclude and stripInclude.
     */
    public ProfileListBinding getParkingCityPanel() { return profileInclude; }
    public ItemsListBinding getVehiclePanel() { return itemsInclude; }
    public StripBinding getLayPublicParkingNumbers() { return stripInclude; }

    // Views under the names the my-account screens read them by.
    public android.widget.TextView getLblTitle() { return priceText; }
}

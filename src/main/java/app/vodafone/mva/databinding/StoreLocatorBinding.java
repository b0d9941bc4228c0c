/*
 * Holds typed references for a store locator screen: a toolbar, an address search input, a
 * location icon, a map view, a store list, several layouts and labels, and a submit button. The
 * constructor stores the views once as final fields. Getters at the end return some of them under
 * layout-id names, and getRvPois and getRvStores both return the same list.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class StoreLocatorBinding extends ViewDataBinding {

      /**
       * Passes the first three arguments to ViewDataBinding and keeps a subset of the rest under
       * new names. For example, inputSearch becomes addressInput, googleMap becomes mapView,
       * rvStoreLocation becomes resultsList, and the two LinearLayouts become startLayout and
       * endLayout.
       */
      public StoreLocatorBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layTopInfo, ConstraintLayout layMyNumberMainScaffold, Button btnSubmit, CardView cardView, CardView cardCustomerName, CardView cardAddnewLineName, TextInputEditText inputSearch, ImageView imgLocation, CardView cardAddonlineNumber, LinearLayout linearLayoutCompat, LinearLayout linearLayoutCompat2, ConstraintLayout layMainContent, ConstraintLayout layMobileScaffold, View lineView, ConstraintLayout layMobileNumberList, LinearLayout linearLayoutCompat9, ToolbarBinding toolbarMyAddOns, ConstraintLayout layAddonScaffold, TextView lblCustomerName, TextView lblNumber, TextView lblCurrentNumber, TextView lblAddLine, MapView googleMap, RecyclerView rvStoreLocation, View footerView) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = btnSubmit;
        this.cardContainer = cardView;
        this.addressInput = inputSearch;
        this.locationIcon = imgLocation;
        this.startLayout = linearLayoutCompat;
        this.endLayout = linearLayoutCompat2;
        this.topLayout = layMainContent;
        this.divider = lineView;
        this.bottomLayout = layMobileNumberList;
        this.actionsLayout = linearLayoutCompat9;
        this.toolbar = toolbarMyAddOns;
        this.contentLayout = layAddonScaffold;
        this.titleText = lblCustomerName;
        this.subtitleText = lblNumber;
        this.hintText = lblCurrentNumber;
        this.errorText = lblAddLine;
        // A Maps SDK MapView needs its host to forward lifecycle calls such as onCreate and
        // onResume, and nothing in this class makes them.
        this.mapView = googleMap;
        this.resultsList = rvStoreLocation;
    }

    public final Button submitButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final CardView cardContainer;
    public final TextInputEditText addressInput;
    public final ImageView locationIcon;
    public final MapView mapView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView resultsList;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayout actionsLayout;
    public final LinearLayout endLayout;
    public final TextView errorText;
    public final TextView hintText;
    public final View divider;
    public final ToolbarBinding toolbar;
    public final LinearLayout startLayout;

    // Views under their layout ids, as the screens read them.
    public android.widget.LinearLayout getLayLocateMeIcon() { return endLayout; }
    /**
     * Returns titleText, which was stored from the customer name label.
     */
    public android.widget.TextView getLblLocationDescription() { return titleText; }
    /**
     * Returns the same RecyclerView as getRvStores and resultsList.
     */
    public androidx.recyclerview.widget.RecyclerView getRvPois() { return resultsList; }

    /**
     * Returns resultsList, the same object as getRvPois.
     */
    public androidx.recyclerview.widget.RecyclerView getRvStores() { return resultsList; }
    /**
     * Returns hintText, which was stored from the current number label.
     */
    public android.widget.TextView getLblAddress() { return hintText; }
    /**
     * Returns topLayout, which was stored from the main content layout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return topLayout; }
}

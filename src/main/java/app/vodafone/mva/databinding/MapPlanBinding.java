/*
 * Holds typed references to a screen built around a Google Maps MapView, with two buttons, four
 * icons, four containers, six text views, two RecyclerViews, four plain views and a nested toolbar
 * binding. The constructor passes the root to ViewDataBinding and stores each reference once in a
 * public final field. Getters at the end expose them under the layout's ids: most return a stored
 * field, while three look their view up in the root's tree on every call.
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

public abstract class MapPlanBinding extends ViewDataBinding {

    public final Button buttonPrimary;
    public final Button buttonSecondary;

    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;
    public final ConstraintLayout layoutSecond;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutThird;

    public final ConstraintLayout layoutRoot;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * A MapView draws nothing until its host forwards lifecycle calls such as onCreate, onResume
     * and onDestroy to it.
     */
    public final MapView mapView;

    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    /**
     * A nested binding object, not a view.
     */
    public final ToolbarBinding toolbar;

    public MapPlanBinding(Object obj, View root, int localFieldCount,
                          Button buttonPrimary,
                          Button buttonPrimarySecondary,
                          CardView buttonCard,
                          ImageView buttonIcon1,
                          ImageView buttonIcon2,
                          ImageView buttonIcon3,
                          ImageView buttonIcon4,
                          ImageView buttonIcon5,
                          LinearLayout cardTop,
                          ConstraintLayout cardMap,
                          LinearLayout cardExtra,
                          ToolbarBinding toolbar,
                          ConstraintLayout layoutRootContent,
                          TextView titleText,
                          TextView subtitleText,
                          TextView subSubtitleText,
                          TextView subSubSubtitleText,
                          TextView long1,
                          TextView long2,
                          View dividerView1,
                          View dividerView2,
                          View dividerView3,
                          View dividerView4,
                          View dividerView5,
                          View dividerView6,
                          MapView mapView,
                          RecyclerView recyclerView1,
                          RecyclerView recyclerView2) {
        // Runs before any field is set, as Java requires; each final field is then assigned once.
        super(obj, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonPrimarySecondary;
        this.iconFirst = buttonIcon1;
        this.iconSecond = buttonIcon2;
        this.iconThird = buttonIcon4;
        this.iconFourth = buttonIcon5;
        this.layoutFirst = cardTop;
        this.layoutSecond = cardMap;
        this.layoutThird = cardExtra;
        this.toolbar = toolbar;
        this.layoutRoot = layoutRootContent;
        this.labelOne = titleText;
        this.labelTwo = subtitleText;
        this.labelThree = subSubtitleText;
        this.labelFour = subSubSubtitleText;
        this.labelFive = long1;
        this.labelSix = long2;
        this.viewOne = dividerView2;
        this.viewTwo = dividerView4;
        this.viewThree = dividerView5;
        this.viewFour = dividerView6;
        this.mapView = mapView;
        this.listPrimary = recyclerView1;
        this.listSecondary = recyclerView2;
    }

    // Views under their layout ids, as the screens read them.
    public android.widget.TextView getLblDescription() { return getRoot().findViewById(om.vodafone.mva.R.id.lblDescription); }
    /**
     * Getters like this one return a stored field, so they are cheap and return the same object
     * every time.
     */
    public android.widget.Button getBtnCall() { return buttonPrimary; }
    public android.widget.Button getBtnPoiNavigate() { return buttonSecondary; }
    public android.widget.ImageView getImgHelp() { return iconSecond; }
    public android.widget.ImageView getImgTimeIcon() { return iconFourth; }
    public android.widget.LinearLayout getLayAssistanceContent() { return layoutFirst; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayPhone() { return layoutSecond; }
    public android.widget.LinearLayout getLayShopTimingContent() { return layoutThird; }
    public android.widget.TextView getLblAddress() { return labelOne; }
    public android.widget.TextView getLblAssistance() { return labelTwo; }
    public android.widget.TextView getLblPhone() { return labelThree; }
    public android.widget.TextView getLblShopTiming() { return labelFive; }
    public android.widget.TextView getLblTime() { return labelSix; }
    public android.view.View getLnDivider1() { return viewOne; }
    public android.view.View getLnDivider3() { return viewTwo; }
    /**
     * Both lists need a layout manager and an adapter set on them before they show rows.
     */
    public androidx.recyclerview.widget.RecyclerView getRvAssistance() { return listPrimary; }
    public androidx.recyclerview.widget.RecyclerView getRvTiming() { return listSecondary; }

    /**
     * Returns the nested toolbar binding, not a view.
     */
    public app.vodafone.mva.databinding.ToolbarBinding getLayTopContent() { return toolbar; }
    /**
     * The same MapView as the mapView field, so lifecycle calls must reach this one object.
     */
    public com.google.android.gms.maps.MapView getMvMap() { return mapView; }
    /**
     * Another per-call lookup, this time by cvMap, returning null if the id is absent; the tree
     * walk repeats on every call.
     */
    public androidx.cardview.widget.CardView getCvMap() { return getRoot().findViewById(om.vodafone.mva.R.id.cvMap); }
    public android.widget.TextView getLblPoiDistance() { return labelFour; }
    public android.widget.ImageView getImgShopTimingBreakdown() { return iconThird; }
    public android.widget.ImageView getImgAssistanceBreakdown() { return iconFirst; }
    /**
     * Looks up imgPhoneIcon on each call the same way; it returns the first match in the tree,
     * which could sit in a nested layout if one reuses the id.
     */
    public android.widget.ImageView getImgPhoneIcon() { return getRoot().findViewById(om.vodafone.mva.R.id.imgPhoneIcon); }
}

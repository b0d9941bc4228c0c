/*
 * Holds typed references to a list screen with a Lottie animation, two cards, a Material text
 * field and its layout, two icons, three containers, a NestedScrollView, two RecyclerViews, five
 * radio buttons, five text views, a divider and a nested toolbar binding. The constructor passes
 * the root to ViewDataBinding, then stores each reference once; two extra fields, lblThatsAll and
 * layProgress2, point at the same objects as hintText and qrAnimation. The getters return stored
 * fields under the layout's ids, except three that search the root's view tree on each call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentMethodFormBinding extends ViewDataBinding {

    /**
     * Lottie animation view; the same object is also exposed through the layProgress2 field.
     */
    public final LottieAnimationView qrAnimation;
    public final CardView cardContainer;
    public final CardView cardFooter;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutRoot;
    public final NestedScrollView scrollContent;
    /**
     * Both lists show nothing until a layout manager and an adapter are set on them.
     */
    public final RecyclerView listCards;
    public final RecyclerView listAmounts;
    public final View dividerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView balanceText;
    public final TextView hintText;
    /**
     * Five separate RadioButton fields; any one-of-five rule among them comes from their parent in
     * the layout, not from this class.
     */
    public final RadioButton radioCard;
    public final RadioButton radioCash;
    public final RadioButton radioWallet;
    public final RadioButton radioBank;
    public final RadioButton radioOther;
    /**
     * A nested binding object, returned by getLayTopContent.
     */
    public final ToolbarBinding toolbar;


    // Views under their layout ids, as the Java screens read them.
    public final TextView lblThatsAll;
    public final LottieAnimationView layProgress2;
    public PaymentMethodFormBinding(Object obj, View view, int localFieldCount,
                                    TextView headerText,
                                    CardView cardContainer,
                                    TextInputEditText amountInput,
                                    HorizontalScrollView scrollAmounts,
                                    ImageView iconLeft,
                                    ImageView iconRight,
                                    ConstraintLayout layoutTop,
                                    ConstraintLayout layoutBottom,
                                    NestedScrollView scrollContent,
                                    View dividerView,
                                    LottieAnimationView qrAnimation,
                                    CardView cardFooter,
                                    ToolbarBinding toolbar,
                                    ConstraintLayout layoutRoot,
                                    TextView titleText,
                                    TextView subtitleText2,
                                    TextView priceText,
                                    TextView balanceText,
                                    TextView hintText,
                                    RadioButton radioCard,
                                    RadioButton radioCash,
                                    RadioButton radioWallet,
                                    RadioButton radioBank,
                                    RadioButton radioOther,
                                    RecyclerView listCards,
                                    RecyclerView listAmounts,
                                    TextInputLayout amountLayout,
                                    View topDivider) {
        // Runs first, as Java requires; each final field below is assigned once.
        super(obj, view, localFieldCount);
        this.cardContainer = cardContainer;
        this.amountInput = amountInput;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.scrollContent = scrollContent;
        this.dividerView = dividerView;
        this.qrAnimation = qrAnimation;
        this.cardFooter = cardFooter;
        this.toolbar = toolbar;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText2;
        this.priceText = priceText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.radioCard = radioCard;
        this.radioCash = radioCash;
        this.radioWallet = radioWallet;
        this.radioBank = radioBank;
        this.radioOther = radioOther;
        this.listCards = listCards;
        this.listAmounts = listAmounts;
        this.amountLayout = amountLayout;
        // lblThatsAll and layProgress2 receive the same references as hintText and qrAnimation, so
        // each pair names a single view.
        this.lblThatsAll = hintText;
        this.layProgress2 = qrAnimation;
    }

    // Views under their layout ids, as the screens read them.
    public androidx.cardview.widget.CardView getCdwItems() { return cardContainer; }
    public com.google.android.material.textfield.TextInputEditText getEtSorting() { return amountInput; }
    public android.widget.ImageView getImgHelp() { return iconRight; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayFooter() { return layoutTop; }
    /**
     * getLayProgress returns dividerView, typed as a plain View, while getLayProgress2 returns the
     * Lottie view; they are different objects.
     */
    public android.view.View getLayProgress() { return dividerView; }
    public com.airbnb.lottie.LottieAnimationView getLayProgress2() { return qrAnimation; }
    /**
     * Returns cardFooter, one of the two CardView fields; getCdwItems returns the other,
     * cardContainer.
     */
    public androidx.cardview.widget.CardView getLaySorting() { return cardFooter; }
    public android.widget.TextView getLblEmptyItems() { return subtitleText; }
    public android.widget.TextView getLblFromTo() { return priceText; }
    /**
     * Returns hintText, the same view as the lblThatsAll field.
     */
    public android.widget.TextView getLblThatsAll() { return hintText; }
    public android.widget.RadioButton getRbCalls() { return radioCard; }
    public android.widget.RadioButton getRbData() { return radioCash; }
    public android.widget.RadioButton getRbRoaming() { return radioWallet; }
    public android.widget.RadioButton getRbSMS() { return radioBank; }
    public android.widget.RadioButton getRbSeeAll() { return radioOther; }
    public androidx.recyclerview.widget.RecyclerView getRvBillItems() { return listCards; }
    /**
     * Returns the TextInputLayout field, while getEtSorting returns the TextInputEditText field.
     */
    public com.google.android.material.textfield.TextInputLayout getTilSoring() { return amountLayout; }

    public app.vodafone.mva.databinding.ToolbarBinding getLayTopContent() { return toolbar; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return layoutBottom; }
    /**
     * Looks vBgGray up in the root's tree on each call; it returns null if no view has that id.
     */
    public android.view.View getVBgGray() { return getRoot().findViewById(om.vodafone.mva.R.id.vBgGray); }
    /**
     * The same per-call lookup for hsvFilterContent; a view of another type at that id makes the
     * generic cast throw ClassCastException.
     */
    public android.widget.HorizontalScrollView getHsvFilterContent() { return getRoot().findViewById(om.vodafone.mva.R.id.hsvFilterContent); }
    /**
     * Typed as TextView, which also accepts a Button at btnLoadMore because Button extends
     * TextView.
     */
    public android.widget.TextView getBtnLoadMore() { return getRoot().findViewById(om.vodafone.mva.R.id.btnLoadMore); }
    public android.widget.ImageView getImgDownload() { return iconLeft; }
    /**
     * getLblPrice returns balanceText and getLblCurrency returns titleText; field names and getter
     * names differ, so go by the getter when the layout id matters.
     */
    public android.widget.TextView getLblPrice() { return balanceText; }
    public android.widget.TextView getLblCurrency() { return titleText; }
    /**
     * The NestedScrollView field, for scrolling the content from code.
     */
    public androidx.core.widget.NestedScrollView getLayNestedScrollView() { return scrollContent; }
    /**
     * Returns listAmounts; getRvBillItems above returns listCards, the other RecyclerView.
     */
    public androidx.recyclerview.widget.RecyclerView getRvSorting() { return listAmounts; }
}

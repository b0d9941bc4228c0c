/*
 * Holds typed references for three parallel sections, LogApi, LogCat and LogPerf, each with a
 * container, a title label and a content label, alongside three ScrollViews, two buttons, a card,
 * a divider and a nested toolbar binding. The constructor passes the root to ViewDataBinding and
 * stores each reference once in a public final field. The getters return those same fields under
 * the layout's ids; the scroll views and the divider have no getter and are reached through their
 * fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableCardsBinding extends ViewDataBinding {

    public final View dividerView;
    public final CardView cardHeader;
    public final Button buttonFirst;
    public final Button buttonSecond;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final ConstraintLayout layoutRoot;
    /**
     * A ScrollView accepts only one direct child, so content changes go to the view inside it, not
     * to the ScrollView.
     */
    public final ScrollView scrollOne;
    public final ScrollView scrollTwo;
    public final ScrollView scrollThree;
    /**
     * Labels come in title and content pairs: One and Two for LogApi, Three and Four for LogCat,
     * Five and Six for LogPerf.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * A nested binding object, not a view.
     */
    public final ToolbarBinding toolbar;

    public ScrollableCardsBinding(Object obj, View view, int localFieldCount,
                                  CardView cardHeader,
                                  Button buttonFirst,
                                  Button buttonSecond,
                                  CardView extraCard,
                                  ConstraintLayout layoutFirst,
                                  ConstraintLayout layoutSecond,
                                  ConstraintLayout layoutThird,
                                  ToolbarBinding toolbar,
                                  ConstraintLayout layoutRoot,
                                  TextView labelOne,
                                  TextView labelTwo,
                                  TextView labelThree,
                                  TextView labelFour,
                                  TextView labelFive,
                                  TextView labelSix,
                                  ScrollView scrollOne,
                                  ScrollView scrollTwo,
                                  ScrollView scrollThree,
                                  View dividerView,
                                  View layoutAction2) {
        // Runs first, as Java requires; each final field is then assigned once.
        super(obj, view, localFieldCount);
        this.cardHeader = cardHeader;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.toolbar = toolbar;
        this.layoutRoot = layoutRoot;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.scrollOne = scrollOne;
        this.scrollTwo = scrollTwo;
        this.scrollThree = scrollThree;
        this.dividerView = dividerView;
    }

    // Views under their fragment_log ids (constructor order is alphabetical by id: btnClearLogApi,
    // btnSaveToClipBoard, btnShareLog, cdwChooseLog, layLogApi, layLogCat, layLogPerf, the toolbar,
    // the root, lblLogApi, lblLogApiContent, lblLogCat, lblLogCatContent, lblLogPerf,
    // lblLogPerfContent, the three scroll views, vFooterApi, vFooterPerf).
    public ToolbarBinding getLayTopContent() { return toolbar; }
    /**
     * btnClearLogApi is a CardView and comes first in the id order, so it arrives as cardHeader
     * and is returned with that type.
     */
    public CardView getBtnClearLogApi() { return cardHeader; }
    /**
     * The two buttons follow in the same order: btnSaveToClipBoard is buttonFirst and btnShareLog
     * is buttonSecond.
     */
    public Button getBtnSaveToClipBoard() { return buttonFirst; }
    public Button getBtnShareLog() { return buttonSecond; }
    public ConstraintLayout getLayLogApi() { return layoutFirst; }
    public ConstraintLayout getLayLogCat() { return layoutSecond; }
    public ConstraintLayout getLayLogPerf() { return layoutThird; }
    public TextView getLblLogApi() { return labelOne; }
    public TextView getLblLogApiContent() { return labelTwo; }
    public TextView getLblLogCat() { return labelThree; }
    /**
     * Example: lblLogCatContent is the fourth TextView argument, so it lands in labelFour and
     * comes back from this getter.
     */
    public TextView getLblLogCatContent() { return labelFour; }
    public TextView getLblLogPerf() { return labelFive; }
    public TextView getLblLogPerfContent() { return labelSix; }
}

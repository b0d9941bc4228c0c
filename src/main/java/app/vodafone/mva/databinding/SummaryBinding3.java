/*
 * Keeps three section layouts, two labels and two nested bindings, a list and an icon card, handed
 * in by a subclass constructor. Getters return these under second names; one of them instead looks
 * up its view by id on every call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding3 extends ViewDataBinding {

    public final ConstraintLayout layoutBottom;
    public final IconCardBinding iconCardSection;
    public final ConstraintLayout layoutMiddle;
    public final ListBinding listSection;
    public final ConstraintLayout layoutTop;
    public final TextView lblSubtitle;
    public final TextView lblTitle;

    /**
     * Instantiates a new Summary binding 3.
     */
    public SummaryBinding3(final Object _bindingComponent,
                           final View _root,
                           final int _localFieldCount,
                           final ConstraintLayout _aLayoutTop,
                           final ConstraintLayout _aLayoutTopSuper,
                           final ListBinding _aListSection,
                           final ConstraintLayout _aLayoutMiddle,
                           final IconCardBinding _aIconCardSection,
                           final ConstraintLayout _aLayoutBottom,
                           final TextView _aLblTitle,
                           final TextView _aLblSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        layoutTop = _aLayoutTop;

        // listSection and iconCardSection hold binding objects rather than views, so callers reach
        // their views through them.
        listSection = _aListSection;

        layoutMiddle = _aLayoutMiddle;

        iconCardSection = _aIconCardSection;

        layoutBottom = _aLayoutBottom;

        lblTitle = _aLblTitle;

        lblSubtitle = _aLblSubtitle;
    }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayFaqMain() { return getRoot().findViewById(om.vodafone.mva.R.id.layFaqMain); }
    /**
     * getLblFaqQuestion returns lblSubtitle, while getLblFaqDescription returns lblTitle.
     */
    public android.widget.TextView getLblFaqQuestion() { return lblSubtitle; }
    public android.widget.TextView getLblFaqDescription() { return lblTitle; }
    public app.vodafone.mva.databinding.ListBinding getLayFaqResults() { return listSection; }
    public app.vodafone.mva.databinding.IconCardBinding getLayQuickLinks() { return iconCardSection; }
}

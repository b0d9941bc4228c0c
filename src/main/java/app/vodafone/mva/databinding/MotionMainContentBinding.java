/*
 * Holds the views of a screen built around a MotionLayout, a scroll view and a content container,
 * for a subclass that maps the layout and passes every piece to the constructor. Besides plain
 * views it keeps five bindings of included layouts: the main, left and right toolbars, the
 * sub-toolbar and the buttons bar. Their views are reached through those bindings' own fields.
 * Every field is final and set once here, and the class adds no binding logic of its own.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MotionMainContentBinding extends ViewDataBinding {

    public final ImageView imgBack;

    public final Button btnFirst;

    public final Button btnSecond;

    public final ImageView imgFirst;

    public final ImageView imgSecond;

    public final ImageView imgThird;

    public final ImageView imgFourth;

    /**
     * An included layout's binding, not a view. The same holds for toolbarLeft, toolbarRight,
     * subToolbar and buttonsBar.
     */
    public final IconButtonRowBinding toolbarMain;

    public final ConstraintLayout layRoot;

    public final LabelGroupBinding toolbarLeft;

    public final HeaderTextBinding2 toolbarRight;

    public final SimpleCardBinding subToolbar;

    public final GridSectionBinding buttonsBar;

    public final LinearLayout layContent;

    public final MotionLayout layMotion;

    public final NestedScrollView layScroll;

    public MotionMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, Button btnFirst, Button btnSecond, Guideline layStartGuide
        , ImageView imgFirst, ImageView imgSecond, ImageView imgThird, ImageView imgFourth, ImageView
        layFloat, ImageView layObscured, IconButtonRowBinding toolbarMain
        , ConstraintLayout layRoot, LabelGroupBinding toolbarLeft, HeaderTextBinding2 toolbarRight
        , SimpleCardBinding subToolbar, GridSectionBinding buttonsBar, FrameLayout layPager
        , LinearLayout layContent, MotionLayout layMotion, NestedScrollView layScroll, View
        layBuenoSansOT) {
        // Java requires the parent constructor before any field assignment, and every final field
        // must be assigned before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.imgFourth = imgFourth;
        this.toolbarMain = toolbarMain;
        this.layRoot = layRoot;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.subToolbar = subToolbar;
        this.buttonsBar = buttonsBar;
        this.layContent = layContent;
        this.layMotion = layMotion;
        this.layScroll = layScroll;
    }
}

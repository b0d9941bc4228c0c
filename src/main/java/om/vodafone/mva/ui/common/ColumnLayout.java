/*
 * Measuring runs in two passes: the first measures fixed-height children against the height not
 * yet used and counts the 0dp children, and the second splits the height still left evenly among
 * those 0dp children. Layout then walks the children in the same order, stacking the
 * non-overlaying ones down from the top padding.
 */
package om.vodafone.mva.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout (the type the bindings cast to) whose children stand one below the other in
 * their order, as in a vertical LinearLayout: the layouts' included layouts and binding-tagged
 * views carry no ids that constraints could name. A child of height 0dp takes the height left; a
 * child constrained to the parent's top (a sheet's panels, of which one shows at a time) lies over
 * the others at the top.
 */
public class ColumnLayout extends ConstraintLayout {

    public ColumnLayout(Context context) {
        super(context);
    }

    public ColumnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int used = 0;
        int width = 0;
        int fills = 0;
        int over = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Overlays take no part in the stack: their height only feeds over, and the final
            // height is the larger of the stack and the tallest overlay.
            if (overlays(child)) {
                measure(child, lp, widthMeasureSpec, getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
                over = Math.max(over, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                continue;
            }
            // Margins of 0dp children count as used too, so their share is taken from what is left
            // after every margin.
            used += lp.topMargin + lp.bottomMargin;
            if (lp.height == 0) {
                fills++;
                continue;
            }
            // Each fixed child is offered only the room below the children before it: with an
            // at-most height of 500, vertical padding 20 and 100 used, it gets at most 380.
            measure(child, lp, widthMeasureSpec,
                    getChildMeasureSpec(heightMeasureSpec, padV + used, lp.height));
            used += child.getMeasuredHeight();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // This is clamped at zero, so 0dp children get no height when the fixed ones overflow;
        // with 301 left and two 0dp children, each gets 150 and one pixel stays unused.
        int left = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - padV - used);
        for (int i = 0; i < getChildCount() && fills > 0; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.height != 0 || overlays(child)) continue;
            // Under an unspecified parent height a 0dp child is asked for its own height;
            // otherwise its share carries the parent's mode, exact or at-most.
            int spec = mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(left / fills, mode);
            measure(child, lp, widthMeasureSpec, spec);
            used += child.getMeasuredHeight();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        setMeasuredDimension(resolveSize(width + padH, widthMeasureSpec), resolveSize(Math.max(used, over) + padV, heightMeasureSpec));
    }

    /**
     * Only ConstraintLayout parameters constrained top-to-parent-top count as overlays; no other
     * constraint is read by this measure or layout.
     */
    private static boolean overlays(View child) {
        return child.getLayoutParams() instanceof LayoutParams
                && ((LayoutParams) child.getLayoutParams()).topToTop == LayoutParams.PARENT_ID;
    }

    private void measure(View child, MarginLayoutParams lp, int widthMeasureSpec, int heightSpec) {
        // A 0dp width is widened to match the parent, less padding and the child's horizontal
        // margins.
        int w = lp.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        child.measure(getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, w), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // In right-to-left layout a child sits against the right padding and its right margin.
            int x = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? r - l - getPaddingRight() - lp.rightMargin - child.getMeasuredWidth() : getPaddingLeft() + lp.leftMargin;
            if (overlays(child)) {
                // Overlays are placed at the top padding plus their own top margin and do not move
                // y.
                int top = getPaddingTop() + lp.topMargin;
                child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                continue;
            }
            y += lp.topMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
    }
}

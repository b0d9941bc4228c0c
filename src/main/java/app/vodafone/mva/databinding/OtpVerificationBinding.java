/*
 * Binds a screen with no included layouts. Its 29 slots cover the root, a progress view, a header
 * row with two images, a card with four digit containers each paired with an image, one EditText,
 * error and resend labels, and a separate group with an image and a label. Because every view but
 * the root is found by id and nothing is bound to them, the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, and there is nothing to forward.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class OtpVerificationBinding extends FormScreenBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 28 are all found by id; only the root at 0 is found by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layProgress, 1);
        viewsWithIds.put(R.id.layMain, 2);
        viewsWithIds.put(R.id.lblTitle, 3);
        viewsWithIds.put(R.id.btnBackImg, 4);
        viewsWithIds.put(R.id.btnClose, 5);
        viewsWithIds.put(R.id.layForm, 6);
        viewsWithIds.put(R.id.layBubble, 7);
        viewsWithIds.put(R.id.lblBubble, 8);
        viewsWithIds.put(R.id.cvMain, 9);
        viewsWithIds.put(R.id.lblEnterOTP, 10);
        viewsWithIds.put(R.id.lblDescription, 11);
        viewsWithIds.put(R.id.layDigits, 12);
        viewsWithIds.put(R.id.layDigit1, 13);
        viewsWithIds.put(R.id.imgDigit1, 14);
        viewsWithIds.put(R.id.layDigit2, 15);
        viewsWithIds.put(R.id.imgDigit2, 16);
        viewsWithIds.put(R.id.layDigit3, 17);
        viewsWithIds.put(R.id.imgDigit3, 18);
        viewsWithIds.put(R.id.layDigit4, 19);
        viewsWithIds.put(R.id.imgDigit4, 20);
        viewsWithIds.put(R.id.etDigits, 21);
        viewsWithIds.put(R.id.lblError, 22);
        viewsWithIds.put(R.id.lblResendOTP, 23);
        viewsWithIds.put(R.id.layVerifying, 24);
        viewsWithIds.put(R.id.imgVerifying, 25);
        viewsWithIds.put(R.id.lblVerifying, 26);
        viewsWithIds.put(R.id.imgTobiBubble, 27);
        viewsWithIds.put(R.id.imgTobi, 28);
    }

    public OtpVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 29 slots and a null include table, because nothing is included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, viewsWithIds));
    }

    private OtpVerificationBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // Zero local field slots. The arguments follow the superclass order, not slot order: the
        // four digit images come from slots 14, 16, 18 and 20, and the TextViews run 8, 11, 10,
        // 22, 23, 3, 26, so swapping two arguments of the same type compiles but binds the wrong
        // view.
        super(
                c,
                view,
                0,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (CardView) bindings[9],
                (EditText) bindings[21],
                (ImageView) bindings[14],
                (ImageView) bindings[16],
                (ImageView) bindings[18],
                (ImageView) bindings[20],
                (ImageView) bindings[28],
                (ImageView) bindings[27],
                (ImageView) bindings[25],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[2],
                (View) bindings[1],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[3],
                (TextView) bindings[26]);

        // Slot 0, the root, is the only view mapBindings finds by tag, so this is the one tag to
        // drop.
        this.rowEight.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so its first pass runs on the next frame.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no includes, the binding's own flag alone decides the answer.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1 << 0, matching zero local field slots.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}

/*
 * Keeps a note's container layout and its text view, handed in by a subclass constructor, as
 * public final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoteBinding extends ViewDataBinding {

    public final ConstraintLayout layoutNote;
    public final TextView lblNote;

    /**
     * Instantiates a new Note binding.
     */
    public NoteBinding(final Object _bindingComponent,
                       final View _root,
                       final int _localFieldCount,
                       final ImageView _aImgSign,
                       final ConstraintLayout _aLayoutMainSuper,
                       final ConstraintLayout _aLayoutNote,
                       final TextView _aLblNote) {
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        layoutNote = _aLayoutNote;

        // The two ConstraintLayout arguments share a type, and layoutNote comes from the second
        // one, so swapping them compiles but binds the wrong container.
        lblNote = _aLblNote;
    }

}

/*
 * Holds the close button, controls layout, two labels and the camera PreviewView as final fields.
 * The constructor fills them once from whatever subclass maps the layout, and nothing here
 * reassigns them.
 */
package app.vodafone.mva.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that CameraScanBinding2 binds, one field a view.
 */
public abstract class CameraPreviewBinding5 extends ViewDataBinding {
    public final ImageView btnClose;
    public final ConstraintLayout controlsLayout;
    public final TextView lblInstructions;
    public final TextView lblTitle;
    public final PreviewView vCamera;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
     * it.
     */
    public CameraPreviewBinding5(Object bindingComponent, View root, int localFieldCount,
            ImageView btnClose,
            ConstraintLayout controlsLayout,
            TextView lblInstructions,
            TextView lblTitle,
            PreviewView vCamera) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.controlsLayout = controlsLayout;
        this.lblInstructions = lblInstructions;
        this.lblTitle = lblTitle;
        this.vCamera = vCamera;
    }
}

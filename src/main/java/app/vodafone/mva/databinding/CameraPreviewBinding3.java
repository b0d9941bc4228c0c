/*
 * Holds a camera screen's two images, caption label and CameraX PreviewView as public final
 * fields, set once by the constructor from a subclass's arguments.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding3 extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView captionText;
    /**
     * The CameraX view that a Preview use case renders camera frames into.
     */
    public final PreviewView previewView;

    /**
     * Arguments are taken by position; three share the ImageView type, so swapping them still
     * compiles.
     */
    public CameraPreviewBinding3(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage,
                                 View divider, ImageView sideImage, ConstraintLayout detailLayout, TextView captionText,
                                 PreviewView previewView) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.captionText = captionText;
        this.previewView = previewView;
    }
}

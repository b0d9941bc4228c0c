/*
 * Keeps references to a camera preview screen's three images, its ConstraintLayout container and
 * an androidx.camera PreviewView. Each is passed once to the constructor and stays fixed after
 * that.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ConstraintLayout rootLayout;
    public final PreviewView cameraPreview;
    /**
     * Arguments are stored in the order given, with no checks. The three ImageView parameters
     * share one type, so passing them in the wrong order would still compile.
     */
    public CameraPreviewBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                   ConstraintLayout rootLayout, PreviewView cameraPreview) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rootLayout = rootLayout;
        this.cameraPreview = cameraPreview;
    }
}

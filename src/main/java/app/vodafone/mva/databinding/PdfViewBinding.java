/*
 * Keeps a PDF viewer screen's two images, its root ConstraintLayout and a PDFView. Each is passed
 * once to the constructor and fixed after that.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout rootLayout;
    public final PDFView pdfView;
    /**
     * Arguments are stored one to one. The two ImageViews share a type, so their order decides
     * which is left and which is right.
     */
    public PdfViewBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView leftImage, ImageView rightImage, ConstraintLayout rootLayout, PDFView pdfView) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.pdfView = pdfView;
    }
}

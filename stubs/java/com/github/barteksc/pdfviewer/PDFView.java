// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView, which Maven Central does not serve.
// Only what the app calls: a view group the layouts can hold, and fromBytes(...) ... load(), which
// renders each page of the document with Apache PDFBox (the platform's PdfRenderer needs a native
// library the JVM lacks) into a column of images, spacing pixels apart.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    public final class Configurator {
        private final byte[] bytes;
        private boolean antialiasing;
        private int spacing;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** Replaces what the view shows with the document's pages. */
        public void load() {
            removeAllViews();
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(LinearLayout.VERTICAL);
            ScrollView scroll = new ScrollView(getContext()); // pages fill the width and scroll, as the library's do
            scroll.addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            try (PDDocument document = Loader.loadPDF(bytes)) {
                PDFRenderer renderer = new PDFRenderer(document);
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    BufferedImage page = renderer.renderImage(i, width / document.getPage(i).getMediaBox().getWidth(), ImageType.RGB);
                    int[] pixels = page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(pixels, page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(bitmap);
                    image.setAdjustViewBounds(true);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = i == 0 ? 0 : spacing;
                    pages.addView(image, params);
                }
            } catch (IOException e) {
                throw new IllegalStateException("the document could not be read", e);
            }
        }
    }
}

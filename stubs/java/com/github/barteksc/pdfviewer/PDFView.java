// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView, which Maven Central does not serve.
// Only what the layouts need: a view group the layouts can hold.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }
}

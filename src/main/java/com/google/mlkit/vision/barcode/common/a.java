/*
 * The constructor passes the barcode's rectangle and corner points, each only when non-null,
 * together with the matrix to two static methods of b; a null matrix skips both calls. a() returns
 * the wrapped barcode's b().
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.common.internal.b;

/**
 * Barcode whose bounding box and corner points are transformed by an optional matrix.
 */
public class a {

    public final com.google.mlkit.vision.barcode.common.internal.a a;

    public a(com.google.mlkit.vision.barcode.common.internal.a barcode, Matrix matrix) {
        this.a = barcode;

        Rect rect = barcode.a();
        if (rect != null && matrix != null) {
            b.c(rect, matrix);
        }

        Point[] cornerPoints = barcode.d();
        if (cornerPoints != null && matrix != null) {
            b.b(cornerPoints, matrix);
        }
    }

    public String a() {
        return a.b();
    }
}

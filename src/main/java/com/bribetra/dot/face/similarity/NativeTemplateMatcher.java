/*
 * Scores two templates with the default face handler's matchTemplates and turns its raw result
 * into a double divided by 100.0. The Template overload only unwraps the bytes and delegates to
 * the byte overload. An IFaceException is mapped to TemplateMatcher.MatchException by its error
 * code.
 */
package com.bribetra.dot.face.similarity;

import androidx.annotation.NonNull;

import com.bribetra.dot.face.iface.FaceHandlerProvider;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;
import com.bribetra.iface.IFaceException;

public final class NativeTemplateMatcher implements TemplateMatcher {
    @Override
    @NonNull
    public Result match(@NonNull final Template template1, @NonNull final Template template2) {
        return match(template1.getBytes(), template2.getBytes());
    }
    @Override
    @NonNull
    public Result match(@NonNull final byte[] templateBytes1, @NonNull final byte[] templateBytes2) {
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.VERIFICATION);

        final double score;
        try {
            // The 100.0 literal forces floating-point division, so a raw result of 87 becomes 0.87
            // rather than being cut to 0.
            score = FaceHandlerProvider.getDefaultHandler().matchTemplates(templateBytes1, templateBytes2) / 100.0;
        } catch (final IFaceException e) {
            throw TemplateMatcher.MatchException.of(e);
        }
        return Result.of(score);
    }
}

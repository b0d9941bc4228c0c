/*
 * Reads the glasses and mask results for one face. Each getter asks the checker whether a named
 * condition holds, reads the matching attribute through a FaceAdapter cast, and passes both values
 * to a factory.
 */
package com.bribetra.dot.face.quality;


import com.bribetra.dot.face.iface.FaceAdapter;
import com.bribetra.dot.face.iface.FaceSettings;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.ConditionString;
import com.bribetra.iface.enums.FaceAttributeId;

public class WearablesReader {

    public final FaceSettings face;
    public final ConditionChecker checker;

    public WearablesReader(FaceSettings face, ConditionChecker checker) {
        this.face = face;
        this.checker = checker;
    }

    /**
     * Returns null when an IFaceException arises from either the condition check or the attribute
     * read, so callers must handle null.
     */
    public Glasses getGlasses() {
        try {
            boolean condition = checker.areMet(face, ConditionString.IFACE_CONDITIONS_GLASS_STATUS.toString());
            // Requires face to be a FaceAdapter at run time. Otherwise the cast throws ClassCastException,
            // which is not caught here.
            return Glasses.of(((FaceAdapter) face).b(FaceAttributeId.GLASS_STATUS), condition);
        } catch (IFaceException e) {
            return null;
        }
    }

    public FaceAttribute getMask() {
        try {
            boolean condition = checker.areMet(face, ConditionString.IFACE_CONDITIONS_MASK.toString());
            // Needs the same FaceAdapter runtime type as getGlasses.
            return FaceAttribute.of(((FaceAdapter) face).b(FaceAttributeId.MASK), condition);
        } catch (IFaceException e) {
            return null;
        }
    }
}

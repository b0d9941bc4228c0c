/*
 * Maps capture rejection reasons to the string resources of the instructions shown to the user.
 * The table is built once in a static initializer and exposed as a read-only map. Callers look up
 * a reason and get a resource id, or null for a reason that has no entry.
 */
package com.bribetra.dot.document.autocapture.ui;

import com.bribetra.dot.document.R;
import com.bribetra.dot.document.autocapture.RejectionReason;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InstructionMessages {

    /**
     * Read-only view, so put or remove on it throws UnsupportedOperationException.
     */
    public static final Map<RejectionReason, Integer> INSTRUCTION_STRING_IDS;

    static {
        final HashMap<RejectionReason, Integer> instructions = new HashMap<>();
        instructions.put(RejectionReason.BRIGHTNESS_HIGH, R.string.dot_document_auto_capture_instruction_brightness_too_high);
        instructions.put(RejectionReason.BRIGHTNESS_LOW, R.string.dot_document_auto_capture_instruction_brightness_too_low);
        // This and DOCUMENT_OUT_OF_BOUNDS share the centering instruction, so the user sees the
        // same text for both reasons.
        instructions.put(RejectionReason.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER, R.string.dot_document_auto_capture_instruction_document_centering);
        instructions.put(RejectionReason.DOCUMENT_NOT_DETECTED, R.string.dot_document_auto_capture_instruction_document_not_present);
        instructions.put(RejectionReason.DOCUMENT_OUT_OF_BOUNDS, R.string.dot_document_auto_capture_instruction_document_centering);
        instructions.put(RejectionReason.SIZE_SMALL, R.string.dot_document_auto_capture_instruction_document_too_far);
        instructions.put(RejectionReason.HOTSPOTS_SCORE_HIGH, R.string.dot_document_auto_capture_instruction_hotspots_present);
        instructions.put(RejectionReason.MRZ_NOT_VALID, R.string.dot_document_auto_capture_instruction_mrz_not_valid);
        instructions.put(RejectionReason.SHARPNESS_LOW, R.string.dot_document_auto_capture_instruction_sharpness_too_low);

        INSTRUCTION_STRING_IDS = Collections.unmodifiableMap(instructions);
    }

}

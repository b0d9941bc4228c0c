/*
 * Accepts a frame only when a travel document type and a parsed MRZ are both present and the MRZ
 * sub-zone for that type has a valid checksum. The type picks which of the three sub-zones is
 * read, so the type and the zone must agree for the result to mean anything. Any failure reports
 * MRZ_NOT_VALID.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.mrzparser.td1.Td1MachineReadableZone;
import com.bribetra.dot.mrzparser.td2.Td2MachineReadableZone;
import com.bribetra.dot.mrzparser.td3.Td3MachineReadableZone;

public class MrzValidCriterion implements DocumentAutoCaptureCriterion {
  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    final TravelDocumentType travelDocumentType = frameParameters.travelDocumentType;
    // With no detected type, no sub-zone can be chosen, so the frame is rejected.
    if (travelDocumentType == null) {
      return false;
    }

    final com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone = frameParameters.machineReadableZone;
    // A missing MRZ is treated the same as an invalid one.
    if (machineReadableZone == null) {
      return false;
    }

    // Each case casts its sub-zone to the matching concrete class and returns only its checksum
    // flag; a sub-zone of another class would throw a ClassCastException.
    switch (travelDocumentType) {
      case TD1:
        return ((Td1MachineReadableZone) machineReadableZone.td1).validChecksum;

      case TD2:
        return ((Td2MachineReadableZone) machineReadableZone.td2).validChecksum;

      case TD3:
        return ((Td3MachineReadableZone) machineReadableZone.td3).validChecksum;
    }

    // Reached only for enum values other than the three handled types.
    return false;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.MRZ_NOT_VALID.name();
  }
}

/*
 * Parses the two 44-character lines of a TD3 document into its fields through one ElementParser.
 * It returns them as a Td3MachineReadableZone in the third slot of the generic
 * MachineReadableZone.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bumptech.glide.load.engine.u;
import com.google.android.gms.internal.mlkit_vision_common.t9;
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementParser;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.td3.Td3Fields;
import com.bribetra.dot.mrzparser.td3.Td3MachineReadableZone;

import java.util.List;

public class Td3MrzParser implements MrzParser {
    public final t9 dependency;

    public Td3MrzParser(t9 dependency) {
        this.dependency = dependency;
    }

    @Override
    public com.bribetra.dot.mrzparser.MachineReadableZone parse(List<String> lines) {
        // The 2 and 44 match TravelDocumentType.TD3, which is the layout a pair of 44-character
        // lines is detected as.
        ElementParser parser = new ElementParser(lines, 2, 44);
        Element documentCode = parser.parseTrimmed(Td3Fields.DOCUMENT_CODE_RANGE);
        Element issuingStateOrOrganization = parser.parseTrimmed(Td3Fields.ISSUING_STATE_RANGE);
        u name = parser.splitValue(Td3Fields.NAME_RANGE);
        // The passport number is read with parseElement on its own range alone, unlike the TD1 and
        // TD2 document numbers, which also pass an optional-data range.
        ElementWithChecksum passportNumber = parser.parseElement(Td3Fields.PASSPORT_NUMBER_RANGE);
        Element nationality = parser.parseTrimmed(Td3Fields.NATIONALITY_RANGE);
        DateElementWithChecksum dateOfBirth = parser.parseDate(Td3Fields.DATE_OF_BIRTH_RANGE);
        Element sex = parser.parseTrimmed(Td3Fields.SEX_RANGE);
        DateElementWithChecksum dateOfExpiry = parser.parseDate(Td3Fields.DATE_OF_EXPIRY_RANGE);
        // The personal number stands where the other layouts hold optional data, and it is read
        // the same way as the passport number.
        ElementWithChecksum personalNumber = parser.parseElement(Td3Fields.PERSONAL_NUMBER_RANGE);
        boolean isCompositeValid = parser.isCompositeValid(Td3Fields.COMPOSITE_CHECK_RANGES);

        Td3MachineReadableZone result = new Td3MachineReadableZone(
                documentCode,
                issuingStateOrOrganization,
                name,
                passportNumber,
                nationality,
                dateOfBirth,
                sex,
                dateOfExpiry,
                personalNumber,
                isCompositeValid);

        // Only the third slot is filled, and the first two stay null.
        return new com.bribetra.dot.mrzparser.MachineReadableZone(null, null, result, 2);
    }
}

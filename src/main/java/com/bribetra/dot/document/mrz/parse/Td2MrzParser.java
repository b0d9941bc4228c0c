/*
 * Parses the two 36-character lines of a TD2 document into its fields through one ElementParser.
 * It returns them as a Td2MachineReadableZone in the second slot of the generic
 * MachineReadableZone.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bumptech.glide.load.engine.u;
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementParser;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.td2.Td2Fields;
import com.bribetra.dot.mrzparser.td2.Td2MachineReadableZone;

import java.util.List;

public class Td2MrzParser implements MrzParser {
    public final androidx.databinding.a dependency;

    public Td2MrzParser(androidx.databinding.a dependency) {
        this.dependency = dependency;
    }

    @Override
    public com.bribetra.dot.mrzparser.MachineReadableZone parse(List<String> lines) {
        // The 2 and 36 match TravelDocumentType.TD2, so lines the detector assigns to that type
        // fit this grid.
        ElementParser parser = new ElementParser(lines, 2, 36);
        Element documentCode = parser.parseTrimmed(Td2Fields.DOCUMENT_CODE_RANGE);
        Element issuingStateOrOrganization = parser.parseTrimmed(Td2Fields.ISSUING_STATE_RANGE);
        u name = parser.splitValue(Td2Fields.NAME_RANGE);
        // As with TD1, the document-number check and the optional-data read below both take the
        // document-number and optional-data ranges.
        ElementWithChecksum documentNumber = parser.parseChecked(Td2Fields.DOCUMENT_NUMBER_RANGE, Td2Fields.OPTIONAL_DATA_RANGE);
        Element nationality = parser.parseTrimmed(Td2Fields.NATIONALITY_RANGE);
        DateElementWithChecksum dateOfBirth = parser.parseDate(Td2Fields.DATE_OF_BIRTH_RANGE);
        Element sex = parser.parseTrimmed(Td2Fields.SEX_RANGE);
        DateElementWithChecksum dateOfExpiry = parser.parseDate(Td2Fields.DATE_OF_EXPIRY_RANGE);
        // Unlike TD1, optional data here is a single element that goes to the zone exactly as
        // returned, so it may be null.
        Element optionalData = parser.parseIfNotFiller(Td2Fields.DOCUMENT_NUMBER_RANGE, Td2Fields.OPTIONAL_DATA_RANGE);
        boolean isCompositeValid = parser.isCompositeValid(Td2Fields.COMPOSITE_CHECK_RANGES);

        Td2MachineReadableZone result = new Td2MachineReadableZone(
                documentCode,
                issuingStateOrOrganization,
                name,
                documentNumber,
                nationality,
                dateOfBirth,
                sex,
                dateOfExpiry,
                optionalData,
                isCompositeValid);

        // Only the second slot is filled, and the first and third stay null.
        return new com.bribetra.dot.mrzparser.MachineReadableZone(null, result, null, 2);
    }
}

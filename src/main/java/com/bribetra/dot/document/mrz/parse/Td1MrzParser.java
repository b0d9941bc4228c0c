/*
 * Parses the three 30-character lines of a TD1 document into its fields through a single
 * ElementParser. It then wraps those fields in a Td1MachineReadableZone, which it places in the
 * first slot of the generic MachineReadableZone.
 */
package com.bribetra.dot.document.mrz.parse;

import androidx.camera.camera2.internal.compat.workaround.f;

import com.bumptech.glide.load.engine.u;
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementParser;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.td1.Td1Fields;
import com.bribetra.dot.mrzparser.td1.Td1MachineReadableZone;

import java.util.ArrayList;
import java.util.List;

public class Td1MrzParser implements MrzParser {
    public final f dependency;

    public Td1MrzParser(f dependency) {
        this.dependency = dependency;
    }

    @Override
    public com.bribetra.dot.mrzparser.MachineReadableZone parse(List<String> lines) {
        // The 3 and 30 match TravelDocumentType.TD1, whose detector hands over exactly three lines
        // of that length, and this one parser serves every read below.
        ElementParser parser = new ElementParser(lines, 3, 30);
        Element documentCode = parser.parseTrimmed(Td1Fields.DOCUMENT_CODE_RANGE);
        Element issuingStateOrOrganization = parser.parseTrimmed(Td1Fields.ISSUING_STATE_RANGE);
        // The document-number check receives the first optional-data range as well as its own
        // range, and the optional-data read below takes the same pair.
        ElementWithChecksum documentNumber = parser.parseChecked(Td1Fields.DOCUMENT_NUMBER_RANGE, Td1Fields.OPTIONAL_DATA_RANGES.get(0));
        DateElementWithChecksum dateOfBirth = parser.parseDate(Td1Fields.DATE_OF_BIRTH_RANGE);
        Element sex = parser.parseTrimmed(Td1Fields.SEX_RANGE);
        DateElementWithChecksum dateOfExpiry = parser.parseDate(Td1Fields.DATE_OF_EXPIRY_RANGE);
        Element nationality = parser.parseTrimmed(Td1Fields.NATIONALITY_RANGE);
        u name = parser.splitValue(Td1Fields.NAME_RANGE);

        // Collects at most two optional-data elements and skips any null read, so the list can be
        // empty but never holds null.
        List<Element> optionalData = new ArrayList<>();
        Element parsedOptionalData = parser.parseIfNotFiller(Td1Fields.DOCUMENT_NUMBER_RANGE, Td1Fields.OPTIONAL_DATA_RANGES.get(0));
        if (parsedOptionalData != null) {
            optionalData.add(parsedOptionalData);
        }

        parsedOptionalData = parser.parseTrimmed(Td1Fields.OPTIONAL_DATA_RANGES.get(1));
        if (parsedOptionalData != null) {
            optionalData.add(parsedOptionalData);
        }

        boolean isCompositeValid = parser.isCompositeValid(Td1Fields.COMPOSITE_CHECK_RANGES);

        Td1MachineReadableZone result = new Td1MachineReadableZone(
                documentCode,
                issuingStateOrOrganization,
                documentNumber,
                dateOfBirth,
                sex,
                dateOfExpiry,
                nationality,
                name,
                optionalData,
                isCompositeValid);

        // The other two slots stay null, while the TD2 and TD3 parsers fill the second and third
        // slots.
        return new com.bribetra.dot.mrzparser.MachineReadableZone(result, null, null, 2);
    }
}

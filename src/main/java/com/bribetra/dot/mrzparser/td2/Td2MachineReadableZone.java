/*
 * Value holder for one parsed TD2 MRZ, with ten public final fields set once in the constructor
 * and a toString that joins them all.
 */
package com.bribetra.dot.mrzparser.td2;

import com.bumptech.glide.load.engine.u;
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;

/**
 * Object representing information from machine-readable zone of TD2 document.
 */
public final class Td2MachineReadableZone {

    public final Element documentCode;
    public final Element issuingStateOrOrganization;
    public final u name;
    public final ElementWithChecksum documentNumber;
    public final Element nationality;
    public final DateElementWithChecksum dateOfBirth;
    public final Element sex;
    public final DateElementWithChecksum dateOfExpiry;
    /**
     * A single Element rather than TD1's list, because the TD2 layout has one optional data range.
     */
    public final Element optionalData;
    /**
     * Passed in by the caller; this class neither computes nor verifies it.
     */
    public final boolean validChecksum;

    /**
     * Parameter order follows the MRZ lines (name on line 0 before the line 1 fields), not the TD1
     * order. Several parameters share type Element, so swapped arguments still compile.
     */
    public Td2MachineReadableZone(Element documentCode, Element issuingStateOrOrganization, u name, ElementWithChecksum documentNumber, Element nationality, DateElementWithChecksum dateOfBirth, Element sex, DateElementWithChecksum dateOfExpiry, Element optionalData, boolean validChecksum) {
        // Each argument is stored as given, with no null checks, so a missing field only becomes
        // visible when a caller reads it.
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.name = name;
        this.documentNumber = documentNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.optionalData = optionalData;
        this.validChecksum = validChecksum;
    }

    @Override
    public String toString() {
        // Output follows the declaration order, and string concatenation prints any null field as
        // "null".
        return "Td2MachineReadableZone{" +
                "documentCode=" + documentCode +
                ", issuingStateOrOrganization=" + issuingStateOrOrganization +
                ", name=" + name +
                ", documentNumber=" + documentNumber +
                ", nationality=" + nationality +
                ", dateOfBirth=" + dateOfBirth +
                ", sex=" + sex +
                ", dateOfExpiry=" + dateOfExpiry +
                ", optionalData=" + optionalData +
                ", validChecksum=" + validChecksum +
                '}';
    }
}

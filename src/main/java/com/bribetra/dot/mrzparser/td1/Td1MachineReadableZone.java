/*
 * Value holder for one parsed TD1 MRZ, whose ten public final fields are assigned once in the
 * constructor and joined by toString into a single line.
 */
package com.bribetra.dot.mrzparser.td1;

import com.bumptech.glide.load.engine.u;
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;

import java.util.List;

/**
 * Object representing information from machine-readable zone of TD1 document.
 */
public final class Td1MachineReadableZone {

    public final Element documentCode;
    public final Element issuingStateOrOrganization;
    public final ElementWithChecksum documentNumber;
    public final DateElementWithChecksum dateOfBirth;
    public final Element sex;
    public final DateElementWithChecksum dateOfExpiry;
    public final Element nationality;
    public final u name;
    /**
     * Holds the TD1 optional data elements. The constructor stores the caller's list reference
     * rather than a copy, so later changes to that list show through here.
     */
    public final List<Element> optionalData;
    /**
     * Supplied by the caller; nothing in this class computes or verifies it.
     */
    public final boolean validChecksum;

    /**
     * Arguments are stored unchecked in declared field order, which puts the document number and
     * the row 1 fields before name, unlike the TD2 and TD3 constructors. A null argument is kept
     * as null.
     */
    public Td1MachineReadableZone(Element documentCode, Element issuingStateOrOrganization, ElementWithChecksum documentNumber, DateElementWithChecksum dateOfBirth, Element sex, DateElementWithChecksum dateOfExpiry, Element nationality, u name, List<Element> optionalData, boolean validChecksum) {
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.nationality = nationality;
        this.name = name;
        this.optionalData = optionalData;
        this.validChecksum = validChecksum;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null" instead of throwing, and the optional
        // data list prints through its own toString.
        return "Td1MachineReadableZone{" +
                "documentCode=" + documentCode +
                ", issuingStateOrOrganization=" + issuingStateOrOrganization +
                ", documentNumber=" + documentNumber +
                ", dateOfBirth=" + dateOfBirth +
                ", sex=" + sex +
                ", dateOfExpiry=" + dateOfExpiry +
                ", nationality=" + nationality +
                ", name=" + name +
                ", optionalData=" + optionalData +
                ", validChecksum=" + validChecksum +
                '}';
    }
}

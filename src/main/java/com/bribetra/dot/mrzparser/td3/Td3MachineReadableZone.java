/*
 * Value holder for one parsed TD3 MRZ, whose ten public final fields are assigned once in the
 * constructor and printed together by toString.
 */
package com.bribetra.dot.mrzparser.td3;

import com.bumptech.glide.load.engine.u;
import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;

/**
 * Object representing information from machine-readable zone of TD3 document.
 */
public final class Td3MachineReadableZone {

    public final Element documentCode;
    public final Element issuingStateOrOrganization;
    public final u name;
    /**
     * Plays the role that documentNumber has in the TD1 and TD2 holders, here read from
     * Td3Fields.PASSPORT_NUMBER_RANGE.
     */
    public final ElementWithChecksum passportNumber;
    public final Element nationality;
    public final DateElementWithChecksum dateOfBirth;
    public final Element sex;
    public final DateElementWithChecksum dateOfExpiry;
    /**
     * An ElementWithChecksum, unlike TD2's plain optional data Element, because TD3 gives this
     * field its own check digit at row 1, column 42.
     */
    public final ElementWithChecksum personalNumberOrOtherOptionalData;
    /**
     * Supplied by the caller; nothing here computes or checks it.
     */
    public final boolean validChecksum;

    /**
     * Same parameter order as Td2MachineReadableZone. Several parameters share type Element, so swapped
     * arguments still compile.
     */
    public Td3MachineReadableZone(Element documentCode, Element issuingStateOrOrganization, u name, ElementWithChecksum passportNumber, Element nationality, DateElementWithChecksum dateOfBirth, Element sex, DateElementWithChecksum dateOfExpiry, ElementWithChecksum personalNumberOrOtherOptionalData, boolean validChecksum) {
        // Arguments are stored as passed, with no validation or null checks.
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.name = name;
        this.passportNumber = passportNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.personalNumberOrOtherOptionalData = personalNumberOrOtherOptionalData;
        this.validChecksum = validChecksum;
    }

    @Override
    public String toString() {
        // The name printed here is passportNumber, not documentNumber, which matters to anything
        // that parses this output; null fields print as "null".
        return "Td3MachineReadableZone{" +
                "documentCode=" + documentCode +
                ", issuingStateOrOrganization=" + issuingStateOrOrganization +
                ", name=" + name +
                ", passportNumber=" + passportNumber +
                ", nationality=" + nationality +
                ", dateOfBirth=" + dateOfBirth +
                ", sex=" + sex +
                ", dateOfExpiry=" + dateOfExpiry +
                ", personalNumberOrOtherOptionalData=" + personalNumberOrOtherOptionalData +
                ", validChecksum=" + validChecksum +
                '}';
    }
}

/*
 * Checks that each of the three zone parsers splits fixed-width lines into fields and sets a
 * check-digit flag on each checked field and on the zone as a whole. Each test builds a parser,
 * passes the lines in their printed order, casts the matching part of the result to its zone type,
 * and then reads field values and validChecksum flags.
 */
package com.bribetra.dot.document.mrz.parse

import androidx.camera.camera2.internal.compat.workaround.f
import androidx.databinding.a
import com.bribetra.dot.mrzparser.td1.Td1MachineReadableZone
import com.bribetra.dot.mrzparser.td2.Td2MachineReadableZone
import com.bribetra.dot.mrzparser.td3.Td3MachineReadableZone
import com.google.android.gms.internal.mlkit_vision_common.t9
import com.bribetra.dot.mrzparser.element.Element
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Machine readable zones of documents of our making, parsed as the document capture does. */
class MrzParseTest {
    /**
     * Two lines of 44 characters. The second line starts with the nine-character document number,
     * and its check digit 6 sits at index 9.
     */
    private val passport = listOf(
        "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
        "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
    )

    /**
     * The cast makes the test fail with a ClassCastException if the name part holds something
     * other than an Element.
     */
    private fun value(element: Any?) = (element as Element).value

    /**
     * If the result holds no zone of the passport type, the cast fails the test before any
     * assertion runs.
     */
    private fun td3(lines: List<String>) = Td3MrzParser(t9()).parse(lines).td3 as Td3MachineReadableZone

    @Test
    fun passportZoneParsesToItsFieldsWithValidCheckDigits() {
        val zone = td3(passport)
        assertEquals("P", zone.documentCode.value)
        assertEquals("UTO", zone.issuingStateOrOrganization.value)
        assertEquals("ERIKSSON", value(zone.name.n))
        assertEquals("ANNA MARIA", value(zone.name.o))
        assertEquals("L898902C3", zone.passportNumber.value)
        assertTrue(zone.passportNumber.validChecksum)
        // The birth date is taken from indexes 13 to 18 of the second line, "740812", so the month
        // is 8 and the day is 12.
        assertEquals(8, zone.dateOfBirth.date.month)
        assertEquals(12, zone.dateOfBirth.date.day)
        assertTrue(zone.dateOfBirth.validChecksum)
        assertEquals("F", zone.sex.value)
        assertTrue(zone.dateOfExpiry.validChecksum)
        assertEquals("ZE184226B", zone.personalNumberOrOtherOptionalData.value)
        assertTrue(zone.validChecksum)
    }

    @Test
    fun wrongCheckDigitIsReportedOnTheFieldAndTheComposite() {
        // Only the number's check digit changes, from 6 to 7. The birth date's own digit must stay
        // valid, while the number and the composite must both fail.
        val zone = td3(listOf(passport[0], passport[1].replaceRange(9, 10, "7")))
        assertFalse(zone.passportNumber.validChecksum)
        assertTrue(zone.dateOfBirth.validChecksum)
        assertFalse(zone.validChecksum)
    }

    @Test
    fun identityCardZoneOfTwoLinesParses() {
        // Two lines of 36 characters. The name is on the first line, and the number with its check
        // digit starts the second.
        val zone = Td2MrzParser(a()).parse(
            listOf("I<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<", "D231458907UTO7408122F1204159<<<<<<<6")
        ).td2 as Td2MachineReadableZone
        assertEquals("D23145890", zone.documentNumber.value)
        assertTrue(zone.documentNumber.validChecksum)
        assertEquals("ERIKSSON", value(zone.name.n))
        assertTrue(zone.validChecksum)
    }

    @Test
    fun identityCardZoneOfThreeLinesParses() {
        // Three lines, with the name last. Here the number follows the issuing state on the first
        // line, and the dates start the second line.
        val zone = Td1MrzParser(f()).parse(
            listOf("I<UTOD231458907<<<<<<<<<<<<<<<", "7408122F1204159UTO<<<<<<<<<<<6", "ERIKSSON<<ANNA<MARIA<<<<<<<<<<")
        ).td1 as Td1MachineReadableZone
        assertEquals("I", zone.documentCode.value)
        assertEquals("D23145890", zone.documentNumber.value)
        assertTrue(zone.documentNumber.validChecksum)
        assertTrue(zone.dateOfExpiry.validChecksum)
        // The nationality is read after the expiry date and its check digit on the second line.
        assertEquals("UTO", zone.nationality.value)
        assertEquals("ANNA MARIA", value(zone.name.o))
        assertTrue(zone.validChecksum)
    }
}

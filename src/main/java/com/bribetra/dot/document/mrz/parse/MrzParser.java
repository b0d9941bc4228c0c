/*
 * Turns an ordered list of MRZ text lines into a parsed machine readable zone.
 */
package com.bribetra.dot.document.mrz.parse;

import java.util.List;

public interface MrzParser {
    com.bribetra.dot.mrzparser.MachineReadableZone parse(List<String> lines);
}

package com.bribetra.dot.mrzparser.checksum;

/**
 * The checksumus are the values in the MRZ that allows to "calculate" the validity of a part of the MRZ.
 */
public interface Checksum {
}

/*
 * Lists three error code constants, which ErrorCodeOrdinals maps to branch numbers.
 */
package com.evnorix.zenlocalize.model;

public enum ErrorCode {

    R001,

    R002,

    R003
}

/*
 * Enumerates four sync outcomes: NO_CHANGE, SUCCESS, FAILED and FAILED_TO_LOAD.
 */
package com.evnorix.zenlocalize.model;

public enum SyncResult {
    NO_CHANGE,

    SUCCESS,

    FAILED,

    FAILED_TO_LOAD
}

/*
 * Fills a lookup table once, when the class loads, that maps each ErrorCode ordinal to a branch
 * number counted from 1.
 */
package com.evnorix.zenlocalize.repository;

import com.evnorix.zenlocalize.model.ErrorCode;

/**
 * Maps each [ErrorCode] to its branch index in switches over it.
 */
public final class ErrorCodeOrdinals {
    /**
     * The array is sized from values(), so a constant added later with no static entry reads 0.
     */
    public static final int[] $SwitchMap$com$evnorix$zenlocalize$model$ErrorCode = new int[ErrorCode.values().length];

    static {
        $SwitchMap$com$evnorix$zenlocalize$model$ErrorCode[ErrorCode.R001.ordinal()] = 1;
        $SwitchMap$com$evnorix$zenlocalize$model$ErrorCode[ErrorCode.R002.ordinal()] = 2;
        $SwitchMap$com$evnorix$zenlocalize$model$ErrorCode[ErrorCode.R003.ordinal()] = 3;
    }
}

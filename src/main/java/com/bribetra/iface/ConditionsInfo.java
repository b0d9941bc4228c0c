package com.bribetra.iface;

/**
 * Outcome of one condition the face engine evaluated: the attribute, its value and the range it
 * was checked against.
 */
public class ConditionsInfo {
    public final boolean isEvaluated;
    public final int attributeId;
    public final float value;
    public final boolean isRaw;
    public final float rangeMin;
    public final float rangeMax;

    public ConditionsInfo(int isEvaluated, int attributeId, float value, int isRaw, float rangeMin, float rangeMax) {
        this.isEvaluated = isEvaluated != 0;
        this.attributeId = attributeId;
        this.value = value;
        this.isRaw = isRaw != 0;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
    }
}

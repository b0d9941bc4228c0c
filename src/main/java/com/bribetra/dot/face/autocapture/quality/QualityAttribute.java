/*
 * Holds one quality id with a target range and a strict range, created only through of and never
 * changed afterwards. No check relates the two ranges, so a strict range that lies inside or apart
 * from the target range is accepted.
 */
package com.bribetra.dot.face.autocapture.quality;

/**
 * A quality the auto-capture checks: the range a capture aims at and the wider strict range.
 */
public final class QualityAttribute {
    private final QualityAttributeId id;
    private final ValueRange targetRange;
    private final ValueRange strictRange;

    private QualityAttribute(QualityAttributeId id, ValueRange targetRange, ValueRange strictRange) {
        this.id = id;
        this.targetRange = targetRange;
        this.strictRange = strictRange;
    }

    /**
     * Null arguments are stored as given.
     */
    public static QualityAttribute of(QualityAttributeId id, ValueRange targetRange, ValueRange strictRange) {
        return new QualityAttribute(id, targetRange, strictRange);
    }

    public QualityAttributeId getId() {
        return id;
    }

    public ValueRange getTargetRange() {
        return targetRange;
    }

    public ValueRange getStrictRange() {
        return strictRange;
    }

    @Override
    public String toString() {
        return "QualityAttribute{id=" + id + ", targetRange=" + targetRange + ", strictRange=" + strictRange + '}';
    }
}

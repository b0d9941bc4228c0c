/*
 * Pairs a dot corner with a duration, which the gaze views pass to millisecond-based timing
 * through AnimatorSet.setDuration and postDelayed.
 */
package com.bribetra.dot.face.liveness.liveness;

public class PositionSegment {

    public DotPosition position;
    public int duration;

    public PositionSegment(final DotPosition position, final int duration){
        this.position = position;
        this.duration = duration;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Example: TOP_LEFT with 500 gives "PositionSegment:{DotPosition:TOP_LEFT, duration: 500".
        stringBuilder.append("PositionSegment:{DotPosition:").append(position.name()).append(", ");
        stringBuilder.append("duration: ").append(this.duration).append("");
        return stringBuilder.toString();
    }
}

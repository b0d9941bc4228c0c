/*
 * Holds a list of gaze segments with a repeat count and a tolerance, defaulting to 4 and 0.5, and
 * renders the segments as one text line.
 */
package com.bribetra.dot.face.liveness.eyegaze.dto;

import com.bribetra.dot.face.liveness.eyegaze.Segment;

import java.io.Serializable;
import java.util.List;

public class GazeSegments implements Serializable {

    public List<Segment> segments;
    public int repeatCount = 4;
    public double tolerance = 0.5;

    @Override
    public String toString() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Segments: ");

        // segments must be set before this runs; every entry, the last included, is followed by ",
        // ".
        for(Segment segment : this.segments){
            stringBuilder.append(segment.toString()).append(", ");
        }

        return stringBuilder.toString();
    }
}

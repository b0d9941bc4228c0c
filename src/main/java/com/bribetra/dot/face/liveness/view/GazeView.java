/*
 * Contract for dot views: reset restores the start state, show plays a segment, and the listener
 * hears when it finishes.
 */
package com.bribetra.dot.face.liveness.view;

import com.bribetra.dot.face.liveness.liveness.PositionSegment;

public interface GazeView {

    interface GazeViewListener {

        void onTransitionFinished();
    }

    public void setListener(GazeViewListener listener);

    void reset();

    void show(PositionSegment segment);
}

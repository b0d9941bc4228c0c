package com.bribetra.dot.face.liveness.controller;

public enum ControllerState {
    /**
     * Initial controller state. Do nothing on callbacks from capture and detection.
     */
    IDLE,

    /**
     * Controller has been started; the next processed frame moves it into {@link #FACE_QA}.
     */
    STARTED,

    /**
     * Waiting state of the liveness controller. The next processed face track moves it into
     * {@link #FACE_QA}.
     */
    WAITING_FACE,

    /**
     * When processing face track, this state will check face distance and quality before the
     * liveness check starts, see {@link com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessState}.
     */
    FACE_QA,
    
    READY_FOR_LIVENESS,
    
    /**
     * When in this state, track callback will be used to follow the liveness progress of the track
     * and capture segment images.
     */
    LIVENESS_CHECK_RUNNING,
    
    DONE
}

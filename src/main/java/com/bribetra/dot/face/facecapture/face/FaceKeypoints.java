/*
 * Snapshot of one tracked face: the face object, the frame it came from, the eye distance, and
 * integer positions of the eyes, nose tip and mouth corners. fromFace reads these values from the
 * face result, and the constructor derives faceCenter from the eye positions and eye distance.
 * FaceTracker builds one instance per tracked face per frame and uses faceCenter for its crop
 * check.
 */
package com.bribetra.dot.face.facecapture.face;

import com.bribetra.commons.geom.PointInt;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.iface.Face;
import com.bribetra.iface.Keypoint;
import com.bribetra.iface.enums.FaceAttributeId;
import com.bribetra.iface.enums.KeypointID;

public class FaceKeypoints {

    public final Face face;

    public int eyeDistance;

    public final PointInt eyeLeft;
    public final PointInt eyeRight;
    public final PointInt noseTip;
    public final PointInt mouthLeftCorner;
    public final PointInt mouthRightCorner;
    public final PointInt faceCenter;

    public final CapturedFrame photo;


    public FaceKeypoints(Face face
            , CapturedFrame photo, int eyeDistance
            , PointInt eyeLeftPos, PointInt eyeRightPos
            , PointInt noseTipPos, PointInt mouthLeftCornerPos, PointInt mouthRightCornerPos
    ) {
        this.face = face;
        this.photo = photo;
        this.eyeDistance = eyeDistance;
        this.eyeLeft = eyeLeftPos;
        this.eyeRight = eyeRightPos;
        this.noseTip = noseTipPos;
        this.mouthLeftCorner = mouthLeftCornerPos;
        this.mouthRightCorner = mouthRightCornerPos;
        // faceCenter is the midpoint of the eyes moved down by a quarter of the eye distance: eyes
        // at (100,200) and (160,200) with distance 60 give (130,215); integer division truncates,
        // so a distance of 62 also adds 15.
        int x = (eyeLeftPos.x + eyeRightPos.x) / 2;
        int y = (eyeLeftPos.y + eyeRightPos.y) / 2;
        y += eyeDistance / 4;
        this.faceCenter = new PointInt(x, y);
    }

    public static FaceKeypoints fromFace(Face face, CapturedFrame frame) {
        // The attribute value is cast to int, dropping any fraction.
        int eyeDistance = (int) face.getAttribute(FaceAttributeId.EYE_DISTANCE);
        // The returned array is read in request order: index 0 is the nose tip, 1 the left mouth
        // corner and 2 the right mouth corner.
        Keypoint[] keys = face.getKeypoints(KeypointID.FACE_NOSE_TIP, KeypointID.FACE_MOUTH_LEFT_CORNER, KeypointID.FACE_MOUTH_RIGHT_CORNER);
        return new FaceKeypoints(face, frame, eyeDistance,
                face.getBasicInfo().getLeftEye().toPointInt(),
                face.getBasicInfo().getRightEye().toPointInt(),
                keys[0].getPos().toPointInt(),
                keys[1].getPos().toPointInt(),
                keys[2].getPos().toPointInt()
        );
    }

    @Override
    public String toString() {
        return "FaceKeypoints{" +
                "face=" + face +
                ", eyeDistance=" + eyeDistance +
                ", eyeLeft=" + eyeLeft +
                ", eyeRight=" + eyeRight +
                ", noseTip=" + noseTip +
                ", mouthLeftCorner=" + mouthLeftCorner +
                ", mouthRightCorner=" + mouthRightCorner +
                ", faceCenter=" + faceCenter +
                ", photo=" + photo +
                '}';
    }
}

package com.bribetra.dot.face.facecapture.face;

import com.bribetra.commons.geom.Point2;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.iface.Face;
import com.bribetra.iface.Keypoint;
import com.bribetra.iface.enums.FaceAttributeId;
import com.bribetra.iface.enums.KeypointID;

/**
 * Landmark positions of one face in one frame, plus a face center derived from the eyes.
 */
public class FaceKeypoints {

    public final Face face;

    public int eyeDistance;

    public final Point2 eyeLeft;
    public final Point2 eyeRight;
    public final Point2 noseTip;
    public final Point2 mouthLeftCorner;
    public final Point2 mouthRightCorner;
    public final Point2 faceCenter;

    public final CapturedFrame photo;


    public FaceKeypoints(Face face
            , CapturedFrame photo, int eyeDistance
            , Point2 eyeLeftPos, Point2 eyeRightPos
            , Point2 noseTipPos, Point2 mouthLeftCornerPos, Point2 mouthRightCornerPos
    ) {
        this.face = face;
        this.photo = photo;
        this.eyeDistance = eyeDistance;
        this.eyeLeft = eyeLeftPos;
        this.eyeRight = eyeRightPos;
        this.noseTip = noseTipPos;
        this.mouthLeftCorner = mouthLeftCornerPos;
        this.mouthRightCorner = mouthRightCornerPos;
        // The center is the eye midpoint shifted by a quarter of the eye distance in y. Eyes at
        // (100,200) and (180,200) with distance 80 give (140,220). Integer division truncates.
        int x = (eyeLeftPos.x + eyeRightPos.x) / 2;
        int y = (eyeLeftPos.y + eyeRightPos.y) / 2;
        y += eyeDistance / 4;
        this.faceCenter = new Point2(x, y);
    }

    public static FaceKeypoints fromFace(Face face, CapturedFrame frame) {
        // The eye distance attribute is truncated to int.
        int eyeDistance = (int) face.getAttribute(FaceAttributeId.EYE_DISTANCE);
        // The indexes below assume the result follows request order: nose tip, then the left and
        // right mouth corners.
        Keypoint[] keys = face.getKeypoints(KeypointID.FACE_NOSE_TIP, KeypointID.FACE_MOUTH_LEFT_CORNER, KeypointID.FACE_MOUTH_RIGHT_CORNER);
        return new FaceKeypoints(face, frame, eyeDistance,
                face.getBasicInfo().getLeftEye().toPoint2(),
                face.getBasicInfo().getRightEye().toPoint2(),
                keys[0].getPos().toPoint2(),
                keys[1].getPos().toPoint2(),
                keys[2].getPos().toPoint2()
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

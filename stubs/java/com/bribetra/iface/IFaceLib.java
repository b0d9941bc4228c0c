/*
 * Declares the face engine's calls as one interface whose methods each return an int status.
 * Entities pass as JNA Pointers, and outputs come back through JNA ByReference holders and arrays
 * the caller sizes. IFACE_ConditionsInfo is laid out as a JNA Structure in the order its
 * FieldOrder names. INSTANCE is built with new rather than loaded through JNA, so every call goes
 * to the methods of FaceEngineStandIn.
 */
package com.bribetra.iface;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

/**
 * Stand-in for the face engine's native library binding (libiface, reached through JNA), which
 * can't be had. Every call returns 0 on success or the native value of an IFaceExceptionCode.
 * INSTANCE is the plain Java engine in FaceEngineStandIn.
 */
public interface IFaceLib {

    IFaceLib INSTANCE = new FaceEngineStandIn();

    @Structure.FieldOrder({"isEvaluated", "attributeId", "value", "isRaw", "rangeMin", "rangeMax"})
    class IFACE_ConditionsInfo extends Structure {
        public int isEvaluated;
        public int attributeId;
        public float value;
        public int isRaw;
        public float rangeMin;
        public float rangeMax;

        public static class ByReference extends IFACE_ConditionsInfo implements Structure.ByReference {
        }
    }

    int IFACE_InitWithLicence(byte[] licence, int licenceSize, String modelsPath);

    int IFACE_Terminate();

    int IFACE_GetVersionInfo(IntByReference major, IntByReference minor, IntByReference revision);

    int IFACE_GetHardwareId(byte[] hardwareId, IntByReference size);

    int IFACE_CreateItem(int itemType, PointerByReference item);

    int IFACE_ReleaseEntity(Pointer entity);

    int IFACE_SetParam(Pointer entity, String name, String value);

    int IFACE_GetParam(Pointer entity, String name, byte[] value, IntByReference size);

    int IFACE_CloneEntity(Pointer source, Pointer target);

    int IFACE_SerializeEntity(Pointer entity, IntByReference size, byte[] data);

    int IFACE_DeserializeEntity(Pointer entity, int size, byte[] data);

    int IFACE_CreateTemplate(Pointer face, Pointer faceHandler, IntByReference size, byte[] data);

    int IFACE_GetTemplateInfo(Pointer faceHandler, byte[] template, int size, IntByReference major, IntByReference minor);

    int IFACE_MatchTemplate(Pointer faceHandler, byte[] template1, byte[] template2, FloatByReference score);

    int IFACE_EvaluateConditions(Pointer face, Pointer faceHandler, String conditions, IntByReference size, IFACE_ConditionsInfo infos);

    int IFACE_EvaluateConditionsFailFast(Pointer face, Pointer faceHandler, String conditions, IntByReference size, IFACE_ConditionsInfo infos);

    int IFACE_GetFaceAttribute(Pointer face, Pointer faceHandler, int attributeId, FloatByReference value);

    int IFACE_GetFaceAttributeRaw(Pointer face, Pointer faceHandler, int attributeId, FloatByReference value);

    int IFACE_GetFaceBasicInfo(Pointer face, Pointer faceHandler, FloatByReference rightEyeX, FloatByReference rightEyeY, FloatByReference leftEyeX, FloatByReference leftEyeY, FloatByReference faceScore);

    int IFACE_GetCropImage(Pointer face, Pointer faceHandler, IntByReference width, IntByReference height, IntByReference size, byte[] data);

    int IFACE_GetCropRectangle(Pointer face, Pointer faceHandler, float[] coords);

    int IFACE_GetKeypoints(Pointer face, Pointer faceHandler, int count, int[] keypointIds, float[] xs, float[] ys, float[] confidences);

    int IFACE_SetKeypoints(Pointer face, Pointer faceHandler, byte[] bgrImage, int width, int height, int count, int[] keypointIds, float[] xs, float[] ys, float[] confidences, float segmentationThreshold);

    int IFACE_GetSegmentation(Pointer face, Pointer faceHandler, IntByReference width, IntByReference height, IntByReference channels, IntByReference size, byte[] data);

    int IFACE_ConvertYUV2BGR_NV21(byte[] nv21, int width, int height, int rotation, int cameraPitch, byte[] bgr, IntByReference outWidth, IntByReference outHeight);

    int IFACE_SetFaceHandler(Pointer trackHandler, Pointer faceHandler);

    int IFACE_TrackObjects(Pointer trackHandler, byte[] bgrImage, int width, int height, long timestampMs, int count, Pointer[] tracks);

    int IFACE_SetLivenessDotPosition(Pointer trackHandler, float x, float y, long timestampMs);

    int IFACE_GetTrackState(Pointer track, IntByReference state);

    int IFACE_GetTrackType(Pointer track, IntByReference type);

    int IFACE_GetFaceFromTrack(Pointer track, int selection, Pointer face, IntByReference found);

    int IFACE_CleanTrack(Pointer track);

    int IFACE_GetLivenessState(Pointer track, IntByReference state);

    int IFACE_GetLivenessFramesCount(Pointer track, IntByReference count);

    int IFACE_GetLivenessScore(Pointer track, FloatByReference score);
}

/*
 * Wraps one native face entity, created through IFACE_CreateItem, and passes its pointer together
 * with a FaceHandler's pointer to every native query. Most queries come in pairs: one takes an
 * explicit handler, and the other uses the stored default handler. For variable-size results, a
 * first native call with a null buffer reports the size, a Java array of that size is allocated,
 * and a second call fills it. serialize takes the write lock, while five getters share the read
 * lock; the remaining methods take no lock.
 */
package com.bribetra.iface;

import com.bribetra.commons.geom.Point2D;
import com.bribetra.commons.img.RgbImage;
import com.bribetra.commons.img.GrayImage;
import com.bribetra.commons.img.MultiChannelRawImage;
import com.bribetra.commons.img.RawImage;
import com.bribetra.iface.enums.FaceAttributeId;
import com.bribetra.iface.enums.IFaceExceptionCode;
import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.KeypointID;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Face extends IFaceEntity {

    /**
     * Only serialize takes the write lock. createTemplate, getAttribute, getAttributeRaw,
     * getBasicInfo and getKeypoints take the read lock, so they may overlap one another but never
     * a serialize.
     */
    private final ReadWriteLock serializeLock = new ReentrantReadWriteLock();
    private final Lock readLock = serializeLock.readLock();
    private final Lock writeLock = serializeLock.writeLock();
    /**
     * Not final, so setDefaultFaceHandler can replace it. If it is null, every handler-free
     * overload except clone throws a NullPointerException when it reads faceHandler.entityNative.
     */
    private FaceHandler defaultFaceHandler;

    /**
     * create() runs before the superclass constructor, so the native item exists first; the
     * handler is only stored here.
     */
    public Face(FaceHandler faceHandler) {
        super(create());
        this.defaultFaceHandler = faceHandler;
    }

    /**
     * IFACE_CreateItem writes the new entity's address into the PointerByReference, which is read
     * only after the check call.
     */
    private static Pointer create() {
        PointerByReference entityNative = new PointerByReference();
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_CreateItem(ItemType.FACE.getNativeValue(), entityNative)
        );
        return entityNative.getValue();
    }

    /**
     * Starts from a freshly created empty face and hands the native library all data.length bytes
     * to fill it. The handler only becomes the default and takes no part in decoding.
     */
    public static Face deserialize(byte[] data, FaceHandler faceHandler) throws IFaceException {
        Face face = new Face(faceHandler);
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_DeserializeEntity(face.entityNative, data.length, data)
        );
        return face;
    }

    /**
     * This and the other handler-free overloads fetch the default handler at call time, so a later
     * setDefaultFaceHandler takes effect at once.
     */
    public byte[] createTemplate() throws IFaceException {
        return this.createTemplate(getDefaultFaceHandler());
    }

    public ConditionsInfo[] evaluateConditions(String conditions) throws IFaceException {
        return this.evaluateConditions(conditions, getDefaultFaceHandler());
    }

    public ConditionsInfo[] evaluateConditionsFailFast(String conditions) throws IFaceException {
        return this.evaluateConditionsFailFast(conditions, getDefaultFaceHandler());
    }

    public float getAttribute(FaceAttributeId attributeId) throws IFaceException {
        return this.getAttribute(attributeId, getDefaultFaceHandler());
    }

    public float getAttributeRaw(FaceAttributeId attributeId) throws IFaceException {
        return this.getAttributeRaw(attributeId, getDefaultFaceHandler());
    }

    public FaceBasicInfo getBasicInfo() throws IFaceException {
        return this.getBasicInfo(getDefaultFaceHandler());
    }

    public RgbImage getCropImage() throws IFaceException {
        return this.getCropImage(getDefaultFaceHandler());
    }

    public Point2D[] getCropRectangle() throws IFaceException {
        return this.getCropRectangle(getDefaultFaceHandler());
    }

    public FaceHandler getDefaultFaceHandler() {
        return defaultFaceHandler;
    }

    public void setDefaultFaceHandler(FaceHandler defaultFaceHandler) {
        this.defaultFaceHandler = defaultFaceHandler;
    }

    /**
     * Splits the Point2D array into parallel x and y float arrays and converts each KeypointID to
     * its native int, keeping index i aligned across all arrays. For example, points (10, 20) and
     * (30, 40) become xs {10, 30} and ys {20, 40}. No lock is taken.
     */
    public void setKeypoints(RgbImage image, KeypointID[] keypointIds, Point2D[] keypoints, float[] confidences, float segmentationThreshold, FaceHandler faceHandler) throws IFaceException {
        // Mismatched lengths are rejected before any array is built or any native call is made.
        if (keypointIds.length != keypoints.length) {
            throw new IFaceException(IFaceExceptionCode.PARAM_GENERIC);
        }
        float[] xs = new float[keypoints.length];
        float[] ys = new float[keypoints.length];
        int[] keypointIdsNative = new int[keypoints.length];

        for (int i = 0; i < keypoints.length; i++) {
            xs[i] = keypoints[i].x;
            ys[i] = keypoints[i].y;
            keypointIdsNative[i] = keypointIds[i].getNativeValue();
        }

        IFaceEntity.check(IFaceEntity.getIFaceLib().IFACE_SetKeypoints(
                entityNative,
                faceHandler.entityNative,
                image.pixelData,
                image.width,
                image.height,
                keypoints.length,
                keypointIdsNative,
                xs,
                ys,
                confidences,
                segmentationThreshold
        ));
    }

    public Keypoint[] getKeypoints(KeypointID... keypoints) throws IFaceException {
        return this.getKeypoints(keypoints, getDefaultFaceHandler());
    }

    public RawImage getSegmentation() throws IFaceException {
        return this.getSegmentation(getDefaultFaceHandler());
    }

    /**
     * Holds the write lock across both native calls, so no read-locked method can run between the
     * size query and the copy.
     */
    public byte[] serialize() throws IFaceException {
        IntByReference size = new IntByReference();

        writeLock.lock();
        try {
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_SerializeEntity(entityNative, size, null)
        );

        byte[] data = new byte[size.getValue()];

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_SerializeEntity(entityNative, size, data)
        );

        return data;
        } finally {
        writeLock.unlock();
        }
    }

    @Override
    public Face clone() throws IFaceException {
        return this.clone(getDefaultFaceHandler());
    }

    /**
     * Uses the same size-then-fill pair of calls as serialize, but under the shared read lock, so
     * templates can be built alongside other reads.
     */
    public byte[] createTemplate(FaceHandler faceHandler) throws IFaceException {
        IntByReference size = new IntByReference();

        readLock.lock();
        try {
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_CreateTemplate(entityNative, faceHandler.entityNative, size, null)
        );

        byte[] data = new byte[size.getValue()];

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_CreateTemplate(entityNative, faceHandler.entityNative, size, data)
        );
        return data;
        } finally {
        readLock.unlock();
        }
    }

    /**
     * A first call with a null array returns the entry count. toArray then lays out that many JNA
     * structures in one contiguous block headed by condInfosNativeArray, the second call receives
     * that block, and each entry is copied into a ConditionsInfo in order. No lock is taken.
     */
    public ConditionsInfo[] evaluateConditions(String conditions, FaceHandler faceHandler) throws IFaceException {
        // toString on a String returns the same string, so a null argument throws a
        // NullPointerException here, before any native call.
        String conds = conditions.toString();

        IntByReference size = new IntByReference();
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_EvaluateConditions(entityNative, faceHandler.entityNative, conds, size, null)
        );

        IFaceLib.IFACE_ConditionsInfo.ByReference condInfosNativeArray = new IFaceLib.IFACE_ConditionsInfo.ByReference();
        IFaceLib.IFACE_ConditionsInfo[] condInfosNative = (IFaceLib.IFACE_ConditionsInfo[]) condInfosNativeArray.toArray(size.getValue());

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_EvaluateConditions(entityNative, faceHandler.entityNative, conds, size, condInfosNativeArray)
        );

        ConditionsInfo[] condInfos = new ConditionsInfo[condInfosNative.length];
        for (int i = 0; i < condInfosNative.length; i++) {
            condInfos[i] = new ConditionsInfo(
                    condInfosNative[i].isEvaluated,
                    condInfosNative[i].attributeId,
                    condInfosNative[i].value,
                    condInfosNative[i].isRaw,
                    condInfosNative[i].rangeMin,
                    condInfosNative[i].rangeMax
            );
        }

        return condInfos;
    }

    /**
     * Follows the same count, allocate, fill and copy steps as evaluateConditions, but both native
     * calls go to IFACE_EvaluateConditionsFailFast.
     */
    public ConditionsInfo[] evaluateConditionsFailFast(String conditions, FaceHandler faceHandler) throws IFaceException {
        String conds = conditions.toString();

        IntByReference size = new IntByReference();
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_EvaluateConditionsFailFast(entityNative, faceHandler.entityNative, conds, size, null)
        );

        IFaceLib.IFACE_ConditionsInfo.ByReference condInfosNativeArray = new IFaceLib.IFACE_ConditionsInfo.ByReference();
        IFaceLib.IFACE_ConditionsInfo[] condInfosNative = (IFaceLib.IFACE_ConditionsInfo[]) condInfosNativeArray.toArray(size.getValue());

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_EvaluateConditionsFailFast(entityNative, faceHandler.entityNative, conds, size, condInfosNativeArray)
        );

        ConditionsInfo[] condInfos = new ConditionsInfo[condInfosNative.length];
        for (int i = 0; i < condInfosNative.length; i++) {
            condInfos[i] = new ConditionsInfo(
                    condInfosNative[i].isEvaluated,
                    condInfosNative[i].attributeId,
                    condInfosNative[i].value,
                    condInfosNative[i].isRaw,
                    condInfosNative[i].rangeMin,
                    condInfosNative[i].rangeMax
            );
        }

        return condInfos;
    }

    /**
     * The native call writes into a FloatByReference under the read lock; the value is read after
     * unlocking because the local is not shared.
     */
    public float getAttribute(FaceAttributeId attributeId, FaceHandler faceHandler) throws IFaceException {
        FloatByReference value = new FloatByReference();

        readLock.lock();
        try {
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetFaceAttribute(entityNative, faceHandler.entityNative, attributeId.getNativeValue(), value)
        );
        } finally {
        readLock.unlock();
        }

        return value.getValue();
    }

    public float getAttributeRaw(FaceAttributeId attributeId, FaceHandler faceHandler) throws IFaceException {
        FloatByReference value = new FloatByReference();

        readLock.lock();
        try {
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetFaceAttributeRaw(entityNative, faceHandler.entityNative, attributeId.getNativeValue(), value)
        );
        } finally {
        readLock.unlock();
        }

        return value.getValue();
    }

    /**
     * One native call under the read lock fills five out parameters, which are packed in the order
     * right eye x, right eye y, left eye x, left eye y, score.
     */
    public FaceBasicInfo getBasicInfo(FaceHandler faceHandler) throws IFaceException {
        FloatByReference rightEyeX = new FloatByReference();
        FloatByReference rightEyeY = new FloatByReference();
        FloatByReference leftEyeX = new FloatByReference();
        FloatByReference leftEyeY = new FloatByReference();
        FloatByReference faceScore = new FloatByReference();

        readLock.lock();
        try {
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetFaceBasicInfo(entityNative, faceHandler.entityNative, rightEyeX, rightEyeY, leftEyeX, leftEyeY, faceScore)
        );
        } finally {
        readLock.unlock();
        }

        return new FaceBasicInfo(rightEyeX.getValue(), rightEyeY.getValue(), leftEyeX.getValue(), leftEyeY.getValue(), faceScore.getValue());
    }

    /**
     * A size-then-fill pair of calls made without a lock; the image is built from the width and
     * height left after the second call.
     */
    public RgbImage getCropImage(FaceHandler faceHandler) throws IFaceException {
        IntByReference width = new IntByReference();
        IntByReference height = new IntByReference();
        IntByReference cropImageSize = new IntByReference();

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetCropImage(entityNative, faceHandler.entityNative, width, height, cropImageSize, null)
        );

        byte[] cropImage = new byte[cropImageSize.getValue()];

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetCropImage(entityNative, faceHandler.entityNative, width, height, cropImageSize, cropImage)
        );

        return new RgbImage(width.getValue(), height.getValue(), cropImage);
    }

    /**
     * The native call fills eight floats that are read as four (x, y) pairs, from coords[0] and
     * coords[1] for the first corner to coords[6] and coords[7] for the fourth.
     */
    public Point2D[] getCropRectangle(FaceHandler faceHandler) throws IFaceException {
        float[] coords = new float[8];
        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetCropRectangle(entityNative, faceHandler.entityNative, coords)
        );
        return new Point2D[]{
                new Point2D(coords[0], coords[1]),
                new Point2D(coords[2], coords[3]),
                new Point2D(coords[4], coords[5]),
                new Point2D(coords[6], coords[7])
        };
    }

    /**
     * Converts the requested ids to native ints, lets one read-locked native call fill parallel x,
     * y and confidence arrays of the same length, and then builds Keypoints in request order.
     */
    public Keypoint[] getKeypoints(KeypointID[] keypointIds, FaceHandler faceHandler) throws IFaceException {
        float[] xsNative = new float[keypointIds.length];
        float[] ysNative = new float[keypointIds.length];
        float[] confidencesNative = new float[keypointIds.length];
        int[] keypointIdsNative = new int[keypointIds.length];

        for (int i = 0; i < keypointIdsNative.length; i++) {
            keypointIdsNative[i] = keypointIds[i].getNativeValue();
        }

        readLock.lock();
        try {
        IFaceEntity.check(IFaceEntity.getIFaceLib().IFACE_GetKeypoints(entityNative, faceHandler.entityNative, keypointIds.length, keypointIdsNative, xsNative, ysNative, confidencesNative));
        } finally {
        readLock.unlock();
        }

        // Keypoints with confidence -2 are skipped; confidences not above -1 are reported as null.
        ArrayList<Keypoint> keypoints = new ArrayList<>();
        for (int i = 0; i < keypointIds.length; i++) {
            // For requested ids A, B and C with confidences -2, -1 and 0.8, the result holds B
            // with a null confidence and C with 0.8, so the array can be shorter than keypointIds.
            if (confidencesNative[i] != -2) {
                keypoints.add(new Keypoint(
                        xsNative[i],
                        ysNative[i],
                        confidencesNative[i] > -1 ? confidencesNative[i] : null,
                        keypointIds[i]
                ));
            }
        }

        return keypoints.toArray(new Keypoint[keypoints.size()]);
    }

    /**
     * A size-then-fill pair of calls made without a lock; the reported channel count then chooses
     * the image class.
     */
    public RawImage getSegmentation(FaceHandler faceHandler) throws IFaceException {
        IntByReference width = new IntByReference();
        IntByReference height = new IntByReference();
        IntByReference channels = new IntByReference();
        IntByReference maskImageSize = new IntByReference();

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetSegmentation(entityNative, faceHandler.entityNative, width, height, channels, maskImageSize, null)
        );

        byte[] maskImage = new byte[maskImageSize.getValue()];

        IFaceEntity.check(
                IFaceEntity.getIFaceLib().IFACE_GetSegmentation(entityNative, faceHandler.entityNative, width, height, channels, maskImageSize, maskImage)
        );

        // One channel gives a GrayImage and three give an RgbImage; any other count, such as 4 or
        // 0, falls through to MultiChannelRawImage over the same bytes.
        if (channels.getValue() == 1) {
            return new GrayImage(width.getValue(), height.getValue(), maskImage);
        } else if (channels.getValue() == 3) {
            return new RgbImage(width.getValue(), height.getValue(), maskImage);
        } else {
            return new MultiChannelRawImage(width.getValue(), height.getValue(), maskImage);
        }
    }

    /**
     * The clone gets its own freshly created native item, and IFACE_CloneEntity copies this entity
     * into it. The handler argument only becomes the clone's default and is never read during the
     * copy.
     */
    public Face clone(FaceHandler faceHandler) throws IFaceException {
        Face face = new Face(faceHandler);
        IFaceEntity.check(IFaceEntity.getIFaceLib().IFACE_CloneEntity(entityNative, face.entityNative));
        return face;
    }
}

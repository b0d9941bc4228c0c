/*
 * Implements the face library's calls in Java over a concurrent map from counter-issued handles,
 * wrapped as JNA pointers, to face, track and handler items; a call that looks up an unknown
 * handle, or one of the wrong item type, returns the generic parameter error code instead of
 * throwing. Licence initialisation returns the invalid-licence code for any licence given.
 * Tracking runs detection on each BGR frame and gives the face only to the first track. In
 * liveness-dot mode, a track counts each tracked frame that arrives after a new dot position was
 * set on its handler. Templates are two version bytes and 64 luminance samples of the crop, scored
 * by mean absolute difference.
 */
package com.bribetra.iface;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native face engine (replaces libiface). A plain engine in Java: it takes a
 * frame that is not uniform as holding one frontal face in its middle, half as wide as the
 * frame's shorter side, and measures brightness, contrast, sharpness and intensity levels from
 * the pixels. Handles are plain numbers wrapped in JNA pointers.
 */
final class FaceEngineStandIn implements IFaceLib {

    private static final int OK = 0;
    // The engine's own numbering, which the kit's enums mirror in their order.
    private static final int FACE_CONFIDENCE = 0;
    private static final int EYE_DISTANCE = 1;
    private static final int EYE_STATUS_L = 2;
    private static final int EYE_STATUS_R = 3;
    private static final int MOUTH_STATUS = 4;
    private static final int GLASS_STATUS = 5;
    private static final int MASK = 6;
    private static final int YAW_ANGLE = 7;
    private static final int PITCH_ANGLE = 8;
    private static final int ROLL_ANGLE = 9;
    private static final int BRIGHTNESS = 10;
    private static final int CONTRAST = 11;
    private static final int SHADOW = 12;
    private static final int SHARPNESS = 13;
    private static final int SPECULARITY = 14;
    private static final int UNIQUE_INTENSITY_LEVELS = 15;
    private static final int BACKGROUND_UNIFORMITY = 16;
    private static final int PASSIVE_LIVENESS_NEARBY = 17;
    private static final int ATTRIBUTE_COUNT = 18;
    private static final int ITEM_FACE = 0, ITEM_TRACK = 3;
    private static final int TRACK_TRACKED = 0, TRACK_LOST = 1;
    private static final int TYPE_FACE = 0;
    private static final int LIVENESS_INPROGRESS_NOT_ENOUGH = 0, LIVENESS_INPROGRESS_ENOUGH = 1;
    private static final int KEYPOINT_NOSE_TIP = 0, KEYPOINT_MOUTH_LEFT_CORNER = 1;
    private static final int ERROR_PARAM_GENERIC = 1, ERROR_LIVENESS_DOT_POSITION_REDUNDANT_DEFINITION = 2,
            ERROR_VERIFICATION_VERSION = 3, ERROR_VERIFICATION_CORRUPTED = 5;
    private static final String PARAM_TRACK_TRACKING_MODE = "TRACK_TRACKING_MODE";
    private static final String PARAM_TRACK_MIN_DOT_POSITION_COUNT = "TRACK_MIN_DOT_POSITION_COUNT";
    private static final String MODE_LIVENESS_DOT = "LIVENESS_DOT";

    /** A failed engine call, carrying its error code. */
    private static final class EngineError extends RuntimeException {
        final int code;

        EngineError(int code) {
            this.code = code;
        }
    }

    private static final int TEMPLATE_FEATURES = 64;

    private final AtomicLong nextHandle = new AtomicLong(1);
    private final Map<Long, Object> items = new ConcurrentHashMap<>();
    private final Map<String, String> globalParams = new ConcurrentHashMap<>();

    private static final class FaceItem {
        float[] attributes = new float[ATTRIBUTE_COUNT];
        float rightEyeX, rightEyeY, leftEyeX, leftEyeY, score;
        float boxX, boxY, boxSize;
        byte[] crop = new byte[0];
        int cropWidth, cropHeight;
        Map<Integer, float[]> keypoints = new HashMap<>();

        FaceItem copy() {
            FaceItem c = new FaceItem();
            c.copyFrom(this);
            return c;
        }

        void copyFrom(FaceItem o) {
            attributes = o.attributes.clone();
            rightEyeX = o.rightEyeX; rightEyeY = o.rightEyeY; leftEyeX = o.leftEyeX; leftEyeY = o.leftEyeY;
            score = o.score; boxX = o.boxX; boxY = o.boxY; boxSize = o.boxSize;
            crop = o.crop.clone(); cropWidth = o.cropWidth; cropHeight = o.cropHeight;
            keypoints = new HashMap<>(o.keypoints);
        }
    }

    private static final class Handler {
        final Map<String, String> params = new ConcurrentHashMap<>();
        long faceHandler;
        float dotX, dotY;
        int dotCount;
    }

    private static final class TrackItem {
        int state;
        FaceItem face;
        int livenessFrames;
        int lastDotCount;
    }

    private Pointer newHandle(Object item) {
        long id = nextHandle.getAndIncrement();
        items.put(id, item);
        return new Pointer(id);
    }

    @SuppressWarnings("unchecked")
    private <T> T item(Pointer p, Class<T> type) {
        Object o = p == null ? null : items.get(Pointer.nativeValue(p));
        if (!type.isInstance(o)) {
            throw new EngineError(ERROR_PARAM_GENERIC);
        }
        return (T) o;
    }

    private static int error(EngineError e) {
        return e.code;
    }

    @Override
    public int IFACE_InitWithLicence(byte[] licence, int licenceSize, String modelsPath) {
        // No licence exists that this stand-in could verify, so it refuses every one, as the
        // engine refuses a licence it cannot verify.
        return com.bribetra.iface.enums.IFaceExceptionCode.LICENCE_INVALID.getNativeValue();
    }

    @Override
    public int IFACE_Terminate() {
        items.clear();
        return OK;
    }

    @Override
    public int IFACE_GetVersionInfo(IntByReference major, IntByReference minor, IntByReference revision) {
        major.setValue(1);
        minor.setValue(0);
        revision.setValue(0);
        return OK;
    }

    @Override
    public int IFACE_GetHardwareId(byte[] hardwareId, IntByReference size) {
        byte[] id = "stand-in".getBytes(StandardCharsets.UTF_8);
        size.setValue(id.length);
        if (hardwareId != null) {
            System.arraycopy(id, 0, hardwareId, 0, id.length);
        }
        return OK;
    }

    @Override
    public int IFACE_CreateItem(int itemType, PointerByReference item) {
        Object created;
        if (itemType == ITEM_FACE) {
            created = new FaceItem();
        } else if (itemType == ITEM_TRACK) {
            TrackItem track = new TrackItem();
            track.state = TRACK_LOST;
            created = track;
        } else {
            created = new Handler();
        }
        item.setValue(newHandle(created));
        return OK;
    }

    @Override
    public int IFACE_ReleaseEntity(Pointer entity) {
        items.remove(Pointer.nativeValue(entity));
        return OK;
    }

    @Override
    public int IFACE_SetParam(Pointer entity, String name, String value) {
        try {
            (entity == null ? globalParams : item(entity, Handler.class).params).put(name, value);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetParam(Pointer entity, String name, byte[] value, IntByReference size) {
        try {
            String v = (entity == null ? globalParams : item(entity, Handler.class).params).get(name);
            byte[] bytes = (v == null ? "" : v).getBytes(StandardCharsets.UTF_8);
            size.setValue(bytes.length);
            if (value != null) {
                System.arraycopy(bytes, 0, value, 0, bytes.length);
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_CloneEntity(Pointer source, Pointer target) {
        try {
            item(target, FaceItem.class).copyFrom(item(source, FaceItem.class));
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_SerializeEntity(Pointer entity, IntByReference size, byte[] data) {
        try {
            byte[] bytes = serialize(item(entity, FaceItem.class));
            size.setValue(bytes.length);
            if (data != null) {
                System.arraycopy(bytes, 0, data, 0, bytes.length);
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_DeserializeEntity(Pointer entity, int size, byte[] data) {
        try {
            FaceItem face = item(entity, FaceItem.class);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, 0, size));
            for (int i = 0; i < face.attributes.length; i++) {
                face.attributes[i] = in.readFloat();
            }
            face.rightEyeX = in.readFloat(); face.rightEyeY = in.readFloat();
            face.leftEyeX = in.readFloat(); face.leftEyeY = in.readFloat();
            face.score = in.readFloat();
            face.boxX = in.readFloat(); face.boxY = in.readFloat(); face.boxSize = in.readFloat();
            face.cropWidth = in.readInt(); face.cropHeight = in.readInt();
            face.crop = new byte[in.readInt()];
            in.readFully(face.crop);
            return OK;
        } catch (EngineError e) {
            return error(e);
        } catch (IOException e) {
            return ERROR_PARAM_GENERIC;
        }
    }

    private static byte[] serialize(FaceItem face) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (float a : face.attributes) {
                out.writeFloat(a);
            }
            out.writeFloat(face.rightEyeX); out.writeFloat(face.rightEyeY);
            out.writeFloat(face.leftEyeX); out.writeFloat(face.leftEyeY);
            out.writeFloat(face.score);
            out.writeFloat(face.boxX); out.writeFloat(face.boxY); out.writeFloat(face.boxSize);
            out.writeInt(face.cropWidth); out.writeInt(face.cropHeight);
            out.writeInt(face.crop.length);
            out.write(face.crop);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A template is a version (1.0) and the crop's luminance on an 8 x 8 grid.
     */
    @Override
    public int IFACE_CreateTemplate(Pointer face, Pointer faceHandler, IntByReference size, byte[] data) {
        try {
            FaceItem f = item(face, FaceItem.class);
            byte[] template = new byte[2 + TEMPLATE_FEATURES];
            template[0] = 1;
            template[1] = 0;
            for (int gy = 0; gy < 8; gy++) {
                for (int gx = 0; gx < 8; gx++) {
                    int x = f.cropWidth == 0 ? 0 : (gx * 2 + 1) * f.cropWidth / 16;
                    int y = f.cropHeight == 0 ? 0 : (gy * 2 + 1) * f.cropHeight / 16;
                    template[2 + gy * 8 + gx] = (byte) (f.crop.length == 0 ? 0 : luminance(f.crop, (y * f.cropWidth + x) * 3));
                }
            }
            size.setValue(template.length);
            if (data != null) {
                System.arraycopy(template, 0, data, 0, template.length);
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetTemplateInfo(Pointer faceHandler, byte[] template, int size, IntByReference major, IntByReference minor) {
        if (template == null || size < 2 + TEMPLATE_FEATURES) {
            return ERROR_VERIFICATION_CORRUPTED;
        }
        major.setValue(template[0]);
        minor.setValue(template[1]);
        return OK;
    }

    /**
     * Score 0 to 100 from the mean difference of the two luminance grids.
     */
    @Override
    public int IFACE_MatchTemplate(Pointer faceHandler, byte[] template1, byte[] template2, FloatByReference score) {
        if (template1 == null || template2 == null || template1.length != template2.length || template1.length < 2 + TEMPLATE_FEATURES) {
            return ERROR_VERIFICATION_CORRUPTED;
        }
        if (template1[0] != template2[0]) {
            return ERROR_VERIFICATION_VERSION;
        }
        long diff = 0;
        for (int i = 2; i < template1.length; i++) {
            diff += Math.abs((template1[i] & 0xFF) - (template2[i] & 0xFF));
        }
        score.setValue(100f * (1f - diff / (255f * TEMPLATE_FEATURES)));
        return OK;
    }

    @Override
    public int IFACE_EvaluateConditions(Pointer face, Pointer faceHandler, String conditions, IntByReference size, IFACE_ConditionsInfo infos) {
        try {
            FaceItem f = item(face, FaceItem.class);
            size.setValue(1);
            if (infos != null) {
                int id;
                float min;
                float max;
                if (conditions.contains("GLASS")) {
                    id = GLASS_STATUS; min = -10000; max = 0;
                } else if (conditions.contains("MASK")) {
                    id = MASK; min = -10000; max = 0;
                } else if (conditions.contains("PASSIVE_LIVENESS")) {
                    id = PASSIVE_LIVENESS_NEARBY; min = 50; max = 100;
                } else {
                    return ERROR_PARAM_GENERIC;
                }
                infos.isEvaluated = 1;
                infos.attributeId = id;
                infos.value = f.attributes[id];
                infos.isRaw = 0;
                infos.rangeMin = min;
                infos.rangeMax = max;
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_EvaluateConditionsFailFast(Pointer face, Pointer faceHandler, String conditions, IntByReference size, IFACE_ConditionsInfo infos) {
        return IFACE_EvaluateConditions(face, faceHandler, conditions, size, infos);
    }

    @Override
    public int IFACE_GetFaceAttribute(Pointer face, Pointer faceHandler, int attributeId, FloatByReference value) {
        try {
            value.setValue(item(face, FaceItem.class).attributes[attributeId]);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetFaceAttributeRaw(Pointer face, Pointer faceHandler, int attributeId, FloatByReference value) {
        return IFACE_GetFaceAttribute(face, faceHandler, attributeId, value);
    }

    @Override
    public int IFACE_GetFaceBasicInfo(Pointer face, Pointer faceHandler, FloatByReference rightEyeX, FloatByReference rightEyeY, FloatByReference leftEyeX, FloatByReference leftEyeY, FloatByReference faceScore) {
        try {
            FaceItem f = item(face, FaceItem.class);
            rightEyeX.setValue(f.rightEyeX);
            rightEyeY.setValue(f.rightEyeY);
            leftEyeX.setValue(f.leftEyeX);
            leftEyeY.setValue(f.leftEyeY);
            faceScore.setValue(f.score);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetCropImage(Pointer face, Pointer faceHandler, IntByReference width, IntByReference height, IntByReference size, byte[] data) {
        try {
            FaceItem f = item(face, FaceItem.class);
            width.setValue(f.cropWidth);
            height.setValue(f.cropHeight);
            size.setValue(f.crop.length);
            if (data != null) {
                System.arraycopy(f.crop, 0, data, 0, f.crop.length);
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetCropRectangle(Pointer face, Pointer faceHandler, float[] coords) {
        try {
            FaceItem f = item(face, FaceItem.class);
            float x0 = f.boxX, y0 = f.boxY, x1 = f.boxX + f.boxSize, y1 = f.boxY + f.boxSize;
            float[] corners = {x0, y0, x1, y0, x1, y1, x0, y1};
            System.arraycopy(corners, 0, coords, 0, 8);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetKeypoints(Pointer face, Pointer faceHandler, int count, int[] keypointIds, float[] xs, float[] ys, float[] confidences) {
        try {
            FaceItem f = item(face, FaceItem.class);
            for (int i = 0; i < count; i++) {
                float[] kp = f.keypoints.get(keypointIds[i]);
                if (kp == null) {
                    kp = defaultKeypoint(f, keypointIds[i]);
                }
                xs[i] = kp[0];
                ys[i] = kp[1];
                confidences[i] = kp[2];
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    private static float[] defaultKeypoint(FaceItem f, int id) {
        float cx = f.boxX + f.boxSize / 2;
        switch (id) {
            case KEYPOINT_NOSE_TIP:
                return new float[]{cx, f.boxY + f.boxSize * 0.55f, 1f};
            case KEYPOINT_MOUTH_LEFT_CORNER:
                return new float[]{cx + f.boxSize * 0.15f, f.boxY + f.boxSize * 0.75f, 1f};
            default:
                return new float[]{cx - f.boxSize * 0.15f, f.boxY + f.boxSize * 0.75f, 1f};
        }
    }

    @Override
    public int IFACE_SetKeypoints(Pointer face, Pointer faceHandler, byte[] bgrImage, int width, int height, int count, int[] keypointIds, float[] xs, float[] ys, float[] confidences, float segmentationThreshold) {
        try {
            FaceItem f = item(face, FaceItem.class);
            for (int i = 0; i < count; i++) {
                f.keypoints.put(keypointIds[i], new float[]{xs[i], ys[i], confidences == null ? 1f : confidences[i]});
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    /**
     * One-channel mask of the crop: 255 inside the face's ellipse, 0 outside.
     */
    @Override
    public int IFACE_GetSegmentation(Pointer face, Pointer faceHandler, IntByReference width, IntByReference height, IntByReference channels, IntByReference size, byte[] data) {
        try {
            FaceItem f = item(face, FaceItem.class);
            int w = f.cropWidth, h = f.cropHeight;
            width.setValue(w);
            height.setValue(h);
            channels.setValue(1);
            size.setValue(w * h);
            if (data != null) {
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        double dx = (x - w / 2.0) / (w / 2.0), dy = (y - h / 2.0) / (h / 2.0);
                        data[y * w + x] = (byte) (dx * dx + dy * dy <= 1 ? 255 : 0);
                    }
                }
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    /**
     * NV21 to BGR (BT.601), turned clockwise by the given rotation in degrees.
     */
    @Override
    public int IFACE_ConvertYUV2BGR_NV21(byte[] nv21, int width, int height, int rotation, int cameraPitch, byte[] bgr, IntByReference outWidth, IntByReference outHeight) {
        boolean swap = rotation == 90 || rotation == 270;
        int ow = swap ? height : width, oh = swap ? width : height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int yy = (nv21[y * width + x] & 0xFF) - 16;
                int uvIndex = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[uvIndex] & 0xFF) - 128;
                int u = (nv21[uvIndex + 1] & 0xFF) - 128;
                int c = Math.max(yy, 0) * 1192;
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                int tx, ty;
                switch (rotation) {
                    case 90: tx = height - 1 - y; ty = x; break;
                    case 180: tx = width - 1 - x; ty = height - 1 - y; break;
                    case 270: tx = y; ty = width - 1 - x; break;
                    default: tx = x; ty = y; break;
                }
                int o = (ty * ow + tx) * 3;
                bgr[o] = (byte) b;
                bgr[o + 1] = (byte) g;
                bgr[o + 2] = (byte) r;
            }
        }
        outWidth.setValue(ow);
        outHeight.setValue(oh);
        return OK;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }

    private static int luminance(byte[] bgr, int offset) {
        return ((bgr[offset] & 0xFF) * 29 + (bgr[offset + 1] & 0xFF) * 150 + (bgr[offset + 2] & 0xFF) * 77) >> 8;
    }

    @Override
    public int IFACE_SetFaceHandler(Pointer trackHandler, Pointer faceHandler) {
        try {
            item(trackHandler, Handler.class).faceHandler = Pointer.nativeValue(faceHandler);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    /**
     * Finds the face in the frame and hands it to the first track; the other tracks are lost.
     */
    @Override
    public int IFACE_TrackObjects(Pointer trackHandler, byte[] bgrImage, int width, int height, long timestampMs, int count, Pointer[] tracks) {
        try {
            Handler handler = item(trackHandler, Handler.class);
            FaceItem face = detect(bgrImage, width, height);
            boolean livenessDot = MODE_LIVENESS_DOT.equals(handler.params.get(PARAM_TRACK_TRACKING_MODE));
            for (int i = 0; i < count; i++) {
                TrackItem track = item(tracks[i], TrackItem.class);
                if (i == 0 && face != null) {
                    track.state = TRACK_TRACKED;
                    track.face = face;
                    if (livenessDot && handler.dotCount != track.lastDotCount) {
                        track.lastDotCount = handler.dotCount;
                        track.livenessFrames++;
                    }
                } else {
                    track.state = TRACK_LOST;
                }
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    private static FaceItem detect(byte[] bgr, int width, int height) {
        int pixels = width * height;
        if (pixels == 0) {
            return null;
        }
        long sum = 0, sumSq = 0, gradient = 0;
        boolean[] levels = new boolean[256];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int l = luminance(bgr, (y * width + x) * 3);
                sum += l;
                sumSq += (long) l * l;
                levels[l] = true;
                if (x > 0) {
                    gradient += Math.abs(l - luminance(bgr, (y * width + x - 1) * 3));
                }
            }
        }
        double mean = sum / (double) pixels;
        double deviation = Math.sqrt(Math.max(0, sumSq / (double) pixels - mean * mean));
        if (deviation < 8) {
            return null;
        }
        int unique = 0;
        for (boolean level : levels) {
            if (level) {
                unique++;
            }
        }
        FaceItem f = new FaceItem();
        f.boxSize = Math.min(width, height) / 2f;
        f.boxX = (width - f.boxSize) / 2;
        f.boxY = (height - f.boxSize) / 2;
        float eyeY = f.boxY + f.boxSize * 0.4f;
        f.rightEyeX = f.boxX + f.boxSize * 0.3f;
        f.leftEyeX = f.boxX + f.boxSize * 0.7f;
        f.rightEyeY = eyeY;
        f.leftEyeY = eyeY;
        f.score = 9000;
        float[] a = f.attributes;
        a[FACE_CONFIDENCE] = f.score;
        a[EYE_DISTANCE] = f.leftEyeX - f.rightEyeX;
        a[EYE_STATUS_L] = 8000;
        a[EYE_STATUS_R] = 8000;
        a[MOUTH_STATUS] = 8000;
        a[GLASS_STATUS] = -8000;
        a[MASK] = -8000;
        // Brightness scores how far the mean stays from both ends: 0 at black or white, 5000 at mid-grey.
        a[BRIGHTNESS] = (float) (10000 * (0.5 - Math.abs(mean / 255.0 - 0.5)));
        a[CONTRAST] = signed(Math.min(1.0, deviation / 64.0));
        a[SHADOW] = 5000;
        a[SHARPNESS] = signed(Math.min(1.0, gradient / (double) pixels / 16.0));
        a[UNIQUE_INTENSITY_LEVELS] = signed(unique / 256.0);
        a[BACKGROUND_UNIFORMITY] = 6000;
        a[PASSIVE_LIVENESS_NEARBY] = 90;
        int cs = (int) f.boxSize;
        f.cropWidth = cs;
        f.cropHeight = cs;
        f.crop = new byte[cs * cs * 3];
        for (int y = 0; y < cs; y++) {
            System.arraycopy(bgr, (((int) f.boxY + y) * width + (int) f.boxX) * 3, f.crop, y * cs * 3, cs * 3);
        }
        return f;
    }

    /**
     * 0..1 onto the engine's signed score -10000..10000.
     */
    private static float signed(double unit) {
        return (float) (unit * 20000 - 10000);
    }

    @Override
    public int IFACE_SetLivenessDotPosition(Pointer trackHandler, float x, float y, long timestampMs) {
        try {
            Handler handler = item(trackHandler, Handler.class);
            if (handler.dotCount > 0 && handler.dotX == x && handler.dotY == y) {
                return ERROR_LIVENESS_DOT_POSITION_REDUNDANT_DEFINITION;
            }
            handler.dotX = x;
            handler.dotY = y;
            handler.dotCount++;
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetTrackState(Pointer track, IntByReference state) {
        try {
            state.setValue(item(track, TrackItem.class).state);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetTrackType(Pointer track, IntByReference type) {
        try {
            item(track, TrackItem.class);
            type.setValue(TYPE_FACE);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetFaceFromTrack(Pointer track, int selection, Pointer face, IntByReference found) {
        try {
            TrackItem t = item(track, TrackItem.class);
            FaceItem target = item(face, FaceItem.class);
            found.setValue(t.face == null ? 0 : 1);
            if (t.face != null) {
                target.copyFrom(t.face);
            }
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_CleanTrack(Pointer track) {
        try {
            TrackItem t = item(track, TrackItem.class);
            t.face = null;
            t.livenessFrames = 0;
            t.lastDotCount = 0;
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    /**
     * Enough once the track saw as many dot positions as TRACK_MIN_DOT_POSITION_COUNT asks.
     */
    @Override
    public int IFACE_GetLivenessState(Pointer track, IntByReference state) {
        try {
            TrackItem t = item(track, TrackItem.class);
            int needed = 0;
            for (Object o : items.values()) {
                if (o instanceof Handler) {
                    String v = ((Handler) o).params.get(PARAM_TRACK_MIN_DOT_POSITION_COUNT);
                    if (v != null) {
                        needed = Math.max(needed, Integer.parseInt(v));
                    }
                }
            }
            state.setValue(t.livenessFrames >= needed && needed > 0 ? LIVENESS_INPROGRESS_ENOUGH : LIVENESS_INPROGRESS_NOT_ENOUGH);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetLivenessFramesCount(Pointer track, IntByReference count) {
        try {
            count.setValue(item(track, TrackItem.class).livenessFrames);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }

    @Override
    public int IFACE_GetLivenessScore(Pointer track, FloatByReference score) {
        try {
            TrackItem t = item(track, TrackItem.class);
            score.setValue(t.face == null ? 0f : t.face.attributes[PASSIVE_LIVENESS_NEARBY] / 100f);
            return OK;
        } catch (EngineError e) {
            return error(e);
        }
    }
}

/*
 * Image helpers for the app: they load remote images into views through Glide with the app's
 * request headers, fetch bitmaps on the calling thread from a URL or a content Uri, and re-encode
 * them as JPEG files under a byte limit. Each static $default method takes a bit mask whose set
 * bits replace optional parameters with defaults. For example, bit 2 sets the limit to 1024000
 * bytes. The download and Uri paths hand their bitmap to compressAndSave, which names the output
 * through createImageFile, and createImageFile places it through getDirectory. getDirectory uses a
 * named subfolder of the first external media directory, or the app's files directory when that
 * one cannot be used.
 */
package om.vodafone.mva.ui.common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.Language;

public final class ImageUtils {
    /**
     * Single shared instance; the static $default helpers receive it as an explicit first
     * argument.
     */
    public static final ImageUtils INSTANCE = new ImageUtils();

    /**
     * Each constant names the subfolder, under the media root, that holds one category of
     * pictures.
     */
    public enum MediaDirectory {
        TAKEN_CHAT("Taken Chat"),
        TAKEN_OTHERS("Taken Others"),
        RESIZED_KYC("Resized KYC"),
        RESIZED_OTHERS("Resized Others");
        
        private final String directoryName;

        MediaDirectory(String directoryName) {
            this.directoryName = directoryName;
        }

        public final String getDirectoryName() {
            return this.directoryName;
        }
    }

    /**
     * Mask bit 2 replaces maxBytes with 1024000 and bit 4 replaces fileName with null; a null or
     * empty url returns null without loading anything. Example: mask 6 gives a 1024000-byte limit
     * and a generated name.
     */
    public static File downloadToFile$default(ImageUtils imageUtils, String url, int maxBytes, String fileName, int mask) throws InterruptedException, ExecutionException {
        int sizeLimit = (mask & 2) != 0 ? 1024000 : maxBytes;
        File file = null;
        String targetName = (mask & 4) != 0 ? null : fileName;
        if (url != null && url.length() != 0) {
            // Both Glide caches are skipped; submit().get() blocks the calling thread until the
            // bitmap is decoded and reports load failures as ExecutionException.
            Bitmap bitmap = com.bumptech.glide.Glide.with(App.getInstance())
                    .asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).load(url).submit().get();
            kotlinx.coroutines.g0.j(bitmap, "bitmap");
            // Mask 4 passes the limit and the name through unchanged and forces isKyc to false, so
            // the file lands in the Resized Others folder.
            file = compressAndSave$default(imageUtils, bitmap, sizeLimit, false, targetName, 4);
        }
        return file;
    }

    /**
     * Mask bit 8 replaces placeholderRes with null. When url is null, the placeholder is shown if
     * one was given; otherwise the view is left as it was, and in both cases pictureReady is not
     * handed to Glide.
     */
    public static void loadImageInto$default(ImageUtils imageUtils, String token, String url, ImageView imageView, Integer placeholderRes, Integer errorRes, kotlin.jvm.functions.Function0 pictureReady, int mask) {
        if ((mask & 8) != 0) {
            placeholderRes = null;
        }
        kotlinx.coroutines.g0.k(token, "token");
        kotlinx.coroutines.g0.k(pictureReady, "pictureReady");
        Drawable drawable = null;
        if (url == null) {
            if (placeholderRes != null) {
                imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), placeholderRes.intValue()));
                return;
            }
            return;
        }
        com.bumptech.glide.load.model.LazyHeaders.Builder headersBuilder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
        // The token is sent as the Authorization value exactly as passed. Each call gets its own
        // random request and correlation IDs, and the application ID is fixed.
        headersBuilder.addHeader("Authorization", token);
        String uuid = UUID.randomUUID().toString();
        kotlinx.coroutines.g0.j(uuid, "randomUUID().toString()");
        headersBuilder.addHeader("X-Request-ID", uuid);
        String uuid2 = UUID.randomUUID().toString();
        kotlinx.coroutines.g0.j(uuid2, "randomUUID().toString()");
        headersBuilder.addHeader("X-Correlation-ID", uuid2);
        headersBuilder.addHeader("X-Application-ID", "MVA_ANDROID");
        Language currentLanguage = App.appSettings.general.language;
        Language arabic = Language.AR;
        // Any language other than AR is sent as EN; lowercasing with Locale.US keeps the header
        // text the same whatever the device locale is.
        String languageName = currentLanguage == arabic ? arabic.toString() : Language.EN.toString();
        String lowerCase = languageName.toLowerCase(Locale.US);
        kotlinx.coroutines.g0.j(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        headersBuilder.addHeader("Accept-Language", lowerCase);
        com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(url, headersBuilder.build());
        if (placeholderRes != null) {
            drawable = androidx.core.content.ContextCompat.getDrawable(App.getInstance(), placeholderRes.intValue());
        }
        // pictureReady reaches Glide only wrapped in ImageLoadListener; the error drawable is null
        // when errorRes is null.
        com.bumptech.glide.Glide.with(App.getInstance()).load(glideUrl).placeholder(drawable)
                .listener(new ImageLoadListener(pictureReady))
                .error(errorRes != null ? androidx.core.content.ContextCompat.getDrawable(App.getInstance(), errorRes.intValue()) : null)
                .into(imageView);
    }

    /**
     * Bit 2 sets the 1024000-byte limit and a null uri returns null. MediaStore decodes the full
     * bitmap before Glide reloads it, and mask 12 saves it as a non-KYC file with a timestamp
     * name.
     */
    public static File loadBitmapFromUri$default(ImageUtils imageUtils, Uri uri, int maxBytes, int mask) throws IOException, InterruptedException, ExecutionException {
        int sizeLimit = (mask & 2) != 0 ? 1024000 : maxBytes;
        File file = null;
        if (uri != null) {
            Bitmap bitmap = com.bumptech.glide.Glide.with(App.getInstance())
                    .asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .load(MediaStore.Images.Media.getBitmap(App.getInstance().getContentResolver(), uri)).submit().get();
            kotlinx.coroutines.g0.j(bitmap, "bitmap");
            file = compressAndSave$default(imageUtils, bitmap, sizeLimit, false, null, 12);
        }
        return file;
    }

    /**
     * Creates the folder if it is missing, then deletes each entry one level deep; a delete that
     * fails, such as on a non-empty subfolder, is ignored.
     */
    public final void clearDirectory(MediaDirectory mediaDirectory) {
        kotlinx.coroutines.g0.k(mediaDirectory, "type");
        File file = new File(getDirectory(mediaDirectory), "");
        if (!file.exists()) {
            file.mkdir();
        }
        String[] list = file.list();
        // list() returns null when the path cannot be listed, and the method then simply stops.
        if (list == null) {
            return;
        }
        int length = list.length;
        int i = 0;
        while (i < length) {
            String someFile = list[i];
            i++;
            new File(file, someFile).delete();
        }
    }

    /**
     * Only builds the path and never creates the file. A given name becomes name.jpeg and may
     * point at an existing file.
     */
    public final File createImageFile(MediaDirectory mediaDirectory, String fileName) {
        File file;
        if (fileName != null) {
            file = new File(getDirectory(mediaDirectory), fileName + ".jpeg");
        } else if (mediaDirectory == MediaDirectory.RESIZED_KYC) {
            File directory = new File(getDirectory(mediaDirectory), "");
            int i = 1;
            // find the first free sequential file name
            while (new File(directory, "/" + i + ".jpeg").exists()) {
                i++;
            }
            file = new File(directory, "/" + i + ".jpeg");
        } else {
            // Names outside the KYC folder use a 17-digit timestamp down to milliseconds, so two
            // calls within the same millisecond produce the same name.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
            file = new File(getDirectory(mediaDirectory), simpleDateFormat.format(new Date()) + ".jpeg");
        }
        return file;
    }

    /**
     * The media path is returned only if the first external media directory is non-null and the
     * subfolder exists after mkdirs. Otherwise it returns the files directory itself, not a
     * subfolder, so every type then shares that one directory.
     */
    public final File getDirectory(MediaDirectory mediaDirectory) {
        kotlinx.coroutines.g0.k(mediaDirectory, "type");
        File[] externalMediaDirs = App.getInstance().getExternalMediaDirs();
        kotlinx.coroutines.g0.j(externalMediaDirs, "instance.externalMediaDirs");
        File file = null;
        boolean useFilesDir = true;
        if (!(externalMediaDirs.length == 0)) {
            File mediaRoot = externalMediaDirs[0];
            if (mediaRoot != null) {
                file = new File(mediaRoot, mediaDirectory.getDirectoryName());
                file.mkdirs();
            }
            if (file != null && file.exists()) {
                useFilesDir = false;
            }
            if (!useFilesDir) {
                return file;
            }
        }
        return App.getInstance().getFilesDir();
    }

    /**
     * Mask bit 2 sets the limit to 1024000 bytes, bit 4 forces isKyc to false, and bit 8 clears
     * fileName.
     */
    public static File compressAndSave$default(ImageUtils imageUtils, Bitmap bitmap, int maxBytes, boolean isKyc, String fileName, int mask) {
        if ((mask & 2) != 0) {
            maxBytes = 1024000;
        }
        if ((mask & 4) != 0) {
            isKyc = false;
        }
        File file = null;
        if ((mask & 8) != 0) {
            fileName = null;
        }
        kotlinx.coroutines.g0.k(bitmap, "bitmap");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Starting at 105, with size equal to maxBytes, makes the first check fail, so the first
        // encoding is done at quality 100.
        int quality = 100 + 5;
        int size = maxBytes;
        // lower the JPEG quality step by step until the image fits the size limit
        while (true) {
            try {
                // Stops once an encoding is strictly smaller than maxBytes, or at quality 5
                // whatever the size. Example: with the 1024000 limit, if quality 100 gives 1.5 MB
                // and 90 gives 900 KB, passes run at 100, 95 and 90, and the 90 bytes are written.
                // A maxBytes of zero or less always ends at quality 5.
                if (size < maxBytes || quality <= 5) {
                    File createImageFile = imageUtils.createImageFile(isKyc ? MediaDirectory.RESIZED_KYC : MediaDirectory.RESIZED_OTHERS, fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(createImageFile);
                    try {
                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    return createImageFile;
                }
                byteArrayOutputStream.flush();
                // Resetting the buffer makes each pass measure, and finally write, only the latest
                // encoding.
                byteArrayOutputStream.reset();
                quality -= 5;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                size = byteArrayOutputStream.toByteArray().length;
            } catch (IOException e) {
                return file;
            }
        }
    }
}

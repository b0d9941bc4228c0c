/*
 * Copies face model files out of raw resources into an iface-models folder under directory and
 * returns that folder's absolute path. It first deletes any file that no model names. Then, for
 * each model, it re-extracts the file when the file is missing or its SHA-1 digest differs from
 * the model's digest resource, so unchanged files are kept between calls. directory must be set
 * before the call, because the constructor does not set it.
 */
package com.bribetra.dot.face.modules;

import android.content.res.Resources;

import com.bribetra.dot.face.iface.FaceContext;
import com.bribetra.dot.face.iface.FaceEnvironment;
import com.bribetra.dot.face.iface.IFaceModel;
import com.bribetra.dot.face.security.StreamDigester;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class FaceModelInstaller implements ModelInstaller {

    public File directory;
    public List<DotFaceModule> modules;
    public final List<ModuleValidator> validators;
    public final Object extractorFactory;

    public FaceModelInstaller(final List<ModuleValidator> validators, final Object extractorFactory) {
        this.validators = validators;
        this.extractorFactory = extractorFactory;
    }

    public final String installModels(final Resources resources, final List<IFaceModel> models) throws IOException, NoSuchAlgorithmException {

        // This is only a null check; extractorFactory plays no other part here.
        Objects.requireNonNull(extractorFactory);
        // The SHA-1 MessageDigest is wrapped into the digester handed to FaceEnvironment, which
        // hashes the extracted files below.
        final MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        final StreamDigester streamDigester = new StreamDigester(new androidx.constraintlayout.core.motion.utils.d(messageDigest));
        final FaceEnvironment environment = new FaceEnvironment(resources, streamDigester);
        final FaceContext context = new FaceContext(environment, resources, directory);

        context.tempFile = new File(directory, "iface-models");
        if(!context.tempFile.exists()){
            context.tempFile.mkdir();
        }

        List<String> resourceNames = new ArrayList<>();

        for (IFaceModel faceModel : models) {
            resourceNames.add(faceModel.getFilename());
        }

        List<File> toDelete = new ArrayList<>();

        // A file whose name matches no model filename is removed, so the folder holds only current
        // models.
        for (File tempFile : context.tempFile.listFiles()) {
            if (!resourceNames.contains(tempFile.getName())) {
                toDelete.add(tempFile);
            }
        }

        for (File file : toDelete) {

            file.delete();
        }

        for (IFaceModel model : models) {

            File tempFile = new File(context.tempFile, model.getFilename());

            boolean tempFilePresent = tempFile.exists(), hashMatches = false;
            int digestResourceId = model.getDigestResourceId();
            final FaceEnvironment modelEnvironment = context.environment;
            Objects.requireNonNull(modelEnvironment);
            // The expected digest is read from the digest resource into a buffer sized by the
            // provider's digest length. The file is then hashed by the provider and the two are
            // compared byte by byte.
            if(tempFilePresent) {
                // compare the stored digest resource with the digest of the extracted file
                byte[] expectedDigest = new byte[((MessageDigest) modelEnvironment.securityProvider.digestHolder.m).getDigestLength()];
                try (InputStream digestInputStream = modelEnvironment.resources.openRawResource(digestResourceId)) {
                    digestInputStream.read(expectedDigest);
                }
                byte[] actualDigest;
                try (InputStream fileInputStream = new FileInputStream(tempFile)) {
                    actualDigest = modelEnvironment.securityProvider.digest(fileInputStream);
                }
                hashMatches = Arrays.equals(expectedDigest, actualDigest);
            }

            // should extract the resource file
            if(!tempFilePresent || !hashMatches){

                // FileOutputStream truncates any existing file, so a stale copy is fully replaced.
                final int assetResourceId = model.getResourceId();
                try (InputStream assetInputStream = context.resourceReader.resources.openRawResource(assetResourceId);
                     OutputStream fileOutputStream = new FileOutputStream(tempFile)) {

                    // Copies in 32 KiB chunks until read returns -1, writing only the bytes
                    // actually read so the last partial chunk is not padded.
                    final byte[] buffer = new byte[32768];
                    int bytesRead;
                    while ((bytesRead = assetInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead);
                    }
                }

            }
        }

        // The returned path is the folder, not a single model file.
        return context.tempFile.getAbsolutePath();
    }
}

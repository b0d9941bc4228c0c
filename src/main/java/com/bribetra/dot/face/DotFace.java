/*
 * Provides a single face SDK entry point that installs face models, starts the native IFace engine
 * and tracks which modules are active. initializeAsync and deinitializeAsync only validate
 * arguments and queue work on one background thread, so initialize and deinitialize run one at a
 * time in call order. Initialization validates the module list, prepares a "dot" folder in the
 * app's files directory, installs the modules' models, starts IFace with the license and creates
 * the face handler before setting the initialized flag. Deinitialization clears the active
 * modules, closes the handler and terminates IFace. Each outcome, including exceptions, reaches
 * the caller as a Result through the listener.
 */
package com.bribetra.dot.face;

import android.content.Context;
import android.content.res.Resources;

import androidx.camera.core.impl.utils.n;

import com.bribetra.dot.face.iface.FaceHandlerProvider;
import com.bribetra.dot.face.iface.IFaceModel;
import com.bribetra.dot.face.modules.CategoryValidator;
import com.bribetra.dot.face.modules.DotFaceModule;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;
import com.bribetra.dot.face.modules.DotFaceModuleId;
import com.bribetra.dot.face.modules.FaceModelInstaller;
import com.bribetra.dot.face.modules.ModelInstaller;
import com.bribetra.dot.face.modules.ModuleDependencyValidator;
import com.bribetra.dot.face.modules.ModuleValidator;
import com.bribetra.dot.face.modules.VersionValidator;
import com.bribetra.iface.IFace;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DotFace is a face SDK for Android developers.
 */
public final class DotFace {
    private static final String TAG = n.b(DotFace.class);

    /**
     * Always a FaceModelInstaller; the cast is repeated wherever its validators, directory or
     * active module list are used.
     */
    private final ModelInstaller dotFaceModuleManager;

    /**
     * Written only on the worker thread but read by isInitialized from any thread, hence atomic.
     */
    private final AtomicBoolean initialized;
    /**
     * A single worker serializes initialize and deinitialize, so the already-initialized checks
     * are never raced by another queued call.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Returns one and only one instance of DotFace class.
     */
    // Bill Pugh singleton pattern
    public static DotFace getInstance() {
        return DotFace.Holder.INSTANCE;
    }

    /**
     * @return the version of the library.
     */
    public static String getVersionName() {
        // Same string the constructor hands to VersionValidator.
        return "4.7.0";
    }

    /**
     * Initializes DotFace with the specified configuration.
     * <p>
     * The listener is called from a background worker thread.
     */
    public void initializeAsync(final DotFaceConfiguration configuration, final InitializationListener listener) {
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' must not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("'listener' must not be null");
        }

        // Only null checks happen on the caller's thread; every other failure is reported to the
        // listener.
        executor.execute(() -> initializeSafely(configuration, listener));
    }

    /**
     * Deinitializes DotFace and frees all allocated resources.
     * <p>
     * The listener is called from a background worker thread.
     */
    public void deinitializeAsync(final DeinitializationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("'listener' must not be null");
        }

        executor.execute(() -> deinitializeSafely(listener));
    }

    private void initializeSafely(final DotFaceConfiguration configuration, final InitializationListener listener) {
        try {
            initialize(configuration, listener);
        } catch (Exception e) {
            // Any exception thrown by initialize becomes a failure Result, so the listener still
            // gets a result when validation or model installation fails.
            listener.onFinished(Result.ofFailure(e));
        }
    }

    private void deinitializeSafely(final DeinitializationListener listener) {
        try {
            deinitialize(listener);
        } catch (Exception e) {
            listener.onFinished(Result.ofFailure(e));
        }
    }

    private void initialize(DotFaceConfiguration configuration, InitializationListener listener) {
        Result result;
        // A second initialization is reported as a failure through the listener instead of being
        // thrown, and changes nothing.
        if (isInitialized()) {
            result = Result.ofFailure(new RuntimeException("DOT Android Face is already initialized."));
        } else {
            final ModelInstaller dotFaceModuleManager = this.dotFaceModuleManager;
            final Context context = configuration.getContext();
            final List<DotFaceModule> modules = configuration.getModules();
            final FaceModelInstaller installer = (FaceModelInstaller) dotFaceModuleManager;
            Objects.requireNonNull(installer);
            if (modules == null) {
                throw new IllegalArgumentException("'modules' must not be null");
            }
            // Every validator sees the full module list before any model is collected; the first
            // one to throw aborts initialization.
            for (ModuleValidator validator : installer.validators) {
                validator.validate(modules);
            }
            final ArrayList<IFaceModel> models = new ArrayList<>();
            for (DotFaceModule module : modules) {
                models.addAll(module.getIFaceModels());
            }
            // The installer's directory is set to a "dot" folder inside the app's files directory
            // before installModels runs.
            if (!(installer.directory = new File(context.getFilesDir(), "dot")).exists()) {
                installer.directory.mkdir();
            }
            final Resources resources = context.getResources();
            final String modelsPath;
            try {
                // A failure here is wrapped with the message about IFace models and then turned
                // into a failure Result by initializeSafely.
                modelsPath = installer.installModels(resources, models);
            } catch (Exception e) {
                throw new RuntimeException("Unable to deploy IFace models.", e);
            }
            // The active list is published only after models are installed, and the flag is set
            // last, after IFace and the handler are up.
            installer.modules = modules;
            initializeIFace(configuration.getLicense(), modelsPath);
            createFaceHandler(configuration);
            initialized.set(true);
            result = Result.ofSuccess();
        }
        listener.onFinished(result);
    }

    private void deinitialize(DeinitializationListener listener) {
        Result result;
        if (!isInitialized()) {
            result = Result.ofFailure(new RuntimeException("DOT Android Face is not initialized."));
        } else {
            ((FaceModelInstaller) dotFaceModuleManager).modules = null;
            closeFaceHandler();
            terminateIFace();
            initialized.set(false);
            result = Result.ofSuccess();
        }
        listener.onFinished(result);
    }

    private void initializeIFace(byte[] license, String modelsPath) {
        Objects.toString(IFace.getInstance().getVersion());
        // Both parameters are set on the IFace instance before initWithLicence loads the license
        // and models path.
        IFace.getInstance().setParam("pa.enable_set_private_params", "true");
        IFace.getInstance().setParam("exclusive.passive_liveness.phrase", "PASSIVE_LIVENESS_PHRASE_PLACEHOLDER");
        IFace.getInstance().initWithLicence(license, modelsPath);
    }

    private void createFaceHandler(DotFaceConfiguration configuration) {
        // Called only for its side effect. The resulting handler is closed later through
        // FaceHandlerProvider.handler.
        FaceHandlerProvider.getHandler(configuration);
    }

    private void closeFaceHandler() {
        // Locks on the FaceHandlerProvider class while closing and clearing its static handler.
        synchronized (FaceHandlerProvider.class) {
            FaceHandlerProvider.handler.close();
            FaceHandlerProvider.handler = null;
        }
    }

    private void terminateIFace() {
        IFace.getInstance().terminate();
    }

    /**
     * Returns the list of active modules.
     */
    public List<DotFaceModule> getModules() {
        // Null after deinitialization; after initialization it is the same list object the
        // configuration returned.
        return ((FaceModelInstaller) dotFaceModuleManager).modules;
    }

    /**
     * Returns true if the specified module is active, otherwise returns false.
     */
    public boolean isModuleActive(final DotFaceModuleId moduleId) {
        final List<DotFaceModule> activeModules = ((FaceModelInstaller) dotFaceModuleManager).modules;
        if (activeModules != null) {
            for (DotFaceModule module : activeModules) {
                if (module.getId() == moduleId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the specified module category is active, otherwise returns false.
     */
    public boolean isModuleCategoryActive(final DotFaceModuleCategory category) {
        // True when any active module's id appears in the category's ids. With active modules A
        // and B and a category listing B and C, the match on B returns true.
        final List<DotFaceModule> activeModules = ((FaceModelInstaller) dotFaceModuleManager).modules;
        if (activeModules != null) {
            for (DotFaceModule module : activeModules) {
                for (DotFaceModuleId id : category.getModules()) {
                    if (module.getId() == id) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true if the DotFace SDK was successfully initialized.
     */
    public boolean isInitialized() {
        return initialized.get();
    }

    /**
     * Returns the license ID required for activation.
     */
    public String getLicenseId() {
        return IFace.getInstance().getHardwareId();
    }

    private DotFace() {
        // Validators run on every initialize in this list order: CategoryValidator,
        // ModuleDependencyValidator, then VersionValidator with the library version.
        final List<ModuleValidator> validators = Arrays.asList(
                new CategoryValidator(),
                new ModuleDependencyValidator(),
                new VersionValidator("4.7.0")
        );
        dotFaceModuleManager = new FaceModelInstaller(validators, new Object());
        initialized = new AtomicBoolean();
    }

    // Bill Pugh singleton pattern
    public static class Holder {
        /**
         * Created on the first getInstance call, when the JVM initializes Holder; class
         * initialization makes the creation thread-safe without locking.
         */
        private static final DotFace INSTANCE = new DotFace();

        private Holder() {
        }
    }

    /**
     * The DotFace SDK initialization listener.
     */
    public interface InitializationListener {

        void onFinished(Result result);
    }

    /**
     * The DotFace SDK deinitialization listener.
     */
    public interface DeinitializationListener {

        void onFinished(Result result);
    }

    /**
     * Represents the result status.
     */
    public static final class Result {

        public static Result ofSuccess() {
            // A successful result carries no exception, so getException returns null.
            return new Result(Code.OK, null);
        }

        public static Result ofFailure(final Exception exception) {
            return new Result(Code.ERROR, exception);
        }

        public enum Code {
            OK,
            /**
             * The error occurred and there is an [Exception] as [exception].
             */
            ERROR
        }

        private final Code code;
        private final Exception exception;

        private Result(Code code, Exception exception) {
            this.code = code;
            this.exception = exception;
        }

        public Code getCode() {
            return code;
        }

        /**
         * Returns the exception in case of error.
         */
        public Exception getException() {
            return exception;
        }
    }
}

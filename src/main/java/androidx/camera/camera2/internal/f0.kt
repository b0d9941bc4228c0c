package androidx.camera.camera2.internal

import android.content.Intent
import android.os.Process
import android.os.StrictMode
import androidx.camera.core.`z$a`
import androidx.camera.core.impl.u0
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import om.vodafone.mva.ui.base.CameraController
import om.vodafone.mva.ui.base.OnClickDispatcher
import java.util.LinkedHashSet
import java.util.concurrent.ExecutionException

/**
 * Runnable shared by several call sites; [kind] selects the work done with [first] and [second].
 */
class f0(val first: Any?, val second: Any?, val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val camera = first as k0
                val useCase = second as androidx.camera.core.s2
                camera.p("Use case $useCase ACTIVE", null)
                try {
                    // Adding the hash code keeps keys apart for distinct use case instances that
                    // share the same f() value.
                    camera.m.d(useCase.f() + useCase.hashCode(), useCase.k)
                    camera.m.g(useCase.f() + useCase.hashCode(), useCase.k)
                    camera.A()
                } catch (unused: NullPointerException) {
                    camera.p("Failed to set already detached use case active", null)
                }
                return
            }
            1 -> {
                val cameraX = first as androidx.camera.core.z
                val completer = second as CallbackToFutureAdapter.Completer<Void>
                // The state check and the state change happen under b_3, so concurrent shutdowns
                // see a consistent k.
                val future = synchronized(cameraX.b_3) {
                    // Drops pending retry callbacks first, so a retry cannot restart
                    // initialisation once shutdown begins.
                    cameraX.e_3.removeCallbacksAndMessages("retry_token")
                    when (`z$a`.a[m0.d(cameraX.k)]) {
                        1 -> {
                            // Both shutdown branches move k to 4. The first returns early and
                            // leaves l untouched.
                            cameraX.k = 4
                            return@synchronized androidx.camera.core.impl.utils.futures.f.d<Void>(null)
                        }
                        2 -> throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                        3 -> {
                            cameraX.k = 4
                            cameraX.l = CallbackToFutureAdapter.getFuture(n2(cameraX, 2))
                        }
                    }
                    // Other states return the stored l, so repeated shutdowns share one future.
                    cameraX.l
                }
                // The completer is linked outside the lock.
                androidx.camera.core.impl.utils.futures.f.f(future, completer)
                return
            }
            2 -> {
                val imageReader = first as androidx.camera.core.z1
                val listener = second as androidx.camera.core.impl.s0.a
                listener.a(imageReader)
                return
            }
            3 -> {
                val surface = first as androidx.camera.core.impl.g0
                val str = second as String
                try {
                    // Blocks until e completes; any failure goes to the catch block.
                    surface.e.get()
                    surface.f(
                        "Surface terminated",
                        androidx.camera.core.impl.g0.h.decrementAndGet(),
                        androidx.camera.core.impl.g0.g.get()
                    )
                    return
                } catch (e: Exception) {
                    androidx.camera.core.x1.b("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$str", null)
                    // The message fields are read under surface.a, so closed and use_count come
                    // from one consistent view.
                    synchronized(surface.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.c, surface.b_3
                            ), e
                        )
                    }
                }
            }
            4 -> {
                val listeners = first as List<androidx.work.impl.constraints.a<Any?>>
                val tracker = second as androidx.work.impl.constraints.trackers.g<*>
                for (listener in listeners) {
                    // Every listener gets the same tracker.e value.
                    listener.a(tracker.e)
                }
                return
            }
            5 -> {
                val threadFactory = first as com.google.firebase.concurrent.a
                val runnable = second as Runnable
                // The priority and any StrictMode policy are applied on the running thread before
                // the task; a null policy leaves the current one in place.
                Process.setThreadPriority(threadFactory.c)
                val threadPolicy = threadFactory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
                return
            }
            6 -> {
                (first as com.google.firebase.messaging.o).d(second as Intent)
                return
            }
            7 -> {
                val gaugeManager = first as com.google.firebase.perf.session.gauges.a
                val timer = second as com.google.firebase.perf.util.l
                val metric = gaugeManager.b(timer)
                // A null metric is dropped.
                if (metric != null) {
                    gaugeManager.a_4.add(metric)
                }
                return
            }
            8 -> {
                val transportManager = first as com.google.firebase.perf.transport.e
                val pendingEvent = second as com.google.firebase.perf.transport.b
                transportManager.d(pendingEvent.a, pendingEvent.b)
                return
            }
            else -> {
                val cameraProviderFuture = first as ListenableFuture<*>
                val controller = second as CameraController

                try {
                    // Blocks until the provider is ready. A failure is logged and no camera is
                    // bound.
                    val cameraProvider = cameraProviderFuture.get() as androidx.camera.lifecycle.c
                    val basicUseCase = androidx.camera.core.e2.b().c()
                    val filters = LinkedHashSet<androidx.camera.core.m>()
                    filters.add(u0(controller.lensFacing))
                    val cameraSelector = androidx.camera.core.o(filters)
                    val extraUseCase = androidx.camera.core.k0.c().c()
                    val captureBuilder = androidx.camera.core.f1.f(androidx.camera.core.impl.b1.z())
                    // Falls back to the plain extender when the extension classes are missing
                    val extender: androidx.camera.extensions.i =
                        if (androidx.camera.extensions.f.a().b() != null) {
                            try {
                                androidx.camera.extensions.h.c(captureBuilder)
                            } catch (e: NoClassDefFoundError) {
                                androidx.camera.extensions.h.b()
                            }
                        } else {
                            androidx.camera.extensions.h.b()
                        }
                    if (extender.d(cameraSelector)) {
                        extender.b(cameraSelector)
                    }
                    controller.imageCapture = captureBuilder.c()
                    basicUseCase.z(controller.previewView.surfaceProvider)
                    cameraProvider.c()

                    controller.camera = cameraProvider.a(
                        controller.fragment as LifecycleOwner,
                        cameraSelector,
                        basicUseCase,
                        extraUseCase,
                        controller.imageCapture
                    )
                    // The click listener is attached only after binding succeeds; if an exception
                    // occurs, the capture button stays without one.
                    controller.captureButton.setOnClickListener(OnClickDispatcher(controller, 0))
                } catch (unused: ExecutionException) {
                    timber.log.a.a("Camera start error.")
                } catch (unused2: InterruptedException) {
                    timber.log.a.a("Camera start error.")
                }
                return
            }
        }
    }
}

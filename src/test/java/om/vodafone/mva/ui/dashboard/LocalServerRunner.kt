package om.vodafone.mva.ui.dashboard

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, leaving the package stubs.server to the test class path's own loader: the
 * test then reads and resets the same LocalServer that LocalServerForAllTests started and the app
 * talks to (under the plain runner, the sandbox loads a second copy that was never started).
 * Each test method gets its own sandbox, so the app's static state (App.appSettings: the signed-in
 * session, the selected number) does not carry over from the test before.
 */
open class LocalServerRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.server")
            .doNotAcquireClass("${method.declaringClass.name}.${method.name}") // no such class: a sandbox per method
            .build()
}

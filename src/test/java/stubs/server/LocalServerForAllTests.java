package stubs.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener (pom.xml, surefire property "listener"): starts the local server once for the
 * whole test run and names it in the system property om.vodafone.mva.server, which App.onCreate
 * reads and stores as the selected environment. The server lives in surefire's own class loader;
 * a Robolectric test sees its own copy of LocalServer (not started), so it reaches this server
 * through the property, not through LocalServer's statics.
 */
public class LocalServerForAllTests extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        System.setProperty("om.vodafone.mva.server", LocalServer.start());
    }
}

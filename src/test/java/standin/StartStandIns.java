package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import standin.backend.BackendServer;

/**
 * Starts the backend stand-in once, before any test: the Application blocks on the global config at its start, so the
 * server has to answer before Robolectric creates it. Named in surefire's configuration (pom.xml).
 */
public class StartStandIns extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        BackendServer.start();
    }
}

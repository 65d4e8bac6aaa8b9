package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import standin.backend.BackendServer;

/**
 * Starts the backend and games catalogue stand-ins once, before any test: the Application blocks on the global config at its start, so the
 * server has to answer before Robolectric creates it. Named in surefire's configuration (pom.xml).
 */
public class StartStandIns extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        BackendServer.start();
        // the app reaches the games catalogue's server from its start (the SDK's init at start) too
        standin.playtime.PlaytimeServer.start();
        // as on a device, an exception no code catches is reported and the test run goes on (Crashlytics hands it
        // to this handler; with none it would end the JVM)
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }
}

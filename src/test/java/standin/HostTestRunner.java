package standin;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric as the app's host, starting the app the way a device does: the content providers that the manifest
 * declares (Firebase's, Facebook's, WorkManager's, the Playtime SDK's) are installed before the Application's
 * onCreate. Robolectric leaves them out unless asked.
 */
public class HostTestRunner extends RobolectricTestRunner {

    public HostTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected AndroidSandbox getSandbox(FrameworkMethod method) {
        AndroidSandbox sandbox = super.getSandbox(method);
        TestEnvironment environment = sandbox.getTestEnvironment();
        try {
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("this Robolectric cannot install content providers", e);
        }
        return sandbox;
    }

    /**
     * ButterKnife takes clicks back by a task posted on the main looper; Robolectric drops the tasks left queued at a
     * test's end, which on a device would run, so clicks are taken back here (the sandbox outlives the test).
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            Field enabled = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

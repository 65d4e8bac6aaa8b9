package standin;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

/**
 * Stands in for the device's job scheduler running a JobIntentService's work (Robolectric's scheduler only records the
 * job): the work goes at once to a new instance of the service, which handles it off the main thread, as the service's
 * own processor does, and is then destroyed.
 */
@Implements(value = JobIntentService.class, isInAndroidSdk = false)
public class Jobs extends ShadowService {

    @Implementation
    protected static void enqueueWork(Context context, ComponentName component, int jobId, Intent work) {
        ServiceController<? extends Service> service;
        Method handle;
        try {
            service = Robolectric.buildService(Class.forName(component.getClassName()).asSubclass(Service.class), work).create();
            handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no service " + component, e);
        }
        handle.setAccessible(true);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                handle.invoke(service.get(), work);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                main.post(service::destroy);
            }
        }, "job " + jobId).start();
    }
}

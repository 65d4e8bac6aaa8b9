/*
 * Builds a LifecycleOwner by hand, backed by a LifecycleRegistry in the RESUMED state, and
 * subscribes one list to LoginEvent and one to ToHomeEvent through RxBus. A posted LoginEvent must
 * reach only the first list. After the owner is destroyed, a second post must not reach it.
 */
package com.evnevo.happygo.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;

/** RxBus hands a posted event to the subscribers of its type only, while their owner lives. */
@RunWith(HostTestRunner.class)
public class RxBusTest {

    @Test
    public void postReachesSubscribersOfItsTypeOnly() {
        // The one-element array lets the owner lambda return a registry that is created after it,
        // since the registry's constructor takes the owner.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        // The owner is active while the first event is posted.
        registry[0].setCurrentState(Lifecycle.State.RESUMED);

        List<LoginEvent> logins = new ArrayList<>();
        List<ToHomeEvent> homes = new ArrayList<>();
        RxBus.getInstance().toObservable(owner, LoginEvent.class).subscribe(logins::add);
        RxBus.getInstance().toObservable(owner, ToHomeEvent.class).subscribe(homes::add);

        LoginEvent login = new LoginEvent(LoginEvent.LoginType.LoginSuccess);
        RxBus.getInstance().post(login);
        assertEquals(1, logins.size());
        assertEquals(login, logins.get(0));
        assertTrue(homes.isEmpty());

        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        RxBus.getInstance().post(new LoginEvent(LoginEvent.LoginType.GoToLogin));
        // The count stays at 1 because the ON_DESTROY above ended the delivery to the
        // subscription.
        assertEquals(1, logins.size());
    }
}

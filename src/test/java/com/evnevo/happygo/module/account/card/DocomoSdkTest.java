/*
 * Runs the card SDK wrapper twice from one application context. With no member saved, the started
 * intent must target the SDK's login screen, and that screen, once built and its looper drained,
 * must show its login dialog. After a member with a card number is saved, the next intent must
 * target the card screen, which must hold a card fragment.
 */
package com.evnevo.happygo.module.account.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dpointsdk.activity.CardActivity;
import com.ixvano.android.dpointsdk.activity.LoginActivity;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.dialog.DefaultLoginDialogFragment;
import com.ixvano.android.dpointsdk.fragment.CardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app opens the partner card SDK through DocomoSdk: without a login the SDK's login screen with its login
 * dialog; once a member with a card number is saved, the card screen.
 */
@RunWith(HostTestRunner.class)
public class DocomoSdkTest {

    @Test
    public void showDpointCardOpensLoginThenTheCard() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is set up against the test application before any show call, and the started
        // intents below are read back from this same application's shadow.
        DocomoSdk.getInstance().initializeSdk(app);

        DocomoSdk.getInstance().showDpointCard();
        // getNextStartedActivity takes the intent off the shadow's queue, so the later read sees
        // only the intent from the second show call.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Draining the main looper runs work the screen posted during setup, such as committing
        // fragments, so the lookup by tag can find the dialog.
        ShadowLooper.idleMainLooper();
        Fragment dialog = login.get().getSupportFragmentManager().findFragmentByTag("LoginActivity_001");
        assertTrue(dialog instanceof DefaultLoginDialogFragment);
        assertTrue(((DefaultLoginDialogFragment) dialog).getDialog().isShowing());
        // The login screen is torn down before the second call so it does not stay alive through
        // the card step.
        login.destroy();

        // Saving a member with a card number is what makes the next show call open the card screen
        // instead of the login screen.
        DpointSdk.getInstance().getMemberInfo().saveMember("1000000001", "4000000000000001", "1");
        DocomoSdk.getInstance().showDpointCard();
        intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CardActivity.class.getName(), intent.getComponent().getClassName());
        CardActivity card = Robolectric.buildActivity(CardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(card.getCardFragment() instanceof CardFragment);
    }
}

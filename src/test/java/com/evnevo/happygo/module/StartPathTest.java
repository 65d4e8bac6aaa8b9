package com.evnevo.happygo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.launch.LaunchActivity;
import com.evnevo.happygo.module.login.register.RegisterActivity;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.view.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;

/** The start path as MainActivity joins it: first run, registration entry, terms, a deep link. No backend needed. */
@RunWith(HostTestRunner.class)
public class StartPathTest {

    private Intent nextStarted(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    @Test
    public void firstRunShowsOnboardingOverTheHomeTab() {
        Robolectric.buildActivity(MainActivity.class).setup();
        nextStarted(LaunchActivity.class);
        assertEquals(BottomNavigationView.BottomType.BottomHome, BottomNavigationView.getCurrentType());
    }

    @Test
    public void registerTakesTheIdNumberThenTheTermsThenTheMobileOtp() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.findViewById(R.id.launch_next_register).performClick();
        Intent toRegister = nextStarted(RegisterActivity.class);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ((EditText) register.findViewById(R.id.et_id_number)).setText("A123456789");
        register.findViewById(R.id.btnSend).performClick();
        Intent toTerms = nextStarted(TncActivity.class);
        assertEquals("A123456789", toTerms.getStringExtra("idNo"));
        assertTrue(toTerms.getBooleanExtra("isComeFromRegister", false));

        TncActivity terms = Robolectric.buildActivity(TncActivity.class, toTerms).setup().get();
        terms.findViewById(R.id.mIvAgreeTnc).performClick();
        Intent toOtp = nextStarted(RegisterVerifyOTPPhoneNew.class);
        assertEquals(RegisterVerifyOTPPhoneNew.REGISTERSTR, toOtp.getStringExtra(RegisterVerifyOTPPhoneNew.OTPTYPE));
        assertEquals("A123456789", toOtp.getStringExtra(RegisterVerifyOTPPhoneNew.ROCIDSTR));
    }

    @Test
    public void registerRefusesAnIdNumberOfWrongForm() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_id_number)).setText("123456789");
        register.findViewById(R.id.btnSend).performClick();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void productDeepLinkOpensTheProductDetail() {
        ConfigHelper.setFirstTimeOpen(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?view=productionview&epId=P100"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals("P100", nextStarted(ExchangeDetailActivity.class).getStringExtra("productId"));
    }
}

/*
 * Drives the app's start path with Robolectric, one screen at a time. Each step taps or types on
 * one activity and takes the Intent that step started. It checks that Intent's extras and then
 * builds the next activity from the same Intent. The extras carried this way (idNo, the OTP route,
 * the phone number) are what tie one screen to the next. The registration test walks the launch
 * pages, ID entry, terms, mobile OTP, member data and password, and ends by asking the backend
 * what it recorded. The other tests cover first-run onboarding, a declined terms page, a malformed
 * ID number and a product deep link.
 */
package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.launch.LaunchActivity;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginSetNewPwdActivity;
import com.evnevo.happygo.module.login.register.RegisterActivity;
import com.evnevo.happygo.module.login.register.RegisterInfoActivity;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendServer;

/** The start path as MainActivity joins it: first run, registration (ID number, terms, mobile OTP, data, password), a deep link. */
@RunWith(HostTestRunner.class)
public class StartPathTest {

    /**
     * Runs after every test, passed or failed; the cleanup itself is left to JobRig.close.
     */
    @After
    public void close() {
        JobRig.close();
    }

    /**
     * Thin alias over JobRig.started so each step reads as "the next screen started". Callers use
     * its return for the next screen's extras, or ignore it where only the start matters.
     */
    private static Intent nextStarted(Class<? extends android.app.Activity> screen) {
        return JobRig.started(screen);
    }

    @Test
    public void firstRunShowsOnboardingOverTheHomeTab() {
        // MainActivity is opened while the first-time flag is still set, which is why it starts
        // LaunchActivity over itself. The asserts below check that the Home tab stays selected
        // underneath and that the flag is now cleared.
        JobRig.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        nextStarted(LaunchActivity.class);
        assertEquals(BottomNavigationView.BottomType.BottomHome, BottomNavigationView.getCurrentType());
        assertFalse(ConfigHelper.isFirstTimeOpen()); // shown once
    }

    @Test
    public void registerTakesTheIdNumberTheTermsTheMobileOtpTheMembersDataAndAPassword() throws Exception {
        // Resets the backend's data first, so the new member this test registers starts from the
        // backend's initial state.
        BackendServer.reset();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        android.view.View signUp = launch.findViewById(R.id.launch_next_register);
        // The cap of ten taps makes a layout whose sign-up button never shows fail at the tap
        // below instead of looping. Example: if sign-up first shows on the fourth page, the loop
        // taps three times and exits because isShown is now true.
        for (int page = 0; page < 10 && !signUp.isShown(); page++) JobRig.tap(launch.findViewById(R.id.launch_next_page)); // register shows on the last page
        JobRig.tap(signUp);
        Intent toRegister = nextStarted(RegisterActivity.class);

        // Built from toRegister rather than a fresh Intent, so whatever extras LaunchActivity put
        // in it reach RegisterActivity.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        // A letter followed by nine digits; registerRefusesAnIdNumberOfWrongForm types nine digits
        // alone and expects no screen to start.
        JobRig.type(register.findViewById(R.id.et_id_number), "C123456781");
        JobRig.tap(register.findViewById(R.id.btnSend));
        Intent toTerms = nextStarted(TncActivity.class);
        assertEquals("C123456781", toTerms.getStringExtra("idNo"));
        assertTrue(toTerms.getBooleanExtra("isComeFromRegister", false));

        TncActivity terms = Robolectric.buildActivity(TncActivity.class, toTerms).setup().get();
        android.webkit.WebView page = terms.findViewById(R.id.mWvContent);
        // The supplier stays null until the web view's first load, which is what await waits out.
        JobRig.await(() -> shadowOf(page).getLastLoadedUrl());
        assertTrue(JobRig.loadedPage(page).contains("會員服務條款內容。")); // the membership terms (not served: fails)
        android.view.View window = terms.getWindow().getDecorView();
        // The window's width is 0 before layout, so waiting for it to be positive keeps the width
        // check below from matching two zeros.
        JobRig.await(() -> window.getWidth() > 0);
        assertEquals(window.getWidth(), page.getMeasuredWidth()); // the terms take the page's width (measured: this WebView keeps no frame)
        android.widget.TextView agree = JobRig.textView(terms.getWindow().getDecorView(), "同意");
        assertTrue(agree.isShown() && agree.isEnabled());
        JobRig.tap(agree);
        Intent toOtp = nextStarted(RegisterVerifyOTPPhoneNew.class);
        // The route extra and the ID number are both handed on from the terms screen; the OTP
        // screen gets no other link to the earlier steps.
        assertEquals(RegisterVerifyOTPPhoneNew.REGISTERSTR, toOtp.getStringExtra(RegisterVerifyOTPPhoneNew.OTPTYPE));
        assertEquals("C123456781", toOtp.getStringExtra(RegisterVerifyOTPPhoneNew.ROCIDSTR));

        RegisterVerifyOTPPhoneNew otp = Robolectric.buildActivity(RegisterVerifyOTPPhoneNew.class, toOtp).setup().get();
        assertFalse(otp.findViewById(R.id.top_bar_layout).isShown()); // no ← (nothing gives it an action), no ✕ on this route
        JobRig.type(otp.findViewById(R.id.et_mobile), "0933111222");
        JobRig.tap(otp.findViewById(R.id.send_otp_tv));
        // the code entry shows once the SMS reply (with its caseId) is in; the sixth digit sends the check
        JobRig.await(() -> otp.findViewById(R.id.et_verify_code).getVisibility() == android.view.View.VISIBLE);
        // Types the code the backend issued for this mobile, fetched with BackendServer.otpFor.
        // JobRig.editText picks the editable field inside the code entry view.
        JobRig.type(JobRig.editText(otp.findViewById(R.id.et_verify_code)), BackendServer.otpFor("0933111222"));
        // Nothing is tapped after the code is typed; a RegisterInfoActivity start is the proof
        // that the sixth digit sent the check.
        Intent toInfo = JobRig.started(RegisterInfoActivity.class);
        assertEquals("0933111222", toInfo.getStringExtra(RegisterVerifyOTPPhoneNew.PHONENUM));
        assertEquals("C123456781", toInfo.getStringExtra("idNo"));

        RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class, toInfo).setup().get();
        JobRig.type(info.findViewById(R.id.et_name), "林小明");
        JobRig.type(info.findViewById(R.id.et_email), "ming@example.com");
        // The date picker is not driven; both fields it fills are set directly and must agree,
        // e.g. 1990-05-01 as a date and 199005 as year-month.
        ReflectionHelpers.setField(info, "mStrBirth", "1990-05-01"); // the date picker's choice
        ReflectionHelpers.setField(info, "mStrBirthYYYYMM", "199005");
        JobRig.tap(info.findViewById(R.id.iv_check));
        // Runs the main looper's pending work so the tick's effects land before btn_send is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        JobRig.tap(info.findViewById(R.id.btn_send));
        Intent toPwd = JobRig.started(LoginSetNewPwdActivity.class);
        assertEquals("C123456781", toPwd.getStringExtra(LoginSetNewPwdActivity.ROCIDSTR));

        LoginSetNewPwdActivity pwd = Robolectric.buildActivity(LoginSetNewPwdActivity.class, toPwd).setup().get();
        JobRig.type(pwd.findViewById(R.id.et_pwd), "new12345");
        JobRig.type(pwd.findViewById(R.id.et_confirm_pwd), "new12345");
        // Checked before the password is set, so the login awaited below can only come from this
        // last step.
        assertFalse(MemberHelper.isLogin());
        JobRig.tap(pwd.findViewById(R.id.btn_send));
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.await(MemberHelper::isLogin);
        // Asks the backend about this mobile and expects "1" as the type it now records.
        assertEquals("1", JobRig.call("sso/isso_o_01?mobile=0933111222").get("type").getAsString());
    }

    @Test
    public void aMemberWhoDeclinesTheTermsIsLoggedOutAndSentToLogIn() {
        // Logs in first, so the isLogin check at the end shows that declining logged the member
        // out.
        JobRig.logIn("0912345678", "abc12345");
        // as MainActivity.getSelMember opens the terms for a member without a loyalty id
        Intent toTerms = new Intent(RuntimeEnvironment.getApplication(), TncActivity.class)
                .putExtra("tncType", 0).putExtra("idNo", "A123456789").putExtra("isSelMember", true);
        // The extras mirror what MainActivity.getSelMember sends, isSelMember included; mIvCross
        // is then tapped as the decline.
        TncActivity terms = Robolectric.buildActivity(TncActivity.class, toTerms).setup().get();
        JobRig.tap(terms.findViewById(R.id.mIvCross));
        nextStarted(LoginActivity.class);
        assertFalse(MemberHelper.isLogin());
    }

    @Test
    public void registerRefusesAnIdNumberOfWrongForm() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Nine digits with no leading letter, the form this test treats as wrong.
        JobRig.type(register.findViewById(R.id.et_id_number), "123456789");
        JobRig.tap(register.findViewById(R.id.btnSend));
        // Lets queued work run first, so a start triggered late would still be seen; a null
        // next-started activity means nothing was opened.
        JobRig.settle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void productDeepLinkOpensTheProductDetail() {
        // First-run off, so the link goes straight to its target instead of to onboarding first.
        ConfigHelper.setFirstTimeOpen(false);
        // The epId value in the link's query, P100, is expected to come out as the productId extra
        // of ExchangeDetailActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?view=productionview&epId=P100"));
        JobRig.open(link);
        assertEquals("P100", nextStarted(ExchangeDetailActivity.class).getStringExtra("productId"));
    }
}

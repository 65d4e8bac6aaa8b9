/*
 * Drives the login screens against the seeded member held by BackendServer, which each flow resets
 * first. Each step builds the next activity from the intent that JobRig.started pulled from the
 * launches, so the page gets the extras the app set. Results are checked in two places:
 * MemberHelper's login flag and token on the device, and direct calls to the sso API showing the
 * server now takes a new password.
 */
package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.launch.LaunchActivity;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginOTPVerifyActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.login.LoginSetNewPwdActivity;
import com.evnevo.happygo.module.login.LoginVerifyActivity;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.MemberHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendServer;

/** Log in with mobile and password, a wrong password, forgot password or mobile, and the device's silent log-in, against the stand-in's seeded member. */
@RunWith(HostTestRunner.class)
public class LoginTest {

    /** LoginActivity takes the mobile (login01) and opens the password page. */
    private static LoginPwdActivity passwordPage(String mobile) {
        // Clears the server's state so an earlier test's password change or new mobile cannot leak
        // into this one.
        BackendServer.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        JobRig.type(login.findViewById(R.id.et_mobile), mobile);
        JobRig.tap(login.findViewById(R.id.btn_login));
        // Passes over other launches and waits for the password page's intent, so the page built
        // next carries what LoginActivity put in it.
        Intent next = JobRig.started(LoginPwdActivity.class);
        return Robolectric.buildActivity(LoginPwdActivity.class, next).setup().get();
    }

    @Test
    public void mobileThenPasswordLogsTheMemberIn() {
        LoginPwdActivity pwd = passwordPage("0912345678");
        JobRig.type(pwd.findViewById(R.id.et_pwd), "abc12345");
        JobRig.tap(pwd.findViewById(R.id.btn_send));
        // The login reply arrives on a network thread; await keeps running the main looper until
        // the reply's handler has set the flag.
        JobRig.await(MemberHelper::isLogin);
        assertNotNull(MemberHelper.getToken());
    }

    @Test
    public void onboardingLogsInSilentlyOnADeviceTheMemberLoggedInOnBefore() {
        // A fresh device id is in place before the password login, so the server links this id to
        // the member.
        Constans.DEVICE_UUID = DeviceUtils.getNewDeviceUUID();
        LoginPwdActivity pwd = passwordPage("0912345678");
        JobRig.type(pwd.findViewById(R.id.et_pwd), "abc12345");
        JobRig.tap(pwd.findViewById(R.id.btn_send));
        JobRig.await(MemberHelper::isLogin);
        // Clearing the flag means the later await passes only if the onboarding logs the member in
        // again by itself.
        MemberHelper.setLogin(false);

        // the onboarding asks for the phone state; the answer sends the device's id for a session
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Calls the permission callback directly with both permissions granted, as the system
        // would after the user's answer.
        launch.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        JobRig.await(MemberHelper::isLogin);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        LoginPwdActivity pwd = passwordPage("0912345678");
        JobRig.type(pwd.findViewById(R.id.et_pwd), "wrong999");
        JobRig.tap(pwd.findViewById(R.id.btn_send));
        // The dialog's text is the server's refusal; the flag must stay false after it.
        JobRig.dialogShows("手機號碼或密碼錯誤");
        assertFalse(MemberHelper.isLogin());
    }

    @Test
    public void forgotPasswordChecksIdAndBirthMonthThenTheSmsCodeThenSetsANewPassword() {
        LoginPwdActivity pwd = passwordPage("0912345678");
        JobRig.tap(pwd.findViewById(R.id.tv_forget_pwd_or_first_login));
        Intent toVerify = JobRig.started(LoginVerifyActivity.class);
        // The verify page learns from this extra that it serves the forgotten-password flow.
        assertEquals("ForgetPwd", toVerify.getStringExtra("VerifyType"));

        LoginVerifyActivity verify = Robolectric.buildActivity(LoginVerifyActivity.class, toVerify).setup().get();
        JobRig.type(verify.findViewById(R.id.tv_id_card), "A123456789");
        // Sets the private field the month picker would fill, rather than driving the picker.
        ReflectionHelpers.setField(verify, "mDate", "199001"); // the month picker's choice
        JobRig.tap(verify.findViewById(R.id.btn_send));
        Intent toOtp = JobRig.started(LoginOTPVerifyActivity.class);

        // Reads the SMS code the server issued when the identity check passed; a null here means
        // no code was sent.
        String otp = BackendServer.otpFor("0912345678");
        assertNotNull(otp);
        LoginOTPVerifyActivity otpPage = Robolectric.buildActivity(LoginOTPVerifyActivity.class, toOtp).setup().get();
        // The code entry keeps its own hidden EditText; typing a full code moves on without any
        // tap.
        JobRig.type(JobRig.editText(otpPage.findViewById(R.id.etVerifyCode)), otp);
        Intent toNewPwd = JobRig.started(LoginSetNewPwdActivity.class);

        LoginSetNewPwdActivity newPwd = Robolectric.buildActivity(LoginSetNewPwdActivity.class, toNewPwd).setup().get();
        JobRig.type(newPwd.findViewById(R.id.et_pwd), "new54321");
        // Both the confirmation and the email are wrong on purpose: the first send must show the
        // email error, so the email is checked before the passwords are compared.
        JobRig.type(newPwd.findViewById(R.id.et_confirm_pwd), "new54320");
        JobRig.type(newPwd.findViewById(R.id.et_email), "ming@");
        JobRig.tap(newPwd.findViewById(R.id.btn_send));
        JobRig.dialogShows("電子郵件格式不正確");
        JobRig.type(newPwd.findViewById(R.id.et_email), "ming@example.com");
        JobRig.tap(newPwd.findViewById(R.id.btn_send));
        JobRig.dialogShows("兩次輸入的密碼不一致");
        JobRig.type(newPwd.findViewById(R.id.et_confirm_pwd), "new54321");
        // Neither refused send may have logged the member in.
        assertFalse(MemberHelper.isLogin());
        JobRig.tap(newPwd.findViewById(R.id.btn_send));
        JobRig.await(MemberHelper::isLogin);
        // A fresh transaction for the mobile, then the new password, must yield a token, which
        // shows the server stored the change.
        String transId = JobRig.call("sso/isso_o_01?mobile=0912345678").get("transId").getAsString();
        assertTrue(JobRig.call("sso/isso_o_02?transId=" + transId + "&pwd=new54321").has("token"));
    }

    @Test
    public void forgotMobileChecksIdAndBirthMonthThenANewMobilesSmsCodeAndTheMemberLogsInWithIt() {
        BackendServer.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        JobRig.tap(login.findViewById(R.id.tv_forget_mobile));
        LoginVerifyActivity verify = Robolectric.buildActivity(LoginVerifyActivity.class, JobRig.started(LoginVerifyActivity.class)).setup().get();
        JobRig.type(verify.findViewById(R.id.tv_id_card), "A123456789");
        ReflectionHelpers.setField(verify, "mDate", "199001"); // the month picker's choice
        JobRig.tap(verify.findViewById(R.id.btn_send));
        // The dialog names the mobile the server found for this id and birth month.
        JobRig.dialogShows("0912345678");
        // Confirming this dialog opens the page for a new mobile.
        JobRig.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)); // 修改門號

        RegisterVerifyOTPPhoneNew otp = Robolectric.buildActivity(RegisterVerifyOTPPhoneNew.class,
                JobRig.started(RegisterVerifyOTPPhoneNew.class)).setup().get();
        JobRig.type(otp.findViewById(R.id.et_mobile), "0911222333");
        JobRig.tap(otp.findViewById(R.id.send_otp_tv));
        // The code field appears only after the server has answered the send request.
        JobRig.await(() -> otp.findViewById(R.id.et_verify_code).getVisibility() == android.view.View.VISIBLE);
        JobRig.type(JobRig.editText(otp.findViewById(R.id.et_verify_code)), BackendServer.otpFor("0911222333"));

        LoginSetNewPwdActivity newPwd = Robolectric.buildActivity(LoginSetNewPwdActivity.class, JobRig.started(LoginSetNewPwdActivity.class)).setup().get();
        JobRig.type(newPwd.findViewById(R.id.et_pwd), "new54321");
        JobRig.type(newPwd.findViewById(R.id.et_confirm_pwd), "new54321");
        JobRig.type(newPwd.findViewById(R.id.et_email), "ming@example.com");
        JobRig.tap(newPwd.findViewById(R.id.btn_send));
        JobRig.dialogShows(newPwd.getString(R.string.dialog_register_successful_title));
        // The member logs in with the new mobile and the new password, which shows the server now
        // holds both.
        String transId = JobRig.call("sso/isso_o_01?mobile=0911222333").get("transId").getAsString();
        assertTrue(JobRig.call("sso/isso_o_02?transId=" + transId + "&pwd=new54321").has("token"));
    }
}

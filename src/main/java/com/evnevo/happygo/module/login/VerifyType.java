package com.evnevo.happygo.module.login;

/**
 * Which flow LoginVerifyActivity and LoginOTPVerifyActivity serve; passed between them by name().
 */
public enum VerifyType {
    ForgetPwd,
    ForgetMobile,
    MobilePwd,
    FastLogin,
    RegisterMobile
}

/*
 * Carries one LoginType, chosen from four constants that cover requests and outcomes for both
 * login and logout.
 */
package com.evnevo.happygo.event;

public class LoginEvent {
    private LoginType loginType;

    public LoginEvent(LoginType loginType) {
        this.loginType = loginType;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public enum LoginType {
        GoToLogin,
        LoginSuccess,
        GoToLogout,
        LogoutSuccess
    }


}

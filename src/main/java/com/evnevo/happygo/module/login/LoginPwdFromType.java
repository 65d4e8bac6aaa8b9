package com.evnevo.happygo.module.login;

/**
 * 歸屬頁面
 */
public enum LoginPwdFromType {
    /**
     * 無
     */
    None,
    /**
     * 從設置頁面進入
     */
    FromSetting,
}

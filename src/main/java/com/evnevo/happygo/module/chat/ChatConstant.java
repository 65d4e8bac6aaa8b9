/*
 * Declares a single constant tag string for chat code to share.
 */
package com.evnevo.happygo.module.chat;

public interface ChatConstant {

    String TAG = "MTEL_IM";

}

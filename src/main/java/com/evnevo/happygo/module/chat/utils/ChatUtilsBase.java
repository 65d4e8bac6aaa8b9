/*
 * Empty abstract base type that declares no members.
 */
package com.evnevo.happygo.module.chat.utils;

public abstract class ChatUtilsBase {
}

/*
 * Empty abstract base type with no members, state or behaviour of its own.
 */
package com.evnevo.happygo.module.account.setting;

public abstract class AccountSettingBase {
}

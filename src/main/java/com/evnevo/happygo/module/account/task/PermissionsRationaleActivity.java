/*
 * Declares an Activity subclass that adds no fields, methods or behaviour.
 */
package com.evnevo.happygo.module.account.task;

import android.app.Activity;

public class PermissionsRationaleActivity extends Activity {
}

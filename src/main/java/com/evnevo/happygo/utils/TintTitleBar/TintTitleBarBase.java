/*
 * Declares an abstract base type that has no fields or methods.
 */
package com.evnevo.happygo.utils.TintTitleBar;

public abstract class TintTitleBarBase {
}

/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.evnevo.happygo;

public abstract class AbstractPlaceholder {
}

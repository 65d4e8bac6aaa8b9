/*
 * Declares an empty class with no fields or methods.
 */
package com.evnevo.happygo.utils;

public class AdMobsManager {
}

/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evnevo.happygo.module.chat.ims;

public abstract class AbstractIMSBase {
    
}

/*
 * Marks objects that can be recycled by declaring a single no-argument reset method.
 */
package com.evnevo.happygo.module.chat.event;

/**
 * Description: 可复用对象，能够回收<BR>
 */
public interface PoolableObject {

    void reset();

}

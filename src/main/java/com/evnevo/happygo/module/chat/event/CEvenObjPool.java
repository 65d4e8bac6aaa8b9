/*
 * Supplies ObjectPool with its two factory hooks: a fresh CEvent for each new object, and a CEvent
 * array of the requested size.
 */
package com.evnevo.happygo.module.chat.event;

public class CEvenObjPool extends ObjectPool<CEvent> {

    public CEvenObjPool(int size) {
        super(size);
    }

    @Override
    protected CEvent createNewObj() {
        return new CEvent();
    }

    @Override
    protected CEvent[] createObjPool(int size) {
        return new CEvent[size];
    }
}

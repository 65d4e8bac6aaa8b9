/*
 * Fixed-capacity stack of reusable objects. Subclasses supply the array and the new instances, and
 * both get and returnObj lock the pool.
 */
package com.evnevo.happygo.module.chat.event;

/**
 * Description: 可回收對象池；池空時新建，池滿時丟棄歸還的對象<BR>
 */
public abstract class ObjectPool<T extends PoolableObject> {

    private final T[] mContainer;
    private int mSize;

    public ObjectPool(int capacity) {
        mContainer = createObjPool(capacity);
    }

    protected abstract T[] createObjPool(int size);

    protected abstract T createNewObj();

    public final synchronized T get() {
        if (mSize == 0) {
            return createNewObj();
        }
        // Last in, first out: with mSize 3, slot 2 is taken and nulled, which leaves mSize at 2.
        T obj = mContainer[--mSize];
        mContainer[mSize] = null;
        return obj;
    }

    public final synchronized void returnObj(T obj) {
        // The reset runs even for an object that is then discarded because the pool is full.
        obj.reset();
        if (mSize < mContainer.length) {
            mContainer[mSize++] = obj;
        }
    }
}

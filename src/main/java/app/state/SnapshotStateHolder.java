package app.state;

import java.util.concurrent.atomic.AtomicReference;

import collections.ImmutableCollections;

public final class SnapshotStateHolder {
    /**
     * Starts from an empty immutable collection, so the reference is never null at first.
     */
    private final AtomicReference valueRef = new AtomicReference(ImmutableCollections.empty());
    /**
     * Dedicated monitor object, separate from valueRef.
     */
    private final Object lock = new Object();
}

/*
 * Pairs an AtomicReference, starting from an immutable empty list, with a private lock object.
 */
package app.state;

import java.util.concurrent.atomic.AtomicReference;

import java.util.Collections;

public final class SnapshotStateHolder {
    private final AtomicReference valueRef = new AtomicReference(Collections.emptyList());
    private final Object lock = new Object();
}

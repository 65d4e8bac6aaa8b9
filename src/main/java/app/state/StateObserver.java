package app.state;

import kotlin.jvm.functions.Function0;

public interface StateObserver {
    /**
     * Takes the block to observe.
     */
    void observe(Function0 block);

    /**
     * Ends observation.
     */
    void dispose();
}

package app.state;

import functions.Block;

public interface StateObserver {
    /**
     * Takes the Block to observe.
     */
    void observe(Block block);

    /**
     * Ends observation.
     */
    void dispose();
}

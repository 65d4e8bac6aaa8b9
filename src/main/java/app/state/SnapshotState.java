/*
 * Contract for a state record with validity, level, policy and read observer, plus commit and
 * abort steps; EMPTY_SENTINEL supplies one shared object whose toString is Empty.
 */
package app.state;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface SnapshotState {
    boolean isValid();

    CoroutineContext getRecord();

    void assignValue(Object value);

    void reset();

    StatePolicy getPolicy();

    void setLevel(int level);

    Object getSnapshot();

    Function1 getReadObserver();

    void commitChanges();

    void abort();

    boolean containsRecord(Object snapshot);

    SnapshotState withLevel(int level);

    EmptyStateSentinel EMPTY_SENTINEL = EmptyStateSentinel.INSTANCE;

    /**
     * Nested singleton; the private constructor means only INSTANCE exists.
     */
    final class EmptyStateSentinel {
        static final EmptyStateSentinel INSTANCE = new EmptyStateSentinel();
        /**
         * A distinct anonymous object, so it equals nothing else by identity; only toString is
         * overridden.
         */
        private static final Object EMPTY_OBJECT = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        private EmptyStateSentinel() {}

        public final Object getEmpty() {
            return EMPTY_OBJECT;
        }
    }
}

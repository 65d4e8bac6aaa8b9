/*
 * Contract for gathering signals for a reward request, with start and stop hooks that do nothing
 * unless an implementer overrides them.
 */
package app.signals;

import base.Unit;
import coroutines.Continuation;
import rewards.RewardItem;

public interface AdSignalCollector {
    Unit collectSignals(RewardItem request, Continuation cont);

    /**
     * Returns Unit at once, so implementers need override this only when start-up work exists.
     */
    default Object onStart(Continuation cont) {
        return Unit.INSTANCE;
    }

    default Object onStop(Continuation cont) {
        return Unit.INSTANCE;
    }
}

/*
 * Provider that creates a new SignalState on every get call.
 */
package app.signals;

public final class SignalStateSupplier implements Provider {
    @Override
    public final Object get() {
        return new SignalState();
    }
}

/*
 * Adds nothing to Receiver; only a separate type name.
 */
package app.signals;

public interface SignalReceiver extends Receiver {
}

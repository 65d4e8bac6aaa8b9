/*
 * Adds nothing to SignalSessionHolder; only a separate type name.
 */
package app.signals;

public interface SignalSession extends SignalSessionHolder {
}

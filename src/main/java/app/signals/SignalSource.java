/*
 * Adds nothing to Source; only a separate type name.
 */
package app.signals;

public interface SignalSource extends Source {
}

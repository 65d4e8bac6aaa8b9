/*
 * Adds nothing to Signal; only a separate type name.
 */
package app.signals;

public interface ExtendedSignal extends Signal {
}

/*
 * Marker interface with no methods.
 */
package app.signals;

public interface OptionalHook {
}
